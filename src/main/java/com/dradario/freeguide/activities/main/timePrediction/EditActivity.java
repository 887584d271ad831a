/*
 * Lets the user edit an existing trip plan that arrives as JSON in the launching Intent, and
 * returns the edited plan as JSON. The user can change the start, end and up to three mid
 * interchanges, the search mode, and an optional subscription name, schedule and time. Interchange
 * picks run in screens started through the presenter and come back via onActivityResult; each pick
 * is written into the shared Tripplan, and the views are then redrawn from it. The schedule is
 * built by a chain of dialogs that appends entries to send_time_pa: a mode choice, then weekdays
 * or a date bounded by a server range delivered to refreshApi, then a time picker. setBtnSendState
 * re-checks which buttons are usable after most changes, and send_tripplan copies the view state
 * into the plan, calls presenter.update and finishes with the result.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.adapter.midPoint.DragItemHelper;
import com.dradario.freeguide.adapter.midPoint.ItemMove;
import com.dradario.freeguide.adapter.midPoint.RvMidPointAdapter;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.model.trip.TripPoint;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.TimeUtil;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.squareup.picasso.Picasso;

import common.InputRegexMatches;
import common.IntentExtraConstants;
import common.enums.Road;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements EditView so the AddPresenter created in onCreate can call back into getContext,
 * refreshApi and startActivity. The bound view fields are filled by ButterKnife.bind in onCreate
 * and are null before it.
 */
public class EditActivity extends BaseActivity implements EditView {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_send)
    ImageView btnSend;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.img_end)
    ImageView imgEnd;
    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.txt_end)
    TextView txtEnd;
    @BindView(R.id.btn_subscribe_switch)
    ImageView btnSubscribeSwitch;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_search_rule)
    TextView txtSearchRule;
    @BindView(R.id.layout_subscribe)
    LinearLayout layoutSubscribe;
    @BindView(R.id.layout_subscribe_time)
    LinearLayout layoutSubscribeTime;
    @BindView(R.id.txt_subscribe_time)
    TextView txtSubscribeTime;
    @BindView(R.id.txt_subscribe_name)
    TextView txtSubscribeName;
    @BindView(R.id.edit_subscribe_name)
    EditText editSubscribeName;
    @BindView(R.id.txt_subscribe_time0)
    TextView txtSubscribeTime0;
    @BindView(R.id.txt_subscribe_time1)
    TextView txtSubscribeTime1;
    @BindView(R.id.txt_subscribe_time2)
    TextView txtSubscribeTime2;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;
    @BindView(R.id.layout_lbs_on)
    LinearLayout layoutLbsOn;
    @BindView(R.id.layout_big_subscribe)
    LinearLayout layoutBigSubscribe;
    @BindView(R.id.til_et_name)
    TextInputLayout tilEtName;
    @BindView(R.id.ibtn_swap)
    ImageButton ibtnSwap;
    @BindView(R.id.include_midPointViews)
    View includeMidPointViews;
    @BindView(R.id.btn_addMid)
    ImageButton btnAddMid;
    @BindView(R.id.tv_mid1)
    TextView tvMid1;
    @BindView(R.id.tv_mid2)
    TextView tvMid2;
    @BindView(R.id.tv_mid3)
    TextView tvMid3;
    @BindView(R.id.ibtn_delete1)
    ImageButton ibtnDeleteMid1;
    @BindView(R.id.ibtn_delete2)
    ImageButton ibtnDeleteMid2;
    @BindView(R.id.ibtn_delete3)
    ImageButton ibtnDeleteMid3;
    @BindView(R.id.bottm_line)
    View bottmLine;
    @BindView(R.id.rv_mid_points)
    RecyclerView rvMidPoints;
    @BindView(R.id.div_midPoint)
    View divMidPoint;
    /**
     * Parses the incoming plan and interchange results, and serializes the plan that send_tripplan
     * hands back.
     */
    private Gson gson;
    /**
     * Shared user settings. The main subscription flag decides whether the switch toggles directly
     * or first shows the opt-in prompt.
     */
    private User user;
    private DatePickerDialog datePickerDialog; // 日期
    /**
     * The frequency and duration dialogs are set back to null after a choice or an exit, so each
     * opening builds them again with a fresh preselection. The trip mode dialog is kept once
     * built.
     */
    private ChoicePopDialog frequencyDialog;        // 選擇頻率
    private ChoicePopDialog durationDialog;       // 選擇搜尋期間
    private ChoicePopDialog tripModeDialog;      // 選擇搜尋型態
    private PopDialog openSubscriptDialog;
    /**
     * Both dates start as today in onCreate, and refreshApi replaces them with server values. If
     * either one is empty, show_date_picker falls back to a window that starts now.
     */
    private String max_date = ""; // 最大日期
    private String min_date = ""; // 最小日期
    /**
     * Parts of the chosen date and time, kept as text. The time picker's confirm handler parses
     * them with Integer.parseInt, so they must hold digits by then.
     */
    private String select_year = "", select_month = "", select_day = "";
    private String select_hour = "", select_min = "";
    /**
     * Ordered schedule entries: index 0 is the mode label, index 1 is the weekdays or "month/day",
     * and index 2 is "hour:minute". set_time_content reads exactly these three indexes.
     */
    private ArrayList<String> send_time_pa = new ArrayList<>();   // 傳遞的參數
    /**
     * The same list instance is given to the adapter, so updateViewPoint refills it in place
     * instead of replacing it.
     */
    private ArrayList<TripPoint> tripPoints = new ArrayList<>();
    /**
     * Set only in onCreate when the Intent carries plan data. Most handlers dereference it without
     * a check.
     */
    private Tripplan tripplan;

    private RvMidPointAdapter adapter;
    private ArrayList<String> arrayList;
    private AddPresenter presenter;

    /**
     * Plays the back transition after the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    /**
     * One dispatcher for every bound click id listed in the annotation.
     */
    @OnClick({
            R.id.layout_subscribe_time,
            R.id.txt_search_rule,
            R.id.btn_subscribe_switch,
            R.id.btn_send,
            R.id.costLay_end,
            R.id.costLay_start,
            R.id.btn_back,
            R.id.btn_addMid,
            R.id.ibtn_delete1,
            R.id.ibtn_delete2,
            R.id.ibtn_delete3,
            R.id.ibtn_swap
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addMid:
                // The chosen mid interchange comes back through onActivityResult under
                // RQ_MID_INTERCHANGE.
                presenter.showChoicePopDialogStart(TimePredictionPresenter.POINT_TYPE_MID, TimePredictionFragment.RQ_MID_INTERCHANGE);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_send:
                send_tripplan();
                break;
            case R.id.btn_subscribe_switch:  // 訂閱行程開關
                // While main subscription is off, the switch only shows the opt-in prompt, and
                // only if the user has not ticked the box to stop seeing it.
                if (!user.isMain_subscribe_travel()) {
                    if (!user.isNo_show_travel_scribe()) {
                        showPopDialog();
                    }
                } else {
                    // The tag is the switch state. setBtnSendState and send_tripplan compare it
                    // with "on" and "off", so both tag strings must stay as they are.
                    if (btnSubscribeSwitch.getTag().equals("off")) { // 變成開啟
                        btnSubscribeSwitch.setTag("on");
                        btnSubscribeSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.lbs_btnon));
                        // Only the turn-on path reveals layoutLbsOn. Turning off leaves it as it
                        // was, but dims the block to 0.4 alpha and disables its inputs.
                        layoutLbsOn.setVisibility(View.VISIBLE);
                        layoutBigSubscribe.setAlpha(1f);
                        editSubscribeName.setEnabled(true);
                        layoutSubscribeTime.setEnabled(true);
                        setBtnSendState();
                    } else {
                        btnSubscribeSwitch.setTag("off");
                        btnSubscribeSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.lbs_btnoff));
                        layoutBigSubscribe.setAlpha(0.4f);
                        editSubscribeName.setEnabled(false);
                        layoutSubscribeTime.setEnabled(false);
                        setBtnSendState();
                    }

                }
                break;
            case R.id.costLay_end:  // 結束交流道
                presenter.showChoicePopDialogStart("end", TimePredictionFragment.RQ_END_INTERCHANGE);
                break;
            case R.id.costLay_start: // 開始交流道
                presenter.showChoicePopDialogStart("start", TimePredictionFragment.RQ_START_INTERCHANGE);
                break;
            case R.id.txt_search_rule:// 查詢模式
                showChoiceDialog1();
                break;
            case R.id.layout_subscribe_time:  // 訂閱行程的時間與頻率
                // Cleared so that the new dialog chain builds the entries again from index 0.
                send_time_pa.clear();
                showChoicePopDialogTime();
                break;
            case R.id.ibtn_delete1:
                deleteMidPoint(0);
                break;
            case R.id.ibtn_delete2:
                deleteMidPoint(1);
                break;
            case R.id.ibtn_delete3:
                deleteMidPoint(2);
                break;
            case R.id.ibtn_swap:
                // setSwap exchanges the ends inside the plan, and both rows are then redrawn from
                // its getters. The swap button is clickable only while setIbtnSwap allows it.
                tripplan.setSwap();
                setStartEndPointView(
                        tripplan.getStartFreewayId(),
                        tripplan.getStartIName(),
                        imgStart, txtStart);
                setStartEndPointView(
                        tripplan.getEndFreewayId(),
                        tripplan.getEndIName(),
                        imgEnd, txtEnd);
                break;
        }
    }


    /**
     * Removes a mid point by index (0 to 2, matching the three delete buttons). It then copies the
     * list into tripPoints, refreshes the adapter and re-enables adding below three. For example,
     * deleting index 1 from three points leaves two, hides the third row and makes add clickable
     * again.
     */
    private void deleteMidPoint(int position) {
        tripplan.getMidPointsArray().remove(position);
        updateViewPoint();
        adapter.notifyData(tripPoints);
        setIbtnSwap();
        setBtnAddMidState(tripPoints.size() < 3);
    }

    /**
     * Enables or dims send and add-mid together, at alpha 255 or 50. After a true call,
     * setBtnSendState applies the three-point cap to add-mid on its own.
     */
    private void setState(boolean isEnable) {
        btnSend.setClickable(isEnable);
        btnSend.setImageAlpha(isEnable ? 255 : 50);
        setBtnAddMidState(isEnable);
    }
    private void setBtnAddMidState(boolean isEnable) {
        btnAddMid.setClickable(isEnable);
        btnAddMid.setImageAlpha(isEnable ? 255 : 50);
    }

    /**
     * The selected and clickable flags always move together.
     */
    private void ibtnSwapState(boolean isEnable) {
        ibtnSwap.setSelected(isEnable);
        ibtnSwap.setClickable(isEnable);
    }

    /**
     * Swap is allowed only when a plan exists, its start and end ids differ, and it has no mid
     * points. For example, start A, end B and one mid point leaves swap disabled.
     */
    private void setIbtnSwap() {
        boolean isEnable = false;
        if (tripplan != null
            && !tripplan.getStartIId().equals(tripplan.getEndIId())
            && tripplan.getMidPointsArray().size() == 0) {
            isEnable = true;
        }
        ibtnSwapState(isEnable);
    }


    // ====================================== Dialog  ======================================
    // 頻率
    private void showFrequencyDialog() {
        if (frequencyDialog == null) {
            String[] week = getResources().getStringArray(R.array.week);
            frequencyDialog = new ChoicePopDialog(this, getString(R.string.certain_frequency), "", getString(R.string.confirm), getString(R.string.cancel), new ArrayList<>(Arrays.asList(week)), new ChoicePopDialog.onBtnClickListener() {
                @Override
                public void onExit() {
                    frequencyDialog = null;
                }

                @Override
                public void onSure(int position) {
                    // A weekly schedule has no date, so the date parts are set to today. The time
                    // picker's confirm then compares the chosen time against the current time.
                    select_year = TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y);
                    select_month = TimeUtil.getCurrentTime(TimeUtil.PATTERN_M);
                    select_day = TimeUtil.getCurrentTime(TimeUtil.PATTERN_D);
                    String item_select = "";
                    // Walks the weekday array, not the click order, so the days come out in
                    // calendar order. Each one is prefixed with the separator, and replaceFirst
                    // removes the leading one: checked A and C give "、A、C", then "A、C".
                    for (String s : week) {
                        if (frequencyDialog.getCheck_items().contains(s)) {
                            item_select = item_select + "、" + s;
                        }
                    }
                    item_select = item_select.replaceFirst("、", "");
                    // Becomes entry 1. The time picker appends entry 2.
                    send_time_pa.add(item_select);
                    show_time_picker(getString(R.string.certain_frequency));
                    frequencyDialog = null;
                }

            });
            frequencyDialog.setRadio_type("checkbox");
            KLog.i("trip", "frequencyDialog :" + txtSubscribeTime1.getText().toString());
            frequencyDialog.setSelect_item(txtSubscribeTime1.getText().toString());
        }
        if (!frequencyDialog.isShowing()) {
            frequencyDialog.show();
        }
    }

    private void showPopDialog() {
        if (openSubscriptDialog == null) {
            // The prompt cannot be cancelled, so it closes only through one of its two buttons.
            openSubscriptDialog = new PopDialog(this, "", getString(R.string.please_open_travel_title), getString(R.string.instant_open), getString(R.string.after_noti), 2, new PopDialog.onBtnClickListener() {
                @Override
                public void onExit() {
                    // Ticking the box sets the flag that stops later switch clicks from showing
                    // this prompt.
                    if (openSubscriptDialog.getAppCheckBox().isChecked()) {
                        user.setNo_show_travel_scribe(true);
                    }
                }

                @Override
                public void onSure() {
                    // The flag is set before performClick, so the re-entered click handler takes
                    // the toggle branch and turns the switch on.
                    user.setMain_subscribe_travel(true);
                    // 打開訂閱行程
                    btnSubscribeSwitch.performClick();
                }
            });
            openSubscriptDialog.setCancelable(false);
        }

        if (!openSubscriptDialog.isShowing()) {
            openSubscriptDialog.show();
        }
    }

    // Dialog1
    private void showChoiceDialog1() {
        // Built once. The preselection from txtSearchRule is applied only at that time.
        if (tripModeDialog == null) {
            ArrayList<String> rule_array = new ArrayList<>();
            rule_array.add(getString(R.string.rule_time));
            rule_array.add(getString(R.string.rule_close));
            tripModeDialog = new ChoicePopDialog(this, getString(R.string.search_dialog_title), "", getString(R.string.confirm), "", rule_array, new ChoicePopDialog.onBtnClickListener() {

                @Override
                public void onSure(int position) {
                    // Writes the label that send_tripplan maps back to mode "T" (position 0) or
                    // "D" (position 1).
                    switch (position) {
                        case 0:
                            txtSearchRule.setText(rule_array.get(0));
                            break;
                        case 1:
                            txtSearchRule.setText(rule_array.get(1));
                            break;
                    }
                    setBtnSendState();
                }

                @Override
                public void onExit() {

                }
            });
            tripModeDialog.setSelect_item(txtSearchRule.getText().toString());
        }

        if (!tripModeDialog.isShowing()) {
            tripModeDialog.show();
        }
    }

    // 確認日期與時間
    private void showChoicePopDialogTime() {
        // First step of the schedule chain. The position picks the frequency or date path, and its
        // label becomes entry 0.
        if (durationDialog == null) {
            ArrayList<String> item_time = new ArrayList<>();
            item_time.add(getString(R.string.certain_frequency));
            item_time.add(getString(R.string.certain_date));
            durationDialog = new ChoicePopDialog(this, getString(R.string.title_search_mode), "", getString(R.string.confirm), "", item_time, new ChoicePopDialog.onBtnClickListener() {

                @Override
                public void onSure(int position) {
                    switch (position) {
                        case 0:
                            send_time_pa.add(getString(R.string.certain_frequency));
                            showFrequencyDialog();
                            break;
                        case 1:
                            send_time_pa.add(getString(R.string.certain_date));
                            // The presenter fetches the allowed date range, which arrives in
                            // refreshApi; refreshApi then opens the date picker.
                            presenter.get_min_max_date();
                            break;
                    }
                    durationDialog = null;
                }

                @Override
                public void onExit() {
                    durationDialog = null;
                }
            });
        }

        if (!durationDialog.isShowing()) {
            durationDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("", "resultCode "+resultCode + "requestCode :"+requestCode);
        // Results other than OK are ignored. The data is Interchange JSON stored under
        // RESULT_TIME_ADD_DATA.
        if (resultCode == RESULT_OK) {
            Interchange interchange = gson.fromJson(data.getStringExtra(IntentExtraConstants.RESULT_TIME_ADD_DATA.getDes()), Interchange.class);
            if (requestCode == TimePredictionFragment.RQ_START_INTERCHANGE) {
                addTripPoint(interchange, TimePredictionPresenter.POINT_TYPE_START, imgStart, txtStart);
            } else if (requestCode == TimePredictionFragment.RQ_MID_INTERCHANGE) {
                addMidPoint(interchange, TimePredictionPresenter.POINT_TYPE_MID);
            } else {
                addTripPoint(interchange, TimePredictionPresenter.POINT_TYPE_END, imgEnd, txtEnd);
            }
            setBtnSendState();
        }
    }
    /**
     * Stores the interchange in the plan under the given type, then redraws that row from the
     * interchange's way symbol and full name.
     */
    private void addTripPoint(Interchange interchange, String type, ImageView imgView, TextView txtView) {
        tripplan.setInterchange(interchange, type);
        setStartEndPointView(interchange.getWaySymbol(), interchange.getFullName(), imgView, txtView);
    }
    private void setStartEndPointView(String roadWayName, String pointName, ImageView imgView, TextView txtView) {
        // Road.getWayIcon maps the road id to an icon resource, which Picasso loads into the row.
        Picasso.get().load(Road.getWayIcon(roadWayName)).into(imgView);
        imgView.setVisibility(View.VISIBLE);
        txtView.setText(pointName);
    }

    /**
     * Caps mid points at three. A pick that would be the fourth is dropped without any message.
     */
    private void addMidPoint(Interchange interchange, String type) {
        if (tripplan.getMidPointsArray().size() < 3) {

            tripplan.setInterchange(interchange, type);
            updateViewPoint();
            adapter.notifyData(tripPoints);
            setIbtnSwap();
            setBtnAddMidState(tripplan.getMidPointsArray().size() < 3);
        }
    }

    /**
     * Copies in place because the adapter holds this same list.
     */
    private void updateViewPoint() {
        tripPoints.clear();
        tripPoints.addAll(tripplan.getMidPointsArray());
        updateMidPointViews();
    }

    /**
     * Shows rows and delete buttons by count. For example, a size of 2 shows the first two text
     * rows and delete buttons and hides the third pair.
     */
    private void updateMidPointViews() {
        int size = tripPoints.size();
        includeMidPointViews.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        divMidPoint.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        tvMid1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        tvMid2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        tvMid3.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
        ibtnDeleteMid1.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        ibtnDeleteMid2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        ibtnDeleteMid3.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);

        presenter = new AddPresenter(this);
        // Connectivity is read once from MainActivity's static state. It is not updated while this
        // screen is open.
        if (!MainActivity.getInternetConnect()) {
            txtNoInternet.setVisibility(View.VISIBLE);
        } else {
            txtNoInternet.setVisibility(View.GONE);
        }

        gson = new Gson();
        user = User.getsInstance(this);

        // Default date range of today only, used until refreshApi supplies server values.
        min_date = TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMD);
        max_date = TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMD);
        String result_data = getIntent().getStringExtra(IntentExtraConstants.RESULT_TIME_DATA.getDes());

        txtSearchRule.setText(R.string.rule_time); // 預設搜尋型態 (依時間)
        arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.list_exp));
        arrayList.add(getString(R.string.search_keyword));
        arrayList.add(getString(R.string.search_loc));

        // Set up before the plan is read, so the adapter is attached to tripPoints before
        // updateViewPoint fills it.
        initRvMidPoints();

        // Without plan data nothing is filled in and tripplan stays null.
        if (result_data != null) {
            tripplan = gson.fromJson(result_data, Tripplan.class);
            updateViewPoint();
            editSubscribeName.setText(tripplan.getSubscription_name());
            // Rebuilds send_time_pa as [label, duration, time], the layout the dialogs produce.
            // The label is chosen by whether the duration contains the character tested here.
            send_time_pa.add(tripplan.getNotification_duration().contains("週") ? getString(R.string.certain_frequency) : getString(R.string.certain_date));
            send_time_pa.add(tripplan.getNotification_duration());
            send_time_pa.add(tripplan.getNotification_time());
            txtSubscribeTime0.setText(tripplan.getNotification_duration().contains("週") ? getString(R.string.certain_frequency) : getString(R.string.certain_date));
            txtSubscribeTime1.setText(tripplan.getNotification_duration());
            txtSubscribeTime2.setText(tripplan.getNotification_time());
            // The duration and time rows are shown only when a duration was saved.
            if (!tripplan.getNotification_duration().equals("")) {
                txtSubscribeTime1.setVisibility(View.VISIBLE);
                txtSubscribeTime2.setVisibility(View.VISIBLE);
            }

            setLayoutLbsOn();

            txtStart.setText(tripplan.getStartIName());
            Picasso.get().load(Road.getWayIcon(tripplan.getStartFreewayId())).into(imgStart);

            txtEnd.setText(tripplan.getEndIName());
            Picasso.get().load(Road.getWayIcon(tripplan.getEndFreewayId())).into(imgEnd);

            // Mode "T" maps to the time label; any other value maps to the other label.
            txtSearchRule.setText(tripplan.getMode().equals("T") ? getString(R.string.rule_time) : getString(R.string.rule_close));

            // Switch state 0 means off and dims the block. Any other value sets the tag to on and
            // leaves alpha and enabled states untouched.
            if (tripplan.getNotification_switch() == 0) {
                btnSubscribeSwitch.setTag("off");
                btnSubscribeSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.lbs_btnoff));
                layoutBigSubscribe.setAlpha(0.4f);
                editSubscribeName.setEnabled(false);
                layoutSubscribeTime.setEnabled(false);
            } else {
                btnSubscribeSwitch.setTag("on");
                btnSubscribeSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.lbs_btnon));
            }

            // When main subscription is off, the block is dimmed and disabled whatever the plan's
            // switch state.
            if (!user.isMain_subscribe_travel()) {
                layoutBigSubscribe.setAlpha(0.4f);
                editSubscribeName.setEnabled(false);
                layoutSubscribeTime.setEnabled(false);
            }
            // The watcher is added after the name was set above, so restoring the name does not
            // fire it. The send state is then computed once explicitly.
            setTxtSubscribeName();
            setBtnSendState();
        }
    }

    /**
     * Vertical list over tripPoints. When the user reorders items, the adapter passes back the
     * reordered list and it becomes the plan's mid-point list.
     */
    private void initRvMidPoints() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMidPoints.setLayoutManager(linearLayoutManager);

        adapter = new RvMidPointAdapter(tripPoints);
        adapter.setOnMove(new ItemMove() {
            @Override
            public void onItemMove(ArrayList<TripPoint> data) {
                KLog.w("", "addMidPoint :" + data);
                tripplan.setMidPointsArray(data);
            }
        });
        setTouchDrag();
        rvMidPoints.setAdapter(adapter);
    }
    /**
     * DragItemHelper drives moves. The adapter's drag function lets an item start a drag through
     * startDrag and returns Unit.INSTANCE as the Kotlin Function1 requires.
     */
    private void setTouchDrag() {
        ItemTouchHelper.Callback callback = new DragItemHelper(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        adapter.setDragFunction(new Function1<RecyclerView.ViewHolder, Unit>() {
            @Override
            public Unit invoke(RecyclerView.ViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
                return Unit.INSTANCE;
            }
        });
        itemTouchHelper.attachToRecyclerView(rvMidPoints);
    }

    private void setLayoutLbsOn() {
        // Hidden when the saved subscription name is null or empty.
        if (tripplan.getSubscription_name() == null || tripplan.getSubscription_name().equals("")) {
            layoutLbsOn.setVisibility(View.GONE);
        } else {
            layoutLbsOn.setVisibility(View.VISIBLE);
        }
    }

    private void setTxtSubscribeName() {
        // Each edit of the name re-checks whether send can be enabled.
        editSubscribeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 訂閱行程名稱有更新
                setBtnSendState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Send needs start, end and mode text, and either the switch off, or the switch on plus all
     * three schedule texts and a name. && binds tighter than ||, so the two groups stand apart.
     * For example, switch on with an empty name disables send and add-mid.
     */
    private void setBtnSendState() {
        setIbtnSwap();
        if (txtStart.getText().length() > 0 && txtEnd.getText().length() > 0 && txtSearchRule.getText().length() > 0
                && btnSubscribeSwitch.getTag().equals("off")
                || txtStart.getText().length() > 0 && txtEnd.getText().length() > 0 && txtSearchRule.getText().length() > 0
                && btnSubscribeSwitch.getTag().equals("on") && txtSubscribeTime0.getText().length() > 0 && txtSubscribeTime1.getText().length() > 0
                && txtSubscribeTime2.getText().length() > 0 && editSubscribeName.getText().length() > 0) {
            // Identical start and end ids block sending. A new notice dialog is created on each
            // check while they stay equal.
            if (tripplan != null && tripplan.getStartIId().equals(tripplan.getEndIId())) {
                setState(false);
                new PopDialog(EditActivity.this, "", getString(R.string.no_the_same), getString(R.string.confirm), "", 1, new PopDialog.onBtnClickListener() {
                    @Override
                    public void onSure() {
                    }

                    @Override
                    public void onExit() {
                    }
                }).show();
            } else {
                setState(true);
                // setState(true) enabled add-mid, so the three-point cap is applied again here.
                setBtnAddMidState(tripplan.getMidPointsArray().size() < 3);
            }
        } else {
            setState(false);
        }
    }

    // 顯示日期Dialog 互動
    private void show_date_picker() {
        // Built once and reused. Every call after that only resets its range and date.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    select_year = String.valueOf(year);
                    // DatePicker months are zero-based, so 1 is added: picking March 5 gives
                    // monthOfYear 2 and the entry "3/5".
                    select_month = String.valueOf(monthOfYear + 1);
                    select_day = String.valueOf(dayOfMonth);
                    // Keeps only entry 0, so picking again after a time step does not stack old
                    // dates.
                    send_time_pa.subList(1, send_time_pa.size()).clear();
                    send_time_pa.add(select_month + "/" + select_day);
                    show_time_picker(getString(R.string.certain_date));
                }
            }, Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y)), Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_M)), Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D)));

            datePickerDialog.setCancelable(false);
        }

        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }


        DatePicker datePicker = datePickerDialog.getDatePicker();
        // With server dates, the minimum is the later of now and min_date, and the maximum is the
        // later of max_date and now. The string overload is multiplied by 1000, which treats it as
        // seconds. Without those dates, the window runs from now to 8,640,000,000 ms later, which
        // is 100 days.
        if (!max_date.equals("") && !min_date.equals("")) {
            datePicker.setMinDate(Math.max(TimeUtil.getTimesStamp(), TimeUtil.getTimesStamp(min_date) * 1000L));

            datePicker.setMaxDate(Math.max(TimeUtil.getTimesStamp(max_date) * 1000L, TimeUtil.getTimesStamp()));
        } else {
            datePicker.setMaxDate(TimeUtil.getTimesStamp() + 8640000000L);
            datePicker.setMinDate(TimeUtil.getTimesStamp());
        }

        // The dialog buttons exist only once the dialog is shown, so they are styled here after
        // show().
        datePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.sure_color));
        datePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.sure_color));
        // The negative button is replaced so that it only dismisses the dialog.
        datePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });

        // Resets the picker to today each time, with 1 subtracted for the zero-based month. The
        // date parts are reset to match, in case the user confirms without moving the picker.
        datePickerDialog.updateDate(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y)), Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_M)) - 1, Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D)));
        select_year = TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y);
        select_month = TimeUtil.getCurrentTime(TimeUtil.PATTERN_M);
        select_day = TimeUtil.getCurrentTime(TimeUtil.PATTERN_D);
        return;
    }

    // 顯示時間Dialog 互動
    private void show_time_picker(String mainTitle) {
        // Builds a 24-hour picker with 15-minute steps and preselects the next quarter hour. The
        // confirm handler appends "hour:minute" as entry 2.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditActivity.this);

        alertDialog.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only a selection on today's date is checked against the current time.
                if (Integer.parseInt(select_year) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y)) && Integer.parseInt(select_month) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_M)) && Integer.parseInt(select_day) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D))) {

                    if (Integer.parseInt(select_hour) < Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H))) {

                        // A chosen time that is not after now is still accepted in frequency mode.
                        // In date mode it reopens the date picker and nothing is appended. For
                        // example, at 14:20 a pick of 14:15 in date mode goes back to the date
                        // picker.
                        if (send_time_pa.get(0).equals(getString(R.string.certain_frequency))) {
                            send_time_pa.add(select_hour + ":" + select_min);
                            set_time_content();
                        } else {
                            show_date_picker();
                        }

                        dialog.dismiss();
                    } else if (Integer.parseInt(select_hour) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H))) {
                        if (Integer.parseInt(select_min) <= Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN))) {

                            if (send_time_pa.get(0).equals(getString(R.string.certain_frequency))) {
                                send_time_pa.add(select_hour + ":" + select_min);
                                set_time_content();
                            } else {
                                show_date_picker();
                            }

                            dialog.dismiss();
                        } else {
                            send_time_pa.add(select_hour + ":" + select_min);
                            set_time_content();
                            dialog.dismiss();
                        }
                    } else {
                        send_time_pa.add(select_hour + ":" + select_min);
                        set_time_content();
                        dialog.dismiss();
                    }


                } else {
                    send_time_pa.add(select_hour + ":" + select_min);
                    set_time_content();
                    dialog.dismiss();

                }
            }
        });

        alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(false);

        View design_view = View.inflate(this, R.layout.dialog_time, null);
        final TimePicker timepicker = design_view.findViewById(R.id.timePicker);
        timepicker.setIs24HourView(true);

        TextView txt_time_title = design_view.findViewById(R.id.txt_time_title);
        txt_time_title.setText(mainTitle);

        // The interval must be applied before the minute is set below, because setCurrentMinute
        // then takes a step index rather than minutes. The select_min it writes is overwritten
        // below.
        setTimePickerInterval(timepicker, 15);

        // Rounds the current minute up to a quarter hour. For example, 14:37 gives hour 14 and
        // "45", 14:50 gives the next hour and "00", 14:05 gives "15" and 14:30 gives "30".
        if(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN)) > 30){
            if(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN)) > 45){
                timepicker.setCurrentHour(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)) + 1);
                select_hour =  String.valueOf(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)) + 1);
                select_min = "00";
                timepicker.setCurrentMinute(4);
            }else{
                timepicker.setCurrentHour(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)));
                select_hour = String.valueOf(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)));
                timepicker.setCurrentMinute(3);
                select_min = "45";
            }
        }else{
            if(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN)) < 15){
                timepicker.setCurrentMinute(1);
                select_min = "15";
            }else{
                timepicker.setCurrentMinute(2);
                select_min = "30";
            }
            select_hour =  TimeUtil.getCurrentTime(TimeUtil.PATTERN_H);
        }

        // update time after select
        timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Turns the step index back into minutes: index 3 becomes "45". An hour of 24 is
                // stored as "00"; other hours are not zero-padded, so 9 becomes "9".
                select_min = String.format("%02d", minute * 15);
                if (hourOfDay == 24) {
                    select_hour = "00";
                } else {
                    select_hour = String.valueOf(hourOfDay);
                }

            }
        });

        dialog.setView(design_view);
        dialog.show();
        // Both buttons get the confirm color and can only be fetched after show().
        Button btn_exit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btn_sure = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btn_exit.setTextColor(getResources().getColor(R.color.sure_color));
        btn_sure.setTextColor(getResources().getColor(R.color.sure_color));
    }

    // 設置時間分鐘間隔的值
    private void setTimePickerInterval(TimePicker timePicker, int time) {
        try {
            Resources in_res = Resources.getSystem();
            int id = in_res.getIdentifier("minute", "id", "android");
            NumberPicker minutePicker = timePicker.findViewById(id);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(3);
            List<String> displayedValues = new ArrayList<>();
            // With 15, the labels are "00", "15", "30", "45". With 30, the four steps are labelled
            // "00", "30", "00", "30", so each minute appears twice.
            for (int i = 0; i < 60; i += 15) {
                if (time == 30) {
                    if ((i / 15) * 30 >= 60) {
                        displayedValues.add(String.format("%02d", ((i / 15) * 30) - 60));
                    } else {
                        displayedValues.add(String.format("%02d", (i / 15) * 30));
                    }
                } else {
                    displayedValues.add(String.format("%02d", i));
                }

            }

            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));
            if (time == 30) {
                KLog.e("30in", minutePicker.getValue() % 2 * time + "/" + minutePicker.getValue() % 2);
                select_min = String.format("%02d", minutePicker.getValue() % 2 * time);
            } else {
                // The stored minute is the current step times the interval: step 2 with 15 gives
                // "30".
                select_min = String.format("%02d", minutePicker.getValue() * time);
            }


        } catch (Exception e) {
        }
    }

    // 設置訂閱時間的內容
    private void set_time_content() {
        txtSubscribeTime1.setVisibility(View.VISIBLE);
        txtSubscribeTime2.setVisibility(View.VISIBLE);

        txtSubscribeTime0.setText(send_time_pa.get(0));
        txtSubscribeTime1.setText(send_time_pa.get(1));
        txtSubscribeTime2.setText(send_time_pa.get(2));
        setBtnSendState();
    }

    private void send_tripplan(){
        String edit_et_name = editSubscribeName.getText().toString().trim();
        // The trimmed name is checked even when the switch is off. On failure, the error is shown
        // and nothing is saved.
        if(!InputRegexMatches.isValid(edit_et_name)) {
            tilEtName.setError(getResources().getString(R.string.invalid_input));
            return;
        }
        tilEtName.setError(null);
        if(txtSearchRule.getText().toString().equals(getString(R.string.rule_time))) tripplan.setMode("T");
        else tripplan.setMode("D");

        // An empty plan type becomes "R". Any other type is kept as it is.
        tripplan.setPlan_type(tripplan.getPlan_type().equals("")? "R" : tripplan.getPlan_type());
        if (btnSubscribeSwitch.getTag().equals("on")) {  // 表示有訂閱
            tripplan.setNotification_switch(1);
        } else {
            tripplan.setNotification_switch(0);
        }
        // Commas become full-width commas: "a,b" is stored as "a，b".
        tripplan.setSubscription_name(edit_et_name.replace(",", "，"));
        // Duration and time are taken from the displayed text, not from send_time_pa.
        tripplan.setNotification_duration(txtSubscribeTime1.getText().toString());
        tripplan.setNotification_time(txtSubscribeTime2.getText().toString());
        presenter.update(tripplan);
        // The caller receives an edit flag plus the updated plan as JSON.
        setResult(RESULT_OK, new Intent()
                .putExtra(IntentExtraConstants.RESULT_TIME_IS_EDIT.getDes(), true)
                .putExtra(IntentExtraConstants.RESULT_TIME_DATA.getDes(), gson.toJson(tripplan)));
        finish();
        overridePendingTransition_with_back();
    }

    @Override
    public Context getContext() {
        // The presenter uses this activity as its Context.
        return this;
    }

    @Override
    public void noInternetView(boolean isShow) {

    }

    @Override
    public void updateView() {

    }
    /**
     * Expects a JSONArray whose first element's text holds the max_date and min_date fields. On a
     * JSONException, the dates stay as they were and the date picker still opens with them.
     */
    @Override
    public void refreshApi(Object response) {
        JSONArray data = (JSONArray) response;
        try {
            max_date = getField(data.get(0).toString(), "max_date");
            min_date = getField(data.get(0).toString(), "min_date");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        show_date_picker();
    }
    @Override
    public void refreshViewFail(String error_msg) {

    }

    /**
     * Routes the presenter's launches through start_intent with slide and fade animations. The
     * request code makes picker results return to onActivityResult.
     */
    @Override
    public void startActivity(Intent intent, int requestCode) {
        start_intent(intent, requestCode, R.anim.slide_right_to_left, R.anim.fade_out);
    }
}
