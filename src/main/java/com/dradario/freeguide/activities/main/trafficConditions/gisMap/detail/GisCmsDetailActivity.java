/*
 * Displays the message signs carried by a map marker as a list. onCreate sets up the screen and
 * fills the list with whatever cmsItems returns. Subclasses override only cmsItems to show other
 * sign data in the same layout.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.CmsAdapter;
import com.dradario.freeguide.databinding.ActivityGisCmsDetailBinding;
import com.dradario.freeguide.model.gis.Gis_Cms_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.library.response.CmsResponse;

import java.util.List;

/**
 * Shows the freeway message signs of a map marker, each with its message and a favourite heart.
 */
public class GisCmsDetailActivity extends BaseActivity {

    /**
     * Plays the back transition after the activity starts finishing.
     */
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
        binding.gisCmsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // cmsItems is called once, here, so the list does not change after the screen opens.
        binding.gisCmsRecycler.setAdapter(new CmsAdapter(this, cmsItems()));
    }

    /** The marker's signs as CmsAdapter shows them. */
    protected List<CmsResponse.CmsBean> cmsItems() {
        // The extra must be a Gis_Cms_Data. Any other type throws ClassCastException, and a
        // missing extra throws NullPointerException on getObj.
        return ((Gis_Cms_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes())).getObj();
    }
}
