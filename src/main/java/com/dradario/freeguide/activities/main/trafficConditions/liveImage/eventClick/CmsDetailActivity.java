/*
 * Shows the current messages of the signs for one direction of a clicked road section. onCreate
 * reads the section from the CmsClick extra, picks the ES or WN id list by the chosen direction
 * and passes those ids to connCmsAPI. connCmsAPI fetches the sign data from the API, keeps the
 * entries whose eqid is in the list and sets them on the list view.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.CmsAdapter;
import com.dradario.freeguide.databinding.ActivityCmsDetailBinding;
import com.dradario.freeguide.databinding.FragmentCmsDetailBinding;
import com.dradario.freeguide.event.CmsClick;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.module.BambooFigure;
import common.library.response.CmsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the message signs of the clicked road section in the chosen direction. The section carries
 * the signs' ids (comma-joined per direction); their current messages are fetched from the CMS API.
 */
public class CmsDetailActivity extends BaseActivity {
    /**
     * Kept as a field because the API callback sets the adapter on its list after onCreate has
     * returned.
     */
    private FragmentCmsDetailBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCmsDetailBinding rootBinding = ActivityCmsDetailBinding.inflate(getLayoutInflater());
        setContentView(rootBinding.getRoot());
        // The fragment layout is inflated into rootView and attached at once, so its views sit
        // inside the activity layout.
        binding = FragmentCmsDetailBinding.inflate(getLayoutInflater(), rootBinding.rootView, true);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.cms_information);
        binding.rvEvenList.setLayoutManager(new LinearLayoutManager(this));
        BambooFigure figure = ((CmsClick) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes())).getMessage();
        // Any value other than "ES", ignoring case, selects the WN ids.
        String ids = figure.getCurrentCmsClick().equalsIgnoreCase("ES") ? figure.getCmsES() : figure.getCmsWN();
        // The ids are split on commas without trimming, so "C1,C2" gives C1 and C2, but "C1, C2"
        // gives " C2", which matches no eqid.
        connCmsAPI(Arrays.asList(ids.split(",")));
    }

    private void connCmsAPI(List<String> eqids) {
        ApiUtil.getIns().getSectionCmsData(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                CmsResponse cmsResponse = new Gson().fromJson(response, CmsResponse.class);
                List<CmsResponse.CmsBean> cmsList = new ArrayList<>();
                // A null body or a null list leaves cmsList empty, so the adapter shows no rows.
                if (cmsResponse != null && cmsResponse.getResponse() != null)
                    for (CmsResponse.CmsBean cms : cmsResponse.getResponse())
                        if (eqids.contains(cms.getEqid())) cmsList.add(cms);
                binding.rvEvenList.setAdapter(new CmsAdapter(CmsDetailActivity.this, cmsList));
            }

            @Override
            public void onApiFailed(String response) {
                // On failure no adapter is set, so the list stays blank behind the dialog.
                showInternetFailedDialog();
            }
        });
    }
}
