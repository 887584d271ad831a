/*
 * Goes from the live strip's road title to SelectRoadActivity and picks "64" in its grid. After
 * confirming the dialog, the test hands the picker's result back to the main activity by hand,
 * because activities built separately by Robolectric do not pass results to one another. The
 * camera screen that this result starts is then checked with TrafficTab.playsAndTogglesFavourite.
 * The second test builds the camera screen directly from extras, with a click id that no listed
 * camera has.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.SelectRoadActivity;

import common.spf.SPUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A provincial road chosen in the road picker opens its camera screen, which plays the stand-in's stream and its heart adds the camera to the favourites and removes it. */
@RunWith(RobolectricTestRunner.class)
public class CctvThbDetailActivityTest {

    @Test
    public void provincialRoadCameraPlaysAndHeartAddsIt() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the road title ignores taps within 3 s of the clock's start
        TrafficTab.tap(main.findViewById(R.id.ll_road));
        // Skips other activities started for a result until the first request for
        // SelectRoadActivity; if the queue runs out, pick is null and the test fails.
        IntentForResult pick;
        do pick = shadowOf(main).getNextStartedActivityForResult();
        while (pick.intent.getComponent() == null || !pick.intent.getComponent().getClassName().equals(SelectRoadActivity.class.getName()));
        SPUtils.getInstance(main, "").putBoolean("ThbCctv", false); // a first pick: the picker asks to confirm
        SelectRoadActivity roads = Robolectric.buildActivity(SelectRoadActivity.class, pick.intent).setup().get();
        // roadList is read by reflection; indexOf gives -1 if "64" is absent, and the index is
        // used as both the grid position and the id.
        int road = Arrays.asList(ReflectionHelpers.<String[]>getField(roads, "roadList")).indexOf("64");
        ((GridView) roads.findViewById(R.id.gv_road)).performItemClick(null, road, road);
        // The picker raised a MaterialDialog; its positive button is tapped through TrafficTab.tap
        // so the looper runs afterwards.
        TrafficTab.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // Delivers the picker's result code and data to the main activity as the answer to the
        // original request, which leads it to start the camera screen.
        shadowOf(main).receiveResult(pick.intent, shadowOf(roads).getResultCode(), shadowOf(roads).getResultIntent());
        TrafficTab.playsAndTogglesFavourite(Robolectric.buildActivity(CctvThbDetailActivity.class,
                TrafficTab.nextStarted(CctvThbDetailActivity.class)).setup().get());
    }

    @Test
    public void aFavouriteCameraNoLongerListedOpensTheRoadsCameras() {
        TrafficTab.open();
        // The THB and CLICK_ID extras are set the way a saved favourite would carry them, but the
        // id matches no listed camera.
        Intent favourite = new Intent(RuntimeEnvironment.getApplication(), CctvThbDetailActivity.class)
                .putExtra("THB", "64").putExtra("CLICK_ID", "no-longer-listed");
        TrafficTab.playsAndTogglesFavourite(Robolectric.buildActivity(CctvThbDetailActivity.class, favourite).setup().get());
    }
}
