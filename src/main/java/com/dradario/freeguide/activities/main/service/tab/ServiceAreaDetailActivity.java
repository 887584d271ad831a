/*
 * Shows one service area's details: name, photo, gas and dining info, facility icons, parking
 * status, EV charging and a CCTV entry. onCreate inflates the binding, shows a no-internet notice
 * when offline, and asks the presenter for the area whose id came in the intent, closing when no
 * id was given. refreshApi takes a JSON string, parses it into serviceData, falling back to an
 * area JSON passed in the intent, and then fills every section. Gallery and CCTV navigation only
 * act once serviceData is set, and the find-car button returns RESULT_OK to the caller.
 */
package com.dradario.freeguide.activities.main.service.tab;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.service.ServiceAreaPresenter;
import com.dradario.freeguide.activities.main.service.ServiceCctvDetailActivity;
import com.dradario.freeguide.adapter.RvChargeAdapter;
import com.dradario.freeguide.databinding.ActivityServiceAreaDetailBinding;
import com.dradario.freeguide.helper.ScreenSizeHelper;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;
import common.library.db.room.entities.Charging;
import common.library.db.room.entities.ParkSpace;
import common.library.db.room.entities.RestingStop;
import common.library.response.service.ServiceAreaResponse;

import java.util.ArrayList;

public class ServiceAreaDetailActivity extends BaseActivity implements IBaseView {
    private ActivityServiceAreaDetailBinding binding;
    private ServiceAreaPresenter presenter;
    private Gson gson;
    /**
     * Null until refreshApi runs, which is why the navigation handlers check it first.
     */
    private RestingStop serviceData;

    /**
     * Created on the first charging render and reused afterward, so later refreshes only replace
     * its data.
     */
    private RvChargeAdapter adapter;

    public ServiceAreaDetailActivity() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    private void setClickListeners() {
        // Registers all click listeners; this runs once from onCreate.
        binding.btnClose.setOnClickListener(v -> onBackPressed());

        binding.imgRestzoomIn.setOnClickListener(v -> gotoGalleryActivity());

        binding.imgRest.setOnClickListener(v -> gotoGalleryActivity());

        // Sets RESULT_OK before closing so the caller can tell this button apart from a plain
        // close, which leaves the result at its default.
        binding.btnFindCar.setOnClickListener((v) -> {
            KLog.d("","btn_find_car");
            setResult(RESULT_OK);
            startGoogleAnalyticsEvent("服務區尋車", "服務區內容-尋車");
            gaSelectContent(R.array.ga_27);
            onBackPressed();
        });
        binding.ibtnServiceCctv.setOnClickListener(v-> {
            gotoCctvDetail();
        });
    }

    private void gotoCctvDetail() {
        // Opens the CCTV screen only when at least one camera exists, passing the whole area as
        // JSON.
        if (serviceData != null && !serviceData.getCctvs().isEmpty()) {
            gaSelectContent(R.array.ga_74);
            start_intent(new Intent(this, ServiceCctvDetailActivity.class).putExtra(IntentExtraConstants.SERVICE_AREA_DATA.getDes(), gson.toJson(serviceData)), R.anim.slide_right_to_left, R.anim.fade_out);
        }
    }

    private void gotoGalleryActivity() {
        // Supplies the title and image list under the same extra keys GalleryActivity reads.
        if (serviceData != null)
            start_intent(new Intent(this, GalleryActivity.class)
                            .putExtra(IntentExtraConstants.GALLERY_TITLE.getDes(), serviceData.getServiceName())
                            .putExtra(IntentExtraConstants.GALLERY_DATA.getDes(), serviceData.getImagesList())
                    , R.anim.slide_right_to_left, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceAreaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!MainActivity.getInternetConnect()) {
            binding.txtNoInternet.setVisibility(View.VISIBLE);
        }
        presenter = new ServiceAreaPresenter(this);
        // -1 is the "no id" sentinel; once it is ruled out, the second read's default of 0 is
        // never returned.
        if (getIntent().getIntExtra(IntentExtraConstants.SERVICE_AREA_ID.getDes(), -1) != -1) {
            int restId = getIntent().getIntExtra(IntentExtraConstants.SERVICE_AREA_ID.getDes(), 0);
            presenter.connServiceAreas(restId);
        } else
            onBackPressed();
        gson = new Gson();
        setClickListeners();
    }

    private void setChargeData() {
        // The first call wires up the RecyclerView; later calls just swap in the new charge list.
        if (adapter == null) initAdapter();
        else adapter.setData(serviceData.getChargeList());
    }

    private void initAdapter() {
        adapter = new RvChargeAdapter(this);
        adapter.setData(serviceData.getChargeList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCharge.setLayoutManager(layoutManager);
        binding.rvCharge.setItemAnimator(new DefaultItemAnimator());
        binding.rvCharge.setAdapter(adapter);
    }

    /**
     * A null or empty value hides the whole row layout instead of showing a blank field; for the
     * special message the row and the text are the same view.
     */
    private void setInfoVisible(String data, View layout, TextView setInfo) {
        if (data != null && !data.isEmpty()) {
            setInfo.setText(data);
        } else
            layout.setVisibility(View.GONE);

    }

    private void set_service_data() {
        binding.restName.setText(serviceData.getServiceName());

        // When images exist, the main image is scaled to fill the view, with img_sub shown if
        // loading fails.
        if (serviceData.getImagesList().equals(""))
            binding.imgLayout.setVisibility(View.GONE);
        else
            Picasso.get()
                    .load(serviceData.getImageInfo())
                    .error(R.mipmap.img_sub)
                    .fit()
                    .centerCrop()
                    .into(binding.imgRest);

        // Each section is hidden whole when its flag is false; otherwise each row inside hides on
        // its own through setInfoVisible.
        if (serviceData.isGasText()) {
            setInfoVisible(serviceData.getGasStation(), binding.gasNameLayout, binding.serviceGas);
            setInfoVisible(serviceData.getGasPhone(), binding.gasPhoneLayout, binding.serviceGasPhone);

        } else binding.gasLayout.setVisibility(View.GONE);

        if (serviceData.isDine()) {
            setInfoVisible(serviceData.getDineStation(), binding.dineNameLayout, binding.dineShop);
            setInfoVisible(serviceData.getDinePhone(), binding.dinePhoneLayout, binding.dinePhone);
        } else binding.dineLayout.setVisibility(View.GONE);

        binding.lLayServiceCctv.setVisibility(serviceData.getCctvs().isEmpty() ? View.GONE : View.VISIBLE);

        setIcons();
        parkingInfo();
        chargeInfo();

        setInfoVisible(serviceData.getCounterInformation(), binding.vendorLayout, binding.serviceVendor);

        setInfoVisible(serviceData.getServicePhone(), binding.phoneLayout, binding.servicePhone);

        setInfoVisible(serviceData.getAddress(), binding.addrLayout, binding.serviceAddress);

        setInfoVisible(serviceData.getUrl(), binding.webLayout, binding.serviceWebsite);

        setInfoVisible(serviceData.getServiceFeatures(), binding.lLayFuture, binding.serviceFuture);

        setInfoVisible(serviceData.getSpecialMessage(), binding.txtSpecial, binding.txtSpecial);


    }

    private void chargeInfo() {
        // Without charging, the section is hidden and the adapter is never created.
        if (!serviceData.hasCharge()) {
            binding.lLayChargeInfo.setVisibility(View.GONE);
            return;
        }

        binding.lLayChargeInfo.setVisibility(View.VISIBLE);

        setChargeData();

        ArrayList<Charging> chargeList = serviceData.getChargeList();

        // Gathers the distinct operator names, phones and rates across all chargers, later
        // concatenated into one line each.
        ArrayList<String> operatorName = new ArrayList<>(), operatorTel = new ArrayList<>();
        ArrayList<String> charge = new ArrayList<>();
        for (Charging data : chargeList) {
            operatorName = setChargeData(operatorName, data.getOperatorName());
            operatorTel = setChargeData(operatorTel, data.getOperatorTel());
            charge = setChargeData(charge, data.getChargingRate());
        }

        // With more than one distinct operator, rates are rebuilt with their operator as a prefix
        // so each stays attributable; e.g. chargers A at 10 and B at 12 give "A:10 / B:12", while
        // one operator with rates 10 and 12 gives "10 / 12".
        if (operatorName.size() > 1) {
            charge.clear();
            for (Charging data : chargeList) {
                charge = setChargeData(charge, data.getOperatorName() + ":" + data.getChargingRate());
            }
        }

        KLog.w("","serviceData.getChargingDesc():" + serviceData.getChargingDesc());

        binding.dineShopCharge.setText(String.join("", operatorName));
        binding.dinePhoneCharge.setText(String.join("", operatorTel));
        binding.dineRateCharge.setText(String.join("", charge));
        binding.chargeHint.setText(serviceData.getChargingDesc());

    }


    /**
     * The first value is always added as is, even if empty; later values are skipped when empty or
     * equal to a stored string and otherwise get a " / " prefix, so ["A"] plus "B" joins to "A /
     * B". The same list is mutated and returned.
     */
    private ArrayList<String> setChargeData(ArrayList<String> dataList, String newData) {
        if (dataList.isEmpty()) {
            dataList.add(newData);
        } else if (!newData.isEmpty() && !dataList.contains(newData)) {
            dataList.add(" / " + newData);
        }

        return dataList;
    }

    /**
     * Direction ids 2 and 4 show only the N space and 1 and 3 only the S space; 5 and 6 show a
     * shared N space or separate N and S spaces. Any other id leaves the parking views unchanged.
     */
    private void parkingInfo() {
        String driection_opt = serviceData.getDirectionId();
        switch (driection_opt) {
            case "2":
            case "4":
                ParkSpace parkSpace = serviceData.getPark("N");
                if (parkSpace != null) {
                    parkView(parkSpace, serviceData.parkDir() + parkSpace.getInfo(), binding.spaceOneLayout,
                            binding.spaceOneTitle, R.string.detail_park_space, binding.serviceSpaceOne);
                    binding.spaceTwoLayout.setVisibility(View.GONE);
                }
                break;

            case "1":
            case "3":
                parkSpace = serviceData.getPark("S");
                if (parkSpace != null) {
                    parkView(parkSpace, serviceData.parkDir() + parkSpace.getInfo(), binding.spaceOneLayout,
                            binding.spaceOneTitle, R.string.detail_park_space, binding.serviceSpaceOne);
                    binding.spaceTwoLayout.setVisibility(View.GONE);
                }
                break;
            case "5":
            case "6":

                //先找shareAll，
                if (serviceData.isParkShare()) {
                    // A shared lot is looked up under "N" and shown alone in the first slot with
                    // the direction prefix.
                    parkSpace = serviceData.getPark("N");
                    if (parkSpace != null) {
                        binding.spaceTwoLayout.setVisibility(View.GONE);
                        parkView(parkSpace, serviceData.parkDir() + parkSpace.getInfo(), binding.spaceOneLayout,
                                binding.spaceOneTitle, R.string.detail_park_space, binding.serviceSpaceOne);
                    } else {
                        binding.spaceOneLayout.setVisibility(View.GONE);
                        binding.spaceTwoLayout.setVisibility(View.GONE);
                    }
                } else {

                    ParkSpace parkSpaceN = serviceData.getPark("N");
                    ParkSpace parkSpaceS = serviceData.getPark("S");
                    if (parkSpaceN == null && parkSpaceS == null) {
                        binding.spaceOneLayout.setVisibility(View.GONE);
                        binding.spaceTwoLayout.setVisibility(View.GONE);
                    } else {
                        // Each side fills its own slot, so either may be missing; id 6 uses the
                        // _n/_s titles and 5 the _w/_e titles.
                        if (parkSpaceN != null)
                            parkView(parkSpaceN, parkSpaceN.getInfo(), binding.spaceOneLayout, binding.spaceOneTitle,
                                    driection_opt.equals("6") ? R.string.detail_park_space_n : R.string.detail_park_space_w, binding.serviceSpaceOne);
                        if (parkSpaceS != null)
                            parkView(parkSpaceS, parkSpaceS.getInfo(), binding.spaceTwoLayout, binding.spaceTwoTitle,
                                    driection_opt.equals("6") ? R.string.detail_park_space_s : R.string.detail_park_space_e, binding.serviceSpaceTwo);
                    }
                }
                break;
        }
    }

    private void setIcons() {
        binding.layIcons.iconWc.setVisibility(serviceData.isWc() ? View.VISIBLE : View.GONE);
        binding.layIcons.iconFood.setVisibility(serviceData.isDine() ? View.VISIBLE : View.GONE);
        binding.layIcons.iconVendor.setVisibility(serviceData.isVendor() ? View.VISIBLE : View.GONE);
        binding.layIcons.iconGas.setVisibility(serviceData.isGas() ? View.VISIBLE : View.GONE);
        binding.layIcons.iconCharge.setVisibility(serviceData.hasCharge() ? View.VISIBLE : View.GONE);
        binding.layIcons.iconRest.setVisibility(serviceData.isRest() ? View.VISIBLE : View.GONE);
        binding.layIcons.iconPray.setVisibility(serviceData.isPray() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the slot, colors the text from the space's color resource and puts its icon to the
     * right of the text. setBounds to 33dp square is needed because setCompoundDrawables draws
     * with the drawable's current bounds.
     */
    private void parkView(ParkSpace parkSpace, String info, LinearLayout layout,
                          TextView title, int string_res, TextView txtInfo) {
        layout.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText(getString(string_res));
        txtInfo.setText(info);
        txtInfo.setTextColor(getResources().getColor(parkSpace.getColor()));


        Drawable img = ContextCompat.getDrawable(this, parkSpace.getImgRes());
        img.setBounds(0, 0, (int) ScreenSizeHelper.convertDpToPixel(33, this)
                , (int) ScreenSizeHelper.convertDpToPixel(33, this));
        txtInfo.setCompoundDrawables(null, null, img, null);
    }

    @Override
    public void noInternetView(boolean isShow) {

    }

    @Override
    public void refreshApi(Object data) {
        // A missing parsed response falls back to the area JSON from the intent; otherwise the
        // first service in the response is shown.
        ServiceAreaResponse res = gson.fromJson((String) data, ServiceAreaResponse.class);
        if (res == null || res.getResponse() == null) {
            serviceData = gson.fromJson(getIntent().getStringExtra(IntentExtraConstants.SERVICE_AREA_DATA.getDes()), RestingStop.class);
        } else {
            serviceData = res.getResponse().getService().get(0);
        }
        set_service_data();
    }

    @Override
    public void refreshViewFail(String errorMag) {

    }

    @Override
    public void updateView() {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
