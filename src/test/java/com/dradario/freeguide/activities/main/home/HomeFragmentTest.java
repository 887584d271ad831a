/*
 * Robolectric tests of the home dashboard inside MainActivity, served by the local server from
 * AppTestSupport. Each test sets CustomItemConfig's classic state before starting MainActivity,
 * because that state decides whether the classic ticker layout or the custom grid shows. The
 * ticker test follows a tapped news item through User's tmp_new_id until the news tab opens it.
 * The @After closes the main screen so that every test starts it afresh.
 */
package com.dradario.freeguide.activities.main.home;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.activities.main.home.other.OtherActivity;
import com.dradario.freeguide.activities.main.news.NewsDetailActivity;
import com.dradario.freeguide.helper.CustomItemConfig;
import com.dradario.freeguide.model.User;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.response.NewsInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Also called partway through the ticker test, so closing twice must do no harm.
        MainActivityTest.closeMain();
    }

    @Test
    public void theTickerShowsImportantNewsAndATapOpensItInTheNewsTab() {
        AppTestSupport.server();
        CustomItemConfig.INSTANCE.setIsClassicState(app, true);
        MainActivity main = MainActivityTest.startMain(app).get();
        TextView ticker = main.findViewById(R.id.marquee_textview);
        User user = User.getsInstance(app);
        // Polls for up to 10 s for both the ticker text and a filled news list, since the tapped
        // item is looked up in that list.
        assertTrue(waitFor(() -> ticker.getText().toString().startsWith("國1圓山至林口夜間施工封閉內線")
                && !user.getNewsItems().isEmpty(), 10000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rLay_classic).getVisibility());
        ticker.performClick();
        ShadowLooper.idleMainLooper();
        // Tab index 1 is the news tab. The tap stores the item's id (1) as pending instead of
        // opening it directly.
        assertEquals(1, main.getCurrentTab());
        assertEquals(1, user.getTmp_new_id());

        // The pending item opens when the news tab resumes, even before its list has loaded.
        MainActivityTest.closeMain();
        // Drops earlier starts so the next started activity is the one the new MainActivity's news
        // tab launches.
        shadowOf(app).clearNextStartedActivities();
        MainActivityTest.startMain(app);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, new Gson().fromJson(detail.getStringExtra(IntentExtraConstants.NEWS_ITEM.getDes()), NewsInfoResponse.NewsItem.class).getId());
        // -1 marks the pending item as consumed, so a later resume does not open it again.
        assertEquals(-1, user.getTmp_new_id());
    }

    @Test
    public void theCustomGridRoutesItsItems() {
        AppTestSupport.server();
        CustomItemConfig.INSTANCE.setIsClassicState(app, false);
        MainActivity main = MainActivityTest.startMain(app).get();
        GridView grid = main.findViewById(R.id.gv_custom);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lay_custom).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rLay_classic).getVisibility());
        // The grid's positions follow the order of the selected item list, so this index serves as
        // both position and id in performItemClick.
        int other = CustomItemConfig.INSTANCE.getSelected(app).indexOf("其他資訊");
        shadowOf(app).clearNextStartedActivities();
        grid.performItemClick(null, other, other);
        assertEquals(OtherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Puts the classic layout back for later tests, since the setting is stored through the
        // application rather than on this activity.
        CustomItemConfig.INSTANCE.setIsClassicState(app, true);
    }
}
