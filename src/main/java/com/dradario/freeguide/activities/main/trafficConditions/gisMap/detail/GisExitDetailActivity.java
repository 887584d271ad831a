/*
 * Shows the first record of an exit-congestion marker taken from the intent. The screen has a road
 * icon, the section from one location to another with its direction, and the average lane speed.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ActivityGisExitDetailBinding;
import com.dradario.freeguide.helper.DirectionHelper;
import com.dradario.freeguide.model.gis.Gis_Exit_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.enums.Road;

/**
 * Shows an exit-congestion marker: the road, the exit's section and direction, and the average
 * lane speed.
 */
public class GisExitDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisExitDetailBinding binding = ActivityGisExitDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.export_congestion);
        Gis_Exit_Data exitData = (Gis_Exit_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // Only the first record is shown. An empty list throws IndexOutOfBoundsException.
        Gis_Exit_Data.ObjBean exit = exitData.getObj().get(0);
        // A freeway id of "0" means the exit is on an expressway.
        binding.ivIcon.setImageResource(Road.getWayIcon(exit.getFreewayid().equals("0") ? exit.getExpresswayid() : exit.getFreewayid()));
        // The section is built as start, dash, end, space, direction text. For example, locations
        // "A" and "B" with direction text "北向" give "A-B 北向".
        binding.tvRoad.setText(exit.getFrom_location() + "-" + exit.getEnd_location() + " "
                + DirectionHelper.getIns().getDirection(exit.getDirectionid()));
        // Appends a fixed kilometres-per-hour label to the speed value.
        binding.tvCongestionInfo.setText(exit.getLane_average_car_speed() + " 公里/小時");
    }
}
