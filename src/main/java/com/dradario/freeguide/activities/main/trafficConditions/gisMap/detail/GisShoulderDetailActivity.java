/*
 * Fills the shoulder detail screen from the marker object passed in the intent extra under
 * GIS_CUSTOM_OBJECT. The first shoulder record gives the way id, and that id drives both the road
 * icon and the road name. The marker's text and the record's description share one text view.
 * Tapping the web row opens RoadShoulderActivity.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.content.Intent;
import android.os.Bundle;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.home.other.RoadShoulderActivity;
import com.dradario.freeguide.databinding.ActivityGisShoulderDetailBinding;
import com.dradario.freeguide.model.gis.Gis_Shoulder_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.enums.Road;
import common.library.response.RoadSoulderResponse;

/**
 * Shows a road-shoulder marker: the road, the open section with its direction and its opening
 * hours. The web row opens the full shoulder schedule.
 */
public class GisShoulderDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisShoulderDetailBinding binding = ActivityGisShoulderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.open_shoulder);
        Gis_Shoulder_Data shoulderData = (Gis_Shoulder_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // Only the first record in the marker's list is shown, so the list must hold at least one
        // entry.
        RoadSoulderResponse.RoadShoulder shoulder = shoulderData.getObj().get(0);
        // A freeway id of "0" means the shoulder is on an expressway.
        String wayId = shoulder.getFreewayid().equals("0") ? shoulder.getExpresswayid() : shoulder.getFreewayid();
        binding.ivIcon.setImageResource(Road.getWayIcon(wayId));
        // The name and the icon come from the same way id, so they always refer to the same road.
        binding.tvRoad.setText(getString(Road.getWayNameResByWayID(wayId)));
        // The marker's text goes on the first line and the record's description on the second.
        binding.tvCongestionInfo.setText(shoulderData.getDes() + "\n" + shoulder.getDescription());
        binding.lLyWebShow.setOnClickListener(v -> start_intent(new Intent(this, RoadShoulderActivity.class),
                R.anim.slide_right_to_left, R.anim.fade_out));
    }
}
