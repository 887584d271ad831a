/*
 * Runs a tabbed traffic screen that puts one of four child fragments into fl_content: the map,
 * live images, road area or incident list. It keeps the tab strip and toolbar icons in step with
 * the chosen tab. The static currentTrafficTab, holding 1 to 4, is the shared state. Every tab
 * switch first sets it, then calls setTabBg to restyle the tabs and icons, then replaces the
 * content fragment without adding to the back stack. A static self-reference, set in onCreateView,
 * lets other classes reach this instance to show loading, toggle toolbar icons or install toolbar
 * listeners. EventBus subscriber methods drive the loading view, the return to the map, and the
 * opening of CCTV, CMS and incident detail screens.
 */
package com.dradario.freeguide.activities.main.trafficConditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.favorite.FavoriteActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.GisMapFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.LiveImageFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CmsDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.EventDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.roadArea.RoadAreaFragment;
import com.dradario.freeguide.activities.main.trafficConditions.roadIncList.RoadIncListFragment;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.event.CmsClick;
import com.dradario.freeguide.event.EventClick;
import com.dradario.freeguide.event.LiveImageToGisMap;
import com.dradario.freeguide.event.Loading;
import com.dradario.freeguide.event.RoadSwitching;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.PbsPlayerUtil;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.socks.library.KLog;

import common.IntentExtraConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//logic: 主Cycle，存放4個Fragment(GisMap/LiveImage/RoadArea/RoadIncList)
public class TrafficConditionsFragment extends BaseFragment implements FragmentBackHandler
{
    /**
     * Simple class name, used as a log tag and passed as the tag argument to every
     * changeFragmentNonBackStack call here.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Static, so it is shared by every instance. Only the value 1 counts as track mode in
     * isTrackMode, and the default of 0 means off.
     */
    private static int TRACK_MODE;

    /**
     * Read by showImgZoomOut to decide whether the zoom button may appear.
     */
    public static int getCurrentTrafficTab()
    {
        return currentTrafficTab;
    }

    public static void setCurrentTrafficTab(int currentTrafficTab)
    {
        TrafficConditionsFragment.currentTrafficTab = currentTrafficTab;
    }

    /**
     * 1 is the map, 2 live images, 3 road area, 4 incident list. setTabBg highlights the tab at
     * index value minus one, and it treats 0 like 1. Being static, the value outlives any one
     * instance.
     */
    private static int currentTrafficTab = 1; //目前指定的Fragment
    @BindView(R.id.tv_gis_map) TextView mTvGisMap;
    @BindView(R.id.tv_live_image) TextView mTvLiveImage;
    @BindView(R.id.tv_road_area) TextView mTvRoadArea;
    @BindView(R.id.tv_road_inc_list) TextView tvRoadIncList;
    @BindView(R.id.fl_content) FrameLayout flContent;
    @BindView(R.id.toolbar) ConstraintLayout mRlToolBar;
    @BindView(R.id.iv_track) ImageView mIvTrack;
    @BindView(R.id.iv_setting) ImageView mIvSetting; //右上角設定ICON
    @BindView(R.id.img_bg) ImageView imgBG;
    @BindView(R.id.iv_bridge) ImageView mIvBridge;
    @BindView(R.id.ll_type_tab) LinearLayout mLlTypeTab;
    @BindView(R.id.iv_favorite) ImageView ivFavorite;

    @BindView(R.id.iv_pbs)
    ImageView ivPbs;

    @BindView(R.id.img_zoom) ImageView imgZoomOut;
    @BindView(R.id.tv_tool_bar_title) TextView tvToolBarTitle;
    @BindView(R.id.view_loading) View viewLoading;
    Unbinder unbinder;
    private User user;
    private boolean isPrepared;
    /**
     * Set to true by lazyLoad after the first load. It stops onCreateView from resetting the tab
     * on later view creations.
     */
    private boolean mHasLoadedOnce;
    public int USER_MODE_GROUND = 1;
    public int USER_MODE_VIADUCT = 2;
    /**
     * Current route mode. setSwitchMode and the bridge dialog change it, and the dialog posts it
     * inside a RoadSwitching event.
     */
    public int USER_MODE_SWITCH = USER_MODE_GROUND;
    private boolean avoid_twice = true;
    private MaterialDialog mBridgeDialog, dialog;
    /**
     * Latest instance whose view was created. It stays null until the first onCreateView.
     */
    private static TrafficConditionsFragment trafficConditionsFragment;

    /**
     * May return null if no view has been created yet.
     */
    public static TrafficConditionsFragment getIns()
    {
        return trafficConditionsFragment;
    }

    public static boolean isTrackMode()
    {
        return TRACK_MODE == 1;
    }

    public static void setTrackMode(int trackMode)
    {
        TRACK_MODE = trackMode;
    }

    private int mCurIndex = -1;


    /**
     * Returns true as long as the mBridgeDialog field has not been assigned.
     */
    public boolean checkBridgeDialogShowEver() {
        return mBridgeDialog == null;
    }

    /**
     * Needs the bound view, so it only works between onCreateView and view teardown.
     */
    public void closeLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    /**
     * Stores the index in the arguments under the key "fragment_index".
     */
    public static TrafficConditionsFragment newInstance(int index)
    {
        Bundle args = new Bundle();
        args.putInt("fragment_index", index);
        TrafficConditionsFragment fragment = new TrafficConditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the live image tab, or reuses it if it is already open. It does nothing when the
     * fragment is not attached to an activity.
     */
    public void intentToLiveImage(boolean isOpenTrack)
    {
        if (isAdded() && getActivity() != null)
        {
            // Scans only the activity's top-level fragment manager, not this fragment's child
            // manager.
            List<Fragment> fragmentList = requireActivity().getSupportFragmentManager().getFragments();
            boolean needCreate = true;
            for (Fragment fragment : fragmentList)
            {
                if (fragment == null)
                {
                    continue;
                }
                // A fragment matches only if its simple class name is exactly LiveImageFragment.
                if (fragment.getClass().getSimpleName().equals("LiveImageFragment"))
                {
                    needCreate = false;
                    break;
                }
            }
            KLog.v("即時影像", "intent LiveImageFragment,NeedCreate :" + needCreate + ", isOpenTrack :" + isOpenTrack);
            if (isOpenTrack)
            {
                // Set before the branch, so track mode is on whether a new fragment is created or
                // an existing one is reused.
                TrafficConditionsFragment.setTrackMode(1);
            }
            if (needCreate)
            {
                currentTrafficTab = 2;
                setTabBg();
                showBridge(false);
                // The new fragment is built with a flag of true. Loading("start") is then posted
                // so that onEvent(Loading) shows the loading view.
                changeFragmentNonBackStack(R.id.fl_content, TAG, LiveImageFragment.newInstance(7, true));
                EventBus.getDefault().post(new Loading("start"));
            }
            else
            {
                // When the fragment already exists and isOpenTrack is false, nothing on screen
                // changes.
                if (isOpenTrack)
                {
                    LiveImageFragment.getIns().openTrackFromOtherPage();
                }
            }
        }


    }

    /**
     * Unlike the tab click, this always creates a fresh map fragment, even when tab 1 is already
     * current.
     */
    public void intentToRoadDiagram()
    {
        currentTrafficTab = 1;
        setTabBg();
        changeFragmentNonBackStack(R.id.fl_content, TAG, GisMapFragment.newInstance(7));
    }

    public void intentToRoadArea()
    {
        currentTrafficTab = 3;
        setTabBg();
        changeFragmentNonBackStack(R.id.fl_content, TAG, RoadAreaFragment.newInstance(7));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onBackPressed()
    {
        // Returning true marks the back press as handled, so the main activity switches to its
        // first tab instead of popping this fragment.
        MainActivity.getIns().setCurrentTab(0);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_traffic_conditions, container, false);
        // Binding has to happen before lazyLoad, because load and setTabBg use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Updated on every view creation, so getIns always returns the newest instance.
        trafficConditionsFragment = this;
        // The first view creation resets the tab to the map, which matches load() putting
        // GisMapFragment in place.
        if (!mHasLoadedOnce)
        {
            currentTrafficTab = 1;
        }
        autoText(tvToolBarTitle);
        lazyLoad();
        // The instance is retained across configuration changes, so mHasLoadedOnce stays true and
        // lazyLoad then only refreshes the text and the tab backgrounds.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    protected void lazyLoad()
    {
        // Both branches load once. The first time it always runs load(), whether or not the
        // fragment is prepared or visible. After that it only refreshes the text sizes and the
        // tab backgrounds.
        if (isPrepared && isVisible && !mHasLoadedOnce)
        {
            load();
            mHasLoadedOnce = true;
        }
        else if (!mHasLoadedOnce)
        {
            load();
            mHasLoadedOnce = true;
        }
        else
        {
            auto_text_for_en();
            setTabBg();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Posted, so the hide runs on a later main-thread pass instead of during teardown.
        viewLoading.post(new Runnable()
        {
            @Override public void run()
            {
                viewLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only "start", compared without case, shows the loading view. Any other message hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Loading event)
    {
        if (event.getMessage().equalsIgnoreCase("start"))
        {
            viewLoading.post(new Runnable()
            {
                @Override public void run()
                {
                    // Only a GONE view is made visible; an INVISIBLE one stays as it is.
                    if (viewLoading.getVisibility() == View.GONE)
                    {
                        viewLoading.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        else
        {
            // A delay of 0 still queues the hide behind the work already posted to the view.
            viewLoading.postDelayed(new Runnable()
            {
                @Override public void run()
                {
                    viewLoading.setVisibility(View.GONE);
                }
            }, 0);
        }
    }

    /**
     * Always switches to a new map fragment, even when the map is showing. Unlike the map tab
     * click, it does not call closeTrack first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveImageToGisMap event)
    {
        currentTrafficTab = 1;
        setTabBg();
        changeFragmentNonBackStack(R.id.fl_content, TAG, GisMapFragment.newInstance(7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmsClick event)
    {
        // The analytics event is logged before the connection check, so it is recorded even when
        // offline.
        gaSelectContent(R.array.ga_55);
        if (MainActivity.getInternetConnect())
        {
            // The clicked event object goes to CmsDetailActivity through startIntentCustomObject.
            startIntentCustomObject(new Intent(getActivity(), CmsDetailActivity.class), event, R.anim.slide_right_to_left, R.anim.fade_out);
        }
        else
        {
            showInternetFailedDialog();
        }
    }

    /**
     * This handler logs no analytics event, unlike the CMS and CCTV handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClick event)
    {
        if (MainActivity.getInternetConnect())
        {
            startIntentCustomObject(new Intent(getActivity(), EventDetailActivity.class), event, R.anim.slide_right_to_left, R.anim.fade_out);
        }
        else
        {
            showInternetFailedDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CctvClick event)
    {
        gaSelectContent(R.array.ga_54);
        if (MainActivity.getInternetConnect())
        {
            KLog.i("testLife", "startResultIntent4Cctv " );
            // CCTV details use their own launcher, startResultIntent4Cctv, not
            // startIntentCustomObject.
            startResultIntent4Cctv(new Intent(getActivity(), CctvDetailActivity.class), event, R.anim.slide_right_to_left, R.anim.fade_out);
        }
        else
        {
            showInternetFailedDialog();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Fetched once on first visibility and kept for later calls.
        if (user == null)
            user = User.getsInstance(getActivity());
        List<Fragment> fragmentList = getActivity().getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment == null || fragment.getClass() == null)
                continue;
            boolean isGisMapShowing = fragment.getClass().getSimpleName().equals("GisMapFragment");
            // Runs for every fragment in the list, so the last non-null fragment decides the
            // stored value. For example, the list [GisMapFragment, LiveImageFragment] leaves it
            // false.
            user.setGisMapVisible(isGisMapShowing);
            if (fragment.getClass().getSimpleName().equals("GisMapFragment"))
                gaScreenName(R.string.ga_gisMap);
            else if (fragment.getClass().getSimpleName().equals("LiveImageFragment"))
                gaScreenName(R.string.ga_liveImage);
            else if (fragment.getClass().getSimpleName().equals("RoadAreaFragment"))
                gaScreenName(R.string.ga_roadArea);
            else if (fragment.getClass().getSimpleName().equals("RoadIncListFragment"))
                gaScreenName(R.string.ga_event);
        }
    }

    /**
     * Clicking the tab that is already current only logs analytics. Switching to the map, road
     * area or incident list calls closeTrack first, but switching to live images does not.
     */
    @OnClick({R.id.tv_gis_map, R.id.tv_live_image, R.id.tv_road_area, R.id.tv_road_inc_list,
            R.id.iv_setting, R.id.iv_bridge, R.id.img_zoom, R.id.iv_favorite, R.id.iv_track})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_bridge: //橋高底
                showBridgeDialog();
                break;
            // The analytics event depends on the tab. Tabs 3 and 4 log none, and showToolBarIcon
            // hides the favorite icon on those tabs.
            case R.id.iv_favorite:
                if (currentTrafficTab == 2)
                    gaSelectContent(R.array.ga_65);
                else if (currentTrafficTab == 1)
                    gaSelectContent(R.array.ga_66);
                start_intent(new Intent(getActivity(), FavoriteActivity.class), R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.tv_gis_map:
                gaScreenName(R.string.ga_gisMap);
                gaSelectContent(R.array.ga_51);
                // Without privacy agreement, PrivacyWebActivity opens with PRIVACY_MODE 2 and
                // request code OpenPrivacyCode, and the tab does not change. The live image tab
                // does the same check, but road area and incident list do not.
                if (!is_agree_to_privacy())
                    start_intent(new Intent(getActivity(), PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2), SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
                else
                {
                    if (currentTrafficTab != 1) {
                        closeTrack();
                        currentTrafficTab = 1;
                        setTabBg();
                        changeFragmentNonBackStack(R.id.fl_content, TAG, GisMapFragment.newInstance(7));
                    }
                }
                break;
            case R.id.tv_live_image:
                gaSelectContent(R.array.ga_56);
                if (!is_agree_to_privacy())
                    start_intent(new Intent(getActivity(), PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2), SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
                else
                {
                    if (currentTrafficTab != 2)
                    {
                        currentTrafficTab = 2;
                        setTabBg();
                        changeFragmentNonBackStack(R.id.fl_content, TAG, LiveImageFragment.newInstance(7, false));
                    }
                }
                break;
            case R.id.tv_road_area:
                gaSelectContent(R.array.ga_58);
                if (currentTrafficTab != 3) {
                    closeTrack();
                    currentTrafficTab = 3;
                    setTabBg();
                    changeFragmentNonBackStack(R.id.fl_content, TAG, RoadAreaFragment.newInstance(7));
                }
                break;
            case R.id.tv_road_inc_list:
                gaSelectContent(R.array.ga_59);
                if (currentTrafficTab != 4) {
                    closeTrack();
                    currentTrafficTab = 4;
                    setTabBg();
                    changeFragmentNonBackStack(R.id.fl_content, TAG, RoadIncListFragment.newInstance(7));
                }
                break;
        }
    }

    /**
     * Acts only when track mode is on and a LiveImageFragment instance exists. This method does
     * not change TRACK_MODE itself.
     */
    private static void closeTrack()
    {
        if (isTrackMode() && LiveImageFragment.getIns() != null)
        {
            LiveImageFragment.getIns().closeTrack();
        }
    }

    /**
     * Tab 1 shows favorite and track. Tab 2 also shows the player icon. Tabs 3 and 4 show none of
     * them. Setting and bridge are always hidden here, so showIvSetting or showBridge must be
     * called afterwards to show them.
     */
    private void showToolBarIcon(int tab)
    {
        ivFavorite.setVisibility(tab == 1 || tab == 2 ? View.VISIBLE : View.GONE);
        mIvTrack.setVisibility(tab == 1 || tab == 2 ? View.VISIBLE : View.GONE);
        ivPbs.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        mIvSetting.setVisibility(View.GONE);
        mIvBridge.setVisibility(View.GONE);
    }

    /**
     * Only 1 selects ground level. Any other value, such as 0 or 3, selects the viaduct mode.
     */
    public void setSwitchMode(int mode)
    {
        if (mode == 1)
        {
            USER_MODE_SWITCH = USER_MODE_GROUND;
        }
        else
        {
            USER_MODE_SWITCH = USER_MODE_VIADUCT;
        }
    }

    public void setTrackImage(boolean isSelected)
    {
        KLog.d("LiveImage " + isSelected + ",state :" + mIvTrack.isSelected());
        // The selected state is changed only when it differs from the requested one.
        if (mIvTrack.isSelected() != isSelected)
        {
            mIvTrack.setSelected(isSelected);
        }
    }

    public void showIvSetting(boolean isShow)
    {
        mIvSetting.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showImgBG(boolean isShow)
    {
        imgBG.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setPbsState(){
        // The icon's selected state mirrors whether PbsPlayerUtil reports playback.
        ivPbs.setSelected(PbsPlayerUtil.INSTANCE.isPlaying());
    }

    /**
     * The zoom button may appear only on the live image tab. On any other tab it is hidden
     * whatever isShow says.
     */
    public void showImgZoomOut(boolean isShow)
    {
        int tab = TrafficConditionsFragment.getCurrentTrafficTab();
        if (tab == 2)
        {
            imgZoomOut.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        else
        {
            imgZoomOut.setVisibility(View.GONE);
        }
    }


    /**
     * setOnClickListener replaces the listener ButterKnife installed, so after this call clicks on
     * track and setting go to the listeners passed in, not to onViewClicked. A null argument
     * removes that view's click handling.
     */
    public void setToolBarClickListener(View.OnClickListener ivTrackListener, View.OnClickListener ivSettingListener, View.OnClickListener ivPbsListener, View.OnClickListener imgZoomListener,View.OnClickListener imgBGListener)
    {
        KLog.v("LiveImage");
        mIvTrack.setOnClickListener(ivTrackListener);
        mIvSetting.setOnClickListener(ivSettingListener);
        ivPbs.setOnClickListener(ivPbsListener);
        imgZoomOut.setOnClickListener(imgZoomListener);
        imgBG.setOnClickListener(imgBGListener);
    }

    public void showBridge(boolean isShow)
    {
        if (isShow)
        {
            mIvBridge.setVisibility(View.VISIBLE);
        }
        else
        {
            mIvBridge.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 picks ground level and index 1 picks elevated. Each choice stores the mode and posts
     * RoadSwitching with it, and closing the dialog changes nothing.
     */
    public void showBridgeDialog()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.ground_Level));
        list.add(getString(R.string.elevated));
        ChoicePopDialog dialog = new ChoicePopDialog(getActivity(), getString(R.string.please_select_your_route), "", "", "", list, new ChoicePopDialog.onBtnClickListener() {

            @Override
            public void onSure(int index) {
                switch(index) {
                    case 0:
                        USER_MODE_SWITCH = USER_MODE_GROUND;
                        EventBus.getDefault().post(new RoadSwitching(USER_MODE_SWITCH));
                        break;
                    case 1:
                        USER_MODE_SWITCH = USER_MODE_VIADUCT;
                        EventBus.getDefault().post(new RoadSwitching(USER_MODE_SWITCH));
                        break;
                }

            }

            @Override
            public void onExit() {

            }
        });
        dialog.show();
    }

    /**
     * With true, both the toolbar and the tab strip are hidden so the content fills the screen.
     * With false, both come back.
     */
    public void showFullMap(boolean isShow)
    {
        if (isShow)
        {
            mRlToolBar.setVisibility(View.GONE);
            mLlTypeTab.setVisibility(View.GONE);
        }
        else
        {
            mRlToolBar.setVisibility(View.VISIBLE);
            mLlTypeTab.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows the loading view at once, unlike the start event, which posts it.
     */
    public void showLoading()
    {
        viewLoading.setVisibility(View.VISIBLE);
    }

    /**
     * On the first load currentTrafficTab is 1 after the reset in onCreateView, so the highlighted
     * tab matches the map fragment put in place here.
     */
    private void load()
    {
        auto_text_for_en();
        setTabBg();
        changeFragmentNonBackStack(R.id.fl_content, TAG, GisMapFragment.newInstance(7));
    }

    private void auto_text_for_en()
    {
        // Includes the toolbar title as well as the four tab labels.
        TextView[] tab_type = {mTvGisMap, mTvLiveImage, mTvRoadArea, tvRoadIncList, tvToolBarTitle};
        for (int i = 0; i < tab_type.length; i++)
        {
            autoText(tab_type[i]);
        }
    }

    /**
     * showToolBarIcon runs before the isAdded check, so the icons update even when detached, while
     * tab colors need the fragment attached because getResources is used.
     */
    private void setTabBg()
    {
        showToolBarIcon(currentTrafficTab);
        if (!isAdded())
        {
            return;
        }
        TextView[] tab_type = {mTvGisMap, mTvLiveImage, mTvRoadArea, tvRoadIncList};
        for (int i = 0; i < tab_type.length; i++)
        {
            TextView tab = (TextView) tab_type[i];
            if (i == 0 && currentTrafficTab == 0)
            {
                tab.setBackgroundResource(R.mipmap.tab_bg1);
                tab.setTextColor(getResources().getColor(R.color.pine_green));
                continue;
            }
            // Worked example: with tab 3, the tab at index 2 (road area) gets the background and
            // pine green text, and the others are cleared to tree green. A value such as 5 matches
            // no index, so no tab is highlighted.
            if (i == currentTrafficTab - 1)
            {
                tab.setBackgroundResource(R.mipmap.tab_bg1);
                tab.setTextColor(getResources().getColor(R.color.pine_green));
            }
            else
            {
                tab.setBackgroundResource(0);
                tab.setTextColor(getResources().getColor(R.color.tree_green));
            }
        }
    }


}
