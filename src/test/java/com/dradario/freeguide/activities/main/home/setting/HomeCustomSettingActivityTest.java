/*
 * A test goes from Home's settings button through the settings hub to the custom home layout
 * screen. It switches the screen to the custom option, drops one item and moves the second item to
 * the front. It then checks both the saved selection and the grid Home rebuilds on resume. The
 * selected and ignored lists are read when the test object is built, before anything changes.
 * close() writes them back and restores the classic state, so later tests see the layout that was
 * stored before this one.
 */
package com.dradario.freeguide.activities.main.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.adapter.customItem.DragItemHelper;
import com.dradario.freeguide.adapter.customItem.RvAdapter;
import com.dradario.freeguide.helper.CustomItemConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The custom home layout, reached from Home's settings hub; Home's grid follows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeCustomSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both lists are read at construction, before the test body runs, so they hold the
     * configuration from before the test; close() saves them back.
     */
    private final ArrayList<String> selected = CustomItemConfig.INSTANCE.getSelected(app);
    private final ArrayList<String> ignored = CustomItemConfig.INSTANCE.getDisable(app);

    @After
    public void close() {
        // Home is closed before the configuration is restored.
        MainActivityTest.closeMain();
        CustomItemConfig.INSTANCE.saveCustomConfig(app, selected, ignored);
        CustomItemConfig.INSTANCE.setIsClassicState(app, true);
    }

    /**
     * Same pattern as elsewhere: clear queued intents, click, idle the looper, and return what the
     * click started (null if nothing).
     */
    private Intent clicked(android.app.Activity screen, int id) {
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void droppingAndReorderingItemsChangesHomesGrid() {
        AppTestSupport.server();
        CustomItemConfig.INSTANCE.setIsClassicState(app, true);
        ActivityController<MainActivity> main = MainActivityTest.startMain(app);
        PersonActivity hub = Robolectric.buildActivity(PersonActivity.class, clicked(main.get(), R.id.btn_set)).setup().get();
        HomeCustomSettingActivity screen = Robolectric.buildActivity(HomeCustomSettingActivity.class,
                clicked(hub, R.id.rLay_home_custom)).setup().get();
        ((RadioButton) screen.findViewById(R.id.rbtn_custom)).setChecked(true);
        RecyclerView list = screen.findViewById(R.id.rv_selected_items);
        // Without a measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null. The large fixed bounds let every selected
        // item get a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        // The item's index in the saved list is used as its adapter position, so this assumes the
        // screen lists the items in saved order.
        int drop = selected.indexOf("國五路況");
        list.findViewHolderForAdapterPosition(drop).itemView.findViewById(R.id.img_add).performClick();
        ShadowLooper.idleMainLooper();
        // The layout is repeated after the removal so holders sit at their new positions before
        // the move.
        list.layout(0, 0, 1000, 10000);
        // Calling the drag helper's onMove with holders at positions 1 and 0 moves the second item
        // to the front without simulating touch.
        new DragItemHelper((RvAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        // The saved configuration is checked only after leaving, so this back press is what makes
        // the edits saved.
        screen.onBackPressed();

        ArrayList<String> expected = new ArrayList<>(selected);
        expected.remove("國五路況");
        // Mirrors the on-screen edits: first remove the dropped item, then take the element at
        // index 1 and insert it at 0, so [A, B, C] becomes [B, A, C].
        expected.add(0, expected.remove(1));
        assertEquals(expected, CustomItemConfig.INSTANCE.getSelected(app));
        assertFalse(CustomItemConfig.INSTANCE.isClassicState(app));
        // Pausing and resuming Home makes it rebuild its custom grid from the saved configuration,
        // which is what the two following assertions read.
        main.pause().resume();
        GridView grid = main.get().findViewById(R.id.gv_custom);
        assertEquals(expected.size(), grid.getAdapter().getCount());
        assertEquals(expected.get(0), grid.getAdapter().getItem(0));
    }
}
