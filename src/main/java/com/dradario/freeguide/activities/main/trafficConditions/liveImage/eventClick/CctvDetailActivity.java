/*
 * Shows the live CCTV cameras for one road section and plays the chosen camera as an MJPEG stream.
 * Two presenter requests run side by side, one for section traffic data and one for camera data.
 * Each callback marks its own success flag and then runs both setup steps, and those steps act
 * only once both flags are true, so whichever reply comes second builds the section list, picks
 * the section and camera, and starts playback. The section dialog, the arrow buttons and the
 * EventBus events all change the current section through the shared dialog_index and
 * mCurrentSectionData fields. A Timer calls the stream start again at a fixed interval, and a
 * main-thread Handler turns the stream's status strings into view changes.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.SelectRoadActivity;
import com.dradario.freeguide.adapter.CctvAdapter;
import com.dradario.freeguide.adapter.SectionAdapter;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.event.CctvListClick;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.view.mjpeg.MjpegView;
import com.google.gson.JsonSyntaxException;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.enums.Road;
import common.library.response.CctvResponse;
import common.library.response.SectionTrafficDataResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter callbacks arrive through ICctvDetailView; the selection state (section index, clicked
 * camera id, stored row) lives in fields shared by every step below.
 */
public class CctvDetailActivity extends BaseActivity implements ICctvDetailView {
    public View view;
    Unbinder unbinder;
    private CctvDetailPresenter presenter;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.rl_cctv)
    RelativeLayout rlCctv;
    /**
     * The camera click payload read from the intent in onCreate; its message supplies the road
     * ids, mileage, short name, camera ids and user mileage used to pick both section and camera.
     */
    private CctvClick bambooFigure;
    private ArrayList<CctvResponse.FbCctv> mCctvData;
    private SectionTrafficDataResponse mSectionData;
    /**
     * Both flags go false in connectAPI and turn true in the matching refreshView, so
     * initSectionAdapter and initCctvAdapter do nothing until both replies have arrived.
     */
    private boolean cctvSuccess = false, sectionSuccess = false;

    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_change_icon)
    ImageView ivChange;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.rv_cctv)
    RecyclerView mRvCctv;
    @BindView(R.id.tv_no_cctv_tips)
    TextView mTvNoCctvTips;
    @BindView(R.id.iv_road)
    ImageView mIvRoad;
    @BindView(R.id.tv_addFavorite)
    TextView tvAddFavorite;
    private SectionTrafficDataResponse.Bean mCurrentSectionData;
    /**
     * 21 is the value when the launching intent carries no CCTV_FROM extra, 19 when it is "gis", 0
     * for any other value; anything but 21 makes Load call perform_click first.
     */
    private int mCurIndex = 21;
    @BindView(R.id.tv_road)
    TextView mTvRoad;
    @BindView(R.id.tv_road_km)
    TextView mTvRoadKm;
    @BindView(R.id.btn_cctv_left_more)
    ImageView btnCctvLeftMore;
    @BindView(R.id.btn_cctv_right_more)
    ImageView btnCctvRightMore;
    @BindView(R.id.ll_road_km)
    LinearLayout mLlRoadKm;
    @BindView(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    private MaterialDialog mSectionDialog;
    private RecyclerView mRvSection;
    @BindView(R.id.mjpeg)
    MjpegView mJpegView;
    @BindView(R.id.load_view)
    MaterialProgressBar loadView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.view_loading)
    View mLoadingView;
    /**
     * Position of the shown section in online_section; it decides the mileage range edges in
     * setCctvList and which arrow buttons setLoadingViewVisible hides.
     */
    private int dialog_index = 0;
    /**
     * Id of the clicked camera; initCctvAdapter keeps only the part before the first comma and
     * matches it against each camera's unique id.
     */
    private String cctv_click_id = "";
    /**
     * Reset to false by every setCctv and set to true 300 ms after a CONNECTED status, so
     * showNoCctv keeps the player visible once a stream has connected.
     */
    private boolean is_nature_close = false;
    private CctvAdapter cctvAdapter;
    private SectionAdapter mSectionAdapter;
    private Timer reloadTimer;
    /**
     * Set by the timer task when it starts a stream, so onStart can restart the last url after
     * onStop has stopped it.
     */
    private String tmp_cctv_url = "";

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    /**
     * Row to restore from a saved instance state; -1 means none, and the arrow buttons set it back
     * to -1 so a new section does not reuse an old row.
     */
    private int storedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cctv_detail);
        ButterKnife.bind(this);
        mLlRoadKm.setVisibility(View.VISIBLE);
        presenter = new CctvDetailPresenter(this, this);
        // Restores the row and section saved by onSaveInstanceState; a restored section makes
        // initCctvAdapter and initSectionAdapter skip their own section lookup.
        if (savedInstanceState != null) {
            storedPosition = savedInstanceState.getInt("storedPosition");
            mCurrentSectionData = (SectionTrafficDataResponse.Bean) savedInstanceState.getSerializable("storedSection");
        }

        bambooFigure = (CctvClick) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // Takes the west/north camera id when the click was on "WN", and the east/south id for any
        // other value.
        if (bambooFigure.getMessage().getCurrentCctvClick().equals("WN")) {
            cctv_click_id = bambooFigure.getMessage().getCctvWN();
        } else {
            cctv_click_id = bambooFigure.getMessage().getCctvES();
        }

        String from = getIntent().getStringExtra(IntentExtraConstants.CCTV_FROM.getDes());
        // A missing extra leaves mCurIndex at 21.
        if (from != null) {
            if (from.equals("gis")) {
                mCurIndex = 19;
            } else {
                mCurIndex = 0;
            }
        }
        cctvList = new ArrayList<>();
        Load();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the camera adapter exists, so a restart before the data loaded
        // starts with no stored row.
        if (cctvAdapter == null) return;
        outState.putInt("storedPosition", cctvAdapter.getRow_index());
        outState.putSerializable("storedSection", mCurrentSectionData);
        refreshFavoriteView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts only a stream that had actually begun, because tmp_cctv_url is set inside the
        // timer task rather than when the timer is scheduled.
        if (!tmp_cctv_url.equals("")) {
            setReloadTimer(tmp_cctv_url);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the reload timer and stops the stream thread while the activity is not visible.
        destroyLoadCctv();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private CctvResponse.FbCctv currentCctv;

    /**
     * A camera picked from the list hides the tip text and shows the player before setCctv loads
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CctvListClick event) {
        mTvNoCctvTips.setVisibility(View.GONE);
        mJpegView.setVisibility(View.VISIBLE);
        setCctv(event.getMessage());
    }

    /**
     * Handles a section chosen in the dialog or posted by the arrow buttons: marks only the
     * matching bean as selected, refreshes the dialog list, and rebuilds the camera list for that
     * section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SectionTrafficDataResponse.Bean event) {
        mCurrentSectionData = event;
        for (SectionTrafficDataResponse.Bean bean : online_section) {
            if (bean.equals(event)) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        mSectionAdapter.notifyList(online_section);
        if (mCurrentSectionData != null) {
            setFilterView(mCurrentSectionData);
            // indexOf uses equals and returns the first match, so dialog_index follows the event
            // bean's position in online_section.
            dialog_index = online_section.indexOf(mCurrentSectionData);
            initCctvAdapter();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_road_km, R.id.tv_addFavorite, R.id.btn_cctv_left_more, R.id.btn_cctv_right_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_road_km:
                showSectionDialog();
                break;
            case R.id.btn_cctv_left_more:
                // Moves back only when the section data exist, there are at least two sections and
                // one lies before the current one; otherwise the left arrow is hidden.
                if (mSectionData != null && online_section.size() > 1 && dialog_index - 1 >= 0) {
                    mCurrentSectionData = online_section.get(--dialog_index);
                    storedPosition = -1;
                    EventBus.getDefault().post(mCurrentSectionData);
                } else {
                    btnCctvLeftMore.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btn_cctv_right_more:
                // The outer test passes even on the last section, because index + 1 equals size;
                // the inner test then does nothing, so the button stays as setLoadingViewVisible
                // left it.
                if (mSectionData != null && online_section.size() > 1 && dialog_index + 1 <= online_section.size()) {
                    if (dialog_index + 1 < online_section.size()) {
                        mCurrentSectionData = online_section.get(++dialog_index);
                        storedPosition = -1;
                        // Posting the bean sends it to the
                        // onEvent(SectionTrafficDataResponse.Bean) subscriber above, which redraws
                        // the header and the camera list.
                        EventBus.getDefault().post(mCurrentSectionData);
                    }
                } else {
                    btnCctvRightMore.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_addFavorite:
                // With no camera loaded, the cannot-add dialog appears only when the loading view
                // is not showing, so a tap during loading is ignored.
                if (currentCctv == null) {
                    if (!(mLoadingView.getVisibility() == View.VISIBLE)) {
                        dialogUtil.showCannotAddCctvFavoriteDialog();
                    }
                    break;
                }
                // The presenter returns the updated camera, which replaces currentCctv so the
                // heart icon and text follow the new favorite state.
                currentCctv = presenter.addOrDleteFavorite(currentCctv);
                refreshFavoriteView();
                break;
            default:
                break;
        }
    }

    private void refreshFavoriteView() {
        // Puts the heart on the right of the text in portrait and on the left in landscape; a null
        // camera counts as not a favorite.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean isFavorite = currentCctv != null && currentCctv.isFavorite();
        int resId;
        if (isFavorite) {
            //已收藏
            resId = R.mipmap.heart_red;
        } else {
            resId = R.mipmap.heart_gray;
        }
        if (isPortrait) {
            tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        } else {
            tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
        int addOrDeleteStrId = isFavorite ? R.string.delete_cctv : R.string.add_cctv;
        tvAddFavorite.setText(addOrDeleteStrId);
    }

    @Override
    public void refreshView(ArrayList<CctvResponse.FbCctv> cctvDataF) {
        // Camera data callback; it marks its half of the pair done before processing, so
        // cctvDataProcess can see both flags.
        cctvSuccess = true;
        mCctvData = cctvDataF;
        cctvDataProcess();
    }

    @Override
    public void refreshView(SectionTrafficDataResponse sectionData) {
        // Section data callback; like the camera callback, it sets its flag first so the shared
        // setup can run if the camera data are already in.
        sectionSuccess = true;
        mSectionData = sectionData;
        sectionDataProcess();
    }

    @Override
    public void refreshViewFail(String err) {
        // On a failed request the loading view is hidden; setLoadingViewVisible does nothing while
        // online_section is still null.
        setLoadingViewVisible(false);
    }

    /**
     * Sections read from the local database through the presenter; they supply display start and
     * end mileages for the online sections by matching location names.
     */
    private ArrayList<SectionTrafficDataResponse.Bean> db_section;
    /**
     * Online sections after dropping entries whose from milepost is not below their end milepost;
     * null until section data arrive.
     */
    private ArrayList<SectionTrafficDataResponse.Bean> online_section;

    private void Load() {
        // For launches with a CCTV_FROM extra, selects the road through SelectRoadActivity first,
        // using the freeway id unless it is "0" and the expressway id otherwise, so the
        // SelectRoadActivity.getId() calls below read that road.
        if (mCurIndex != 21) {
            SelectRoadActivity selectRoadActivity = new SelectRoadActivity();
            if (!bambooFigure.getMessage().getFreewayId().equals("0")) {
                selectRoadActivity.perform_click(bambooFigure.getMessage().getFreewayId());
            } else {
                selectRoadActivity.perform_click(bambooFigure.getMessage().getExpresswayId());
            }

        }
        setLoadingViewVisible(true);
        // db_section is filled before connectAPI, so sectionDataProcess can merge it into the
        // online sections.
        db_section = presenter.getDBSection(this, SelectRoadActivity.getId());
        initToolBar();
        connectAPI();
    }

    private List<CctvResponse.FbCctv> cctvList = new ArrayList<>();

    private void connectAPI() {
        // Both flags are cleared before the two requests start, so an old success cannot count
        // toward the new pair.
        cctvSuccess = false;
        sectionSuccess = false;
        presenter.connSectionCctvDataAPI();
        presenter.connSectionTrafficDataAPI();
    }

    /**
     * Builds and shows the camera list for the current section once both replies are in; with no
     * section chosen yet, getIndex picks one, and an empty online_section makes get throw, which
     * returns without building anything.
     */
    private void initCctvAdapter() {
        if (cctvSuccess && sectionSuccess) {
            if (mCurrentSectionData == null) {
                try {
                    mCurrentSectionData = online_section.get(getIndex());
                } catch (IndexOutOfBoundsException e) {
                    return;
                }
            }
            setCctvList();
            setCctvAdapter();
            // Cameras are sorted by mileage, so the list runs along the road and indexes found
            // afterwards refer to sorted positions.
            if (cctvList.size() > 0) {
                Collections.sort(cctvList, new Comparator<CctvResponse.FbCctv>() {
                    @Override
                    public int compare(CctvResponse.FbCctv c1, CctvResponse.FbCctv c2) {
                        return Double.compare(c1.getMileage(), c2.getMileage());
                    }
                });
                if (cctv_click_id.contains(",")) {
                    cctv_click_id = cctv_click_id.split(",")[0];
                }
                int index = 0;
                // If no camera matches the clicked id, or the id is empty, index stays 0 and the
                // first camera by mileage is used.
                if (!cctv_click_id.equals("")) {
                    for (CctvResponse.FbCctv fbCctv : cctvList) {
                        if (fbCctv.getUniqueid().equals(cctv_click_id)) {
                            index = cctvList.indexOf(fbCctv);
                            break;
                        }
                    }
                }
                // When getCarWN is "1", the highlighted row comes from the presenter's
                // nearest-camera search on the user's mileage, which is parsed as a float and
                // truncated to an int.
                if (bambooFigure.getMessage().getCarWN().equalsIgnoreCase("1") ||
                        (bambooFigure.getMessage().getCarWN().equalsIgnoreCase("1") &&
                                TrafficConditionsFragment.isTrackMode())) {
                    int currentCctvIndex = presenter.getShortestDistanceCctvIndex(cctvList,
                            Float.valueOf(bambooFigure.getMessage().getUserMile()).intValue());
                    cctvAdapter.notify_change(currentCctvIndex);
                    mRvCctv.scrollToPosition(currentCctvIndex);
                } else if (storedPosition == -1) {
                    // Without a stored row, the clicked camera is highlighted and scrolled to only
                    // for the default launch (21) or a gis launch (19).
                    if (mCurIndex == 21 || mCurIndex == 19) {
                        cctvAdapter.notify_change(index);
                        mRvCctv.scrollToPosition(index);
                    }
                }
                try {
                    // A stored row out of range for the new list, or an empty list, ends in the
                    // catch below, which shows the no-available tip instead of playing.
                    if (storedPosition != -1) {
                        setCctv(cctvList.get(storedPosition));
                        if (cctvAdapter != null) {
                            cctvAdapter.notify_change(storedPosition);
                            mRvCctv.scrollToPosition(storedPosition);
                        }
                    } else {
                        setCctv(cctvList.get(index));
                    }
                } catch (IndexOutOfBoundsException e) {
                    mTvNoCctvTips.setVisibility(View.VISIBLE);
                    mTvNoCctvTips.setText(getText(R.string.cctv_no_available));
                    setLoadingViewVisible(false);
                }
            } else {
                // With no cameras in range the player is cleared and the zero-cameras tip is
                // shown; its text replaces any tip text setCctv wrote.
                setCctv(null);
                mTvNoCctvTips.setVisibility(View.VISIBLE);
                mTvNoCctvTips.setText(getText(R.string.cctv_zero));
                setLoadingViewVisible(false);
            }
        }
    }


    /**
     * Returns the position of the section that holds the clicked point, or 0 if none matches. With
     * a non-empty short name only a case-insensitive from-location match counts and mileage is
     * skipped; otherwise the section must be on the same road and its range must contain the
     * clicked mileage.
     */
    private int getIndex() {
        int index = 0;
        for (SectionTrafficDataResponse.Bean sectionTrafficData : online_section) {
            float start_mile, end_mile;
            if (!bambooFigure.getMessage().getShortName().equals("")) {
                if (bambooFigure.getMessage().getShortName().equalsIgnoreCase(sectionTrafficData.getFrom_location())) {
                    index = online_section.indexOf(sectionTrafficData);
                    break;
                }
                continue;
            }

            // Range edges follow setCctvList: the first section starts at display start × 1000,
            // later ones one past it, and the last section ends at its end milepost instead of
            // display end × 1000.
            if (online_section.indexOf(sectionTrafficData) == 0) {
                start_mile = sectionTrafficData.getDisplay_start_mile() * 1000;
                end_mile = sectionTrafficData.getDisplay_end_mile() * 1000;
            } else if (online_section.indexOf(sectionTrafficData) == online_section.size() - 1) {
                start_mile = sectionTrafficData.getDisplay_start_mile() * 1000 + 1;
                end_mile = sectionTrafficData.getEnd_milepost();
            } else {
                start_mile = sectionTrafficData.getDisplay_start_mile() * 1000 + 1;
                end_mile = sectionTrafficData.getDisplay_end_mile() * 1000;
            }

            // Here the road test gets the clicked message's own freeway and expressway ids, so an
            // id of "0" on the message rules that kind of road out.
            if (isEqualRoad(sectionTrafficData,
                    bambooFigure.getMessage().getFreewayId(),
                    bambooFigure.getMessage().getExpresswayId())) {
                if (isValidMile(end_mile, start_mile)) {
                    index = online_section.indexOf(sectionTrafficData);
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Creates the vertical camera adapter once and afterwards only hands it the refilled list, so
     * the RecyclerView keeps the same adapter.
     */
    private void setCctvAdapter() {
        if (cctvAdapter == null) {
            cctvAdapter = new CctvAdapter(cctvList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvCctv.setLayoutManager(linearLayoutManager);
            mRvCctv.setAdapter(cctvAdapter);
        } else {
            cctvAdapter.setmCctvList(cctvList);
        }
    }

    /**
     * Refills cctvList with the cameras whose mileage lies inside the current section, bounds
     * included. Example: a middle section with display miles 12 to 20 accepts 12001 to 20000, so a
     * camera at 12000 goes only to the section ending there.
     */
    private void setCctvList() {
        cctvList.clear();
        float start_mile, end_mile;
        for (CctvResponse.FbCctv cctvData : mCctvData) {
            // The +1 applies to every section but the first, so when one section's display end
            // equals the next one's display start, a camera on that shared edge is counted only in
            // the earlier section.
            if (dialog_index == 0) {
                start_mile = mCurrentSectionData.getDisplay_start_mile() * 1000;
            } else {
                start_mile = mCurrentSectionData.getDisplay_start_mile() * 1000 + 1;
            }

            // The last section uses its raw end milepost as its upper bound instead of display end
            // × 1000.
            if (dialog_index != online_section.size() - 1) {
                end_mile = mCurrentSectionData.getDisplay_end_mile() * 1000;
            } else {
                end_mile = mCurrentSectionData.getEnd_milepost();
            }

            if (cctvData.getMileage() >= start_mile && cctvData.getMileage() <= end_mile) {
                cctvList.add(cctvData);
            }
        }
    }

    /**
     * True when the clicked mileage lies between the two bounds in either order, so a section
     * whose start is above its end still matches. Example: start 12001, end 20000, mileage 15000
     * gives true.
     */
    private boolean isValidMile(float end_mile, float start_mile) {
        return (bambooFigure.getMessage().getMileage() <= end_mile &&
                bambooFigure.getMessage().getMileage() >= start_mile) ||
                (bambooFigure.getMessage().getMileage() >= end_mile &&
                        bambooFigure.getMessage().getMileage() <= start_mile);
    }

    /**
     * Matches on freeway id when w is not "0", or on expressway id when n is not "0"; the callers
     * decide whose ids w and n are.
     */
    private boolean isEqualRoad(SectionTrafficDataResponse.Bean sectionTrafficData, String w, String n) {
        return (bambooFigure.getMessage().getFreewayId().equals(sectionTrafficData.getFreewayid())
                && !w.equals("0")) ||
                (bambooFigure.getMessage().getExpresswayId().equals(sectionTrafficData.getExpresswayid())
                        && !n.equals("0"));
    }

    /**
     * Builds the section dialog and list once both replies are in, finds the section to show, and
     * writes it into the header; a NullPointerException along the way is only logged.
     */
    private void initSectionAdapter() {
        if (cctvSuccess && sectionSuccess) {
            try {
                initSectionDialog();
                setSectionAdapter();

                // With no valid sections the dialog list stays empty and the header is left
                // unchanged.
                if (online_section.size() <= 0) {
                    return;
                }
                getDialogIndex();
                // A restored or chosen section wins over the one getDialogIndex found.
                setFilterView(
                        mCurrentSectionData == null ?
                                online_section.get(dialog_index) :
                                mCurrentSectionData);
            } catch (NullPointerException e) {
                KLog.d(TAG, "NullPointerException");
            }
        }
    }

    /**
     * Computes dialog_index with the same short-name and mileage rules as getIndex, but the road
     * test gets the section's own ids, so a section whose id is "0" cannot match on that kind of
     * road. It falls back to 0 when nothing matches.
     */
    private void getDialogIndex() {
        dialog_index = 0;
        for (SectionTrafficDataResponse.Bean sectionTrafficData : online_section) {
            float start_mile, end_mile;

            if (online_section.indexOf(sectionTrafficData) == 0) {
                start_mile = sectionTrafficData.getDisplay_start_mile() * 1000;
                end_mile = sectionTrafficData.getDisplay_end_mile() * 1000;
            } else if (online_section.indexOf(sectionTrafficData) == online_section.size() - 1) {
                start_mile = sectionTrafficData.getDisplay_start_mile() * 1000 + 1;
                end_mile = sectionTrafficData.getEnd_milepost();
            } else {
                start_mile = sectionTrafficData.getDisplay_start_mile() * 1000 + 1;
                end_mile = sectionTrafficData.getDisplay_end_mile() * 1000;
            }

            if (!bambooFigure.getMessage().getShortName().equals("")) {
                if (bambooFigure.getMessage().getShortName().equalsIgnoreCase(sectionTrafficData.getFrom_location())) {
                    dialog_index = online_section.indexOf(sectionTrafficData);
                    break;
                }
                continue;
            }
            if (isEqualRoad(sectionTrafficData,
                    sectionTrafficData.getFreewayid(),
                    sectionTrafficData.getExpresswayid())) {
                if (isValidMile(end_mile, start_mile)) {
                    dialog_index = online_section.indexOf(sectionTrafficData);
                    break;
                }
            }
        }
    }

    /**
     * Creates the dialog's vertical section adapter once; later calls pass the current
     * online_section to it.
     */
    private void setSectionAdapter() {
        if (mSectionAdapter == null) {
            mSectionAdapter = new SectionAdapter(online_section);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvSection.setLayoutManager(manager);
            mRvSection.setAdapter(mSectionAdapter);
        } else {
            mSectionAdapter.notifyList(online_section);
        }
    }

    /**
     * The dialog is built once with the road's name and icon; mRvSection is taken from its custom
     * view, so setSectionAdapter needs this to run first.
     */
    private void initSectionDialog() {
        if (mSectionDialog == null) {
            mSectionDialog = new MaterialDialog.Builder(CctvDetailActivity.this)
                    .customView(R.layout.road_km_list_dailog_view, false)
                    .title(getString(Road.getWayNameResByWayID(SelectRoadActivity.getId())))
                    .iconRes(SelectRoadActivity.getRes())
                    .autoDismiss(true)
                    .canceledOnTouchOutside(false)
                    .autoDismiss(true)
                    .build();
            View mSectionView = mSectionDialog.getView();
            mRvSection = mSectionView.findViewById(R.id.rv_road_km);
        }
    }

    /**
     * The toolbar shows the road that SelectRoadActivity.getId() names at the time Load runs.
     */
    private void initToolBar() {
        ivChange.setImageResource(SelectRoadActivity.getRes());
        tvChangeTitle.setText(getString(Road.getWayNameResByWayID(SelectRoadActivity.getId())));
    }

    private void setLoadingViewVisible(boolean isVisible) {
        // Before section data arrive nothing changes, so the loading view keeps its layout state
        // until then.
        if (online_section == null) {
            return;
        }

        if (isVisible) {
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setVisibility(View.GONE);
            mIvArrowDown.setVisibility(View.VISIBLE);
            btnCctvLeftMore.setVisibility(View.VISIBLE);
            btnCctvRightMore.setVisibility(View.VISIBLE);
            // Hiding the loading view shows both arrows, then hides the left one on the first
            // section and the right one on the last. With a single section, index 0 is both, so
            // both arrows are hidden.
            if (dialog_index == 0) {
                btnCctvLeftMore.setVisibility(View.INVISIBLE);
                if (dialog_index == online_section.size() - 1) {
                    btnCctvRightMore.setVisibility(View.INVISIBLE);
                }
            } else if (dialog_index == online_section.size() - 1) {
                btnCctvRightMore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Loads one camera: looks up its favorite state, checks its stream url, shows the player with
     * the loading view, and starts the reload timer.
     */
    private void setCctv(CctvResponse.FbCctv cctvDataBean) {
        KLog.i("", "cctvDataBean " + cctvDataBean);
        // Clearing this first means a CONNECTED status from an earlier camera cannot keep a failed
        // new stream on screen.
        is_nature_close = false;
        if (cctvDataBean == null) {
            currentCctv = null;
            invalidUrl("");
            return;
        }
        // currentCctv takes the presenter's result, the camera carrying its favorite state, which
        // the favorite button toggles later.
        currentCctv = presenter.checkIsFavorite(cctvDataBean);
        KLog.i("", "currentCctv " + currentCctv);
        refreshFavoriteView();
        String url = cctvDataBean.getIphone_videourl();
        // A url that URLUtil rejects stops any stream and shows the invalid-url tip instead of
        // starting the timer.
        if (invalidUrl(url)) return;

        mTvNoCctvTips.setVisibility(View.GONE);
        mJpegView.setVisibility(View.VISIBLE);
        setLoadingViewVisible(true);

        setReloadTimer(url);
    }

    /**
     * Returns true after switching the screen to the invalid-url tip, stopping the stream and
     * hiding the loading view; returns false and changes nothing for a valid url.
     */
    private boolean invalidUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            destroyLoadCctv();
            mJpegView.setVisibility(View.GONE);
            mTvNoCctvTips.setVisibility(View.VISIBLE);
            mTvNoCctvTips.setText(getText(R.string.cctv_url_invalid));
            setLoadingViewVisible(false);
            return true;
        }
        return false;
    }

    private void setReloadTimer(final String url) {
        // Cancelling first keeps at most one timer and one stream thread running when cameras
        // change quickly.
        destroyLoadCctv();

        reloadTimer = new Timer();
        // The task runs on the Timer's own thread, first after 500 ms and then every 9000 ms,
        // calling Start again on each run; status messages return through jpHandler.
        reloadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mJpegView != null) {
                    tmp_cctv_url = url;
                    mJpegView.Start(url, jpHandler);
                    mJpegView.SetDisplayMode(1);
                }
            }
        }, 500, 9000);
    }

    /**
     * Cancels and drops the timer, then stops the view's stream thread; safe to call repeatedly
     * because each part is null-checked.
     */
    private void destroyLoadCctv() {
        if (reloadTimer != null) {
            reloadTimer.cancel();
            reloadTimer = null;
        }
        if (mJpegView != null) {
            mJpegView.stopMjpegViewThread();
        }
    }

    /**
     * Writes the section's title, km text and road icon into the header, and dismisses the dialog,
     * so choosing a section closes it; mSectionDialog must already exist.
     */
    private void setFilterView(SectionTrafficDataResponse.Bean mCurrentSectionData) {
        String title = mCurrentSectionData.getTitle();
        String km = mCurrentSectionData.getKm();
        // A freeway id of "0" means the section is on an expressway, so the icon is looked up by
        // expressway id.
        String id = mCurrentSectionData.getFreewayid().equals("0") ? mCurrentSectionData.getExpresswayid() : mCurrentSectionData.getFreewayid();
        int res = Road.getWayIcon(id);

        mTvRoad.setText(title);
        mTvRoadKm.setText(km);
        mIvRoad.setImageResource(res);
        mIvArrowDown.setImageResource(R.mipmap.change_arrow_down);
        mSectionDialog.dismiss();
    }

    /**
     * The dialog is normally created in initSectionAdapter; creating it here covers a tap before
     * the data arrive.
     */
    private void showSectionDialog() {
        if (mSectionDialog == null) {
            initSectionDialog();
        }
        mSectionDialog.show();
    }

    /**
     * Drops every camera that is not on the selected road, then runs the shared setup, which only
     * proceeds if the section reply is also in.
     */
    private void cctvDataProcess() {
        try {
            if (mCctvData != null) {
                for (Iterator<CctvResponse.FbCctv> it = mCctvData.iterator(); it.hasNext(); ) {
                    CctvResponse.FbCctv cctv = it.next();
                    // Freeway roads are compared on the camera's freeway id and all others on its
                    // expressway id, ignoring case.
                    if (Road.isFreeway(SelectRoadActivity.getId())) {
                        if (!cctv.getFreewayid().equalsIgnoreCase(SelectRoadActivity.getId())) {
                            it.remove();
                        }
                    } else {
                        if (!cctv.getExpresswayid().equalsIgnoreCase(SelectRoadActivity.getId())) {
                            it.remove();
                        }
                    }
                }
            }
            initSectionAdapter();
            initCctvAdapter();
        } catch (IllegalStateException | JsonSyntaxException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }
    }

    /**
     * Turns the online section reply into the dialog list: drops sections whose from milepost is
     * not below their end, then adds a title, display mileages from the database and a km label to
     * each.
     */
    private void sectionDataProcess() {
        try {
            if (mSectionData != null && mSectionData.getResponse() != null) {
                online_section = (ArrayList<SectionTrafficDataResponse.Bean>) mSectionData.getResponse();
                for (Iterator<SectionTrafficDataResponse.Bean> it = online_section.iterator(); it.hasNext(); ) {
                    SectionTrafficDataResponse.Bean sectionTrafficData = it.next();
                    if (sectionTrafficData.getFrom_milepost() >= sectionTrafficData.getEnd_milepost()) {
                        it.remove();
                    }
                }
                for (final SectionTrafficDataResponse.Bean sectionTrafficData : online_section) {
                    sectionTrafficData.setTitle(sectionTrafficData.getFrom_location() + " - " + sectionTrafficData.getEnd_location());
                    // Display start comes from the database section with the same from location,
                    // and display end from the database section that starts where this one ends;
                    // with no match the bean keeps its own values.
                    for (SectionTrafficDataResponse.Bean oneOfDB_Section : db_section) {
                        if (sectionTrafficData.getFrom_location().equals(oneOfDB_Section.getFrom_location())) {
                            sectionTrafficData.setDisplay_start_mile(oneOfDB_Section.getDisplay_start_mile());
                        }
                        if (sectionTrafficData.getEnd_location().equals(oneOfDB_Section.getFrom_location())) {
                            sectionTrafficData.setDisplay_end_mile(oneOfDB_Section.getDisplay_start_mile());
                        }
                    }
                    // Mileages are cast to int, so display miles 12.5 and 20.0 give "12 - 20公里".
                    sectionTrafficData.setKm((int) sectionTrafficData.getDisplay_start_mile() + " - " +
                            (int) sectionTrafficData.getDisplay_end_mile() + "公里");

                }
            }
            // Runs the shared setup here too, so the camera list is built whichever of the two
            // replies arrives last.
            initSectionAdapter();
            initCctvAdapter();
        } catch (IllegalStateException | JsonSyntaxException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }
    }

    /**
     * About 100 ms after a connection exception, shows the no-available tip and hides the player
     * unless a stream has connected since the last setCctv; the loading view is hidden either way.
     * The 1000 ms tick never fires before the 100 ms finish.
     */
    private void showNoCctv() {
        new CountDownTimer(100, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (!is_nature_close) {
                    mTvNoCctvTips.setVisibility(View.VISIBLE);
                    mTvNoCctvTips.setText(getText(R.string.cctv_no_available));
                    mJpegView.setVisibility(View.GONE);
                }
                setLoadingViewVisible(false);
            }
        }.start();
    }

    /**
     * Created in a field initializer on the main thread, so its messages are handled on the main
     * thread and the view changes here run there. Each message's obj string maps to a flag, and an
     * unknown string leaves it at -1 with no effect.
     */
    final Handler jpHandler = new Handler() {
        public void handleMessage(Message m) {
            KLog.d(TAG, "handleMessage - " + m.obj.toString());
            int flag = -1;
            switch (m.obj.toString()) {
                case "CONNECTION_ERROR":
                    flag = 1;
                    break;
                case "CONNECTED":
                    flag = 3;
                    break;
                case "CONNECTION_PROGRESS":
                    flag = 2;
                    break;
                case "DISCONNECTED":
                    flag = 0;
                    break;
                case "CONNECTION_EXCEPTION":
                    flag = 4;
                    break;
                case "STOPPING_PROGRESS":
                    flag = 5;
                    break;
            }
            switch (flag) {
                case 0:
                    //視訊停止
                    break;
                case 1:
                    //視訊連接錯誤
                    break;
                case 2:
                    //視訊連接中
                    mTvNoCctvTips.setVisibility(View.GONE);
                    break;
                // The 300 ms delay before marking the connection and hiding the loading view gives
                // an immediate exception a chance to be handled before the flag is set.
                case 3:
                    //視訊連接
                    new CountDownTimer(300, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            is_nature_close = true;
                            setLoadingViewVisible(false);
                        }
                    }.start();
                    break;
                // Only a connection exception shows the no-camera tip; error, disconnect and stop
                // statuses change nothing on screen.
                case 4:
                    //視訊連接異常
                    showNoCctv();
                    break;
                case 5:
                    //停止連線

            }
        }
    };
}
