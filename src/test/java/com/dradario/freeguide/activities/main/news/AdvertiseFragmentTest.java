package com.dradario.freeguide.activities.main.news;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ad gallery under News, and a tapped ad's detail. */
@RunWith(RobolectricTestRunner.class)
public class AdvertiseFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    @Test
    public void theGalleryShowsTheServersAdsAndATapOpensTheDetail() {
        AppTestSupport.server();
        MainActivity main = MainActivityTest.startMain(app).get();
        // Tab 1 holds the news section, and the ad gallery is opened from its advertise button.
        main.setCurrentTab(1);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_advertise).performClick();
        ShadowLooper.idleMainLooper();
        GridView grid = main.findViewById(R.id.gvAdvertise);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2 && grid.getChildCount() > 0, 10000));

        // a long press on a loaded picture offers Download (saved to the pictures) and Share (the chooser with it)
        ImageView picture = grid.getChildAt(0).findViewById(R.id.img_ad);
        // The long-press actions act on the loaded image, so the test waits until the ImageView
        // holds a bitmap.
        assertTrue(waitFor(() -> picture.getDrawable() instanceof BitmapDrawable, 10000));
        picture.performLongClick();
        // Each long press shows a dialog, and ShadowDialog.getLatestDialog returns the one just
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_download).performClick();
        assertEquals(app.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast());
        // Cleared so the chooser started by the share button is the next started activity.
        shadowOf(app).clearNextStartedActivities();
        picture.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and the picture travels in
        // that intent's EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(app).clearNextStartedActivities();
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AdvertiseDetailActivity.class.getName(), next.getComponent().getClassName());
        AdvertiseDetailActivity detail = Robolectric.buildActivity(AdvertiseDetailActivity.class, next).setup().get();
        assertEquals("連假行車安全", ((TextView) detail.findViewById(R.id.tv_tool_bar_title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_ad).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_more).getVisibility());
    }
}
