/*
 * Shows live tracking for one saved trip plan. The plan arrives as JSON in the launching intent;
 * the screen fills the start and end header from it and embeds a live-image fragment. It then asks
 * TrackPresenter for weather and route data, which return through the TrackView callbacks. GPS
 * updates from EventBus replace the plan's start interchange and road and query the presenter
 * again. Other bus events open CMS, CCTV or incident detail screens, show or hide the loading
 * overlay, or swap in a map fragment. A dialog lets the user pick ground or viaduct mode and posts
 * the choice as a RoadSwitching event.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.GisMapFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.LiveImageFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CmsDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.EventDetailActivity;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.event.CmsClick;
import com.dradario.freeguide.event.EventClick;
import com.dradario.freeguide.event.GpsUpdate;
import com.dradario.freeguide.event.LiveImageToGisMap;
import com.dradario.freeguide.event.Loading;
import com.dradario.freeguide.event.RoadSwitching;
import com.dradario.freeguide.helper.DirectionHelper;
import com.dradario.freeguide.model.InstantPlan;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;
import common.enums.Road;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrackActivity extends BaseActivity implements TrackView {
    @BindView(R.id.img_bg)
    ImageView imgBG;
    @BindView(R.id.iv_track)
    ImageView ivTrack;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    @BindView(R.id.iv_bridge)
    ImageView ivBridge;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.view_loading)
    View viewLoading;
    @BindView(R.id.img_trip_track)
    ImageView imgTripTrack;
    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.txt_end)
    TextView txtEnd;
    @BindView(R.id.txt_to_end)
    TextView txtToEnd;
    @BindView(R.id.txt_need_pass)
    TextView txtNeedPass;
    @BindView(R.id.txt_need_time)
    TextView txtNeedTime;
    @BindView(R.id.txt_direction)
    TextView txtDirection;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.img_end)
    ImageView imgEnd;
    @BindView(R.id.load_view)
    MaterialProgressBar loadView;
    @BindView(R.id.trip_track_layout)
    RelativeLayout tripTrackLayout;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_start_weather)
    ImageView imgStartWeather;
    @BindView(R.id.img_end_weather)
    ImageView imgEndWeather;

    @BindView(R.id.invis_txt)
    TextView invisTxt;

    private MaterialDialog mBridgeDialog;
    /**
     * Also used as the fragment tag when content fragments are replaced.
     */
    private final String TAG = getClass().getSimpleName();
    private TrackPresenter presenter;
    private Gson gson;
    private Tripplan tripplan_data;
    /**
     * Written by updateDir and read by updatePlanList, so the direction text reflects the last
     * updateDir call made before the plan list arrives.
     */
    boolean isES;

    /**
     * Joins the destination, predicted time and pass-count texts, skipping any that are still
     * empty. It returns an empty string until updatePlanList has run at least twice
     * (updatePlanListCount above 1).
     */
    public String get_Dialog_txt() {
        String str  = "";
        if(txtEnd.getText().length() != 0){
            str += getString(R.string.trip_track_to_end) + txtEnd.getText().toString();
        }
        if(txtNeedTime.getText().length() != 0) {
            str += getString(R.string.trip_track_predict) + txtNeedTime.getText().toString();
        }
        if(txtNeedPass.getText().length() != 0){
            str += getString(R.string.trip_track_need_pass) + txtNeedPass.getText().toString() + "。";
        }
        KLog.e("時間預測", updatePlanListCount + "=" + str);
        if(updatePlanListCount > 1) {
            return str;
        }else {
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the activity has started finishing, so the live-image singleton is told about
        // the back press after the screen begins to close.
        LiveImageFragment.getIns().back_press();
        overridePendingTransition_with_x();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Loading event) {
        // Only a message of "start" (any letter case) shows the overlay; every other message hides
        // it. The hide is still queued on the view even with a zero delay.
        if (event.getMessage().equalsIgnoreCase("start")) {
            viewLoading.post(new Runnable() {
                @Override
                public void run() {
                    viewLoading.setVisibility(View.VISIBLE);
                }
            });
        } else {
            viewLoading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewLoading.setVisibility(View.GONE);
                }
            }, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveImageToGisMap liveImageToGisMap) {
        changeFragmentNonBackStack(R.id.fl_content, TAG,
                GisMapFragment.newInstance(7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmsClick cmsClick) {
        startGoogleAnalyticsEvent("即時影像CMS", "資料查詢-即時影像-CMS");
        gaSelectContent(R.array.ga_55);
        // The detail screen opens only while MainActivity reports a connection; otherwise a
        // network-failure dialog is shown instead.
        if (MainActivity.getInternetConnect()) {
            startIntentCustomObject(new Intent(this, CmsDetailActivity.class), cmsClick, R.anim.slide_right_to_left, R.anim.fade_out);
        } else {
            showInternetFailedDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClick eventClick) {
        if (MainActivity.getInternetConnect()) {
            startIntentCustomObject(new Intent(this, EventDetailActivity.class), eventClick, R.anim.slide_right_to_left, R.anim.fade_out);
        } else {
            showInternetFailedDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CctvClick cctvClick) {
        startGoogleAnalyticsEvent("即時影像CCTV", "資料查詢-即時影像-CCTV");
        gaSelectContent(R.array.ga_54);
        if (MainActivity.getInternetConnect()) {
            startIntentCustomObject(new Intent(this, CctvDetailActivity.class), cctvClick, R.anim.slide_right_to_left, R.anim.fade_out);
        } else {
            showInternetFailedDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GpsUpdate event) {

        // The start freeway id falls back to the expressway id when the freeway id is "0". The
        // presenter is then queried again with the changed plan.
        tripplan_data.setStartIId(event.getMessage().getLocationId() + "");
        tripplan_data.setStartFreewayId(event.getMessage().getFreewayId().equals("0") ? event.getMessage().getExpresswayId() : event.getMessage().getFreewayId());
        presenter.connectAPI(tripplan_data);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_track);
        ButterKnife.bind(this);
        presenter = new TrackPresenter(this);
        // Track mode is set before the live-image fragment is attached.
        TrafficConditionsFragment.setTrackMode(1);
        changeFragmentNonBackStack(R.id.trip_track_layout, TAG, LiveImageFragment
                .newInstance(LiveImageFragment.FROM_TRIPTRACK, true));
        gson = new Gson();

        String data = this.getIntent().getStringExtra(IntentExtraConstants.TIME_TRIP_DATA.getDes());
        // Without plan data the screen leaves at once through onBackPressed and no presenter
        // request is made.
        if (data != null) {
            tripplan_data = gson.fromJson(data, Tripplan.class);
            // The weather request goes out before the header is filled, and the route request goes
            // out after it.
            presenter.connWeatherAPI(tripplan_data);
            from_to_ui(tripplan_data);
            presenter.connectAPI(tripplan_data);

        } else {
            onBackPressed();
        }
    }
   /**
    * USER_MODE_SWITCH holds the current road level, starting at ground. The bridge dialog reads it
    * and RoadSwitching carries it.
    */
   public int USER_MODE_GROUND= 1, USER_MODE_VIADUCT = 2;
    public int USER_MODE_SWITCH = USER_MODE_GROUND;

    public void setSwitchMode(int MODE) {
        // Only 1 selects ground; any other value, including 0, selects viaduct.
        if(MODE == 1) {
            USER_MODE_SWITCH = USER_MODE_GROUND;
        }else {
            USER_MODE_SWITCH = USER_MODE_VIADUCT;
        }
    }

    public void closeLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    public void setTrackImage(boolean selected) {
        ivTrack.setSelected(selected);
    }

    public void setToolBarClickListener(View.OnClickListener ivTrack_click, View.OnClickListener ivSetting_click, View.OnClickListener imgBG_click) {
        ivTrack.setOnClickListener(ivTrack_click);
        ivSetting.setOnClickListener(ivSetting_click);
        imgBG.setOnClickListener(imgBG_click);
    }

    public void showIvSetting(boolean show) {
        ivSetting.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showBridge(boolean predict) {
        ivBridge.setVisibility(predict ? View.VISIBLE : View.GONE);
    }

    public void showBridgeDialog() {
        // The dialog is built once and then reused. The lookups and listeners below run again on
        // every show, so the radio state is always re-synced from USER_MODE_SWITCH.
        if (mBridgeDialog == null) {
            mBridgeDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.bridge_dialog_view, false)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            mBridgeDialog.show();
        }
        View view = mBridgeDialog.getView().findViewById(R.id.ll_content);

        LinearLayout llBtnSure = mBridgeDialog.getView().findViewById(R.id.ll_btn_sure);
        RadioButton rbGround = view.findViewById(R.id.rb_flat);
        RadioButton rbViaduct = view.findViewById(R.id.rb_elevated);
        LinearLayout llFlat = mBridgeDialog.getView().findViewById(R.id.ll_flat);
        LinearLayout llElevated = mBridgeDialog.getView().findViewById(R.id.ll_elevated);

        if(USER_MODE_SWITCH == USER_MODE_GROUND) {
            rbGround.setChecked(true);
        }else {
            rbViaduct.setChecked(true);
        }
        // Tapping a whole row forwards the tap to its radio button.
        llFlat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbGround.performClick();
            }
        });
        llElevated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbViaduct.performClick();
            }
        });

        rbGround.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each check listener clears the other button and records the mode, so only one
                // level stays checked and USER_MODE_SWITCH follows the selection.
                if (isChecked) {
                    rbViaduct.setChecked(false);
                    USER_MODE_SWITCH = USER_MODE_GROUND;
                }
            }
        });
        rbViaduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbGround.setChecked(false);
                    USER_MODE_SWITCH = USER_MODE_VIADUCT;
                }
            }
        });

        llBtnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // RoadSwitching is posted only when online, but the dialog closes either way, so a
                // choice made offline is kept in USER_MODE_SWITCH without being sent.
                if (!MainActivity.getInternetConnect()) {
                    showInternetFailedDialog();
                } else {
                    EventBus.getDefault().post(new RoadSwitching(USER_MODE_SWITCH));
                }
                mBridgeDialog.dismiss();
            }
        });

    }

    private void from_to_ui(Tripplan tripplan_data) {
        // Road icons come from the road ids; the toolbar title and the track image both use the
        // start road.
        Picasso.get().load(Road.getWayIcon("" + tripplan_data.getStartFreewayId())).into(imgStart);
        txtStart.setText(tripplan_data.getStartIName());
        Picasso.get().load(Road.getWayIcon("" + tripplan_data.getEndFreewayId())).into(imgEnd);
        txtEnd.setText(tripplan_data.getEndIName());
        Picasso.get().load(Road.getWayIcon("" + tripplan_data.getStartFreewayId())).into(imgTripTrack);
        tvToolBarTitle.setText(getString(Road.getWayNameResByWayID(tripplan_data.getStartFreewayId())));
    }

    @OnClick({R.id.iv_bridge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bridge:
                 showBridgeDialog();
                break;

        }
    }

    @Override
    public void updateTime(int time) {
        // time is in seconds. For example, 5400 gives hour 1 and min 30. Exactly 3600 takes the
        // else branch and shows 60 minutes. Leftover seconds are dropped.
        if (time > 3600) {
            int hour = time / 3600;
            int min = (time % 3600) / 60;
            txtNeedTime.setText(hour + " " + getString(R.string.TXT_HOUR) + (min) + " " + getString(R.string.TXT_MIN));
        } else {
            txtNeedTime.setText((time / 60) + " " + getString(R.string.TXT_MIN));
        }
    }

    @Override
    public void updateMile(int mile) {
        // Converts metres to kilometres as a double, e.g. 12345 becomes 12.345. Math.abs shows a
        // negative distance as positive.
        txtToEnd.setText(Math.abs(mile / 1000.0) + getString(R.string.TXT_KM));
    }

    @Override
    public void updateDir(boolean isES) {
        this.isES = isES;
    }
    private int updatePlanListCount = 0;
    @Override
    public void updatePlanList(ArrayList<InstantPlan> point_list) {
        // The count shown is one more than the number of points received. With an empty list the
        // east/west branch is used.
        txtNeedPass.setText((point_list.size() + 1) + getString(R.string.need_pass));
        // A first point whose road has direction value 2 picks the south/north pair; otherwise the
        // east/west pair is used. isES chooses within the pair.
        if ((point_list.size() > 0) && (Road.getWayDir(point_list.get(0).getHighWayId()) == 2)) {
            if (isES) {
                txtDirection.setText(DirectionHelper.getIns().getDirection("1"));///南下
            } else {
                txtDirection.setText(DirectionHelper.getIns().getDirection("2"));///北上
            }
        } else {
            if (isES) {
                txtDirection.setText(DirectionHelper.getIns().getDirection("3"));///東向
            } else {
                txtDirection.setText(DirectionHelper.getIns().getDirection("4"));///西向
            }
        }
            // Counts how many times a plan list has arrived; get_Dialog_txt returns text only
            // after the second one.
            updatePlanListCount++;
    }

    @Override
    public void updateView(String flag, int resourceDrawable) {

        // The flag names which weather icon receives the drawable; any other flag is ignored.
        switch (flag){
            case "imgStartWeather":
                imgStartWeather.setImageResource(resourceDrawable);
            break;
            case "imgEndWeather":
                imgEndWeather.setImageResource(resourceDrawable);
            break;
        }

    }

    @Override
    public Context getContext(){
        // The presenter gets its Context from here.
        return this;
    }

}
