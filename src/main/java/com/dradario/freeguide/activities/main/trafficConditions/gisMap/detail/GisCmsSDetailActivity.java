package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.CmsAdapter;
import com.dradario.freeguide.databinding.ActivityGisCmsDetailBinding;
import com.dradario.freeguide.model.gis.Gis_Cms_S_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

/**
 * Shows the provincial-highway message signs of a map marker in the same layout as
 * GisCmsDetailActivity, after converting them to CmsBean items.
 */
public class GisCmsSDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisCmsDetailBinding binding = ActivityGisCmsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.cms_information);
        Gis_Cms_S_Data cmsData = (Gis_Cms_S_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        binding.gisCmsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.gisCmsRecycler.setAdapter(new CmsAdapter(this, cmsData.getCmsList()));
    }
}
