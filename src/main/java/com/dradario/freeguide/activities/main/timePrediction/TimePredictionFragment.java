/*
 * Shows the user's saved trip plans in two lists read from the local store, lets the user build a
 * new trip from a start, an end and up to three mid interchanges, and lets them pick a departure
 * date and time. Choosing interchanges, editing, deleting and viewing a trip's times all happen in
 * other activities launched through start_intent with request codes, and onActivityResult feeds
 * each result back into the shared newTrip and the view state. Loading is lazy: lazyLoad runs Load
 * once the view is prepared and visible, and Load rebuilds the lists, spinner and adapters, opens
 * any pending prediction, and asks the presenter for the allowed date range that refreshApi later
 * stores. newTrip is the single plan being composed, and tripPoints mirrors its mid points for the
 * drag list and the three mid-point label rows. Date picking runs as a chain: the date dialog
 * opens the time dialog, which calls showSelectTime to write into newTrip and the query-time
 * label.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.adapter.TripplanAdapter;
import com.dradario.freeguide.adapter.midPoint.DragItemHelper;
import com.dradario.freeguide.adapter.midPoint.ItemMove;
import com.dradario.freeguide.adapter.midPoint.RvMidPointAdapter;
import com.dradario.freeguide.model.InstantPlan;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.model.fcm.TravelTimePrediction;
import com.dradario.freeguide.model.trip.TripPoint;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.TimeUtil;
import com.dradario.freeguide.utils.liors.MySpinner;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.squareup.picasso.Picasso;

import common.enums.Road;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;

import static com.dradario.freeguide.utils.TimeUtil.PATTERN_HM;
import static com.dradario.freeguide.utils.TimeUtil.PATTERN_SEMI_YMD;
import static common.IntentExtraConstants.RESULT_TIME_ADD_DATA;
import static common.IntentExtraConstants.RESULT_TIME_DATA;
import static common.IntentExtraConstants.RESULT_TIME_IS_EDIT;
import static common.IntentExtraConstants.TIME_MODE;
import static common.IntentExtraConstants.TIME_TRIP_DATA;

/**
 * Implements FragmentBackHandler so that a back press switches the main tab instead of leaving,
 * and InstantView so that the presenter can call back into the fragment with results and launch
 * requests.
 */
public class TimePredictionFragment extends BaseFragment implements FragmentBackHandler, InstantView {

    /**
     * Set in onAttach and returned by the getContext override, so it stays null until the fragment
     * is attached.
     */
    private Context mcontext;
    /**
     * Created in onAttach with this fragment as its view, so every attach gets a new presenter.
     */
    private TimePredictionPresenter presenter;
    @BindView(R.id.diver)
    View diver;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;
    @BindView(R.id.txt_plz_add_trip)
    TextView txtPlzAddTrip;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.img_end)
    ImageView imgEnd;
    @BindView(R.id.txt_end)
    TextView txtEnd;
    @BindView(R.id.rv_mid_points)
    RecyclerView rvMidPoints;
    @BindView(R.id.ibtn_swap)
    ImageButton ibtnSwap;
    @BindView(R.id.div_midPoint)
    View divMidPoint;
    @BindView(R.id.tv_mid1)
    TextView tvMid1;
    @BindView(R.id.ibtn_delete1)
    ImageButton ibtnDeleteMid1;
    @BindView(R.id.tv_mid2)
    TextView tvMid2;
    @BindView(R.id.ibtn_delete2)
    ImageButton ibtnDeleteMid2;
    @BindView(R.id.tv_mid3)
    TextView tvMid3;
    @BindView(R.id.ibtn_delete3)
    ImageButton ibtnDeleteMid3;
    @BindView(R.id.txt_query_time)
    TextView txtQueryTime;
    @BindView(R.id.btn_send)
    ImageButton btnSend;
    @BindView(R.id.btn_addMid)
    ImageButton btnAddMid;
    @BindView(R.id.spinner)
    MySpinner spinner;
    @BindView(R.id.btn_list_control)
    ImageView btnListControl;
    @BindView(R.id.recycleview_time)
    RecyclerView recycleviewTime;
    @BindView(R.id.search_rule_d)
    TextView searchRuleD;
    @BindView(R.id.recycleview_distant)
    RecyclerView recycleviewDistant;
    @BindView(R.id.search_rule_t)
    TextView searchRuleT;
    @BindView(R.id.include_midPointViews)
    View includeMidPointViews;

    /**
     * Holds the inflated layout across repeated onCreateView calls, so the layout is built and
     * bound only once and then reattached.
     */
    public View view;

    /**
     * Distinct request codes that onActivityResult uses to route each returning activity's result.
     */
    public static int RQ_EDIT = 8787;
    public static int RQ_DELETE = 8788;
    public static int RQ_TRIP_TIME = 8789;
    public static int RQ_MID_INTERCHANGE = 8887;
    public static int RQ_START_INTERCHANGE = 8888;
    public static int RQ_END_INTERCHANGE = 8889;
    /**
     * max_date and min_date stay empty until refreshApi fills them, and show_date_picker falls
     * back to a 100-day window while either one is empty. The select_ fields hold the picked date
     * and time parts as strings, with month, day and minute zero-padded, and are parsed back with
     * Integer.parseInt when the time is confirmed.
     */
    private String max_date = "", min_date = "", select_year = "", select_month = "", select_day = "", select_hour = "", select_min = "";
    private TripplanAdapter tripplanAdapter_t;
    private TripplanAdapter tripplanAdapter_d;
    private User user;
    /**
     * Each dialog is built again on every tap, and its onExit callback reads the field to reach
     * its own check box, so the field must point at the dialog that was just shown.
     */
    private PopDialog popDialog, popDialog_3, popDialog_t, popDialog_t3;
    private DatePickerDialog datePickerDialog;
    /**
     * Created in Load, so any method that uses it depends on Load having run at least once.
     */
    private Gson gson;
    /**
     * The list given to RvMidPointAdapter when it is created. updateViewPoint clears and refills
     * this same instance from newTrip, and the list is then passed to notifyData.
     */
    private ArrayList<TripPoint> tripPoints = new ArrayList<>();
    private RvMidPointAdapter adapter;
    /**
     * Both lists are created again on each Load and then filled from the presenter's two queries.
     */
    private ArrayList<Tripplan> t_arrayList, d_arrayList;
    /**
     * The plan being composed. initNewTrip replaces it after a send and on returning from the
     * trip-time, edit and delete screens.
     */
    private Tripplan newTrip;
    /**
     * Set once the layout is inflated and bound. Together with isVisible and mHasLoadedOnce it
     * decides whether lazyLoad may run Load.
     */
    private boolean isPrepared;
    /**
     * Set after the first Load so that later lazyLoad calls only refresh the subscription flag on
     * the adapters.
     */
    private boolean mHasLoadedOnce;

    public TimePredictionFragment() {
    }

    /**
     * Creates a new instance holding the given fragment index.
     */
    public static TimePredictionFragment newInstance(int index) {
        TimePredictionFragment f = new TimePredictionFragment();

        // Supply index input as an argument.
        Bundle args = new Bundle();
        args.putInt("fragment_index", index);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the trip-time screen, whatever the result code, the query-time label is
        // reset to now and a fresh empty plan is started.
        if (requestCode == RQ_TRIP_TIME) {
            initUI();
            initNewTrip();
        } else if (requestCode == RQ_EDIT) {
            if (resultCode == RESULT_OK) {
                // The composing state is cleared before the edited plan is read, so an edit always
                // leaves an empty trip form behind.
                cleanStartAndEndView();

                initNewTrip();

                Bundle extras = data.getExtras();
                if (extras != null) {

                    // The edited plan comes back as JSON under the RESULT_TIME_DATA key.
                    Tripplan tripplan_t = gson.fromJson(extras.getString(RESULT_TIME_DATA.getDes()), Tripplan.class);
                    KLog.e("", gson.toJson(tripplan_t));
                    // A plan with type "F", an empty subscription name, an empty notification
                    // duration or a notification switch of 0 is only reloaded from the local
                    // store. Otherwise the switch is known to be nonzero here, so when the is-edit
                    // extra is true a switch of 1 calls modifyTrip and any other nonzero value
                    // calls disableTrip, both with the user's notification token.
                    if (tripplan_t.getPlan_type().equals("F") || tripplan_t.getSubscription_name().length() == 0 || tripplan_t.getNotification_duration().length() == 0 || tripplan_t.getNotification_switch() == 0) {
                        KLog.w("", "Load");
                        updateView();
                    } else {
                        KLog.w("", "call api");
                        boolean is_Edit = extras.getBoolean(RESULT_TIME_IS_EDIT.getDes());
                        if (is_Edit) {
                            if (tripplan_t.getNotification_switch() == 1) {
                                presenter.modifyTrip(tripplan_t, User.getsInstance(mcontext).getNoti_token());
                                KLog.e("", 1);
                            } else {
                                presenter.disableTrip(tripplan_t, User.getsInstance(mcontext).getNoti_token());
                                KLog.e("", 2);
                            }
                        }
                    }

                } else {
                    // With no extras at all, the lists are just rebuilt from the local store.
                    KLog.e("", 0);
                    Load();
                }
            }
        } else if (requestCode == RQ_DELETE) {
            // The trip form is cleared even when the delete screen was cancelled.
            cleanStartAndEndView();
            initNewTrip();
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // A TypeToken keeps the ArrayList<Tripplan> element type, which a plain class
                    // literal would lose to erasure.
                    ArrayList<Tripplan> d_tripplan = gson.fromJson(extras.getString(RESULT_TIME_DATA.getDes()), new TypeToken<ArrayList<Tripplan>>() {
                    }.getType());
                    KLog.i("", "delete_trips :" + d_tripplan);
                    if (d_tripplan != null) {
                        for (Tripplan tripplan : d_tripplan) {
                            KLog.i("", "tripplan :" + tripplan.getId());
                            // The same test as in the edit branch but without the switch check:
                            // matching plans are removed only through presenter.delete, and the
                            // others through deleteTrip with the notification token.
                            if (tripplan.getPlan_type().equals("F") || tripplan.getSubscription_name().length() == 0 || tripplan.getNotification_duration().length() == 0) {
                                presenter.delete(tripplan);
                            } else {
                                presenter.deleteTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                            }
                        }
                        // Reloads once after every plan in the returned list has been handled.
                        updateView();
                    }
                }

            }
        } else if (requestCode == RQ_START_INTERCHANGE || requestCode == RQ_MID_INTERCHANGE || requestCode == RQ_END_INTERCHANGE) {
            if (resultCode == RESULT_OK) {
                // The chosen interchange arrives as JSON under RESULT_TIME_ADD_DATA, and the
                // request code decides whether it becomes the start, a mid point or the end.
                Interchange interchange = gson.fromJson(data.getStringExtra(RESULT_TIME_ADD_DATA.getDes()), Interchange.class);
                if (requestCode == RQ_START_INTERCHANGE) {
                    addTripPoint(interchange, TimePredictionPresenter.POINT_TYPE_START, imgStart, txtStart);
                } else if (requestCode == RQ_MID_INTERCHANGE) {
                    addMidPoint(interchange, TimePredictionPresenter.POINT_TYPE_MID);
                } else {
                    addTripPoint(interchange, TimePredictionPresenter.POINT_TYPE_END, imgEnd, txtEnd);
                }
                // Re-evaluates the swap, send and add-mid buttons now that a point has changed.
                setBtnSendState();

            }
        }
    }

    /**
     * Writes the interchange into newTrip and shows it. The label text it sets is what
     * isTripNotEmpty later checks, so the label doubles as the "point chosen" state.
     */
    private void addTripPoint(Interchange interchange, String pointTypeStart, ImageView imgIcon, TextView txtName) {
        newTrip.setInterchange(interchange, pointTypeStart);
        setStartEndPointView(interchange.getWaySymbol(), interchange.getFullName(), imgIcon, txtName);
    }

    private void setStartEndPointView(String way, String name, ImageView imgIcon, TextView txtName) {
        // The road icon is picked by Road.getWayIcon from the way symbol and loaded asynchronously
        // by Picasso into the given image view.
        Picasso.get().load(Road.getWayIcon(way)).into(imgIcon);
        imgIcon.setVisibility(View.VISIBLE);
        txtName.setText(name);
    }


    /**
     * Capped at three because only three mid label and delete rows exist, so a fourth choice is
     * silently ignored.
     */
    private void addMidPoint(Interchange interchange, String pointTypeStart) {
        if (newTrip.getMidPointsArray().size() < 3) {
            newTrip.setInterchange(interchange, pointTypeStart);
            updateViewPoint();
            adapter.notifyData(tripPoints);

        }
    }

    /**
     * Rebuilds tripPoints from newTrip's mid points, then updates the fixed label rows. Callers
     * still call notifyData for the drag list.
     */
    private void updateViewPoint() {
        tripPoints.clear();

        tripPoints.addAll(newTrip.getMidPointsArray());
        updateMidPointViews();
    }

    private void updateMidPointViews() {
        // Each row is shown only when the count reaches its position. For example, a count of 2
        // shows rows 1 and 2 with their delete buttons and hides row 3.
        int count = tripPoints.size();

        includeMidPointViews.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        divMidPoint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvMid1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvMid2.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        tvMid3.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
        ibtnDeleteMid1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ibtnDeleteMid2.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        ibtnDeleteMid3.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new adapter on each onCreateView. The move callback writes the reordered list back
     * into newTrip, so the dragged order is the order that gets saved and sent.
     */
    private void initRvMidPoints() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(layoutManager.VERTICAL);
        rvMidPoints.setLayoutManager(layoutManager);
        adapter = new RvMidPointAdapter(tripPoints);
        adapter.setOnMove(new ItemMove() {
            @Override
            public void onItemMove(ArrayList<TripPoint> data) {
                KLog.w("", "addMidPoint :" + data);
                newTrip.setMidPointsArray(data);
            }
        });

        setTouchDrag();
        rvMidPoints.setAdapter(adapter);
    }

    private void setTouchDrag() {
        // The adapter's drag callback is a Kotlin function, so the lambda returns Unit.INSTANCE.
        // It hands the touched holder to the ItemTouchHelper, which is then attached so that drags
        // on rvMidPoints are tracked.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragItemHelper(adapter));
        adapter.setDragFunction(it -> {
            touchHelper.startDrag(it);
            return Unit.INSTANCE;
        });
        touchHelper.attachToRecyclerView(rvMidPoints);
    }

    /**
     * Emptying both labels makes isTripNotEmpty false, so the final setBtnSendState dims send and
     * add-mid and deselects swap.
     */
    private void cleanStartAndEndView() {
        imgStart.setImageDrawable(null);
        imgEnd.setImageDrawable(null);
        txtStart.setText("");
        txtEnd.setText("");
        imgStart.setVisibility(View.GONE);
        imgEnd.setVisibility(View.GONE);
        includeMidPointViews.setVisibility(View.GONE);
        divMidPoint.setVisibility(View.GONE);
        setBtnSendState();
    }

    @Override
    public boolean onBackPressed() {
        MainActivity.getIns().setCurrentTab(0);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates and binds only on the first call. isPrepared is set before lazyLoad so that the
        // load can run right away if the fragment is already visible.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_time_prediction, container, false);
            ButterKnife.bind(this, view);
            isPrepared = true;
            lazyLoad();
        }

        // A View can have only one parent, so the retained layout is detached from its previous
        // container before the framework adds it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        //自用代码 绑定
        ButterKnife.bind(this, view);

        // The plan is kept when the retained view is created again, since its labels still show
        // the points, while the mid-point list and adapter are set up again.
        if (newTrip == null) {
            initNewTrip();
        }
        initRvMidPoints();

        return view;
    }

    /**
     * Clears the mid-point mirror and resets the query-time label to the current time, then
     * refreshes the button states.
     */
    private void initUI() {
        tripPoints.clear();
        txtQueryTime.setText(getTime());
        setBtnSendState();
    }

    /**
     * Joins the current date, weekday and hour:minute with spaces. This is the same layout
     * showSelectTime writes, and sendTripPlan passes the label text to presenter.tripType.
     */
    String getTime() {
        String today = TimeUtil.getCurrentTime(PATTERN_SEMI_YMD);
        String day = TimeUtil.getDayOfTheWeek();
        String time = TimeUtil.getCurrentTime(PATTERN_HM);
        return today + " " + day + " " + time;
    }

    private void initNewTrip() {
        newTrip = new Tripplan();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
        presenter = new TimePredictionPresenter(this);
    }

    /**
     * Reads the start and end labels rather than newTrip, so a point counts as chosen only once
     * its name has been shown.
     */
    private boolean isTripNotEmpty() {
        return txtStart.getText().length() > 0 && txtEnd.getText().length() > 0;

    }

    private void setBtnSendState() {
        setIbtnSwap();
        setBtnStartEnd();
    }


    /**
     * When start and end share an interchange id, send and add-mid are disabled and a one-button
     * notice with empty handlers is shown. Otherwise send is enabled and add-mid is enabled only
     * below three mid points, so with three mids send is lit and add-mid is dimmed.
     */
    private void setBtnStartEnd() {
        if (isTripNotEmpty()) {
            if (newTrip != null && newTrip.getStartIId().equals(newTrip.getEndIId())) {
                setState(false);
                new PopDialog(getContext(), "", getString(R.string.no_the_same), getString(R.string.confirm), "", 1, new PopDialog.onBtnClickListener() {
                    @Override
                    public void onExit() {

                    }

                    @Override
                    public void onSure() {

                    }
                }).show();
            } else {
                setState(true);
                setBtnAddMidState(newTrip.getMidPointsArray().size() < 3);
            }

        } else {
            setState(false);
        }
    }

    /**
     * An image alpha of 255 is fully opaque and 50 is dimmed. Clickability is toggled together
     * with the look, and add-mid follows the same state.
     */
    private void setState(boolean isTrip) {
        btnSend.setClickable(isTrip);
        btnSend.setImageAlpha(isTrip ? 255 : 50);
        setBtnAddMidState(isTrip);
    }

    private void setBtnAddMidState(boolean isTrip) {
        btnAddMid.setClickable(isTrip);
        btnAddMid.setImageAlpha(isTrip ? 255 : 50);
    }


    /**
     * Swap is offered only when both points are set, they differ and there are no mid points, so a
     * swap never has to reverse a mid-point order.
     */
    private void setIbtnSwap() {
        boolean canTrip = isTripNotEmpty() && newTrip != null &&
                !newTrip.getStartIId().equals(newTrip.getEndIId()) &&
                newTrip.getMidPointsArray().size() == 0;
        ibtnSwapState(canTrip);
    }

    private void ibtnSwapState(boolean canTrip) {
        ibtnSwap.setSelected(canTrip);
        ibtnSwap.setClickable(canTrip);
    }

    @OnClick({R.id.costLay_start, R.id.costLay_end, R.id.btn_send, R.id.btn_list_control, R.id.txt_query_time, R.id.btn_addMid, R.id.ibtn_swap, R.id.ibtn_delete1, R.id.ibtn_delete2, R.id.ibtn_delete3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.costLay_start:
                presenter.showChoicePopDialogStart(TimePredictionPresenter.POINT_TYPE_START, RQ_START_INTERCHANGE);
                break;

            case R.id.costLay_end:
                presenter.showChoicePopDialogStart(TimePredictionPresenter.POINT_TYPE_END, RQ_END_INTERCHANGE);
                break;

            case R.id.btn_send:
                // Sends only when isMatch finds no repeated mid point; otherwise a toast is shown.
                if (!isMatch()) {
                    sendTripPlan();
                } else {
                    Toast.makeText(mcontext, getString(R.string.same_point), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_list_control:
                spinner.performClick();
                break;

            case R.id.txt_query_time:
                show_date_picker();
                break;
            case R.id.btn_addMid:
                presenter.showChoicePopDialogStart(TimePredictionPresenter.POINT_TYPE_MID, RQ_MID_INTERCHANGE);
                break;
            case R.id.ibtn_swap:
                KLog.i("", "addMidPoint before swap newTrip:" + newTrip);
                // After setSwap the start and end views are redrawn from newTrip's fields, with
                // the freeway id used as the way symbol for the icon.
                newTrip.setSwap();
                setStartEndPointView(newTrip.getStartFreewayId(), newTrip.getStartIName(), imgStart, txtStart);
                setStartEndPointView(newTrip.getEndFreewayId(), newTrip.getEndIName(), imgEnd, txtEnd);
                KLog.i("", "addMidPoint after swap newTrip:" + newTrip);
                break;
            case R.id.ibtn_delete1:
                // The three delete buttons map to mid-point indexes 0 to 2. Each is visible only
                // while that index exists.
                deleteMidPoint(0);
                break;
            case R.id.ibtn_delete2:
                deleteMidPoint(1);
                break;
            case R.id.ibtn_delete3:
                deleteMidPoint(2);
                break;
        }


    }

    /**
     * Compares only the first mid point's id with the later ones. For example, ids A, B, A give
     * true, while A, B, B give false.
     */
    private boolean isMatch() {

        boolean isMatchMid = false;
        if (!tripPoints.isEmpty()) {
            String first = tripPoints.get(0).getId();
            for (int i = 1; i < tripPoints.size(); i++) {
                if (first.equals(tripPoints.get(i).getId())) {
                    isMatchMid = true;
                    break;
                }
            }
        }
        KLog.d("", "tripPoints isMatch" + isMatchMid);
        return isMatchMid;
    }

    /**
     * Removes the point from newTrip and rebuilds the mirror and the drag list. Removing the last
     * mid can make swap available again, and add-mid is re-enabled below three.
     */
    private void deleteMidPoint(int index) {
        newTrip.getMidPointsArray().remove(index);
        updateViewPoint();
        adapter.notifyData(tripPoints);
        setIbtnSwap();
        setBtnAddMidState(tripPoints.size() < 3);
    }

    /**
     * Fixes the mode to shortest time with notifications off, derives the plan type from the
     * query-time label, and uses the current epoch seconds as a string for app_id. The id returned
     * by insert is stored back on the plan.
     */
    private void sendTripPlan() {
        newTrip.setMode(Tripplan.MODE_SHORTEST_TIME);
        newTrip.setNotification_switch(Tripplan.NOTIFICATION_OFF);
        String type = presenter.tripType(txtQueryTime.getText().toString());
        newTrip.setPlan_type(type);
        String app_id = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        newTrip.setApp_id(app_id);
        int id = presenter.insert(newTrip);
        newTrip.setId(id);
        KLog.e("", "TripData id =" + id + " \nnewTrip = " + newTrip);
        // The lists are reloaded and the form cleared first. click_trip_plan then serializes
        // newTrip before initNewTrip replaces it, using mode 0 for TYPE_REAL and 1 otherwise.
        updateView();
        cleanStartAndEndView();
        click_trip_plan(newTrip, newTrip.getPlan_type().equals(Tripplan.TYPE_REAL) ? 0 : 1);
        initNewTrip();
        // Rebuilds the mid list from the new, empty plan so that the drag list and label rows
        // clear.
        updateViewPoint();
        adapter.notifyData(tripPoints);
    }

    @Override
    protected void lazyLoad() {
        // When the load is skipped (not prepared, not visible, or already loaded), only the
        // adapters' subscription flag is refreshed from User, so toggles made elsewhere still
        // show.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            if (tripplanAdapter_d != null) {
                tripplanAdapter_d.setIs_main_subscribe(User.getsInstance(mcontext).isMain_subscribe_travel());
            }
            if (tripplanAdapter_t != null) {
                tripplanAdapter_t.setIs_main_subscribe(User.getsInstance(mcontext).isMain_subscribe_travel());
            }

            return;
        }

        Load();

        mHasLoadedOnce = true;

    }

    /**
     * The order matters: gson, user and the two lists must exist before the lists are filled. The
     * rule labels, spinner and adapters are set up from the filled lists, and pop_trip runs last
     * because it searches the adapters.
     */
    private void Load() {
        gson = new Gson();
        user = User.getsInstance(mcontext);
        t_arrayList = new ArrayList<>();
        d_arrayList = new ArrayList<>();
        getDataFromSql();
        setRuleView();
        set_spinner();
        setTripPlanAdapter();
        pop_trip();
        presenter.getMinMaxDate();
    }

    private void setRuleView() {
        // Each header label shows only when its list has plans. The divider follows the distance
        // list.
        searchRuleT.setVisibility(t_arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        searchRuleD.setVisibility(d_arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        diver.setVisibility(d_arrayList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setTripPlanAdapter() {
        //adapter_time
        setAdapterRealTimeSearchByTime();

        //adapter_distant
        setAdapterRealTimeByDistance();
    }

    /**
     * The first call creates the adapter and its vertical layout manager. Later calls pass in the
     * new list. All listeners are set again on every call and replace the earlier ones.
     */
    private void setAdapterRealTimeByDistance() {
        KLog.d("trip", "setAdapterRealTimeByDistance" + d_arrayList.size());

        if (tripplanAdapter_d == null) {
            KLog.i("trip", "adapter_d_1");
            tripplanAdapter_d = new TripplanAdapter(mcontext, d_arrayList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
            layoutManager.setOrientation(layoutManager.VERTICAL);
            recycleviewDistant.setLayoutManager(layoutManager);

            recycleviewDistant.setAdapter(tripplanAdapter_d);
        } else {
            KLog.i("trip", "adapter_d_2");
            tripplanAdapter_d.setTripplans(d_arrayList);
        }
        tripplanAdapter_d.setIs_main_subscribe(user.isMain_subscribe_travel());
        tripplanAdapter_d.setonItemClickListener(new TripplanAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // Tapping a row opens the trip-time screen with mode 0 for that row's plan.
                click_trip_plan(tripplanAdapter_d.getTripplans().get(pos), 0);
            }

        });

        tripplanAdapter_d.setOnEditItemClickListener(new TripplanAdapter.OnEditItemClickListener() {
            @Override
            public void onClick(View v, String data, int pos) {
                // Opens the edit screen with the row's plan JSON, and its result comes back under
                // RQ_EDIT.
                start_intent(new Intent(mcontext, EditActivity.class).putExtra(RESULT_TIME_DATA.getDes(), data), RQ_EDIT, R.anim.slide_right_to_left, R.anim.fade_out);

            }

        });

        tripplanAdapter_d.setOnLbsItemClickListener(new TripplanAdapter.OnLbsItemClickListener() {
            @Override
            public void onClick(View v, String data, int pos) {
                // The plan is parsed from the row's JSON, so it is a separate object, and after
                // toggling it is written back into the adapter at the same position.
                Tripplan tripplan = gson.fromJson(data, Tripplan.class);
                KLog.e("?????/", data);

                // For a plan whose notifications are off: if the main travel subscription is on,
                // the plan is switched on and sent with modifyTrip. Otherwise a dialog asks the
                // user, unless they chose not to be asked again, in which case the tap does
                // nothing.
                if (tripplan.getNotification_switch() == 0) {

                    if (user.isMain_subscribe_travel()) {
                        // Within this branch the switch is 0, so this always sets it to 1.
                        if (tripplan.getNotification_switch() == 0) {
                            tripplan.setNotification_switch(1);
                        } else {
                            tripplan.setNotification_switch(0);
                        }
                        presenter.modifyTrip(tripplan, User.getsInstance(mcontext).getNoti_token());

                        tripplanAdapter_d.setTripplan(pos, tripplan);
                    } else {

                        if (!user.isNo_show_travel_scribe()) {
                            // This dialog cannot be cancelled. Exit only records the "don't ask
                            // again" check box, while confirm turns the main subscription on,
                            // toggles the plan, sends it and refreshes the adapter's flag and row.
                            popDialog = new PopDialog(mcontext, "", getString(R.string.please_open_travel_title), getString(R.string.instant_open), getString(R.string.after_noti), 2, new PopDialog.onBtnClickListener() {
                                @Override
                                public void onExit() {
                                    if (popDialog.getAppCheckBox().isChecked()) {
                                        user.setNo_show_travel_scribe(true);
                                    }
                                }

                                @Override
                                public void onSure() {
                                    if (tripplan.getNotification_switch() == 0) {
                                        tripplan.setNotification_switch(1);
                                    } else {
                                        tripplan.setNotification_switch(0);
                                    }
                                    user.setMain_subscribe_travel(true);
                                    presenter.modifyTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                                    tripplanAdapter_d.setIs_main_subscribe(user.isMain_subscribe_travel());
                                    tripplanAdapter_d.setTripplan(pos, tripplan);

                                }
                            });
                            popDialog.setCancelable(false);
                            popDialog.show();
                        }
                    }

                } else {

                    // For a plan whose switch is nonzero, the toggle always lands on 0 and the
                    // plan is sent with disableTrip, with the same subscription gate and dialog as
                    // the other branch.
                    if (user.isMain_subscribe_travel()) {
                        if (tripplan.getNotification_switch() == 0) {
                            tripplan.setNotification_switch(1);
                        } else {
                            tripplan.setNotification_switch(0);
                        }
                        presenter.disableTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                        tripplanAdapter_d.setTripplan(pos, tripplan);
                    } else {
                        if (!user.isNo_show_travel_scribe()) {
                            popDialog_3 = new PopDialog(mcontext, "", getString(R.string.please_open_travel_title), getString(R.string.instant_open), getString(R.string.after_noti), 2, new PopDialog.onBtnClickListener() {
                                @Override
                                public void onExit() {
                                    if (popDialog_3.getAppCheckBox().isChecked()) {
                                        user.setNo_show_travel_scribe(true);
                                    }
                                }

                                @Override
                                public void onSure() {
                                    if (tripplan.getNotification_switch() == 0) {
                                        tripplan.setNotification_switch(1);
                                    } else {
                                        tripplan.setNotification_switch(0);
                                    }
                                    user.setMain_subscribe_travel(true);
                                    presenter.disableTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                                    tripplanAdapter_d.setIs_main_subscribe(user.isMain_subscribe_travel());
                                    tripplanAdapter_d.setTripplan(pos, tripplan);
                                }
                            });
                            popDialog_3.setCancelable(false);
                            popDialog_3.show();
                        }
                    }
                }


            }

        });
    }

    /**
     * Mirrors the distance-list setup for the shortest-time list, with the same listeners acting
     * on tripplanAdapter_t.
     */
    private void setAdapterRealTimeSearchByTime() {
        KLog.d("trip", "setAdapterRealTimeSearchByTime" + t_arrayList.size());

        if (tripplanAdapter_t == null) {
            KLog.i("trip", "adapter_1");
            tripplanAdapter_t = new TripplanAdapter(mcontext, t_arrayList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
            layoutManager.setOrientation(layoutManager.VERTICAL);
            recycleviewTime.setLayoutManager(layoutManager);

            recycleviewTime.setAdapter(tripplanAdapter_t);
        } else {
            KLog.i("trip", "adapter_2");
            tripplanAdapter_t.setTripplans(t_arrayList);
        }
        tripplanAdapter_t.setIs_main_subscribe(user.isMain_subscribe_travel());
        tripplanAdapter_t.setonItemClickListener(new TripplanAdapter.OnItemClickListener() {

            @Override
            public void onClick(View v, int pos) {
                click_trip_plan(tripplanAdapter_t.getTripplans().get(pos), 0);
            }

        });

        tripplanAdapter_t.setOnEditItemClickListener(new TripplanAdapter.OnEditItemClickListener() {
            @Override
            public void onClick(View v, String data, int pos) {
                start_intent(new Intent(mcontext, EditActivity.class).putExtra(RESULT_TIME_DATA.getDes(), data), RQ_EDIT, R.anim.slide_right_to_left, R.anim.fade_out);

            }

        });

        tripplanAdapter_t.setOnLbsItemClickListener(new TripplanAdapter.OnLbsItemClickListener() {
            @Override
            public void onClick(View v, String data, int pos) {
                KLog.e("?????/", data);
                Tripplan tripplan = gson.fromJson(data, Tripplan.class);

                // The same toggle rules as the distance list: a switch of 0 becomes 1 through
                // modifyTrip, and a nonzero switch becomes 0 through disableTrip, both gated on
                // the main subscription.
                if (tripplan.getNotification_switch() == 0) {

                    if (user.isMain_subscribe_travel()) {
                        if (tripplan.getNotification_switch() == 0) {
                            tripplan.setNotification_switch(1);
                        } else {
                            tripplan.setNotification_switch(0);
                        }
                        presenter.modifyTrip(tripplan, User.getsInstance(mcontext).getNoti_token());

                        tripplanAdapter_t.setTripplan(pos, tripplan);
                    } else {

                        if (!user.isNo_show_travel_scribe()) {
                            // Like popDialog, this is rebuilt on every tap and acts on the row
                            // that was tapped.
                            popDialog_t = new PopDialog(mcontext, "", getString(R.string.please_open_travel_title), getString(R.string.instant_open), getString(R.string.after_noti), 2, new PopDialog.onBtnClickListener() {
                                @Override
                                public void onExit() {
                                    if (popDialog_t.getAppCheckBox().isChecked()) {
                                        user.setNo_show_travel_scribe(true);
                                    }
                                }

                                @Override
                                public void onSure() {
                                    if (tripplan.getNotification_switch() == 0) {
                                        tripplan.setNotification_switch(1);
                                    } else {
                                        tripplan.setNotification_switch(0);
                                    }
                                    user.setMain_subscribe_travel(true);
                                    presenter.modifyTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                                    tripplanAdapter_t.setIs_main_subscribe(user.isMain_subscribe_travel());
                                    tripplanAdapter_t.setTripplan(pos, tripplan);
                                }
                            });
                            popDialog_t.setCancelable(false);
                            popDialog_t.show();
                        }

                    }
                } else {
                    if (user.isMain_subscribe_travel()) {
                        if (tripplan.getNotification_switch() == 0) {
                            tripplan.setNotification_switch(1);
                        } else {
                            tripplan.setNotification_switch(0);
                        }
                        presenter.disableTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                        tripplanAdapter_t.setTripplan(pos, tripplan);
                    } else {
                        if (!user.isNo_show_travel_scribe()) {
                            // Cannot be cancelled. Confirm turns on the main subscription before
                            // disabling the plan, the same as popDialog_3.
                            popDialog_t3 = new PopDialog(mcontext, "", getString(R.string.please_open_travel_title), getString(R.string.instant_open), getString(R.string.after_noti), 2, new PopDialog.onBtnClickListener() {
                                @Override
                                public void onExit() {
                                    if (popDialog_t3.getAppCheckBox().isChecked()) {
                                        user.setNo_show_travel_scribe(true);
                                    }
                                }

                                @Override
                                public void onSure() {
                                    if (tripplan.getNotification_switch() == 0) {
                                        tripplan.setNotification_switch(1);
                                    } else {
                                        tripplan.setNotification_switch(0);
                                    }
                                    user.setMain_subscribe_travel(true);
                                    presenter.disableTrip(tripplan, User.getsInstance(mcontext).getNoti_token());
                                    tripplanAdapter_t.setIs_main_subscribe(user.isMain_subscribe_travel());
                                    tripplanAdapter_t.setTripplan(pos, tripplan);
                                }
                            });
                            popDialog_t3.setCancelable(false);
                            popDialog_t3.show();
                        }
                    }
                }

            }

        });
    }

    private void getDataFromSql() {

        t_arrayList.addAll(presenter.getTripPLanListByShortTime());
        d_arrayList.addAll(presenter.getTripPLanListByDistance());
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        gaScreenName(R.string.ga_timePrediction);
        initUI();
        pop_trip();
    }

    private void pop_trip() {
        // A stored prediction of type "t" is searched in the shortest-time list, and any other
        // type in the distance list, matching by start and end interchange id. A match opens the
        // trip-time screen and clears the stored prediction, while with no match it stays stored
        // for the next visit.
        if (User.getsInstance(mcontext).getPrediction() != null) {
            String predictionJson = User.getsInstance(mcontext).getPrediction();
            TravelTimePrediction prediction = gson.fromJson(predictionJson, TravelTimePrediction.class);
            if (prediction.getType().equals("t")) {
                if (tripplanAdapter_t != null && tripplanAdapter_t.getTripplans().size() > 0) {
                    for (Tripplan tripplan : tripplanAdapter_t.getTripplans()) {
                        KLog.e("", new Gson().toJson(tripplan));
                        if (tripplan.getStartIId().equals(prediction.getStart()) && tripplan.getEndIId().equals(prediction.getEnd())) {
                            KLog.e("", new Gson().toJson(tripplan));
                            click_trip_plan(tripplan, 0);
                            User.getsInstance(mcontext).setPrediction(null);
                        }
                    }
                }
            } else {
                if (tripplanAdapter_d != null && tripplanAdapter_d.getTripplans().size() > 0) {
                    for (Tripplan tripplan : tripplanAdapter_d.getTripplans()) {
                        KLog.e("", new Gson().toJson(tripplan));
                        if (tripplan.getStartIId().equals(prediction.getStart()) && tripplan.getEndIId().equals(prediction.getEnd())) {
                            KLog.e("", new Gson().toJson(tripplan));
                            click_trip_plan(tripplan, 0);
                            User.getsInstance(mcontext).setPrediction(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the trip-time screen only when MainActivity reports a connection, otherwise it shows
     * the no-internet dialog. The second argument is sent as the TIME_MODE extra.
     */
    private void click_trip_plan(Tripplan tripplan_data, int pos) {
        KLog.w("", "tripplan_data" + tripplan_data);
        if (MainActivity.getInternetConnect()) {
            start_intent(new Intent(mcontext, TripTimeActivity.class).putExtra(TIME_MODE.getDes(), pos).putExtra(TIME_TRIP_DATA.getDes(), new Gson().toJson(tripplan_data)), RQ_TRIP_TIME, R.anim.in_bottom, R.anim.fade_out);
        } else {
            showInternetFailedDialog_liors();
        }
    }

    /***
     * 設置方案刪除 spinner
     */
    private void set_spinner() {
        KLog.v("", "set_spinner t :" + t_arrayList.size() + "d :" + d_arrayList.size());
        // With no plans in either list, the "please add a trip" prompt is shown and the
        // list-control button is hidden. Otherwise a single-item spinner is set up, which the
        // list-control button opens through performClick.
        if (t_arrayList.isEmpty() && d_arrayList.isEmpty()) {
            txtPlzAddTrip.setVisibility(View.VISIBLE);
            btnListControl.setVisibility(View.GONE);
            KLog.v("", "1");
        } else {
            String[] items = new String[]{getString(R.string.delete_time_trip)};
            txtPlzAddTrip.setVisibility(View.GONE);
            btnListControl.setVisibility(View.VISIBLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mcontext, R.layout.spinner_item, items);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting the only item opens the delete screen, whose result comes back
                    // under RQ_DELETE.
                    start_intent(new Intent(mcontext, DeleteActivity.class), RQ_DELETE, R.anim.slide_right_to_left, R.anim.fade_out);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The no-internet banner is synced on every resume as well as on each network event.
        setTxtNoInternet(MainActivity.getInternetConnect());
    }

    @Override
    protected void networkStateEvent(boolean bl) {
        super.networkStateEvent(bl);
        setTxtNoInternet(bl);
    }

    private void setTxtNoInternet(Boolean bl) {
        txtNoInternet.setVisibility(bl ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void refreshViewFail(String msg) {

    }

    @Override
    public void refreshApi(Object object) {
        JSONArray jsonArray = (JSONArray) object;
        try {
            max_date = getField(jsonArray.get(0).toString(), "max_date");
            min_date = getField(jsonArray.get(0).toString(), "min_date");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateView() {
        KLog.i("", "updateView");
        Load();
    }

    @Override
    public void updateTime(int updateTime) {

    }

    @Override
    public void updateMile(int updateMile) {

    }

    @Override
    public void updateDir(boolean isSouthDir) {

    }

    @Override
    public void updatePlanList(ArrayList<InstantPlan> planList) {

    }


    /**
     * Builds a new dialog each time and shows it before touching its buttons, because an
     * AlertDialog creates its buttons only when shown.
     */
    private void show_date_picker() {
        initDataPickerDialog();
        if (getActivity() != null && !getActivity().isFinishing() && !datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
        DatePicker datePicker = datePickerDialog.getDatePicker();
        if (max_date.equals("") || min_date.equals("")) {
            // Without server dates the range is today to 100 days ahead. 100 * 24 * 60 * 60 * 1000
            // is 8,640,000,000 ms, which is beyond the int range, so the long cast keeps the
            // product from overflowing.
            datePicker.setMaxDate(TimeUtil.getTimesStamp() + ((long) 100 * 24 * 60 * 60 * 1000));
            datePicker.setMinDate(TimeUtil.getTimesStamp());
        } else {
            // Server dates are parsed to seconds and multiplied by 1000 to get milliseconds. The
            // minimum is never earlier than now, and the maximum is never earlier than now.
            datePicker.setMinDate(Math.max(TimeUtil.getTimesStamp(), (TimeUtil.getTimesStamp(min_date) * 1000L)));
            datePicker.setMaxDate(Math.max((TimeUtil.getTimesStamp(max_date) * 1000L), TimeUtil.getTimesStamp()));
        }
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.sure_color));
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.sure_color));
        // Replaces the negative button's handler so that it only dismisses the dialog.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });
        // Resets the picker to today. DatePicker months are zero-based, hence the minus one.
        datePickerDialog.updateDate(Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y)), Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_M)) - 1, Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D)));
    }

    private void initDataPickerDialog() {
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The zero-based month is converted back to a calendar month before padding, so
                // month 0 becomes "01" and day 5 becomes "05". The time dialog opens next.
                select_year = year + "";
                select_month = changeToTensDigit(monthOfYear + 1);
                select_day = changeToTensDigit(dayOfMonth);
                show_time_picker();
            }
        }, Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y)), Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_M)), Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D)));
        datePickerDialog.setCancelable(false);
    }

    /**
     * Left-pads single digits, so 7 gives "07" and 12 stays "12".
     */
    private String changeToTensDigit(int i) {
        return i < 10 ? "0" + i : i + "";
    }

    /**
     * The hour the time dialog starts at. onTimeChanged keeps 15-minute steps only for that hour
     * and the next one.
     */
    private int init_hour = 0;

    /**
     * The time dialog defaults to the next free slot after now, in 15-minute steps when the picked
     * day number matches today's and 30-minute steps otherwise.
     */
    private void show_time_picker() {
        int init_min;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When the picked date is today and the time is not after now, the date picker
                // opens again. For example, at 14:20 a pick of 14:15 fails because the hour is
                // equal and 15 is not above 20, while 14:30 is applied.
                if (Integer.parseInt(select_year) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y))
                        && Integer.parseInt(select_month) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_M))
                        && Integer.parseInt(select_day) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D))) {
                    if (Integer.parseInt(select_hour) < Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H))) {
                        show_date_picker();
                    } else if (Integer.parseInt(select_hour) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H))) {
                        if (Integer.parseInt(select_min) > Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN))) {
                            showSelectTime();
                        } else {
                            show_date_picker();
                        }
                    } else {
                        showSelectTime();
                    }
                } else {
                    showSelectTime();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog d = builder.create();
        d.setCancelable(false);
        View dialogView = View.inflate(getContext(), R.layout.dialog_time, null);
        TimePicker timerPicker = dialogView.findViewById(R.id.timePicker);
        timerPicker.setIs24HourView(true);
        init_min = Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN));
        int init_current_hour = Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_H));
        // Only the day of the month is compared with today's.
        if (Integer.parseInt(select_day) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D))) {
            setTimePickerInterval(timerPicker, 15);
            // Rounds now up to the next quarter hour. For example, :50 gives the next hour and
            // "00", :40 gives "45", :20 gives "30", and :10 gives "15". The picker's minute value
            // is a slot index, not minutes.
            if (init_min > 45) {
                timerPicker.setCurrentHour(init_current_hour + 1);
                select_hour = (init_current_hour + 1) + "";
                init_hour = init_current_hour + 1;
                timerPicker.setCurrentMinute(4);
                select_min = "00";
            } else if (init_min > 30) {
                timerPicker.setCurrentHour(init_current_hour);
                select_hour = init_current_hour + "";
                init_hour = init_current_hour;
                select_min = "45";
                timerPicker.setCurrentMinute(3);
            } else if (init_min > 15) {
                timerPicker.setCurrentMinute(2);
                select_min = "30";
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H);
                init_hour = init_current_hour;
            } else {
                timerPicker.setCurrentMinute(1);
                select_min = "15";
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H);
                init_hour = init_current_hour;
            }
        } else {
            // On other days the slots are 00 and 30. For example, :50 moves to the next hour at
            // "00", :40 and :20 give "30", and :10 gives "00".
            setTimePickerInterval(timerPicker, 30);

            if (init_min > 45) {
                timerPicker.setCurrentHour(init_current_hour + 1);
                select_hour = (init_current_hour + 1) + "";
                init_hour = init_current_hour + 1;
                timerPicker.setCurrentMinute(0);
                select_min = "00";
            } else if (init_min > 30) {
                timerPicker.setCurrentHour(init_current_hour);
                select_hour = init_current_hour + "";
                init_hour = init_current_hour;
                timerPicker.setCurrentMinute(1);
                select_min = "30";
            } else if (init_min > 15) {
                timerPicker.setCurrentMinute(1);
                select_min = "30";
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H);
                init_hour = init_current_hour;
            } else {
                timerPicker.setCurrentMinute(0);
                select_min = "00";
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H);
                init_hour = init_current_hour;
            }
        }

        timerPicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Within today's starting hour and the hour after it, slot indexes map to minutes
                // by index * 15, and elsewhere by (index % 2) * 30. For example, index 3 gives
                // "45" in the first case and "30" in the second.
                if (Integer.parseInt(select_day) == Integer.parseInt(TimeUtil.getCurrentTime(TimeUtil.PATTERN_D)) && (init_hour + 1 >= hourOfDay && init_hour <= hourOfDay)) {
                    setTimePickerInterval(timerPicker, 15);
                    select_min = String.format("%02d", (minute * 15));
                } else {
                    setTimePickerInterval(timerPicker, 30);
                    select_min = String.format("%02d", (minute % 2) * 30);
                }
                // An hour of 24 is stored as "00".
                if (hourOfDay == 24) {
                    select_hour = "00";
                } else {
                    select_hour = hourOfDay + "";
                }

            }
        });

        d.setView(dialogView);
        d.show();
        // The buttons are coloured after show because an AlertDialog creates them only then.
        d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.sure_color));
        d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.sure_color));
    }

    /**
     * Finds the framework's minute NumberPicker by its system id "minute" and gives it four slots,
     * 0 to 3, in every mode. Any exception, such as the id not being found, is swallowed, and the
     * picker keeps its normal minutes.
     */
    private void setTimePickerInterval(TimePicker timePicker, int time_interval) {
        try {
            NumberPicker minutePicker = timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(3);
            List<String> mins = new ArrayList<>();
            // In 15-minute mode the labels are 00, 15, 30 and 45. In 30-minute mode (i / 15) * 30
            // gives 0, 30, 60 and 90, and values of 60 or more drop by 60, giving 00, 30, 00, 30.
            for (int i = 0; i < 60; i += 15) {
                if (time_interval == 30) {
                    if (((i / 15) * 30) >= 60) {
                        mins.add(String.format("%02d", (((i / 15) * 30) - 60)));
                    } else {
                        mins.add(String.format("%02d", ((i / 15) * 30)));
                    }
                } else {
                    mins.add(String.format("%02d", i));
                }
            }
            String[] displayedValues = mins.toArray(new String[0]);
            minutePicker.setDisplayedValues(displayedValues);
            // Re-derives the selected minute from the current slot with the same mapping the
            // labels use, so the stored value matches what is displayed.
            if (time_interval == 30) {
                select_min = String.format(Locale.US, "%02d", ((minutePicker.getValue() % 2) * time_interval));
            } else {
                select_min = String.format(Locale.US, "%02d", (minutePicker.getValue() * time_interval));
            }

        } catch (Exception e) {

        }
    }


    private void showSelectTime() {
        // Writes the start date as year, month and day joined by dashes, and the start time as
        // hour:minute:00, where the hour is unpadded, so 9 and "30" give "9:30:00". The label uses
        // the formatted date, weekday and hour:minute, the same layout getTime produces.
        String select_month_day = TimeUtil.formatTime(select_year + "/" + select_month + "/" + select_day, PATTERN_SEMI_YMD);
        String dayOfWeek = TimeUtil.getDayOfTheWeek(select_month_day);
        String select_hour_min = select_hour + ":" + select_min;
        String select_date = select_year + "-" + select_month + "-" + select_day;
        String select_time = select_hour + ":" + select_min + ":00";
        newTrip.setStartDate(select_date);
        newTrip.setStartTime(select_time);
        txtQueryTime.setText(select_month_day + " " + dayOfWeek + " " + select_hour_min);

    }

    @Override
    public Context getContext() {
        return mcontext;
    }

    @Override
    public void startActivity(Intent intent, int request_code) {
        start_intent(intent, request_code, R.anim.slide_right_to_left, R.anim.fade_out);
    }

    @Override
    public void noInternetView(boolean isInternetConnect) {

    }
}
