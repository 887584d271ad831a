/*
 * Builds two lists of relief-route rows from the user's stored configs, shows one of them at a
 * time in a RecyclerView and asks the presenter for travel times. groupRoads fills longTermRoads
 * and shortTermRoads once. setTab hands the chosen list to the single adapter and records the
 * choice in showLongTerm, which refreshView reuses after the times arrive so the tab doesn't
 * change. A row tap passes the row as JSON, together with the two displayed times, to the detail
 * screen.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.adapter.RVOtherRoadAdapter;
import com.dradario.freeguide.databinding.ActivityAnotherroadBinding;
import com.dradario.freeguide.model.RelieRoadData;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.response.ReliefRoadInfoResponse;
import common.library.response.relief.ReliefConfig;

import java.util.ArrayList;

/**
 * The alternative roads (替代道路): the relief routes loaded at start-up, split into long-distance
 * freeway routes and short local ones, each with the current freeway and alternative travel
 * times. A row opens its detail; its map icon opens the route in Google Maps.
 */
public class AnotherRoadActivity extends BaseActivity implements IAnotherRoadView {

    /**
     * The area_type value that marks a long-distance route; any other value, null included, sends
     * a config to the short list.
     */
    private static final String LONG_TERM = "國道長程";

    private ActivityAnotherroadBinding binding;
    private AnotherRoadPresenter presenter;
    private RVOtherRoadAdapter adapter;
    private final ArrayList<RelieRoadData> longTermRoads = new ArrayList<>();
    private final ArrayList<RelieRoadData> shortTermRoads = new ArrayList<>();
    /**
     * Lets a refresh redraw whichever tab is on screen.
     */
    private boolean showLongTerm = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnotherroadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtNoInternet.setVisibility(MainActivity.getInternetConnect() ? View.GONE : View.VISIBLE);
        binding.btnClose.setOnClickListener(v -> onBackPressed());
        binding.longTerm.setOnClickListener(v -> setTab(true));
        binding.shortTerm.setOnClickListener(v -> setTab(false));

        // Must run before the adapter is built and before setTab, since both read the two lists.
        groupRoads();
        adapter = new RVOtherRoadAdapter(this, longTermRoads);
        // position indexes the list the adapter currently holds, so the row is read from the
        // adapter and not from longTermRoads.
        adapter.setonItemClickListener((view, position, dataOne, dataTwo) -> {
            RelieRoadData data = adapter.getRelieRoadData().get(position);
            start_intent(new Intent(this, AnotherRoadDetailActivity.class)
                            .putExtra(IntentExtraConstants.ANOTHER_DATA.getDes(), new Gson().toJson(data))
                            .putExtra(IntentExtraConstants.ANOTHER_TIME.getDes(), dataOne)
                            .putExtra(IntentExtraConstants.ANOTHER_TIME1.getDes(), dataTwo),
                    R.anim.fade_in, R.anim.fade_out);
        });
        // Both map hooks of the adapter go to open_google_map with the link the adapter passes.
        adapter.setonGoogleClickListener((view, position, link) -> open_google_map(link));
        adapter.setonGoogleClickListener_one((view, position, link) -> open_google_map(link));
        binding.listOtherroad.setLayoutManager(new LinearLayoutManager(this));
        binding.listOtherroad.setAdapter(adapter);
        // Called only once the adapter exists, since setTab hands it a list.
        setTab(true);

        // The presenter is created after the list is set up, so the rows are already on screen
        // when the request starts.
        presenter = new AnotherRoadPresenter(this);
        presenter.connReliefRoadInfoNewAPI();
    }

    /**
     * One row per relief route: the configs of a route's two directions share its group label
     * (RelieRoadData.equals), so the second one becomes the row's second channel.
     */
    private void groupRoads() {
        for (ReliefConfig config : user.getReliefConfigs()) {
            ArrayList<RelieRoadData> roads = LONG_TERM.equals(config.getArea_type()) ? longTermRoads : shortTermRoads;
            RelieRoadData data = new RelieRoadData(config);
            // indexOf relies on RelieRoadData.equals, so a config for a route already in the list
            // matches that route's row.
            int index = roads.indexOf(data);
            if (index == -1) {
                roads.add(data);
            } else {
                // Any further config for the same route overwrites these second-channel fields
                // again, so a row holds at most two directions.
                roads.get(index).setCh_2(config.getCh());
                roads.get(index).setDirection_2(config.getDirection());
                roads.get(index).setMap_link_2(config.getGotomap());
            }
        }
    }

    private void setTab(boolean longTerm) {
        showLongTerm = longTerm;
        // A resource of 0 clears the background, so only the active tab shows tab_bg3.
        binding.longTerm.setBackgroundResource(longTerm ? R.mipmap.tab_bg3 : 0);
        binding.shortTerm.setBackgroundResource(longTerm ? 0 : R.mipmap.tab_bg3);
        binding.longTerm.setTextColor(getResources().getColor(longTerm ? R.color.pine_green : R.color.tree_green));
        binding.shortTerm.setTextColor(getResources().getColor(longTerm ? R.color.tree_green : R.color.pine_green));
        adapter.updateRelieRoadDatas(longTerm ? longTermRoads : shortTermRoads);
    }

    @Override
    public void refreshView(ArrayList<ReliefRoadInfoResponse.ReliefDataInner> reliefDataInners) {
        // Both lists go through the presenter, not just the visible one, so the other tab is
        // current when the user switches to it.
        presenter.updateRelieRoadDataTime(longTermRoads);
        presenter.updateRelieRoadDataTime(shortTermRoads);
        // Re-applies the current tab to push its list back into the adapter.
        setTab(showLongTerm);
    }

    @Override
    public void refreshViewFail(String failMsg) {
        // The rows stay, with their times shown as unknown.
        binding.txtNoInternet.setVisibility(MainActivity.getInternetConnect() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void networkStateEvent(boolean connected) {
        binding.txtNoInternet.setVisibility(connected ? View.GONE : View.VISIBLE);
        // Regaining the connection triggers a fresh request for the times.
        if (connected) presenter.connReliefRoadInfoNewAPI();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }
}
