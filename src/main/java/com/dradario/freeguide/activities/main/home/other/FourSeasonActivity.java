/*
 * Keeps a local database copy of the season scenery and the service-area news and first draws both
 * lists from it. When online, it refreshes each list from its own API call by replacing the stored
 * rows. The season list is then fed straight from the response, while the news list is always
 * rebuilt from the database by showStoredNews, which is also how a tap's read mark becomes
 * visible. Read marks carry across a news refresh: the read ids are collected from the shown items
 * before the table is cleared.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.BigPicActivity;
import com.dradario.freeguide.adapter.FourSeasonAdapter;
import com.dradario.freeguide.adapter.ServiceNewsAdapter;
import com.dradario.freeguide.databinding.ActivityFourseasonBinding;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.response.SeasonResponse;
import common.library.response.service.ServiceAreaNews;
import common.library.response.service.ServiceAreaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs over one list: the four-season scenery along the freeways, and the service-area news.
 * Both come from the server when online and are stored; offline, or when the server fails, the
 * stored rows are shown. A tapped news row is marked read and its link opened.
 */
public class FourSeasonActivity extends BaseActivity {

    private ActivityFourseasonBinding binding;
    private DbFreewayOpenHelper db;
    private FourSeasonAdapter seasonAdapter;
    private ServiceNewsAdapter newsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFourseasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> onBackPressed());
        // A single shared helper from getInstance; every read and write in this screen goes
        // through it.
        db = DbFreewayOpenHelper.getInstance(this);

        // Starts with the stored season rows, so the list is filled before, or without, a network
        // answer.
        seasonAdapter = new FourSeasonAdapter(this, db.getSeasonFlowerList());
        seasonAdapter.setonItemClickListener((v, pos) -> {
            // Only the first picture opens full size; a row with a null or empty picture list does
            // nothing on tap.
            ArrayList<String> pictures = seasonAdapter.getfourSeasons().get(pos).getPicture();
            if (pictures != null && !pictures.isEmpty())
                start_intent(new Intent(this, BigPicActivity.class).putExtra(IntentExtraConstants.BIG_PIC_URI.getDes(), pictures.get(0)),
                        R.anim.fade_in, R.anim.fade_out);
        });
        newsAdapter = new ServiceNewsAdapter(this, new ArrayList<>());
        newsAdapter.setonItemClickListener((v, pos) -> {
            ServiceAreaNews news = newsAdapter.getNewsItems().get(pos);
            // The read mark is written first and the list reloaded from the database, so the row
            // shows as read before the browser opens.
            db.update_rest_news(news);
            showStoredNews();
            openBroswer(news.getLink());
        });
        // The news adapter was created empty and is filled here from the stored rows.
        showStoredNews();

        binding.serviceNewsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The season adapter is attached by hand to match tab 0, because TabLayout selects the
        // first added tab before the listener below exists, so onTabSelected is not called for it.
        binding.serviceNewsRecyclerview.setAdapter(seasonAdapter);
        binding.fourseasonTab.addTab(binding.fourseasonTab.newTab().setText(R.string.other_four_season));
        binding.fourseasonTab.addTab(binding.fourseasonTab.newTab().setText(R.string.other_service_news));
        binding.fourseasonTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.serviceNewsRecyclerview.setAdapter(tab.getPosition() == 0 ? seasonAdapter : newsAdapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The banner is set once from the current state, and the two requests are sent only when
        // connected.
        networkStateEvent(MainActivity.getInternetConnect());
        if (MainActivity.getInternetConnect()) {
            connSeasons();
            connNews();
        }
    }

    private void connSeasons() {
        ApiUtil.getIns().getSeasonsLandscapeInfo(new ApiCallBack() {
            @Override
            public void onApiSuccess(String responseString) {
                SeasonResponse response = new Gson().fromJson(responseString, SeasonResponse.class);
                // Gson returns null for an empty body, so an empty body and a missing list both
                // leave the stored rows untouched.
                if (response == null || response.getResponse() == null)
                    return;
                // The table is cleared only after a usable answer, then refilled one row at a
                // time.
                db.deleteSeasonView();
                for (SeasonResponse.SeasonFlower flower : response.getResponse())
                    db.insertSeasonView(flower);
                seasonAdapter.setfourSeasons(response.getResponse());
            }

            @Override
            public void onApiFailed(String errorMessage) {
                // The stored rows stay on show.
            }
        });
    }

    /** The news comes with the service areas' answer; the read marks survive the refresh. */
    private void connNews() {
        ApiUtil.getIns().getServiceAreasInfo("service", -1, new ApiCallBack() {
            @Override
            public void onApiSuccess(String responseString) {
                ServiceAreaResponse response = new Gson().fromJson(responseString, ServiceAreaResponse.class);
                if (response == null || response.getResponse() == null || response.getResponse().getNews() == null)
                    return;
                // Taken from the items on show before the delete, because the delete also drops
                // the stored read flags. Example: ids 7 and 9 are shown and 7 is read; the server
                // sends 7, 9 and 12; 7 is stored with is_read 1, while 9 and 12 keep the flag they
                // arrived with.
                ArrayList<Integer> read = readIds(newsAdapter.getNewsItems());
                db.delete_rest_news();
                for (ServiceAreaNews news : response.getResponse().getNews()) {
                    // insert_rest_news copies the read flag, so a read item stays read.
                    if (read.contains(news.getId()))
                        news.setIs_read(1);
                    db.insert_rest_news(news);
                }
                showStoredNews();
            }

            @Override
            public void onApiFailed(String errorMessage) {
            }
        });
    }

    private void showStoredNews() {
        ArrayList<ServiceAreaNews> list = new ArrayList<>();
        // Rebuilds every item from the stored columns; getColumnIndexOrThrow throws if a named
        // column is missing from the result.
        Cursor c = db.get_rest_News_list();
        while (c.moveToNext()) {
            ServiceAreaNews news = new ServiceAreaNews();
            news.setId(c.getInt(c.getColumnIndexOrThrow("id")));
            news.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
            news.setLink(c.getString(c.getColumnIndexOrThrow("url")));
            news.setStart_date(c.getString(c.getColumnIndexOrThrow("start_time")));
            news.setEnd_date(c.getString(c.getColumnIndexOrThrow("end_time")));
            news.setIs_read(c.getInt(c.getColumnIndexOrThrow("is_read")));
            list.add(news);
        }
        // Closed once all rows are copied, before the adapter receives the list.
        c.close();
        newsAdapter.setNewsItems(list);
        // The adapter receives the items and, separately, the ids of those whose is_read is 1.
        newsAdapter.setReadItems(readIds(list));
    }

    private static ArrayList<Integer> readIds(List<ServiceAreaNews> list) {
        // Only is_read equal to 1 counts as read; any other value is left out.
        ArrayList<Integer> ids = new ArrayList<>();
        for (ServiceAreaNews news : list)
            if (news.getIs_read() == 1)
                ids.add(news.getId());
        return ids;
    }

    @Override
    protected void networkStateEvent(boolean connected) {
        // Also called from onCreate with the connection state at start.
        binding.txtNoInternet.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }
}
