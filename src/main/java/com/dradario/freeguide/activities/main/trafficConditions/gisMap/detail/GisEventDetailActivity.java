/*
 * Reads an incident marker from the intent and fills one detail screen. The marker's type string
 * selects the title and decides whether congestion or road-incident text is shown. Every other
 * field comes from the marker's first record.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ActivityGisEventDetailBinding;
import com.dradario.freeguide.model.gis.Gis_Incident_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

/**
 * Shows the first record of an incident, roadwork or congestion marker: road icon, type, place,
 * description and update time. Congestion is shown at its start milepost only.
 */
public class GisEventDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisEventDetailBinding binding = ActivityGisEventDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        Gis_Incident_Data incData = (Gis_Incident_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // Calling equals on the literal means a null type is simply treated as not congestion.
        boolean isCongestion = "congestion".equals(incData.getType());
        // "construction" gives the roadwork title and "congestion" gives the jam title. Any other
        // value, including null, gives the road-event title.
        binding.tvToolBarTitle.setText("construction".equals(incData.getType()) ? R.string.construction
                : isCongestion ? R.string.jam_things : R.string.road_event);
        binding.ivIcon.setImageResource(incData.getFirstObjWayIcon());
        // Only the type name is guarded against a missing or empty list; the other fields rely on
        // the marker's getFirst helpers.
        if (incData.getObj() != null && incData.getObj().size() > 0)
            binding.tvTypeName.setText(incData.getObj().get(0).getInc_type_name());
        // Congestion has its own title and description getters; every other type uses the
        // road-incident ones.
        binding.tvContent.setText(isCongestion ? incData.getFirstCongestionTitle() : incData.getFirstIncRoadTitle());
        binding.tvDesc.setText(isCongestion ? incData.getFirstCongestionDes() : incData.getFirstIncRoadDes());
        // The update-time label is a string resource with the time appended directly after it.
        binding.tvTime.setText(getString(R.string.event_update_time) + incData.getFirstObjTime());
    }
}
