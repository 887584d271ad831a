/*
 * Shows the camera feeds of one service area. The area arrives as JSON in the launching intent,
 * its camera list fills a vertical list, and tapping an entry plays that camera's MJPEG stream in
 * the view above it. Playback is driven by a Timer that starts the stream 500 ms after a camera is
 * chosen and again every 9 seconds. String status messages from the stream come back through
 * jpHandler to toggle the loading view and the no-camera tip. The chosen row survives recreation
 * via saved state, and the stream is stopped in onStop and restarted in onStart from the last URL
 * that actually began playing.
 */
package com.dradario.freeguide.activities.main.service;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.OnItemClickListener;
import com.dradario.freeguide.adapter.ServiceCctvAdapter;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.view.mjpeg.MjpegView;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.db.room.entities.RestingStop;
import common.library.db.room.entities.RestingStopCCTV;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ServiceCctvDetailActivity extends BaseActivity {


    private final String TAG = this.getClass().getSimpleName();
    public View view;
    @BindView(R.id.load_view)
    MaterialProgressBar loadView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rl_cctv)
    RelativeLayout rlCctv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    Unbinder unbinder;
    @BindView(R.id.tv_no_cctv_tips)
    TextView mTvNoCctvTips;
    @BindView(R.id.rv_cctv)
    RecyclerView mRvCctv;
    @BindView(R.id.view_loading)
    View mLoadingView;
    @BindView(R.id.mjpeg)
    MjpegView mJpegView;

    /**
     * Last URL whose stream was started by the timer task; empty means there is nothing to resume,
     * so onStart only restarts playback when this holds a value. It is cleared when a camera's URL
     * fails validation.
     */
    private String tmp_cctv_url = "";
    /**
     * Row index restored from saved state; -1 means none was restored and the first camera is
     * shown.
     */
    private int storedPosition = -1;

    private ArrayList<RestingStopCCTV> cctvList = new ArrayList<>();
    private Timer reloadTimer;
    private ServiceCctvAdapter cctvAdapter;
    private RestingStop serviceData;
    private RestingStopCCTV currentCctv;

    /**
     * jPHandler message handler
     */
    final Handler jpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message carries its state as a string in obj; only CONNECTED,
            // CONNECTION_PROGRESS and CONNECTION_EXCEPTION change the UI, and every other state is
            // only logged.
            KLog.d(TAG, "handleMessage - " + msg.obj.toString());
            switch (msg.obj.toString()) {
                case "DISCONNECTED":
                    break;
                case "CONNECTION_ERROR":
                    break;
                case "CONNECTED":
                    // onTick does nothing, so this timer acts only as a delay of about 300 ms
                    // before the loading view is hidden.
                    new CountDownTimer(300, 1000) {
                        @Override
                        public void onTick(long arg0) {
                        }

                        @Override
                        public void onFinish() {
                            setLoadingViewVisible(false);
                        }
                    }.start();
                    break;
                case "STOPPING_PROGRESS":
                    break;
                case "CONNECTION_PROGRESS":
                    // A new connection attempt clears any earlier no-camera tip.
                    mTvNoCctvTips.setVisibility(View.GONE);
                    break;
                case "CONNECTION_EXCEPTION":
                    showNoCctv();
                    break;
            }
        }
    };

    /**
     * Switches to the unavailable-camera message after roughly 100 ms, hiding both the stream view
     * and the loading view, using the same CountDownTimer delay pattern as the CONNECTED case.
     */
    private void showNoCctv() {
        new CountDownTimer(100, 1000) {
            @Override
            public void onTick(long arg0) {
            }

            @Override
            public void onFinish() {
                mTvNoCctvTips.setVisibility(View.VISIBLE);
                mTvNoCctvTips.setText(getText(R.string.cctv_no_available));
                mJpegView.setVisibility(View.GONE);
                setLoadingViewVisible(false);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_cctv_detail);
        ButterKnife.bind(this);

        // If the bundle lacks the key because the adapter was never built when state was saved,
        // getInt returns 0 and the first camera is selected.
        if (savedInstanceState != null) {
            storedPosition = savedInstanceState.getInt("storedPosition");
        }

        if (getIntent() != null) {
            // The service area is passed as a JSON string and rebuilt with Gson; its camera list
            // becomes the adapter's data.
            String serviceJson = getIntent().getStringExtra(IntentExtraConstants.SERVICE_AREA_DATA.getDes());
            serviceData = new Gson().fromJson(serviceJson, RestingStop.class);
            cctvList = (ArrayList<RestingStopCCTV>) serviceData.getCctvs();
        }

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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Nothing is saved before the adapter exists.
        if (cctvAdapter == null) return;

        savedInstanceState.putInt("storedPosition",
                cctvAdapter.getRow_index());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes playback that onStop stopped. On the first start the field is normally still
        // empty, because the timer task set up in onCreate has not run yet, so no second timer is
        // scheduled.
        if (!tmp_cctv_url.equals("")) {
            setReloadTimer(tmp_cctv_url);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the timer and stops the stream thread while the screen is hidden; tmp_cctv_url
        // is kept so onStart can restart it.
        destroyLoadCctv();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    private void Load() {
        setLoadingViewVisible(true);
        initToolBar();
        initCctvAdapter();
    }

    private void initCctvAdapter() {
        setCctvAdapter();
        // A restored row reselects that camera, marks it in the adapter and scrolls to it, so the
        // index must lie within the list. Otherwise the first camera is shown, which requires the
        // list to hold at least one entry because get(0) throws on an empty list.
        if (storedPosition != -1) {
            setCctv(cctvList.get(storedPosition));
            if (cctvAdapter != null) {
                cctvAdapter.notify_change(storedPosition);
                mRvCctv.scrollToPosition(storedPosition);
            }
        } else {
            setCctv(cctvList.get(0));
        }
    }

    private void setCctvAdapter() {
        // The adapter and layout manager are set up once; later calls only swap the list into the
        // existing adapter.
        if (cctvAdapter == null) {
            cctvAdapter = new ServiceCctvAdapter(cctvList);
            LinearLayoutManager cctvListLayoutManager = new LinearLayoutManager(this);
            cctvListLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRvCctv.setLayoutManager(cctvListLayoutManager);
            cctvAdapter.setCctvClick(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Looks up the tapped camera by adapter position in the service's camera list.
                    setCctv(serviceData.getCctvs().get(position));
                }
            });
            mRvCctv.setAdapter(cctvAdapter);
        } else {
            cctvAdapter.setCctvList(cctvList);
        }
    }

    private void initToolBar() {
        // The title is the service name followed directly by the cctv string resource, with no
        // separator.
        String serviceTitle = serviceData.getServiceName() + getString(R.string.cctv);
        tvChangeTitle.setText(serviceTitle);
    }

    private void setLoadingViewVisible(boolean isShow) {
        mLoadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void setCctv(RestingStopCCTV cctvDataBean) {
        KLog.i("", "cctvDataBean " + cctvDataBean);
        // A null camera is ignored; otherwise it becomes currentCctv even when its URL then fails
        // validation.
        if (cctvDataBean != null) {
            currentCctv = cctvDataBean;
            String url = cctvDataBean.getUrl();
            if (invalidUrl(url)) return;
            mTvNoCctvTips.setVisibility(View.GONE);
            mJpegView.setVisibility(View.VISIBLE);
            // The loading view stays up until the stream reports CONNECTED or an exception.
            setLoadingViewVisible(true);
            setReloadTimer(url);
        }
    }

    private boolean invalidUrl(String url) {
        // URLUtil.isValidUrl also rejects null and empty strings, so a camera without a URL lands
        // here too.
        if (!URLUtil.isValidUrl(url)) {
            destroyLoadCctv();
            // Clearing the saved URL stops onStart from reviving the previous camera's stream.
            tmp_cctv_url = "";
            mJpegView.setVisibility(View.GONE);
            mTvNoCctvTips.setVisibility(View.VISIBLE);
            mTvNoCctvTips.setText(getText(R.string.cctv_url_invalid));
            setLoadingViewVisible(false);
            return true;
        }
        return false;
    }

    private void setReloadTimer(String url) {
        // Tearing down the old timer and stream first keeps only one timer running. A cancelled
        // Timer cannot be rescheduled, so a fresh one is created each time.
        destroyLoadCctv();
        reloadTimer = new Timer();
        // The first run comes after 500 ms, and then the stream is started again every 9000 ms,
        // for example at 0.5 s, 9.5 s and 18.5 s. The task runs on the Timer's own background
        // thread, and the URL is recorded only once it actually runs.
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

    private void destroyLoadCctv() {
        // Both steps are null-checked, so this can run repeatedly, before any timer exists, and
        // after the views have been cleared.
        if (null != reloadTimer) {
            reloadTimer.cancel();
            reloadTimer = null;
        }
        if (mJpegView != null) {
            mJpegView.stopMjpegViewThread();
        }
    }
}
