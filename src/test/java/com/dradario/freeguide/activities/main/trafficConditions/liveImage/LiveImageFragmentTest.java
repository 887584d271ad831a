package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity;
import com.dradario.freeguide.event.CctvClick;

import common.IntentExtraConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: the live road strip lists the chosen road's sections from the server, and a camera icon opens that camera. */
@RunWith(RobolectricTestRunner.class)
public class LiveImageFragmentTest {

    @Test
    public void roadStripListsSectionsAndOpensCamera() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        RecyclerView strip = main.findViewById(R.id.rv_road_list);
        TrafficTab.tap(TrafficTab.firstShown(strip, R.id.cctv_l));
        Intent open = TrafficTab.nextStarted(CctvDetailActivity.class);
        assertNotNull(open);
        CctvClick click = (CctvClick) open.getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        assertEquals("ES", click.getMessage().getCurrentCctvClick());
        assertEquals(SelectRoadActivity.getId(), click.getMessage().getFreewayId());
    }
}
