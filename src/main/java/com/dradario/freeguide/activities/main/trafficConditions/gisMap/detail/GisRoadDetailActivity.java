package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ActivityGisRoadDetailBinding;
import com.dradario.freeguide.model.gis.Gis_Road_Data;
import com.dradario.freeguide.model.gis.Gis_Wick_Road_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.enums.Road;

/**
 * Shows a clicked road section. In "normal" mode (Gis_Road_Data) it shows the road, section,
 * average speed and travel time; in "wick" mode (Gis_Wick_Road_Data) it shows the section's travel
 * time, speed and the speed ranges of its congestion level.
 */
public class GisRoadDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisRoadDetailBinding binding = ActivityGisRoadDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.grow_road);
        // Read as Object because its type depends on the mode extra. Each branch's cast must match
        // the mode, or it throws ClassCastException.
        Object roadData = getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // Any mode other than "wick", including a missing extra, takes the normal branch. The
        // literal comes first, so a null mode cannot throw.
        if ("wick".equals(getIntent().getStringExtra(IntentExtraConstants.GIS_MODE.getDes()))) {
            Gis_Wick_Road_Data road = (Gis_Wick_Road_Data) roadData;
            // Wick mode hides the road icon and the normal speed row. Its speed goes to
            // tvWickSpeed inside the wick block instead.
            binding.ivIcon.setVisibility(View.GONE);
            binding.tvSpeed.setVisibility(View.GONE);
            binding.tvRoad.setText(road.getSectionid());
            binding.tvTravelTime.setText(road.getTraveltime());
            binding.wickContent.setVisibility(View.VISIBLE);
            binding.tvWickSpeed.setText(road.getTravelspeed() + " 公里/小時");
            // The level's array holds the labels of its speed ranges, shown in order.
            String[] ranges = getResources().getStringArray(road.getLevelListID());
            // There are always three rows. A shorter array leaves the remaining rows blank, so two
            // labels leave row 2 empty. Labels past the third are not shown.
            TextView[] rangeViews = {binding.tvWickSpeedRange0, binding.tvWickSpeedRange1, binding.tvWickSpeedRange2};
            for (int i = 0; i < rangeViews.length; i++)
                rangeViews[i].setText(i < ranges.length ? ranges[i] : "");
        } else {
            Gis_Road_Data road = (Gis_Road_Data) roadData;
            // Normal mode hides the wick block and keeps the icon, speed and travel time rows.
            binding.wickContent.setVisibility(View.GONE);
            // A freeway id of "0" means the section is on an expressway.
            binding.ivIcon.setImageResource(Road.getWayIcon(road.getFreewayid().equals("0") ? road.getExpresswayid() : road.getFreewayid()));
            binding.tvRoad.setText(road.getTitle());
            binding.tvSpeed.setText(road.getSection_average_speed() + " 公里/小時");
            binding.tvTravelTime.setText(road.getFormatTime());
        }
    }
}
