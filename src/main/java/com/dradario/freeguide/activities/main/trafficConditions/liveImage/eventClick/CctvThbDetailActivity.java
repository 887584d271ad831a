/*
 * Shows live MJPEG camera streams for one road, whose id comes from the launching intent, with the
 * cameras grouped into mileage sections. The presenter delivers cameras, section nodes and the
 * nearest milepost through separate callbacks. Each callback re-runs the setup, which only
 * proceeds once both the camera and section flags are set, so their order does not matter. A
 * section is chosen from a clicked camera id, a merge id or the presenter's default, and cameras
 * are filtered to its mileage range. The chosen camera is streamed by a repeating timer into
 * MjpegView, whose connection states come back through jpHandler.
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
import com.dradario.freeguide.adapter.CctvAdapter;
import com.dradario.freeguide.adapter.CctvThbSectionAdapter;
import com.dradario.freeguide.event.CctvListClick;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.view.mjpeg.MjpegView;
import com.socks.library.KLog;

import common.enums.Road;
import common.library.response.CctvResponse;
import common.library.response.ThbNodeResponse;
import common.library.response.staticdata.Km100Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CctvThbDetailActivity extends BaseActivity implements ICctvThbDetailView  {
    private final String TAG = this.getClass().getSimpleName();
    private CctvThbDetailPresenter presenter;
    /**
     * Set by refreshCctvView and refreshView; both must be true before the section dialog and
     * camera list are built, and connectAPI resets them.
     */
    private boolean cctvSuccess = false;
    private boolean sectionSuccess = false;
    /**
     * Position of mCurrentSectionData in online_section; it drives the arrow buttons and which
     * range edges setCctvList widens.
     */
    private int dialog_index = 0;
    /**
     * Becomes true once a stream has connected and the loading view is hidden, so a later error
     * does not replace the picture with the no-camera tip; setCctv clears it for each new camera.
     */
    private boolean is_nature_close = false;
    /**
     * Replaced by the list reference passed to refreshView rather than copied.
     */
    private List<ThbNodeResponse.ThbNode> online_section = new ArrayList<>();
    @BindView(R.id.tv_no_cctv_tips)
    TextView mTvNoCctvTips;
    @BindView(R.id.view_loading)
    View mLoadingView;
    @BindView(R.id.mjpeg)
    MjpegView mJpegView;
    @BindView(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    @BindView(R.id.tv_road)
    TextView mTvRoad;
    @BindView(R.id.tv_road_km)
    TextView mTvRoadKm;
    @BindView(R.id.ll_road_km)
    LinearLayout mLlRoadKm;
    @BindView(R.id.iv_road)
    ImageView mIvRoad;
    /**
     * Not bound by ButterKnife because it sits inside the section dialog's custom view;
     * initSectionDialog assigns it.
     */
    private RecyclerView mRvSection;
    @BindView(R.id.rv_cctv)
    RecyclerView mRvCctv;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.iv_change_icon)
    ImageView ivChange;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_cctv_left_more)
    ImageView btnCctvLeftMore;
    @BindView(R.id.btn_cctv_right_more)
    ImageView btnCctvRightMore;
    @BindView(R.id.load_view)
    MaterialProgressBar loadView;
    private CctvThbSectionAdapter mSectionAdapter;
    private MaterialDialog mSectionDialog;
    private CctvAdapter cctvAdapter;
    public View view;
    /**
     * Last URL handed to the stream by the timer task; empty means onStart has nothing to resume.
     */
    private String tmp_cctv_url = "";
    /**
     * Camera row restored from saved state; -1 means use the computed scroll index, and every
     * section change resets it to -1.
     */
    private int storedPosition = -1;
    private ThbNodeResponse.ThbNode mCurrentSectionData;
    private List<CctvResponse.FbCctv> online_cctv = new ArrayList<>();
    private List<CctvResponse.FbCctv> cctvList = new ArrayList<>();
    private boolean isInHighWay = false;
    private Km100Response.Km100DataBean userCurrentInHsrData;
    private CctvResponse.FbCctv currentCctv;
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    @BindView(R.id.tv_addFavorite)
    TextView tvAddFavorite;

    /**
     * Parsed with Integer.valueOf and matched against section node ids, so a non-numeric value
     * throws NumberFormatException.
     */
    private String mergeId = "";
    private Timer reloadTimer;
    private String selectRoadID = "";
    private String cctvClickID = "";
    Unbinder unbinder;
    @BindView(R.id.rl_cctv)
    RelativeLayout rlCctv;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Receives MjpegView state names as msg.obj and maps them to numeric codes before acting on
     * them.
     */
    final Handler jpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            KLog.d(TAG, "handleMessage - " + msg.obj.toString());
            int state = -1;

            // An unknown string leaves state at -1 and does nothing; DISCONNECTED (0) and
            // STOPPING_PROGRESS (5) are mapped but trigger no action.
            switch (msg.obj.toString()) {
                case "DISCONNECTED":
                    state = 0;
                    break;
                case "CONNECTION_PROGRESS":
                    state = 1;
                    break;
                case "CONNECTION_ERROR":
                    state = 3;
                    break;
                case "CONNECTED":
                    state = 2;
                    break;
                case "CONNECTION_EXCEPTION":
                    state = 4;
                    break;
                case "STOPPING_PROGRESS":
                    state = 5;
                    break;
            }

            switch (state) {
                case 1:
                    mTvNoCctvTips.setVisibility(View.GONE);
                    break;
                case 2:
                    // The 1000 ms tick interval exceeds the 300 ms total, so this acts as a 300 ms
                    // delay before the loading view is hidden.
                    CountDownTimer waitTimer = new CountDownTimer(300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            // Flagged before hiding the loading view so that a later error from
                            // the same stream leaves the picture in place.
                            is_nature_close = true;
                            setLoadingViewVisible(false);
                        }
                    };
                    waitTimer.start();
                    break;
                case 4:
                // Both error codes go through showNoCctv, which respects is_nature_close.
                case 3:
                    showNoCctv();
                    break;
            }
        }
    };

    /**
     * After a 100 ms delay, shows the unavailable tip and hides the stream only if it has not
     * connected since the last setCctv; the loading view is hidden either way.
     */
    private void showNoCctv() {
        CountDownTimer waitTimer = new CountDownTimer(100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!is_nature_close) {
                    mTvNoCctvTips.setVisibility(View.VISIBLE);
                    mTvNoCctvTips.setText(getText(R.string.cctv_no_available));
                    mJpegView.setVisibility(View.GONE);
                }
                setLoadingViewVisible(false);
            }
        };
        waitTimer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cctv_detail);
        ButterKnife.bind(this);
        mLlRoadKm.setVisibility(View.VISIBLE);
        presenter = new CctvThbDetailPresenter(this, this);
        // A restored section makes initCctvAdapter skip the clicked-id and mergeId lookups, and a
        // restored row overrides the computed scroll position.
        if (savedInstanceState != null) {
            storedPosition = savedInstanceState.getInt("storedPosition");
            mCurrentSectionData = (ThbNodeResponse.ThbNode) savedInstanceState.getSerializable("storedSection");
        }
        initData();
        initToolBar();
        // The loading view stays up until both lists arrive or a request fails.
        setLoadingViewVisible(true);
        connectAPI();
    }

    /**
     * GPS extras default to 0 when absent; the nearest milepost result comes back through
     * getNearKm100.
     */
    private void initData() {
        cctvClickID = this.getIntent().getStringExtra("CLICK_ID");
        selectRoadID = this.getIntent().getStringExtra("THB");
        double GPS_Lat = getIntent().getDoubleExtra("GPS_Lat", 0);
        double GPS_Lng = getIntent().getDoubleExtra("GPS_Lng", 0);
        mergeId = this.getIntent().getStringExtra("Merge_Id");
        presenter.getThbClosestKm100(selectRoadID, GPS_Lat, GPS_Lng);
    }

    private void initToolBar(){
        ivChange.setImageResource(Road.getWayIcon(selectRoadID));
        tvChangeTitle.setText(getString(Road.getWayNameResByWayID(selectRoadID)));
    }
    /**
     * Flags are cleared before the two requests so that stale successes cannot start the setup
     * early.
     */
    private void connectAPI() {
        cctvSuccess = false;
        sectionSuccess = false;
        presenter.connThbCctv(selectRoadID);
        presenter.connThbNode(selectRoadID);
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
        // Nothing is stored until the camera adapter exists.
        if (cctvAdapter == null) return;
        outState.putInt("storedPosition", cctvAdapter.getRow_index());
        outState.putSerializable("storedSection", mCurrentSectionData);
        refreshFavoriteView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop cancelled the timer but kept tmp_cctv_url, so the last stream restarts here.
        if (!tmp_cctv_url.equals("")) {
            setReloadTimer(tmp_cctv_url);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the reload timer and the stream thread while the activity is hidden.
        destroyLoadCctv();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A camera row click is delivered on the main thread and switches the stream to that camera.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CctvListClick event) {
        mTvNoCctvTips.setVisibility(View.GONE);
        mJpegView.setVisibility(View.VISIBLE);
        setCctv(event.getMessage());
    }

    @OnClick({R.id.iv_back, R.id.ll_road_km, R.id.btn_cctv_left_more, R.id.btn_cctv_right_more, R.id.tv_addFavorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_road_km:
                showSectionDialog();
                break;
            case R.id.btn_cctv_left_more:
                // Steps back one section while one exists. For example, with 3 sections and
                // dialog_index 0 the test fails, so the button is hidden instead.
                if (online_section.size() > 1 && dialog_index - 1 >= 0) {
                    mCurrentSectionData = online_section.get(--dialog_index);
                    storedPosition = -1;
                    sectionChanged();
                } else {
                    btnCctvLeftMore.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btn_cctv_right_more:
                // The outer test passes even at the last section: with 3 sections and dialog_index
                // 2, 3 <= 3 holds, but the inner test fails, so nothing moves and the button keeps
                // its visibility.
                if (online_section.size() > 1 && (dialog_index + 1) <= online_section.size()) {
                    if ((dialog_index + 1) < online_section.size()) {
                        mCurrentSectionData = online_section.get(++dialog_index);
                        storedPosition = -1;
                        sectionChanged();
                    }
                } else {
                    btnCctvRightMore.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_addFavorite:
                // With no camera selected, the explanatory dialog is shown only when loading is
                // not in progress.
                if (currentCctv == null) {
                    if (mLoadingView.getVisibility() != View.VISIBLE) {
                        dialogUtil.showCannotAddCctvFavoriteDialog();
                    }
                    return;
                }
                // The presenter returns the camera with its favorite state toggled, and that
                // object becomes currentCctv.
                currentCctv = presenter.addOrDleteFavorite(currentCctv);
                refreshFavoriteView();
                break;
        }
    }

    private void refreshFavoriteView() {
        // The heart icon sits right of the text in portrait and left of it in landscape; a null
        // camera counts as not favorite.
        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        final boolean isFavorite = currentCctv != null && currentCctv.isFavorite();
        final int bell_red = R.mipmap.heart_red;

        if (isPortrait) {
            tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(0, 0, !isFavorite ? R.mipmap.heart_gray : bell_red, 0);
        } else {
            tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(!isFavorite ? R.mipmap.heart_gray : bell_red, 0, 0, 0);
        }

        tvAddFavorite.setText(isFavorite ? R.string.delete_cctv : R.string.add_cctv);
    }

    /**
     * Called from every callback and from section changes. It does nothing until both lists are in
     * and the section list is non-empty. isClickSection is true when the user picked the section,
     * which skips the clicked-id and nearest-milepost scroll targets.
     */
    private void initCctvAdapter(boolean isClickSection) {
        if (online_section.isEmpty()) return;

        int initScrollIndex = 0;
        if (cctvSuccess && sectionSuccess) {
            // A preselected camera id takes priority over mergeId, and both are ignored once a
            // section is known, for example after restoring from saved state. If no camera has the
            // clicked id, the mergeId and default selections are tried instead.
            if (mCurrentSectionData == null && cctvClickID != null && !cctvClickID.equals("")) {
                for (CctvResponse.FbCctv cctv : online_cctv) {
                    if (cctv.getUniqueid().equals(cctvClickID)) {
                        mCurrentSectionData = online_section.get(presenter.getSectionIndex(cctv));
                        break;
                    }
                }
            }
            if (mCurrentSectionData == null && mergeId != null && !mergeId.equals("")) {
                int index = 0;
                KLog.d("", "PRE_THB mergeId :" + mergeId + "\n online_section :" + online_section);
                for (int i = 0; i < online_section.size(); i++) {
                    ThbNodeResponse.ThbNode tmp_node = online_section.get(i);
                    // A node matches when its id equals mergeId, or when it is the last node and
                    // its end node id equals it; with no match, index stays 0 and the first
                    // section is used.
                    if (tmp_node.id == Integer.valueOf(mergeId) || (i == online_section.size() - 1 && tmp_node.getEndNodeId() == Integer.valueOf(mergeId))) {
                        index = i;
                        break;
                    }
                }
                mCurrentSectionData = online_section.get(index);
                KLog.d("", "PRE_THB mergeId :" + mergeId + "\n,index :" + index + "\n,mCurrentSectionData :" + mCurrentSectionData);
            } else if (mCurrentSectionData == null) {
                // If the presenter's default index is out of range, setup stops with no section or
                // camera selected.
                try {
                    mCurrentSectionData = online_section.get(presenter.getSectionIndex(null));
                } catch (IndexOutOfBoundsException e) {
                    return;
                }
            }
            setCctvList();
            setCctvAdapter();
            // Recomputed from the chosen section so the arrows and header match it on the initial
            // load too.
            dialog_index = online_section.indexOf(mCurrentSectionData);
            setFilterView(online_section.get(dialog_index));
            if (cctvList.size() > 0) {
                if (!isClickSection && cctvClickID != null && !cctvClickID.equals("")) {
                    for (CctvResponse.FbCctv cctv : cctvList) {
                        if (cctv.getUniqueid().equals(cctvClickID)) {
                            initScrollIndex = cctvList.indexOf(cctv);
                            break;
                        }
                    }

                } else if (!isClickSection && isInHighWay && userCurrentInHsrData != null){
                    // The milepost string is parsed as a float and truncated, so "12.7" gives 12
                    // as the reference for the presenter's nearest-camera search.
                    initScrollIndex = presenter.getShortestDistanceCctvIndex(cctvList, Float.valueOf(userCurrentInHsrData.getMilepost()).intValue());
                }
                // The highlighted row, scroll position and streamed camera all use the same index,
                // unless checkOrientation applies a restored row.
                cctvAdapter.notify_change(initScrollIndex);
                mRvCctv.scrollToPosition(initScrollIndex);
                checkOrientation(initScrollIndex);
            } else {
                // setCctv(null) clears the current camera and shows the invalid-URL text, which is
                // then replaced by the zero-camera tip.
                setCctv(null);
                mTvNoCctvTips.setVisibility(View.VISIBLE);
                mTvNoCctvTips.setText(getText(R.string.cctv_zero));
                setLoadingViewVisible(false);
            }
        }
    }

    /**
     * Prefers the restored row over scroll_pos; an index past the end of cctvList shows the
     * unavailable tip instead of a stream.
     */
    private void checkOrientation(int scroll_pos) {
        try {
            if (storedPosition != -1) {
                setCctv(cctvList.get(storedPosition));
                if (cctvAdapter != null) {
                    cctvAdapter.notify_change(storedPosition);
                    mRvCctv.scrollToPosition(storedPosition);
                }
            } else {
                setCctv(cctvList.get(scroll_pos));
            }
        } catch (IndexOutOfBoundsException e) {
            mTvNoCctvTips.setVisibility(View.VISIBLE);
            mTvNoCctvTips.setText(getText(R.string.cctv_no_available));
            setLoadingViewVisible(false);
        }
    }


    /**
     * The adapter is created once; later calls hand it the same cctvList, which setCctvList
     * refilled in place.
     */
    private void setCctvAdapter() {
        if (cctvAdapter == null) {
            cctvAdapter = new CctvAdapter(cctvList, true);
            LinearLayoutManager mNfLayoutManager = new LinearLayoutManager(this);
            mNfLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvCctv.setLayoutManager(mNfLayoutManager);
            mRvCctv.setAdapter(cctvAdapter);
        } else {
            cctvAdapter.setmCctvList(cctvList);
        }
    }

    /**
     * Keeps cameras whose mileage lies within the section's mileage times 1000. For a middle
     * section from 10 to 20 the range is 10001..20000, so a camera at 10000 falls only in the
     * previous section. The first section starts at 10000 and the last ends at 20001.
     */
    private void setCctvList() {
        cctvList.clear();
        for (CctvResponse.FbCctv data : online_cctv) {
            // Only the first section includes its start mileage; only the last one is widened past its end.
            float cctv_range_start = dialog_index == 0 ? mCurrentSectionData.getStartMile() * 1000
                    : mCurrentSectionData.getStartMile() * 1000 + 1;
            float cctv_range_end = dialog_index != online_section.size() - 1 ? mCurrentSectionData.getEndMile() * 1000
                    : mCurrentSectionData.getEndMile() * 1000 + 1;
            if (data.getMileage() >= cctv_range_start && data.getMileage() <= cctv_range_end) {
                cctvList.add(data);
                KLog.e("", "cctvList add  " + data);
            }
            KLog.v("THB", "mCurrentSectionData :" + mCurrentSectionData + "\n :" + data);
            KLog.w("THB", "cctv_range_end :" + cctv_range_end + ",cctv_range_start :" + cctv_range_start + "\n data.getMileage():" + data.getMileage());
        }
    }

    /**
     * The dialog must be built before setSectionAdapter, because mRvSection comes from the
     * dialog's view. The header falls back to the section at dialog_index when none is chosen yet.
     */
    private void initSectionAdapter() {
        if (cctvSuccess && sectionSuccess) {
            setLoadingViewVisible(false);
            initSectionDialog();
            setSectionAdapter();
            if (online_section.size() == 0) return;
            setFilterView((mCurrentSectionData == null) ? online_section.get(dialog_index) : mCurrentSectionData);
        }
    }

    private void setSectionAdapter() {
        if (mSectionAdapter == null) {
            mSectionAdapter = new CctvThbSectionAdapter(online_section);
            LinearLayoutManager mNfLayoutManager = new LinearLayoutManager(this);
            mNfLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvSection.setLayoutManager(mNfLayoutManager);
            mRvSection.setAdapter(mSectionAdapter);
            // Picking a row in the dialog behaves like the arrow buttons: it forgets the restored
            // row and reloads cameras for that section.
            mSectionAdapter.setSelectRoad(new CctvThbSectionAdapter.OnRoadSelected() {
                @Override
                public void onSelected(ThbNodeResponse.ThbNode roadKmData) {
                    KLog.i("", "roadKmData :" + roadKmData);
                    mCurrentSectionData = roadKmData;
                    storedPosition = -1;
                    sectionChanged();
                }
            });
        } else {
            mSectionAdapter.notifyList(online_section);
        }
    }

    /**
     * Marks only the chosen node as selected and refreshes the dialog list. setFilterView updates
     * the header and dismisses the dialog, and dialog_index is set before initCctvAdapter so
     * setCctvList uses the right range edges.
     */
    private void sectionChanged() {
        for (ThbNodeResponse.ThbNode data : online_section) data.setSelect(data.equals(mCurrentSectionData));
        mSectionAdapter.notifyList(online_section);
        if (mCurrentSectionData != null) {
            setFilterView(mCurrentSectionData);
            dialog_index = online_section.indexOf(mCurrentSectionData);
            initCctvAdapter(true);
        }
    }

    /**
     * Built once; both titles and icons come from selectRoadID, and the section RecyclerView is
     * looked up in the custom view.
     */
    private void initSectionDialog() {
        if (mSectionDialog == null) {
            mSectionDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.road_km_list_dailog_view, false)
                    .title(getString(Road.getWayNameResByWayID(selectRoadID)))
                    .iconRes(Road.getWayIcon(selectRoadID))
                    .autoDismiss(true)
                    .canceledOnTouchOutside(false)
                    .autoDismiss(true)
                    .build();
            mRvSection = mSectionDialog.getView().findViewById(R.id.rv_road_km);
        }
    }

    /**
     * Hiding the loading view shows both arrows, then setSectionIndexView hides any that would
     * step past either end.
     */
    private void setLoadingViewVisible(boolean isLoading) {
        if (online_section == null) return;
        if (isLoading) {
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setVisibility(View.GONE);
            mIvArrowDown.setVisibility(View.VISIBLE);
            btnCctvLeftMore.setVisibility(View.VISIBLE);
            btnCctvRightMore.setVisibility(View.VISIBLE);
            setSectionIndexView();
        }
    }

    /**
     * With one section both arrows are hidden; with no sections only the left one is, since the
     * right test compares against -1.
     */
    private void setSectionIndexView() {
        if (dialog_index == 0) btnCctvLeftMore.setVisibility(View.INVISIBLE);
        if (dialog_index == online_section.size() - 1) btnCctvRightMore.setVisibility(View.INVISIBLE);
    }

    /**
     * A null camera clears the selection and shows the invalid-URL text. Otherwise the favorite
     * state is checked, the URL is validated and the stream is started behind the loading view.
     */
    private void setCctv(CctvResponse.FbCctv cctvDataBean) {
        KLog.i("", "cctvDataBean " + cctvDataBean);
        is_nature_close = false;
        if (cctvDataBean == null) {
            currentCctv = null;
            invalidUrl("");
            return;
        }
        currentCctv = presenter.checkIsFavorite(cctvDataBean);
        KLog.i("", "currentCctv " + currentCctv);
        refreshFavoriteView();
        String iphone_videourl = cctvDataBean.getIphone_videourl();
        if (invalidUrl(iphone_videourl)) return;
        mTvNoCctvTips.setVisibility(View.GONE);
        mJpegView.setVisibility(View.VISIBLE);
        setLoadingViewVisible(true);
        setReloadTimer(iphone_videourl);

    }

    /**
     * Returns true when the URL is not valid, after stopping any stream and switching the view to
     * the invalid-URL tip.
     */
    private boolean invalidUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            destroyLoadCctv();
            tmp_cctv_url = "";
            mJpegView.setVisibility(View.GONE);
            mTvNoCctvTips.setVisibility(View.VISIBLE);
            mTvNoCctvTips.setText(getText(R.string.cctv_url_invalid));
            setLoadingViewVisible(false);
            return true;
        }
        return false;
    }

    /**
     * Cancels any earlier timer, then restarts the stream after 500 ms and every 9000 ms on the
     * timer's background thread; tmp_cctv_url is only filled once the first run happens.
     */
    private void setReloadTimer(final String url) {
        destroyLoadCctv();
        reloadTimer = new Timer();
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
     * Safe to call repeatedly; the timer is nulled so a later setReloadTimer starts fresh.
     */
    private void destroyLoadCctv() {
        if (reloadTimer != null) {
            reloadTimer.cancel();
            reloadTimer = null;
        }
        if (mJpegView != null) mJpegView.stopMjpegViewThread();
    }

    /**
     * Needs mSectionDialog to exist; in initCctvAdapter that holds because initSectionAdapter
     * builds it first under the same flags.
     */
    private void setFilterView(ThbNodeResponse.ThbNode beanData) {
        KLog.i("", "beanData: " + beanData);
        String road = beanData.getTitle();
        String km = beanData.getKm();
        int icon = Road.getWayIcon(beanData.getRoadID());
        mTvRoad.setText(road);
        mTvRoadKm.setText(km);
        mIvRoad.setImageResource(icon);
        mIvArrowDown.setImageResource(R.mipmap.change_arrow_down);
        mSectionDialog.dismiss();
    }

    private void showSectionDialog() {
        if (mSectionDialog == null)
            initSectionDialog();

        mSectionDialog.show();
    }


    /**
     * Copies the cameras into online_cctv, then runs both setup steps, which proceed only if
     * sections have already arrived.
     */
    @Override
    public void refreshCctvView(List<CctvResponse.FbCctv> cctv) {
        cctvSuccess = true;
        online_cctv.clear();
        online_cctv.addAll(cctv);
        initSectionAdapter();
        initCctvAdapter(false);
    }

    /**
     * Only hides the loading view; the success flags stay false, so the lists are never built.
     */
    @Override
    public void refreshViewFail(String msg) {
        setLoadingViewVisible(false);
    }

    /**
     * May arrive before or after the lists; the nearest-camera scroll applies only when both lists
     * are already present.
     */
    @Override
    public void getNearKm100(boolean isInHighWay, Km100Response.Km100DataBean result) {
        userCurrentInHsrData = result;
        this.isInHighWay = isInHighWay;
        initCctvAdapter(false);
    }

    /**
     * Keeps the presenter's list itself, so the section adapter works on the same list object.
     */
    @Override
    public void refreshView(List<ThbNodeResponse.ThbNode> nodes) {
        sectionSuccess = true;
        online_section = nodes;
        KLog.v("", "PRE_THB online_section " + online_section);
        initSectionAdapter();
        initCctvAdapter(false);
    }
}
