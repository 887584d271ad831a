package com.dradario.freeguide.activities.main.news;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.activities.main.home.BigPicActivity;
import com.dradario.freeguide.model.User;
import com.google.android.material.tabs.TabLayout;

import common.library.response.NewsInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The news list with its unread badge, the news detail and its full-size picture. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    /**
     * Intents for other screens are drained and dropped until one targets the given class. An
     * AssertionError is thrown once the queue is empty without a match.
     */
    private Intent next(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null)
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    @Test
    public void aTapOpensTheDetailAndItsPictureAndTheBadgeClears() {
        AppTestSupport.server();
        ActivityController<MainActivity> controller = MainActivityTest.startMain(app);
        MainActivity main = controller.get();
        main.setCurrentTab(1);
        RecyclerView list = main.findViewById(R.id.news_recycleview);
        // The unread dot is inside tab 1's custom view, not in the news fragment itself.
        View badge = ((TabLayout) main.findViewById(R.id.vp_tab)).getTabAt(1).getCustomView().findViewById(R.id.icon_dot);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0, 10000));
        assertEquals(View.VISIBLE, badge.getVisibility());

        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.item_view).performClick();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next(NewsDetailActivity.class)).setup().get();
        // The detail is compared with the first item stored in the User singleton, which holds the
        // news list that was loaded.
        NewsInfoResponse.NewsItem first = User.getsInstance(app).getNewsItems().get(0);
        assertEquals(first.getTitle_tw(), ((TextView) detail.findViewById(R.id.txt_news_detail_title)).getText().toString());
        detail.findViewById(R.id.ing_news_detail).performClick();
        Intent big = next(BigPicActivity.class);
        // The full-size picture's uri extra must end in a path built from the item's id, for
        // example an id of 7 gives "/img/news_7.png".
        assertTrue(Robolectric.buildActivity(BigPicActivity.class, big).setup().get().getIntent().getStringExtra("uri").endsWith("/img/news_" + first.getId() + ".png"));

        // The pause and resume let Home recheck its unread state after the detail was opened, and
        // the idle lets that update reach the badge.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(badge.getVisibility() == View.VISIBLE);
    }
}
