package com.dradario.freeguide.activities.main.home;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.helper.CustomItemConfig;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

/** The 1968 service and police calls from the home buttons, logged to the server before dialling. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCallTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    private MainActivity tapped(int button) {
        // The SIM is set to ready and CALL_PHONE is granted before the shell starts, so the test
        // reaches the dial rather than stopping at the permission request.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomItemConfig.INSTANCE.setIsClassicState(app, true);
        MainActivity main = MainActivityTest.startMain(app).get();
        // This drops the splash screen's leftover start, so the next started activity is the one
        // the tap caused.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The written report, as the service button's second choice opens it. */
    private TrafficReturnActivity writtenReport() {
        tapped(R.id.btn_service_call);
        ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_layout);
        ((RadioButton) choices.getChildAt(1)).setChecked(true);
        // Two seconds on the app's clock let the delayed start of the report screen run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return Robolectric.buildActivity(TrafficReturnActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void choosingPhoneLogsTheCallAndDials1968() {
        StandInServer server = AppTestSupport.server();
        // The count taken before the tap is the index of the report this test posts.
        int before = server.posted("/api/sendReport").size();
        tapped(R.id.btn_service_call);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof ChoicePopDialog);
        ViewGroup choices = chooser.findViewById(R.id.dialog_choice_layout);
        ((RadioButton) choices.getChildAt(0)).setChecked(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1968,9", call.getDataString());
        assertTrue(waitFor(() -> server.posted("/api/sendReport").size() > before, 5000));
        // The call is logged as send_type "call" before the dial, in the same report list that
        // written reports use.
        assertEquals("call", server.posted("/api/sendReport").get(before).get("send_type"));
    }

    @Test
    public void policeWithoutLocationDialsTheServiceLineAndLogsIt() {
        StandInServer server = AppTestSupport.server();
        int before = server.posted("/api/sendReportPolice").size();
        // With location turned off, the police button shows the no-location confirm instead of
        // looking up a station.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        MainActivity main = tapped(R.id.btn_police_call);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ALT_CONTENT_CALL_HIGHWAY_POLICE_NO_LOCATION),
                ((TextView) confirm.findViewById(R.id.app_content)).getText().toString());
        confirm.findViewById(R.id.app_confirm).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("tel:1968,9", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(waitFor(() -> server.posted("/api/sendReportPolice").size() > before, 5000));
        // The police log records the jurisdiction text used for a call without location.
        assertEquals("撥打1968客服專線(Android)", server.posted("/api/sendReportPolice").get(before).get("jurisdiction"));

        // location on but its permission refused: the dialog's service line is what is dialled
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // With location turned on but both location permissions refused, the same no-location
        // dialog and the same dialled number must follow.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.findViewById(R.id.btn_police_call).performClick();
        ShadowLooper.idleMainLooper();
        confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ALT_CONTENT_CALL_HIGHWAY_POLICE_NO_LOCATION),
                ((TextView) confirm.findViewById(R.id.app_content)).getText().toString());
        confirm.findViewById(R.id.app_confirm).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("tel:1968,9", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aTypedMileageIsNotReplacedByTheNextPosition() {
        TrafficReturnActivity report = writtenReport();
        EditText mile = report.findViewById(R.id.edit_mile);
        // A position report with mileage 12.3f fills the empty field with "12.3"; once the user
        // has typed 45.6, a later position with 12.8 must leave the field alone.
        report.onHighwayInfoChange("", "", 10010, "", 12.3f, 0);
        assertEquals("12.3", mile.getText().toString());
        mile.setText("45.6");
        report.onHighwayInfoChange("", "", 10010, "", 12.8f, 0);
        assertEquals("45.6", mile.getText().toString());
    }

    @Test
    public void aWrittenReportNeedsItsRoadAndIsPostedAsText() throws Exception {
        StandInServer server = AppTestSupport.server();
        int before = server.posted("/api/sendReport").size();
        Activity report = writtenReport();
        ((EditText) report.findViewById(R.id.edit_description)).setText("路肩有落石");
        // Sending without a road shows the please-select-your-route toast, and the report is not
        // posted.
        report.findViewById(R.id.btn_send).performClick();
        assertEquals(app.getString(R.string.please_select_your_route), ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.lay_highWay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // a photo from the device's pictures shows under its row and goes with the report
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        report.findViewById(R.id.photo_area).performClick();
        // The picker's result is delivered straight back to the report screen with the photo's
        // URI.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(View.VISIBLE, report.findViewById(R.id.photo_area_img).getVisibility());
        report.findViewById(R.id.btn_send).performClick();
        assertTrue(waitFor(() -> server.posted("/api/sendReport").size() > before, 5000));
        Map<String, String> posted = server.posted("/api/sendReport").get(before);
        assertEquals("text", posted.get("send_type"));
        assertEquals("路肩有落石", posted.get("narrative"));
        // The photo is posted as Base64, and a decoded width of 40 shows that the image written
        // above is the one that was sent.
        byte[] sent = Base64.decode(posted.get("photo"), Base64.DEFAULT);
        assertEquals(40, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
    }
}
