/*
 * Shows a live MJPEG camera stream picked from a camera list passed in the intent, alongside that
 * list and a favourite toggle. onCreate reads the list and the row saved across recreation, then
 * hands that camera to setCctv. setCctv checks the URL and starts a Timer that restarts the stream
 * every 9 seconds. Stream status comes back as messages on jpHandler, which hides the loading view
 * once connected or shows a no-camera tip on an exception. onStart and onStop resume and tear down
 * the timer and stream, and a CctvListClick event switches camera through the same setCctv path.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.CctvAdapter;
import com.dradario.freeguide.event.CctvListClick;
import com.dradario.freeguide.model.gis.Gis_Cctv_S_Data;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.view.mjpeg.MjpegView;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.enums.Road;
import common.library.response.CctvResponse;
import common.library.response.ThbCctvResponse;
import common.library.response.ThbNodeResponse;
import common.library.response.staticdata.Km100Response;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CctvSDetailActivity extends BaseActivity implements ICctvThbDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_change_icon)
    ImageView ivChangeIcon;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    @BindView(R.id.mjpeg)
    MjpegView mjpeg;
    @BindView(R.id.load_view)
    MaterialProgressBar loadView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_no_cctv_tips)
    TextView tvNoCctvTips;
    @BindView(R.id.rl_cctv)
    RelativeLayout rlCctv;
    @BindView(R.id.btn_cctv_left_more)
    ImageView btnCctvLeftMore;
    @BindView(R.id.rv_cctv)
    RecyclerView rvCctv;
    @BindView(R.id.btn_cctv_right_more)
    ImageView btnCctvRightMore;
    @BindView(R.id.view_loading)
    View mLoadingView;
    @BindView(R.id.tv_addFavorite)
    TextView tvAddFavorite;

    private final String TAG = getClass().getSimpleName();
    /**
     * Set true 300 ms after a CONNECTED message and reset to false by each setCctv call; while
     * true, showNoCctv only hides the loading view and leaves the stream visible.
     */
    private boolean is_nature_close = false;
    /**
     * URL the timer task last started; it stays empty until the first task run, 500 ms after
     * scheduling, and onStart uses it to resume the stream.
     */
    private String tmp_cctv_url = "";
    private CctvThbDetailPresenter presenter;
    private CctvAdapter cctvAdapter;
    /**
     * Copy of the shown camera returned by the presenter's favourite check, or null when setCctv
     * got no camera; the favourite button and its label and icon read it.
     */
    private CctvResponse.FbCctv currentCctv;
    /**
     * Only one timer is kept: setReloadTimer cancels the previous one through destroyLoadCctv
     * before creating a new one.
     */
    private Timer reloadTimer;

    private Gis_Cctv_S_Data cctv_s_data;
    /**
     * Row of the shown camera: 0 on first launch, or the adapter row saved under Row_index when
     * the activity is recreated, for example after rotation.
     */
    private int storedPosition = 0;
    private ThbCctvResponse.ThbCctv s_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cctv_detail);
        ButterKnife.bind(this);
        // A saved state exists only on recreation, so the camera chosen before rotation is
        // restored instead of the first one.
        if (savedInstanceState != null) {
            storedPosition = savedInstanceState.getInt("Row_index");
            KLog.i(TAG, "Row_index :" + storedPosition);
        }
        presenter = new CctvThbDetailPresenter(this, this);

        cctv_s_data = (Gis_Cctv_S_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // The restored row chooses the camera; the cast expects the list to hold ThbCctv entries.
        s_bean = (ThbCctvResponse.ThbCctv) cctv_s_data.getObj().get(storedPosition);

        // Takes the first space-separated word of the first camera's web title, so "A B" gives
        // "A"; setIconAndTitle below then replaces this text with the road name.
        String[] cctvWebTitle = ((ThbCctvResponse.ThbCctv) cctv_s_data.getObj().get(0)).getWeb_title().split(" ");
        tvChangeTitle.setText(cctvWebTitle[0]);
        // setCctv needs presenter, created above, and setIconAndTitle reads s_bean, so both must
        // run after those assignments.
        setCctv(s_bean.changeToFbCctv());
        setIconAndTitle();
        setCctvAdapter(cctv_s_data.getFbCctvs());
    }

    /**
     * The first call builds the adapter and a vertical list; later calls only swap the data. Both
     * paths then pass storedPosition to the adapter.
     */
    private void setCctvAdapter(List<CctvResponse.FbCctv> cctvs) {
        if(cctvAdapter == null) {
            cctvAdapter = new CctvAdapter(cctvs, true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCctv.setLayoutManager(linearLayoutManager);
            rvCctv.setAdapter(cctvAdapter);
        }else{
            cctvAdapter.setmCctvList(cctvs);
        }
        cctvAdapter.notify_change(storedPosition);
    }

    private void setIconAndTitle() {
        // Road maps the camera's road id to an icon and to a string resource for the toolbar.
        int wayIcon = Road.getWayIconByRoad(s_bean.getRoadid());
        ivChangeIcon.setImageResource(wayIcon);

        int wayName = Road.getWayNameResByRoadID(s_bean.getRoadid());
        String res = getString(wayName);
        tvChangeTitle.setText(res);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows one camera: it resolves its favourite state, checks its URL, then starts the reload
     * timer with the loading view shown.
     */
    private void setCctv(CctvResponse.FbCctv cctvDataBean) {
        // A new camera must not inherit the connected flag of the previous one, or a later
        // exception would not show the no-camera tip.
        is_nature_close = false;
        // With no camera, passing "" to invalidUrl fails the URL check, which stops any running
        // stream and shows the invalid-URL tip.
        if (cctvDataBean == null) {
            currentCctv = null;
            invalidUrl("");
            return;
        }
        KLog.i("", "cctvDataBean " + cctvDataBean);
        if (cctvDataBean == null) return;
        // The presenter returns the bean with its favourite flag filled in, and the favourite
        // button toggles that returned object.
        currentCctv = presenter.checkIsFavorite( cctvDataBean);
        KLog.i("", "currentCctv " + currentCctv);
        refreshFavoriteView();
        String url = cctvDataBean.getIphone_videourl();;
        // An invalid URL stops here, with the stream hidden and the tip shown by invalidUrl.
        if (invalidUrl(url)) return;
        mjpeg.setVisibility(View.VISIBLE);
        tvNoCctvTips.setVisibility(View.GONE);

        setLoadingViewVisible(true);
        setReloadTimer(url);
    }



    /**
     * Returns true when URLUtil rejects the URL, for example "" or a string with no scheme. In
     * that case it stops the stream, hides the player and loader, and shows the invalid-URL text.
     */
    private boolean invalidUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            destroyLoadCctv();
            mjpeg.setVisibility(View.GONE);
            tvNoCctvTips.setVisibility(View.VISIBLE);
            tvNoCctvTips.setText(getText(R.string.cctv_url_invalid));
            setLoadingViewVisible(false);
            return true;

        }
        return false;
    }

    private void setReloadTimer(final String url) {
        // Cancels any earlier timer and stream first, so switching camera never leaves two reload
        // loops running.
        destroyLoadCctv();
        reloadTimer = new Timer();
        // restart the stream after 500 ms and then every 9 seconds
        reloadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mjpeg != null) {
                    // The task runs on the Timer thread: the first run is at 500 ms, then every
                    // 9000 ms it calls Start again with the same URL, which restarts the stream.
                    tmp_cctv_url = url;
                    mjpeg.Start(url, jpHandler);
                    mjpeg.SetDisplayMode(1);
                }


            }
        }, 500, 9000);
    }

    /**
     * Tears down in order: timer, then the stream thread, then pending handler messages, so no
     * stale status message from the old stream reaches jpHandler.
     */
    private void destroyLoadCctv() {
        if (reloadTimer != null) {
            reloadTimer.cancel();
            reloadTimer = null;
        }
        if (mjpeg != null) {
            mjpeg.stopMjpegViewThread();
        }
        jpHandler.removeCallbacksAndMessages(null);
    }

    private void showNoCctv() {
        // show error page
        CountDownTimer countDownTimer = new CountDownTimer(100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Once the stream has connected, a later exception does not replace the picture
                // with the no-camera tip.
                if (!is_nature_close) {
                    tvNoCctvTips.setVisibility(View.VISIBLE);
                    tvNoCctvTips.setText(getText(R.string.cctv_no_available));
                    mjpeg.setVisibility(View.GONE);
                }
                setLoadingViewVisible(false);

            }
        };
        countDownTimer.start();


    }

    /**
     * EventBus delivers this on the main thread when a camera in the list is chosen, and it reuses
     * setCctv to switch the stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CctvListClick event) {
        tvNoCctvTips.setVisibility(View.GONE);
        setCctv(event.getMessage());
    }

    /**
     * The stream view posts status strings in msg.obj; the switch compares msg.obj.toString(), so
     * only these exact strings trigger any action.
     */
    final Handler jpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            KLog.d(TAG, "handleMessage - " + msg.obj.toString());
            switch (msg.obj.toString()) {
                case "CONNECTION_PROGRESS":
                    tvNoCctvTips.setVisibility(View.GONE);
                    break;
                case "CONNECTED":
                    KLog.e("cctv_1", "connect:" + tmp_cctv_url);
                    // After 300 ms it marks the stream as connected and hides the loading view.
                    CountDownTimer countDownTimer = new CountDownTimer(300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            is_nature_close = true;
                            setLoadingViewVisible(false);

                        }
                    };
                    countDownTimer.start();
                    break;
                case "STOPPING_PROGRESS":
                    KLog.e("", "stop:" + tmp_cctv_url);
                    break;
                // A connection error is only logged; the loading view stays until a CONNECTED or
                // CONNECTION_EXCEPTION message arrives.
                case "CONNECTION_ERROR":
                    KLog.e("CctvDetailActivity", "showNoCctv:" + tmp_cctv_url);
                    break;
                case "CONNECTION_EXCEPTION":
                    KLog.e("", "showNoCctv:" + tmp_cctv_url);
                    // Only an exception leads to the no-camera tip, and only if the stream has not
                    // already connected.
                    showNoCctv();
                    break;
                default:
                    break;
            }
        }
    };

    private void setLoadingViewVisible(boolean isVisible) {
        if (isVisible) {
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setVisibility(View.GONE);
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }


    @OnClick({R.id.iv_back, R.id.iv_change_icon, R.id.tv_addFavorite})
    public void onViewClicked(View view) {
        // Clicks on iv_change_icon reach this method too, but they match no case and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_addFavorite:
                // With no camera, the dialog appears only once loading has finished, so taps while
                // the loading view is visible are ignored.
                if (currentCctv == null) {
                    if (mLoadingView.getVisibility() != View.VISIBLE) {
                        dialogUtil.showCannotAddCctvFavoriteDialog();
                    }
                } else {
                    // The presenter toggles the favourite and returns the updated bean, which
                    // replaces currentCctv before the button is redrawn.
                    currentCctv = presenter.addOrDleteFavorite(currentCctv);
                    refreshFavoriteView();
                }
                break;
        }
    }

    private void refreshFavoriteView() {
        int orientation = getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean isFavorite = currentCctv != null && currentCctv.isFavorite();
        int redHeart = R.mipmap.heart_red;

        // In portrait the heart is drawn to the right of the label and in landscape to its left;
        // it is red when favourited and grey otherwise.
        if (isPortrait) {
            tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(0, 0, !isFavorite ? R.mipmap.heart_gray : redHeart, 0);
        } else {
            tvAddFavorite.setCompoundDrawablesWithIntrinsicBounds(!isFavorite ? R.mipmap.heart_gray : redHeart, 0, 0, 0);
        }
        // Label switches between the delete and add texts to match the current favourite state.
        tvAddFavorite.setText(isFavorite ? R.string.delete_cctv : R.string.add_cctv);
    }

    @Override
    public void refreshView(List<ThbNodeResponse.ThbNode> nodeBeans) {

    }

    @Override
    public void refreshViewFail(String title) {

    }

    @Override
    public void getNearKm100(boolean isFave, Km100Response.Km100DataBean km100DataBean) {

    }

    @Override
    public void refreshCctvView(List<CctvResponse.FbCctv> cctvs) {

    }

    @Override
    public void onPause() {
        //app moved to background
        super.onPause();
    }

    @Override
    public void onResume() {
        //app moved to foreground
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the last started URL after onStop. If the activity stopped within 500 ms of the
        // first schedule, the URL is still empty and nothing restarts.
        if (!tmp_cctv_url.equals("")) setReloadTimer(tmp_cctv_url);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer and stream here keeps them from running while the activity is not
        // visible.
        destroyLoadCctv();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without an adapter there is no row to save, so a recreation would fall back to row 0.
        if (cctvAdapter == null) return;
        // Saves the adapter's current row, which onCreate reads back into storedPosition to reopen
        // the same camera.
        outState.putInt("Row_index", (cctvAdapter.getRow_index()));
        refreshFavoriteView();
    }

}
