/*
 * Lists the online resting stops of one freeway, chosen by the "fragment_index" argument, and
 * marks the stop closest ahead of the user. Each onResume runs load, which asks the presenter for
 * service areas when connected. The reply comes back to refreshApi as a JSON string and is then
 * kept by freeway and online flag, sorted by milepost, stored in the shared User under the index,
 * and shown through updateFilterList. getNearest is called from outside with recent mileposts and
 * the current position; it derives a travel direction and scrolls the list to the nearest stop in
 * that direction. Filter state comes from the static ServiceFragment.isFilterSelected and the
 * ServiceFilter values.
 */
package com.dradario.freeguide.activities.main.service.tab;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.service.ServiceAreaPresenter;
import com.dradario.freeguide.activities.main.service.ServiceCctvDetailActivity;
import com.dradario.freeguide.activities.main.service.ServiceFragment;
import com.dradario.freeguide.adapter.ServiceAreaAdapter;
import com.dradario.freeguide.databinding.FragmentServiceRoadBinding;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseFragment;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.Constants;
import common.IntentExtraConstants;
import common.enums.ServiceFilter;
import common.library.db.room.entities.RestingStop;
import common.library.response.service.ServiceAreaResponse;
import common.library.response.staticdata.Km100Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ServiceRoadFragment extends BaseFragment implements FragmentBackHandler, IBaseView {
    private Gson gson;
    private FragmentServiceRoadBinding binding;
    private ServiceAreaAdapter areaAdapter;
    private User user;
    private ServiceAreaPresenter presenter;
    /**
     * Holds the output of the last filterRoad call. scrollToNearest reads it to find a row while a
     * filter is on, so it only matches the screen after updateFilterList has run with a filter
     * selected.
     */
    private ArrayList<RestingStop> filterList = new ArrayList<>();
    /**
     * Set only by the pull-to-refresh gesture, so refreshApi stops the refresh spinner only for
     * requests that the gesture started.
     */
    private boolean refresh_flag = false;
    /**
     * Freeway id shown by this page, or -1 until onCreateView reads the argument. It is compared
     * with parsed freeway ids and also used as the key for the User's stored roads.
     */
    private int index = -1;
    /**
     * scrollToNearest only tests the values 3 and 4. This starts at 3 and changes only when
     * getUserDir receives more than two mileposts.
     */
    private int userCurrentDir = 3;

    /**
     * The index goes into the arguments bundle rather than a field, so it is still present when
     * the system recreates the fragment; onCreateView reads it back.
     */
    public static ServiceRoadFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("fragment_index", index);
        ServiceRoadFragment fragment = new ServiceRoadFragment();
        fragment.setArguments(args);
        KLog.v("", "this :" + fragment + "\n");
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        MainActivity.getIns().setCurrentTab(0);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // FIND_CAR_REQUEST_CODE is the request code given when the service area detail screen is
        // opened in setAdapter. A successful return switches the service pager to page 4.
        if ((requestCode == Constants.FIND_CAR_REQUEST_CODE) && (resultCode == RESULT_OK)) {
            ViewPager2 vpService = getActivity().findViewById(R.id.vpService);
            vpService.setCurrentItem(4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentServiceRoadBinding.inflate(inflater, container, false);
        presenter = new ServiceAreaPresenter(this);
        // With no arguments, index stays -1, and set_service_area_array then keeps only stops
        // whose freeway id parses to -1.
        Bundle Bundle = getArguments();
        if (Bundle != null) {
            index = Bundle.getInt("fragment_index");
        }
        setSwipeRefresh();
        setAdapter();
        return binding.getRoot();
    }

    private void setSwipeRefresh() {
        // The flag is set before the request so that refreshApi can turn off the spinner when the
        // reply arrives.
        binding.swiperefresh.setOnRefreshListener(() -> {
            refresh_flag = true;
            getServices();
        });
    }

    /**
     * Runs on every resume. It creates gson and user, which the click handlers in setAdapter and
     * set_service_area_array rely on. Without a connection it only shows the no-internet text and
     * leaves the current list in place.
     */
    private void load() {
        gson = new Gson();
        user = User.getsInstance(getActivity());
        KLog.d("", " index :" + index);
        if (MainActivity.getInternetConnect()) {
            binding.txtNoInternet.setVisibility(View.GONE);
            getServices();
        } else {
            binding.txtNoInternet.setVisibility(View.VISIBLE);
        }
    }

    private void getServices() {
        KLog.d("", "服務區資料更新規則 isRoadEmpty :" + user.isRoadEmpty() + " , index :" + index);
        binding.pbLoading.setVisibility(View.VISIBLE);
        // The reply arrives in refreshApi, which hides the progress bar through updateFilterList
        // or through its else branch.
        presenter.connServiceAreas(-1);
    }

    /**
     * Keeps stops with isOnline() == 1 whose freeway id parses to index. For index 1, both "1" and
     * "01" match, because parseInt gives 1 for each. A non-numeric id throws
     * NumberFormatException. The sorted result replaces what User stored for this index.
     */
    private void set_service_area_array(ArrayList<RestingStop> serviceArea_servies) {
        ArrayList<RestingStop> temp_list = new ArrayList<>();
        for (RestingStop restingStop : serviceArea_servies) {
            if ((restingStop.isOnline() == 1) && (Integer.parseInt(restingStop.getFreewayId()) == index)) {
                temp_list.add(restingStop);
            }
        }
        user.setRoad(index, sortAreaService(temp_list));
        updateFilterList();
    }

    public void getNearest(List<Float> userMileList, Km100Response.Km100DataBean userCurrentInHsrData) {
        KLog.d("", "index :" + index + "getClosestKm100 userMileList:" + userMileList + ",userCurrentInHsrData :" + userCurrentInHsrData);
        // Compares strings, so with index 1 a position whose freeway id is "1" passes and one with
        // "01" is ignored.
        if (!userCurrentInHsrData.getFreewayid().equals(index + "")) return;
        getUserDir(userMileList, userCurrentInHsrData);
        scrollToNearest(userCurrentInHsrData);
    }

    private void getUserDir(List<Float> userMileList, Km100Response.Km100DataBean userCurrentInHsrData) {
        // Needs more than two entries. The last two are the previous and current mileposts; with
        // two or fewer, the earlier direction is kept.
        if (userMileList.size() > 2) {
            userCurrentDir = WayHelper.getIns().getCarIntDirection(
                    Integer.valueOf(userCurrentInHsrData.getWay_id()),
                    userMileList.get(userMileList.size() - 2),
                    userMileList.get(userMileList.size() - 1));
            KLog.e("","getClosestKm100 InterName :" + userCurrentInHsrData
                    + "\nuserCurrentDir =" + userCurrentDir
                    + "\n前一個里程 == " + userMileList.get(userMileList.size() - 2)
                    + "\n當前里程 == " + userMileList.get(userMileList.size() - 1)
            );
        }
    }

    private void scrollToNearest(Km100Response.Km100DataBean userCurrentInHsrData) {
        User user = User.getsInstance(getActivity());
        KLog.e("", "user " + user + "userCurrentInHsrData + " + userCurrentInHsrData.getFreewayid());
        ArrayList<RestingStop> road = user.getRoad(userCurrentInHsrData.getFreewayid() );
        KLog.d("", "getNearest road :" + road.size());
        float userCurrentMilepost = userCurrentInHsrData.getMilepost();
        float mDiff;
        // The 1000 start value is always overwritten by the first candidate, so stops more than
        // 1000 away can still be chosen.
        float diff = Math.abs(1000f);
        int nearestIndex = 0;
        RestingStop nearestServiceArea = null;
        for (int i = 0; i < road.size(); i++) {
            RestingStop serviceArea = road.get(i);
            // Every branch comes down to one test. Direction 3 keeps only stops with a milepost
            // strictly greater than the current one, and direction 4 only stops strictly smaller,
            // whatever the stop's own direction id. Any other direction keeps all stops. Example:
            // current 50.0, direction 3, stops at 42, 55 and 63; only 55 and 63 pass, and 55 wins
            // with a difference of 5.
            if (userCurrentInHsrData.getFreewayid().equals(serviceArea.getFreewayId())) {
                if (serviceArea.getDirectionId().equals("3") && (userCurrentDir == 3)) {
                    if (!(serviceArea.getMilepost() > userCurrentMilepost)) continue;
                } else if (serviceArea.getDirectionId().equals("4") && (userCurrentDir == 4)) {
                    if (!(serviceArea.getMilepost() < userCurrentMilepost)) continue;
                } else if (userCurrentDir == 3) {
                    if (!(serviceArea.getMilepost() > userCurrentMilepost)) continue;
                } else if (userCurrentDir == 4) {
                    if (!(serviceArea.getMilepost() < userCurrentMilepost)) continue;
                }
                mDiff = Math.abs(serviceArea.getMilepost() - userCurrentMilepost);
                if (nearestServiceArea == null) {
                    diff = mDiff;
                    nearestIndex = i;
                    nearestServiceArea = serviceArea;
                } else {
                    // The strict less-than keeps the earlier stop on a tie, which is the lower
                    // milepost because the road list is sorted.
                    if (mDiff < diff) {
                        diff = mDiff;
                        nearestIndex = i;
                        nearestServiceArea = serviceArea;
                    }
                }
            }

        }
        KLog.d("", "getNearest nearestServiceArea :" + nearestServiceArea
                + " \n this" + this
                + "\nbinding : " + binding
                + ",areaAdapter : " + areaAdapter);
        if (nearestServiceArea != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvService.getLayoutManager();
            // nearestIndex is a position in the stored road list; with a filter selected the
            // matching row is looked up in the filtered list. Offset 0 places that row at the top.
            int position = nearestIndex;
            if (ServiceFragment.isFilterSelected) {
                position = -1;
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getId() == nearestServiceArea.getId()) {
                        position = i;
                        break;
                    }
                }
            }
            // A position of -1 means the nearest stop is not in the filtered list; no scroll
            // happens, but the adapter still receives the stop's id.
            if (position >= 0) layoutManager.scrollToPositionWithOffset(position, 0);
            areaAdapter.setNearest(nearestServiceArea.getId());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void setAdapter() {
        areaAdapter = new ServiceAreaAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvService.setLayoutManager(layoutManager);
        binding.rvService.setItemAnimator(new DefaultItemAnimator());
        binding.rvService.setAdapter(areaAdapter);
        // The first listener opens the detail screen with FIND_CAR_REQUEST_CODE so
        // onActivityResult can switch pages. The second opens the CCTV screen and logs an
        // analytics event only when the stop has cameras. Both serialise the stop with gson, which
        // load must have set.
        areaAdapter.setonItemClickListener((view, restingStop) -> {
            start_intent(new Intent(getActivity(), ServiceAreaDetailActivity.class)
                            .putExtra(IntentExtraConstants.SERVICE_AREA_ID.getDes(), restingStop.getId())
                            .putExtra(IntentExtraConstants.SERVICE_AREA_DATA.getDes(), gson.toJson(restingStop)),
                    Constants.FIND_CAR_REQUEST_CODE,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        }, (view, restingStop) -> {
            if (!restingStop.getCctvs().isEmpty()) {
                gaSelectContent(R.array.ga_73);
                start_intent(new Intent(getActivity(), ServiceCctvDetailActivity.class)
                                .putExtra(IntentExtraConstants.SERVICE_AREA_DATA.getDes(), gson.toJson(restingStop)),
                        R.anim.slide_right_to_left, R.anim.fade_out);
            }
        });
    }

    /**
     * Public so it can run again when filters change. Copying into a new list keeps filterRoad
     * from working on the list User holds. The adapter is created if it is missing, and the
     * progress bar is hidden in both branches.
     */
    public void updateFilterList() {
        KLog.d("", "index :" + index + ",isFilterSelected :" + ServiceFragment.isFilterSelected);
        ArrayList<RestingStop> tempList = new ArrayList<>();
        tempList.addAll(User.getsInstance(getActivity()).getRoad("" + index));
        if (areaAdapter == null) setAdapter();
        if (ServiceFragment.isFilterSelected) {
            filterRoad(tempList);
            setListView(filterList);
        } else {
            setListView(tempList);
        }
        binding.pbLoading.setVisibility(View.GONE);
    }

    private void setListView(ArrayList<RestingStop> tempList) {
        // An empty result shows the tvNoRoad message in place of the list.
        binding.tvNoRoad.setVisibility(tempList.isEmpty() ? View.VISIBLE : View.GONE);
        areaAdapter.setServiceData(tempList);
    }

    /**
     * Every selected filter must hold, and with nothing selected every stop is kept. The flag
     * names differ from their filters: TOILET checks isWc, FOOD isDine, VENDOR isVendor, GAS
     * isGas, PILE hasCharge, REST isRest, PRAY isPray. Example: with TOILET and GAS selected, a
     * stop that has a toilet but no gas is dropped.
     */
    private void filterRoad(ArrayList<RestingStop> tempList) {
        filterList.clear();
        boolean showService = ServiceFilter.TOILET.isSelected();
        boolean showRest = ServiceFilter.FOOD.isSelected();
        boolean showPark = ServiceFilter.VENDOR.isSelected();
        boolean showGas = ServiceFilter.GAS.isSelected();
        boolean showPile = ServiceFilter.PILE.isSelected();
        boolean showShopping = ServiceFilter.REST.isSelected();
        boolean showPray = ServiceFilter.PRAY.isSelected();
        for (RestingStop r :
                tempList) {
            if (showService && !r.isWc()) continue;
            if (showRest && !r.isDine()) continue;
            if (showPark && !r.isVendor()) continue;
            if (showPray && !r.isPray()) continue;
            if (showGas && !r.isGas()) continue;
            if (showPile && !r.hasCharge()) continue;
            if (showShopping && !r.isRest()) continue;
            filterList.add(r);
        }
    }

    /**
     * Sorts the given list in place by ascending milepost and returns that same list.
     * Collections.sort is stable, so stops with equal mileposts keep their input order.
     */
    private ArrayList<RestingStop> sortAreaService(ArrayList<RestingStop> tmp_array) {
        ArrayList<RestingStop> list = tmp_array;
        //instanciating the anonymous class of Comparator
        Collections.sort(list, new Comparator<RestingStop>() {

            @Override
            public int compare(RestingStop s1, RestingStop s2) {
                if (s1.getMilepost() < s2.getMilepost())
                    return -1;
                else if (s1.getMilepost() > s2.getMilepost())
                    return 1;
                else
                    return 0;
            }
        });
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.d("", "Override:" + this);
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.d("", "服務區資料更新規則 onResume call load this:" + this + "index :" + index);
        load();
        setTxtNoInternet(MainActivity.getInternetConnect());
    }

    @Override
    protected void networkStateEvent(boolean isConnect) {
        super.networkStateEvent(isConnect);
        setTxtNoInternet(isConnect);
        if (isConnect) {
            lazyLoad();
        }
    }

    private void setTxtNoInternet(Boolean isConnect) {
        binding.txtNoInternet.setVisibility(isConnect ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshApi(Object object) {
        if (object == null) return;
        ServiceAreaResponse response = new Gson().fromJson((String) object, ServiceAreaResponse.class);
        if (response != null && response.getResponse() != null) {
            ArrayList<RestingStop> serviceArea_servies = response.getResponse().getService();
            set_service_area_array(serviceArea_servies);
        } else {
            binding.pbLoading.setVisibility(View.GONE);
        }
        if (refresh_flag) {
            binding.swiperefresh.setRefreshing(false);
            refresh_flag = false;
        }
    }

    /**
     * These IBaseView callbacks are empty, so connection changes and failures reported through
     * them change nothing on this screen.
     */
    @Override
    public void noInternetView(boolean connect) {

    }

    @Override
    public void updateView() {

    }

    @Override
    public void refreshViewFail(String errorMessage) {

    }

}
