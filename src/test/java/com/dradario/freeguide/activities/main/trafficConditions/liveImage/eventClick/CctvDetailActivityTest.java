package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;

import common.library.db.room.RoomDbManager;
import common.library.response.CctvResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J23: a camera opened from the road strip plays the stand-in's MJPEG stream, and its heart adds and removes the favourite. */
@RunWith(RobolectricTestRunner.class)
public class CctvDetailActivityTest {

    @Test
    public void cameraPlaysAndHeartTogglesFavourite() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        TrafficTab.tap(TrafficTab.firstShown(main.findViewById(R.id.rv_road_list), R.id.cctv_l));
        CctvDetailActivity camera = Robolectric.buildActivity(CctvDetailActivity.class,
                TrafficTab.nextStarted(CctvDetailActivity.class)).setup().get();
        View stream = camera.findViewById(R.id.mjpeg);
        assertTrue(AppTestSupport.waitFor(() -> ReflectionHelpers.getField(stream, "frame") != null, 15000));

        RoomDbManager favourites = new RoomDbManager();
        favourites.init(camera);
        String id = ReflectionHelpers.<CctvResponse.FbCctv>getField(camera, "currentCctv").getUniqueid();
        TrafficTab.tap(camera.findViewById(R.id.tv_addFavorite));
        assertNotNull(favourites.getFavoriteCctvByID(id));
        TrafficTab.tap(camera.findViewById(R.id.tv_addFavorite));
        assertNull(favourites.getFavoriteCctvByID(id));
        camera.finish();
    }
}
