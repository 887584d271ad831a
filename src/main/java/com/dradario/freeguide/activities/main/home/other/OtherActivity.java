/*
 * Shows a fixed set of rows followed by rows loaded from the server, and opens a screen for the
 * row that is tapped. onCreate builds the adapter with four fixed titles. It then asks the API for
 * reserved items and appends one title per item as the reply arrives, adding each item to
 * reservedItems in the same order. open turns a row position into one of the PAGES screens, the
 * web toll page, or the reserved-item screen, which gets its item as JSON.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.OtherAdapter;
import com.dradario.freeguide.databinding.ActivityOtherBinding;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.api.Uris;
import common.library.response.ReservedItemsResponse;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Other information (其他資訊): a list of the information pages, each row opening its page, then the
 * server's reserved items. Opened from the bottom, so it closes downwards.
 */
public class OtherActivity extends BaseActivity {

    /**
     * Rows 0 to 2 open these screens in this order. Row 3, which equals PAGES.length, is the web
     * toll row, so there are PAGES.length + 1 fixed rows.
     */
    private static final Class<?>[] PAGES = {RoadShoulderActivity.class, HighwayMapActivity.class, FourSeasonActivity.class};

    /**
     * Filled in the same order as the rows appended after the fixed ones, so the row at position p
     * is item p - 4.
     */
    private final ArrayList<ReservedItemsResponse.ReservedItem> reservedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOtherBinding binding = ActivityOtherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // The rows in this order: road shoulder opening times, freeway maps, four seasons and
        // service-area news, ETC toll (web), then one row per reserved item.
        OtherAdapter adapter = new OtherAdapter(this, new ArrayList<>(Arrays.asList(getString(R.string.open_shoulder),
                getString(R.string.other_highway_map), getString(R.string.other_four_season), getString(R.string.other_etc_toll))));
        adapter.setonItemClickListener(this::open);
        binding.recycleviewOther.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleviewOther.setAdapter(adapter);

        ApiUtil.getIns().getReservedItems(new ApiCallBack() {
            @Override
            public void onApiSuccess(String responseString) {
                ReservedItemsResponse response = new Gson().fromJson(responseString, ReservedItemsResponse.class);
                // An empty or unreadable reply leaves only the fixed rows; a failed call below
                // does the same.
                if (response == null || response.getResponse() == null)
                    return;
                for (ReservedItemsResponse.ReservedItem item : response.getResponse()) {
                    reservedItems.add(item);
                    // Appends at the end, so each title lands at 4 plus its index in
                    // reservedItems.
                    adapter.addItem(adapter.getItemCount(), item.getTitle());
                }
            }

            @Override
            public void onApiFailed(String errorMessage) {
            }
        });
    }

    private void open(View v, int pos) {
        if (pos == PAGES.length) {
            openBroswer(Uris.WEB_TOLL);
            return;
        }
        // The extra is added only on the reserved-item branch. For example, position 5 reads
        // reservedItems.get(5 - 3 - 1), which is index 1, the second reserved item.
        Intent intent = pos < PAGES.length ? new Intent(this, PAGES[pos]) : new Intent(this, ReservedItemActivity.class)
                .putExtra(IntentExtraConstants.RESERVED_ITEM.getDes(), new Gson().toJson(reservedItems.get(pos - PAGES.length - 1)));
        start_intent(intent, R.anim.slide_right_to_left, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_x();
    }
}
