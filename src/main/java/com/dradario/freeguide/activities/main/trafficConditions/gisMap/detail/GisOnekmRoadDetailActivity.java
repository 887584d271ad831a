package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;
import android.view.View;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ActivityGisRoadDetailBinding;
import com.dradario.freeguide.model.gis.Gis_onekm_Road_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.enums.Road;

/**
 * Shows a clicked 1 km road unit in the road-detail layout: the road, the unit's mileposts and
 * direction, and its average speed. A unit has no travel time.
 */
public class GisOnekmRoadDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the back transition applies to this screen's close.
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisRoadDetailBinding binding = ActivityGisRoadDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.grow_road);
        // The extra must be a Gis_onekm_Road_Data or the cast throws ClassCastException. A missing
        // extra gives null, which fails at the first getter below.
        Gis_onekm_Road_Data road = (Gis_onekm_Road_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // A 1 km unit has no wick block or travel time, so these rows are hidden.
        binding.wickContent.setVisibility(View.GONE);
        binding.tvTitleTravelTime.setVisibility(View.GONE);
        binding.tvTravelTime.setVisibility(View.GONE);
        // A freeway id of "0" means the unit is on an expressway.
        binding.ivIcon.setImageResource(Road.getWayIcon(road.getFreewayid().equals("0") ? road.getExpresswayid() : road.getFreewayid()));
        binding.tvRoad.setText(road.getDes());
        binding.tvSpeed.setText(road.getUnit_average_speed() + " 公里/小時");
    }
}
