/*
 * Lets the user pick a freeway interchange near their current position and hands it back as the
 * activity result. onResume connects the location client. When checkLocationPermission runs with
 * privacy consent and both location permissions granted, location updates start. The first
 * non-null fix is stored and used to list interchanges within the chosen radius through
 * SelectPresenter, and then the client is disconnected. The radius dialog (2, 5 or 10 km) re-runs
 * the lookup against the stored fix, and tapping a row returns that interchange as JSON with
 * RESULT_OK.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.timePrediction.TimePredictionPresenter;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.adapter.AddTripInterchangeAdapter;
import com.dradario.freeguide.helper.HighwayInfoProvider;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import common.IntentExtraConstants;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.List;

public class InterchangeLocationActivity extends BaseActivity implements IBaseView, HighwayInfoProvider.CallbackListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.txt_km)
    TextView txtKm;
    @BindView(R.id.km_layout)
    LinearLayout kmLayout;
    @BindView(R.id.recycleview_loc_search)
    RecyclerView recycleviewLocSearch;
    @BindView(R.id.km_no_data)
    RelativeLayout kmNoData;
    private HighwayInfoProvider highwayInfoProvider;
    /**
     * Last position received; it stays null until onLocationChanged gets a non-null fix, so
     * picking a radius before then does not touch the list.
     */
    private Location location = null;
    /**
     * Search radius in kilometres, starting at 2 and set only by the dialog to 2, 5 or 10;
     * SelectPresenter multiplies it by 1000 to compare against metres.
     */
    private int km_dist = 2;
    private AddTripInterchangeAdapter addTripInterchangeAdapter;
    private ChoicePopDialog choicePopDialog;
    private int point;
    private SelectPresenter presenter;


    @Override
    public void updateView() {

    }

    @Override
    public void refreshViewFail(String msg){}


    @Override
    public void refreshApi(Object result){

    }


    @Override
    public void noInternetView(boolean show) {

    }


    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Without privacy consent this opens the privacy page in mode 2 for a result instead of asking
     * for permissions; onActivityResult calls this method again on RESULT_OK, so consent leads
     * straight into the permission request. Location updates start only when both coarse and fine
     * location are granted, and any denial leaves the list as it is.
     */
    @Override
    public void checkLocationPermission() {

        if (is_agree_to_privacy()) {

            Dexter.withActivity(this)
                    .withPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the request lets the system permission dialog appear
                            // without a custom rationale screen.
                            token.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                highwayInfoProvider.startLocationUpdates();

                            }
                        }
                    })
                    .check();
        } else {
            start_intent(new Intent(InterchangeLocationActivity.this, PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2), SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the privacy page retries; cancelling there leaves location
        // updates off.
        if (requestCode == SharingParameters.OpenPrivacyCode && resultCode == RESULT_OK) {
            checkLocationPermission();
        }
    }


    @Override
    public void onOrientationUpdate(int freewayId, String orientation) {

    }

    @Override
    public void onHighwayInfoChange(String highwayCoordinat, String highway_location, int mileage, String freeway, float diff_time, float running_sec_arrive) {

    }

    @Override
    public void updateTrackingInfo
            (
                    int freewayId,
                    Interchange prevInterchange,
                    Interchange nextInterchange,
                    float currentMileage,
                    Location location
            )
    {

    }

    /**
     * Null fixes are ignored. After the first usable fix the Google API client is disconnected, so
     * the list reflects that single position rather than following later movement.
     */
    @Override
    public void onLocationChanged(Location location) {
        if(location != null){
            this.location = location;
            setViews(location);
            highwayInfoProvider.disconnectGoogleAPIClient();
        }
    }

    @OnClick({R.id.btn_back, R.id.km_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.km_layout:
                // Passes the label currently shown so the dialog can mark the active radius before
                // it opens.
                choicePopDialog.setSelect_item(txtKm.getText().toString());
                choicePopDialog.show();
                break;
        }
    }

    /**
     * Built once in onCreate; the list positions 0, 1 and 2 map to 2, 5 and 10 km in onSure, so
     * the order of the three strings must match the switch below.
     */
    private void initKmChoiceDialog(){
        ArrayList<String> leftMarginDialog = new ArrayList<>();
        leftMarginDialog.add(getString(R.string.two_km));
        leftMarginDialog.add(getString(R.string.five_km));
        leftMarginDialog.add(getString(R.string.ten_km));

        choicePopDialog = new ChoicePopDialog(this, getString(R.string.search_dialog_title), "", getString(R.string.confirm), "", leftMarginDialog, new ChoicePopDialog.onBtnClickListener() {
            @Override
            public void onSure(int selected)
            {
                switch (selected)
                {
                    case 0:
                        txtKm.setText(getString(R.string.two_km));
                        km_dist = 2;

                        break;
                    case 1:
                        txtKm.setText(getString(R.string.five_km));
                        km_dist = 5;
                        break;

                    case 2:
                        txtKm.setText(getString(R.string.ten_km));
                        km_dist = 10;
                        break;


                    default:
                        break;
                }

                // Re-queries only when a fix exists; for example, choosing position 1 sets km_dist
                // to 5 and lists interchanges within 5000 m of the stored fix.
                if(location != null){
                    setViews(location);
                }

            }

            @Override
            public void onExit() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_interchange);
        ButterKnife.bind(this);

        // Any mode other than start or mid gets the end title, and a missing extra leaves the
        // title from the layout.
        String mode = getIntent().getStringExtra(IntentExtraConstants.TIME_MODE.getDes());

        if(mode != null){
            if(mode.equals(TimePredictionPresenter.POINT_TYPE_START)){
                txtTitle.setText(getString(R.string.start_pos));

            }else if(mode.equals(TimePredictionPresenter.POINT_TYPE_MID)){
                txtTitle.setText(getString(R.string.mid_pos));

            } else{
                txtTitle.setText(getString(R.string.end_pos));
            }
        }

        presenter = new SelectPresenter(this);
        // The provider receives this activity both as its context and as its callback listener,
        // which is how location fixes reach onLocationChanged.
        highwayInfoProvider = new HighwayInfoProvider(this, InterchangeLocationActivity.this,100);

        initKmChoiceDialog();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnecting again here covers the case where no fix ever arrived and the client is
        // still connected.
        highwayInfoProvider.disconnectGoogleAPIClient();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Updates stop while the screen is hidden; onResume reconnects the client.
        highwayInfoProvider.stopLocationUpdates();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        highwayInfoProvider.connectGoogleAPIClient();
    }

    /**
     * Searches every trip-planning freeway for interchanges within km_dist of the fix. An empty
     * result shows the no-data view and does not call setAdapter.
     */
    private void setViews(Location location){
        ArrayList<Interchange> list = presenter.getLocationInterchange(km_dist, (float)location.getLatitude(), (float) location.getLongitude());

        if(list.size() > 0){
            setAdapter(list);

            kmNoData.setVisibility(View.GONE);

        }else{
            kmNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is created on first use and only has its data swapped afterwards; the click
     * listener is replaced each time so a tapped position indexes into the current result list.
     */
    private void setAdapter(ArrayList<Interchange> result) {

        if (addTripInterchangeAdapter == null) {
            initAdapter(result);

        } else {
            addTripInterchangeAdapter.setListData(result);
        }
        addTripInterchangeAdapter.setMonItemClickListener(new AddTripInterchangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                selectInterchange(result.get(position));
            }
        });
    }

    private void initAdapter(ArrayList<Interchange> result) {
        // The flag is true when the persisted language setting equals "zh_tw", with "zh_tw" also
        // passed as the fallback value.
        addTripInterchangeAdapter = new AddTripInterchangeAdapter(this, LanguageHandler.getPersistedData(this, "zh_tw").equals("zh_tw"), result, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleviewLocSearch.setLayoutManager(linearLayoutManager);
        recycleviewLocSearch.setAdapter(addTripInterchangeAdapter);
    }

    /**
     * The chosen interchange goes back to the caller as a Gson JSON string under the
     * RESULT_TIME_ADD_DATA key, so the caller must parse it back into an Interchange.
     */
    private void selectInterchange(Interchange itc){
        Intent data = new Intent();
        String jsonItc = new Gson().toJson(itc);

        data.putExtra(IntentExtraConstants.RESULT_TIME_ADD_DATA.getDes(), jsonItc);

        setResult(RESULT_OK, data);
        finish();
    }


}
