/*
 * Shows a service-area screen built on a five-page pager: four road tabs and one parking tab. Each
 * time the screen becomes visible it asks the presenter for service areas. The JSON reply arrives
 * in refreshApi, where online stops are grouped by freeway id, sorted by milepost and stored on
 * the User singleton. A background lookup then finds the nearest km-100 point, switches to that
 * road's tab and passes the point to the road fragments. The car-location button runs privacy, GPS
 * and permission checks in turn, then hands locations to the parking tab. The filter panel stores
 * its choices in a static flag and tells each road tab to refresh.
 */
package com.dradario.freeguide.activities.main.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.favorite.FavoriteActivity;
import com.dradario.freeguide.activities.main.service.tab.ServiceParkFragment;
import com.dradario.freeguide.activities.main.service.tab.ServiceRoadFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.LiveImageFragment;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.adapter.ServiceFilterAdapter;
import com.dradario.freeguide.adapter.ServiceFragmentStateAdapter;
import com.dradario.freeguide.databinding.FragmentServiceBinding;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.helper.ScreenSizeHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.liors.GpsService;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.enums.ServiceFilter;
import common.library.db.room.entities.RestingStop;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.service.ServiceAreaResponse;
import common.library.response.staticdata.Km100Response;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceFragment extends BaseFragment implements FragmentBackHandler, IBaseView {
    /**
     * Used as the offscreen page limit and as the loop bound over tab positions; updateFilterList
     * uses TAB_SIZE - 1 so that it only reaches the four road tabs.
     */
    private static int TAB_SIZE = 5;
    /**
     * Static and public, so every instance and any other class share one value; updateFilter
     * writes it after the filter panel is applied or cleared.
     */
    public static boolean isFilterSelected = false;
    /**
     * Guards the one-time adapter and tab setup in load(); onDestroyView resets it so a recreated
     * view gets its own adapter and mediator.
     */
    private boolean mHasLoadedOnce = false;
    private Context mcontext;
    private FragmentServiceBinding binding;

    private ServiceAreaPresenter presenter;
    private SqlOpenHelper sqlOpenHelper;
    private ServiceFragmentStateAdapter mAdapter;
    private ExecutorService locationExecutor;

    private ServiceRoadFragment road1Fragment;
    private ServiceRoadFragment road3Fragment;
    private ServiceRoadFragment road5Fragment;
    private ServiceRoadFragment road6Fragment;
    private ServiceParkFragment parkFragment;

    private SmartLocation smartLocation;
    /**
     * Indexed by tab position in onTabSelected, so the order must match tabs 0 to 4 and the size
     * must stay at TAB_SIZE, or gaList.get throws.
     */
    private ArrayList<Integer> gaList = new ArrayList<>(Arrays.asList(
            R.array.ga_30, R.array.ga_31, R.array.ga_32, R.array.ga_72, R.array.ga_28
    ));
    /**
     * Passed unchanged to each road tab's getNearest together with the nearest km-100 point.
     */
    private List<Float> userMileList = new ArrayList<>();
    /**
     * Written by getClosestKm100 on a worker thread and read by updateNearestUI on the UI thread.
     * It keeps its previous value, null at first, when the km-100 list is empty.
     */
    public Km100Response.Km100DataBean userCurrentInHsrData = null;
    private ServiceFilterAdapter filterAdapter;
    private User user;
    /**
     * Built on first use in showPermissionAlert and reused afterwards, so repeated GPS-off taps do
     * not stack dialogs.
     */
    private MaterialDialog mTipsDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("service", requestCode + "/" + resultCode);
        if (requestCode == SharingParameters.OpenPrivacyCode) {
            if (resultCode == Activity.RESULT_OK) {
                checkLocationPermission();
            }
        } else if (requestCode == 77) {
            if (resultCode == Activity.RESULT_OK)
                checkLocationPermission();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the hosting activity rather than the passed context, so dialogs and SmartLocation
        // get an activity context.
        mcontext = getActivity();
        smartLocation = SmartLocation.with(mcontext);
        user = User.getsInstance(mcontext);
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes back presses here and sends the user to the main activity's first tab
        // instead of leaving.
        MainActivity.getIns().setCurrentTab(0);
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initFragment must run before load(), because load's first pass adds those
        // same fragment instances to the adapter. The filter grid must also exist before the panel
        // is hidden.
        binding = FragmentServiceBinding.inflate(inflater, container, false);
        sqlOpenHelper = SqlOpenHelper.getInstance(requireContext());
        presenter = new ServiceAreaPresenter(this);
        initFragment();
        onViewClicked();
        initFilter();
        setFilterWindowVisible(View.GONE);
        load();
        return binding.getRoot();
    }

    private void getNearest() {
        // Runs on a plain thread because the last-location read and the distance scan over every
        // km-100 point stay off the UI thread. With no activity or no known location it stops
        // silently. Any exception, such as a bad coordinate string, is only logged.
        new Thread(() -> {
            try {
                if (getActivity() == null) return;
                if (smartLocation == null) {
                    smartLocation = SmartLocation.with(getActivity());
                }
                Location location = smartLocation.location().getLastLocation();
                if (location == null) return;
                getClosestKm100(location.getLatitude(), location.getLongitude());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        updateNearestUI();
                    });
                }
            } catch (Exception e) {
                Log.e("ServiceFragment", "getNearest error: " + e);
            }
        }).start();
    }

    private void load() {
        // After the first pass only one flag is handled: if the main activity marks the visit as
        // coming from GIS, the pager jumps to tab 0 and the flag is cleared so the jump happens
        // once.
        if (mHasLoadedOnce) {
            if (MainActivity.getIns().is_from_gis) {
                binding.vpService.setCurrentItem(0, false);
                MainActivity.getIns().is_from_gis = false;
            }
        } else {
            Load();
            mHasLoadedOnce = true;
        }
    }

    private void Load() {
        initAdapter();
        initUI();
    }

    private void initUI() {
        // Portrait (orientation 1) uses 38/700 of the screen height and landscape uses 38/340. For
        // example, a 1920 px portrait height gives 1920*38/700 = 104 px, and a 1080 px landscape
        // height gives 120 px. Multiplying before the integer division keeps the fraction from
        // being lost.
        int deviation = getResources().getConfiguration().orientation == 1 ? 38 : 38;
        int denominator = getResources().getConfiguration().orientation == 1 ? 700 : 340;
        if (getResources().getConfiguration().orientation == 1) {
            binding.tabService.getLayoutParams().height = ScreenSizeHelper.getScreenSize(mcontext).getHeight() * deviation / denominator;
        } else {
            binding.tabService.getLayoutParams().height = ScreenSizeHelper.getScreenSize(mcontext).getHeight() * deviation / denominator;
        }
        binding.vpService.setAdapter(mAdapter);
        // With swiping off, pages change only through tab taps or setCurrentItem calls such as
        // openPark and updateNearestUI.
        binding.vpService.setUserInputEnabled(false);//禁止滑動切換頁面
        // A limit of TAB_SIZE keeps all five pages created, so later calls that reach the
        // fragments by position find live instances.
        binding.vpService.setOffscreenPageLimit(TAB_SIZE);
        // The mediator gets autoRefresh true and smoothScroll false, so tab switches jump without
        // animation.
        new TabLayoutMediator(binding.tabService, binding.vpService, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets a custom view. Positions 0 to 3 show a road icon, and position 4
                // shows only the find-car text. Any other position throws, so the adapter must
                // hold exactly five pages.
                View v = LayoutInflater.from(mcontext).inflate(R.layout.tab_service_item_view, null);
                TextView title = v.findViewById(R.id.iv_tab_txt);
                ImageView ivTop = v.findViewById(R.id.iv_tab_icon);
                autoText(title);
                switch (position) {
                    case 0:
                        // Only tab 0 gets the selected background while the tabs are built,
                        // because it starts selected; the others get it from the selection
                        // listener.
                        tab.view.setBackgroundResource(R.mipmap.tab_bg1);
                        ivTop.setImageResource(R.mipmap.change_1);
                        title.setContentDescription(getString(R.string.contentDescription_car_tab_freeyway1));
                        break;
                    case 1:
                        ivTop.setImageResource(R.mipmap.change_3);
                        title.setContentDescription(getString(R.string.contentDescription_car_tab_freeyway3));
                        break;
                    case 2:
                        ivTop.setImageResource(R.mipmap.change_5);
                        title.setContentDescription(getString(R.string.contentDescription_car_tab_freeyway5));
                        break;
                    case 3:
                        ivTop.setImageResource(R.mipmap.change_6);
                        title.setContentDescription(getString(R.string.contentDescription_car_tab_freeyway6));
                        break;
                    case 4:
                        title.setContentDescription(getString(R.string.find_car));
                        title.setText(R.string.find_car);
                        break;
                    default:
                        throw new IllegalStateException("Invalid position : " + position);
                }
                tab.setCustomView(v);
            }
        }).attach();
        // Restores a non-zero page without animation, for example when the pager kept its position
        // after the tabs were rebuilt.
        int tabPosition = binding.vpService.getCurrentItem();

        if (tabPosition != 0) {
            KLog.e("", "tabPosition :" + tabPosition);
            binding.vpService.setCurrentItem(tabPosition, false);
        }
        binding.tabService.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        tab.view.setBackgroundResource(R.mipmap.tab_bg1);
                        // Position 4 (parking) shows the car-GPS button and hides the filter
                        // button; the road tabs do the opposite, because filtering applies only to
                        // road lists.
                        binding.ibtnCarGps.setVisibility(position == 4 ? View.VISIBLE : View.INVISIBLE);
                        binding.ibtnFilter.setVisibility(position == 4 ? View.INVISIBLE : View.VISIBLE);
                        gaSelectContent(gaList.get(position));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        KLog.i("", "onTabUnselected :" + tab.getPosition());
                        // A tab that loses selection goes back to the plain pale teal background,
                        // so only the current tab shows the selected image.
                        tab.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pale_teal));
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
    }

    private void initFragment() {
        // Road numbers 1, 3, 5 and 6 match the freeway ids that updateNearestUI maps to tab
        // indexes 0 to 3.
        road1Fragment = ServiceRoadFragment.newInstance(1);
        road3Fragment = ServiceRoadFragment.newInstance(3);
        road5Fragment = ServiceRoadFragment.newInstance(5);
        road6Fragment = ServiceRoadFragment.newInstance(6);
        parkFragment = new ServiceParkFragment();
        KLog.e("", "ServiceRoadFragment :\n" + road1Fragment + "\n" + road3Fragment + "\n"
                + road5Fragment + "\n" + road6Fragment + "\n" + parkFragment);
    }

    private void initAdapter() {
        // The order of addFragment calls sets the tab positions. Elsewhere this class casts
        // createFragment(i) to these types (road for 0 to 3, park for 4), so the order must not
        // change.
        mAdapter = new ServiceFragmentStateAdapter(getActivity());
        KLog.e("", "mAdapter:" + mAdapter);
        mAdapter.addFragment(road1Fragment);
        mAdapter.addFragment(road3Fragment);
        mAdapter.addFragment(road5Fragment);
        mAdapter.addFragment(road6Fragment);
        mAdapter.addFragment(parkFragment);

        // Only logs what each position returns.
        for (int i = 0; i < TAB_SIZE; i++)
            KLog.e("", "ServiceRoadFragment :" + mAdapter.createFragment(i));
    }

    public void openPark() {
        // Public entry that jumps straight to the parking tab without animation; it requires that
        // onCreateView has already run so that binding exists.
        binding.vpService.setCurrentItem(4, false);
    }

    @Override
    protected void onVisible() {
        // Each time the screen becomes visible, it logs the screen, fetches service areas again
        // and runs load(). This means the nearest-tab jump in updateNearestUI can repeat on every
        // visit.
        super.onVisible();
        gaScreenName(R.string.ga_service);
        getServices();
        load();
    }

    private void getServices() {
        KLog.d("", "");
        // The reply comes back through refreshApi, which drives the grouping and the nearest-point
        // lookup.
        presenter.connServiceAreas(-1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.d("", "Service:" + this);
        // Resetting the flag makes the next onCreateView build a new adapter and tabs. shutdownNow
        // cancels pending last-location tasks. Clearing the field lets the next permission grant
        // create a fresh executor instead of submitting to a terminated one.
        mHasLoadedOnce = false;
        // 停止並清理 executor
        if (locationExecutor != null) {
            locationExecutor.shutdownNow();
            locationExecutor = null;
        }
    }

    public void onViewClicked() {
        // Tapping the gray backdrop closes the filter panel without applying it, so the button
        // state and the static flag stay as they were.
        binding.ibtnCarGps.setOnClickListener(v -> {
            getCarGps();
        });
        binding.ibtnFilter.setOnClickListener(v -> {
            openFilterView();
        });

        binding.ibtnFavorite.setOnClickListener(v -> {
            gotoFavorite();
        });

        binding.grayView.setOnClickListener(v -> {
            setFilterWindowVisible(View.GONE);
        });

        binding.btnAll.setOnClickListener(v -> {
            updateFilter(true);
        });
        binding.btnSure.setOnClickListener(v -> {
            updateFilter(false);
        });
    }

    private void gotoFavorite() {
        start_intent(new Intent(getActivity(), FavoriteActivity.class)
                        .putExtra(IntentExtraConstants.FAVORITE_MODE.getDes(), "service"),
                R.anim.in_bottom, R.anim.fade_out);
        gaSelectContent(R.array.ga_75);
    }

    private void openFilterView() {
        // isShown is true only when the panel and all its ancestors are visible, so the button
        // toggles the panel open or closed.
        boolean isFilterViewOn = binding.cLayFilter.isShown();
        KLog.d("", "isFilterViewOn " + isFilterViewOn);
        setFilterWindowVisible(isFilterViewOn ? View.GONE : View.VISIBLE);
        gaSelectContent(R.array.ga_76);
    }

    private void getCarGps() {//定位
        checkLocationPermission();
        gaSelectContent(R.array.ga_26);//定位
    }

    private void initFilter() {
        // Column counts depend on device type and orientation: phones use 4 columns in portrait
        // and 7 in landscape, tablets use 7 and 10. This method runs again from
        // onConfigurationChanged to pick up the new count.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        filterAdapter = new ServiceFilterAdapter(requireContext());
        GridLayoutManager gridLayoutManager = null;
        if (!isTablet) {
            gridLayoutManager = getResources().getConfiguration().orientation == 1 ? new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false) :
                    new GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false);//由上而下，從第x個開始 不轉置
        } else {
            gridLayoutManager = getResources().getConfiguration().orientation == 1 ? new GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false) :
                    new GridLayoutManager(requireContext(), 10, RecyclerView.VERTICAL, false);//由上而下，從第x個開始 不轉置
        }
        KLog.d("", "tabletSize " + isTablet);
        binding.rvFilter.setLayoutManager(gridLayoutManager);
        binding.rvFilter.setItemAnimator(new DefaultItemAnimator());
        binding.rvFilter.setAdapter(filterAdapter);
    }

    private void setFilterWindowVisible(int visible) {
        binding.grayView.setVisibility(visible);
        binding.cLayFilter.setVisibility(visible);
    }

    private void updateFilter(boolean clear) {
        if (clear) {//全選 全關
            // The clear path drops every selection and forces the flag false. The confirm path
            // recomputes the flag from the enum. Either way the filter button's selected state,
            // the road lists and the panel visibility are updated together.
            filterAdapter.clearAllSelected();
            isFilterSelected = false;
        } else {
            isFilterSelected = isFilterSelected();
        }
        binding.ibtnFilter.setSelected(isFilterSelected);
        updateFilterList();
        setFilterWindowVisible(View.GONE);
    }

    private boolean isFilterSelected() {
        // ORs the selected flag of every ServiceFilter value, so the result is true when at least
        // one filter is on and false when none are.
        Boolean isFilterSelected = false;
        for (ServiceFilter filter : ServiceFilter.values()) {
            isFilterSelected |= filter.isSelected();
        }
        return isFilterSelected;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KLog.d("", "Override :" + newConfig.orientation);
        // Builds a blank Configuration that carries only the persisted language (default "zh_tw")
        // and pushes it into the resources, so a rotation keeps the app's language. The filter
        // grid is then rebuilt for the new orientation.
        Configuration configuration = new Configuration();
        configuration.setLocale(new Locale(LanguageHandler.getPersistedData(getActivity(), "zh_tw")));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        initFilter();
    }

    private void checkLocationPermission() {
        // Three gates run in order: privacy consent, then GPS provider availability, then the
        // runtime location permissions. Only when all three pass are locations requested.
        KLog.d("", "getClosestKm100 btn_car_gps privacy:" + is_agree_to_privacy() + "\nisGpsAvailable :" + smartLocation.location().state().isGpsAvailable());
        if (is_agree_to_privacy()) {
            if (smartLocation.location().state().isGpsAvailable()) {
                Dexter.withActivity(getActivity())
                        .withPermissions(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                KLog.i("", "btn_car_gps click :" + permissions);
                                // Continues straight to the system prompt without showing a custom
                                // rationale.
                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {

                                KLog.i("", "btn_car_gps click :" + report.areAllPermissionsGranted());
                                if (report.areAllPermissionsGranted()) {
                                    user.setDeny_gps_agree(false);
                                    // The executor is created lazily and reused until
                                    // onDestroyView shuts it down.
                                    if (locationExecutor == null) {
                                        locationExecutor = Executors.newSingleThreadExecutor();
                                    }
                                    // The last known location is read on the executor and handed
                                    // to getLocation on the UI thread. At the same time a one-shot
                                    // fix is started, so the parking tab can get up to two
                                    // locations per tap: a quick cached one and then a fresh one.
                                    locationExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (getActivity() == null || smartLocation == null) return;
                                                Location lastLocation = smartLocation.location().getLastLocation();
                                                KLog.i("", "getClosestKm100 btn_car_gps click lastLocation:" + lastLocation);
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getLocation(lastLocation);
                                                        }
                                                    });
                                                }
                                            } catch (Exception e) {
                                                KLog.e("ServiceFragment", "getLastLocation error: " + e.getMessage());
                                            }
                                        }
                                    });
                                    GpsService.getInstance(getActivity()).start_one_fix(LiveImageFragment.BEST_EFFORT_, new OnLocationUpdatedListener() {
                                        @Override
                                        public void onLocationUpdated(Location location) {
                                            KLog.e("", "getClosestKm100 btn_car_gps" + location);
                                            getLocation(location);
                                        }
                                    });
                                } else {
                                    // Records the denial on the User singleton; no location is
                                    // requested in this case.
                                    user.setDeny_gps_agree(true);
                                }
                            }
                        }).withErrorListener(
                                new PermissionRequestErrorListener() {
                                    @Override
                                    public void onError(DexterError error) {
                                        Toast.makeText(getActivity(), "定位權限異常", Toast.LENGTH_SHORT).show();
                                    }
                                })
                        .check();
            } else {
                KLog.v("", " getClosestKm100 tabPosition " + binding.vpService.getCurrentItem());
                // With GPS off, the alert appears only on the parking tab; on the road tabs the
                // tap does nothing.
                if (binding.vpService.getCurrentItem() == 4) {
                    showPermissionAlert();
                }
            }
        } else {
            // Without privacy consent, the privacy page opens in mode 2, and its result returns to
            // onActivityResult under OpenPrivacyCode.
            start_intent(new Intent(getActivity(), PrivacyWebActivity.class)
                    .putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2), SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
        }
    }

    private void showPermissionAlert() {
        if (mTipsDialog == null)
            mTipsDialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.open_gps_to_use)
                    .content(R.string.open_gps_tips)
                    .positiveText(R.string.open)
                    .negativeText(R.string.cancel)
                    .positiveColorRes(R.color.sure_color).negativeColorRes(R.color.sure_color)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Request code 77 is the one onActivityResult checks to retry the
                            // location flow when the user comes back from the settings screen.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 77);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    })
                    .show();
        else if (!mTipsDialog.isShowing())
            mTipsDialog.show();
    }

    private void getLocation(Location location) {
        KLog.v("", "getClosestKm100 tabPosition " + binding.vpService.getCurrentItem());
        // Locations are used only while the parking tab (position 4) is current. On a road tab, or
        // if the user switched tabs before the fix arrived, the location is dropped.
        int blockNo = binding.vpService.getCurrentItem();
        if (blockNo == 4) {
            ((ServiceParkFragment) mAdapter.createFragment(blockNo)).get_location(location, "");
        }
    }

    public void getClosestKm100(double mUserLat, double mUserLng) {

        // The km-100 points are loaded from SQLite only when the User cache is empty, so later
        // calls reuse the cached list.
        if (user.getRestingKm100Beans().isEmpty()) {
            user.setRestingKm100Beans(sqlOpenHelper.getRestingStopKm100());
        }
        ArrayList<Km100Response.Km100DataBean> restingKm100Beans = user.getRestingKm100Beans();
        // This is a linear scan that keeps the closest point found so far. For example, with
        // distances 5, 3, 0, 2: A (5) starts as best, B (3) replaces it, and C (0) replaces B. At
        // the fourth point currentDistance is 0, so nothing changes and the loop breaks, because
        // no point can be closer than zero.
        for (int i = 0; i < restingKm100Beans.size(); i++) {
            Km100Response.Km100DataBean data = restingKm100Beans.get(i);
            if (i == 0) {
                userCurrentInHsrData = data;
            } else {
                // Coordinates are stored as strings and parsed with Double.valueOf. A non-numeric
                // value throws, and when called from getNearest that exception is caught and
                // logged there.
                double newDistance = WayHelper.getIns()
                        .getDistance(
                                mUserLat, mUserLng,
                                Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())
                        );
                double currentDistance = WayHelper.getIns()
                        .getDistance(
                                mUserLat, mUserLng,
                                Double.valueOf(userCurrentInHsrData.getLatitude()), Double.valueOf(userCurrentInHsrData.getLongitude())
                        );
                if (currentDistance > newDistance) {
                    userCurrentInHsrData = data;
                }
                if (currentDistance == 0) break;
            }
        }
    }

    private void updateNearestUI() {
        if (userCurrentInHsrData != null) {
            if (getActivity() == null) return;
            KLog.w("", "getClosestKm100 userCurrentInHsrData " + userCurrentInHsrData
                    + "\n Road :" + userCurrentInHsrData.getFreewayid());
            int index = 0;
            // Freeway ids "1", "3", "5" and "6" map to tabs 0 to 3; any other id leaves index at
            // 0, the first road tab.
            switch (userCurrentInHsrData.getFreewayid()) {
                case "1": {
                    index = 0;
                }
                break;
                case "3": {
                    index = 1;
                }
                break;
                case "5": {
                    index = 2;
                }
                break;
                case "6": {
                    index = 3;
                }
                break;
            }
            binding.vpService.setCurrentItem(index, false);
            // Every ServiceRoadFragment found in the activity's fragment manager is matched by
            // simple class name and given the nearest point, so each road tab can mark it.
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.getClass().getSimpleName().equals("ServiceRoadFragment")) {
                    ((ServiceRoadFragment) fragment).getNearest(userMileList, userCurrentInHsrData);
                }
            }
        }
    }

    private void updateFilterList() {
        // Only positions 0 to 3 are visited, because position 4 holds the ServiceParkFragment and
        // the cast to ServiceRoadFragment would fail there.
        for (int i = 0; i < TAB_SIZE - 1; i++) {
            Fragment fragment = mAdapter.createFragment(i);
            ((ServiceRoadFragment) fragment).updateFilterList();
            KLog.v("", " fragment " + fragment + "\nf.getClass().getSimpleName()" + fragment.getClass().getSimpleName());
        }
    }

    @Override
    public void noInternetView(boolean b) {

    }

    @Override
    public void refreshViewFail(String msgShow) {

    }

    @Override
    public void refreshApi(Object results) {
        // The presenter's result is expected to be the raw JSON string. A null result is ignored,
        // and a non-String result would fail the cast.
        if (results == null)
            return;
        ServiceAreaResponse response = new Gson().fromJson((String) results, ServiceAreaResponse.class);
        if (response != null && response.getResponse() != null) {
            setServiceAreaArray(response.getResponse().getService());
        }
    }

    private void setServiceAreaArray(ArrayList<RestingStop> serviceArea_servies) {
        // Groups stops by freeway id. For example, online stops with ids "1", "1" and "3" give one
        // list of two and one list of one. Stops whose online value is not 1 are dropped.
        HashMap<String, ArrayList<RestingStop>> data = new HashMap<>();
        for (RestingStop elements : serviceArea_servies) {
            if (elements.isOnline() == 1) {//只保留上線的服務
                if (data.containsKey(elements.getFreewayId())) {
                    data.get(elements.getFreewayId()).add(elements);
                } else {
                    ArrayList<RestingStop> areaStops = new ArrayList<>();
                    areaStops.add(elements);
                    data.put(elements.getFreewayId(), areaStops);
                }
            }
        }
        for (String index : data.keySet()) {
            KLog.d("", "keySet index :" + index + ",size:" + data.get(index).size());
            // The key is parsed as an int to pick the road slot on User, so a non-numeric freeway
            // id throws here. Each list is sorted before it is stored.
            user.setRoad(Integer.parseInt(index), sortAreaService(data.get(index)));
        }
        // Starts the nearest-point lookup only after all roads are stored, so the road tabs
        // notified by updateNearestUI can read fresh lists.
        getNearest();
    }

    private ArrayList<RestingStop> sortAreaService(ArrayList<RestingStop> restingStops) {
        // Sorts in place by milepost parsed as a float, ascending, and returns the same list. For
        // example, "12.5" comes before "100", which a plain string comparison would put in the
        // opposite order.
        Collections.sort(restingStops, new Comparator<RestingStop>() {
            @Override
            public int compare(RestingStop t2, RestingStop t1) {
                return (Float.valueOf(t2.getMilepost()) < Float.valueOf(t1.getMilepost())) ? -1 :
                        ((Float.valueOf(t2.getMilepost()) > Float.valueOf(t1.getMilepost())) ? 1 : 0);
            }
        });
        return restingStops;
    }

    @Override
    public void updateView() {

    }

}
