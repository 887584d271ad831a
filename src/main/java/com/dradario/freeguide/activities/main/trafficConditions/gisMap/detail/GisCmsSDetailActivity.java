package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import com.dradario.freeguide.model.gis.Gis_Cms_S_Data;

import common.IntentExtraConstants;
import common.library.response.CmsResponse;

import java.util.List;

/**
 * Shows the provincial-highway message signs of a map marker in the same layout as
 * GisCmsDetailActivity, after converting them to CmsBean items.
 */
public class GisCmsSDetailActivity extends GisCmsDetailActivity {

    @Override
    protected List<CmsResponse.CmsBean> cmsItems() {
        // The extra must be a Gis_Cms_S_Data here. getCmsList supplies the items already as
        // CmsBean.
        return ((Gis_Cms_S_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes())).getCmsList();
    }
}
