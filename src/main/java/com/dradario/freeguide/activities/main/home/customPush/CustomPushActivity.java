/*
 * Screen where the user turns on or off four kinds of push alerts (road incidents, news topics,
 * saved trip plans and special road locations) and picks sub-categories for them. Each switch and
 * checkbox writes its state into the shared `user` settings object and, where needed, asks the
 * presenter to (un)subscribe messaging topics or trips, or starts and stops the GPS service.
 * onCreate installs every listener, and onResume then replays the stored settings onto the
 * widgets. Because setChecked fires a listener only when the state actually changes, that replay
 * re-runs the listener logic for each widget whose state differs. Whether each detail panel was
 * expanded is kept in static flags that outlive the activity; they are written in onDestroy and
 * read when a switch turns on.
 */
package com.dradario.freeguide.activities.main.home.customPush;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.SpecialLbsUtil;
import com.dradario.freeguide.utils.liors.GpsService;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.db.dbfreeway.model.Tripplan;
import common.spf.custompush.SpecialLbs;

import java.util.ArrayList;

/**
 * Serves as the ICustomPushView handed to CustomPushPresenter in onCreate, exposing updateView,
 * getNewsCheckBoxSetting and getContext to it.
 */
public class CustomPushActivity extends BaseActivity implements ICustomPushView {

    /**
     * Master switch for road-incident alerts; its detail panel layoutRoadIncident holds the six
     * road category checkboxes.
     */
    @BindView(R.id.switch_road_incident)
    SwitchCompat switchRoadIncident;
    @BindView(R.id.layout_road_incident)
    LinearLayout layoutRoadIncident;
    @BindView(R.id.btn_travel_info)
    ImageView btnTravelInfo;

    @BindView(R.id.layout_travel_book)
    LinearLayout layoutTravelBook;
    @BindView(R.id.toolbar)
    ConstraintLayout titleBar;
    @BindView(R.id.switch_travel_book)
    SwitchCompat switchTravelBook;
    @BindView(R.id.txt_trip_no_subscribe)
    TextView txtTripNoSubscribe;
    @BindView(R.id.switch_news_push)
    SwitchCompat switchNewsPush;
    @BindView(R.id.layout_news_push)
    LinearLayout layoutNewsPush;
    @BindView(R.id.txt_news_no_subscribe)
    TextView txtNewsNoSubscribe;

    /**
     * The ten news checkboxes, from checkboxSystem through checkboxNewsOther, go into
     * news_checkBoxes in the same order as the names in topics, so index i of one list belongs to
     * index i of the other.
     */
    @BindView(R.id.checkbox_system)
    CheckBox checkboxSystem;

    @BindView(R.id.checkbox_closure)
    CheckBox checkboxClosure;

    @BindView(R.id.checkbox_disaster)
    CheckBox checkboxDisaster;

    @BindView(R.id.checkbox_news_release)
    CheckBox checkboxNewsRelease;

    @BindView(R.id.checkbox_news_event)
    CheckBox checkboxNewsEvent;

    @BindView(R.id.checkbox_news_accident)
    CheckBox checkboxNewsAccident;
    @BindView(R.id.checkbox_news_traffic)
    CheckBox checkboxNewsTraffic;
    @BindView(R.id.checkbox_news_control)
    CheckBox checkboxNewsControl;
    @BindView(R.id.checkbox_news_construct)
    CheckBox checkboxNewsConstruct;

    @BindView(R.id.checkbox_news_other)
    CheckBox checkboxNewsOther;
    /**
     * The six road category checkboxes; set_road_check_listenr pairs them by index with their row
     * layouts and label strings.
     */
    @BindView(R.id.checkbox_normal)
    CheckBox checkboxNormal;
    @BindView(R.id.checkbox_jam)
    CheckBox checkboxJam;
    @BindView(R.id.checkbox_control)
    CheckBox checkboxControl;

    @BindView(R.id.checkbox_construct)
    CheckBox checkboxConstruct;
    @BindView(R.id.checkbox_weather)
    CheckBox checkboxWeather;
    @BindView(R.id.checkbox_serviceArea)
    CheckBox checkboxServiceArea;
    /**
     * Hint shown when all six road categories are off.
     */
    @BindView(R.id.txt_no_subscribe)
    TextView txtNoSubscribe;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    private CustomPushPresenter presenter;
    /**
     * Built in set_news_check_listener during onCreate and null before that, so nothing may read
     * it earlier.
     */
    private ArrayList<CheckBox> news_checkBoxes;
    /**
     * Only the value "bottom" changes behaviour (close icon and exit transition); a missing intent
     * extra keeps "right".
     */
    private String mode = "right";
    /**
     * Messaging topic names, parallel to news_checkBoxes by index.
     */
    private ArrayList<String> topics;

    @BindView(R.id.sw_special_lbs)
    SwitchCompat swSpecialLbs;
    @BindView(R.id.layout_special_lbs)
    LinearLayout layoutSpecialLbs;
    @BindView(R.id.tv_stateWeigh)
    TextView tvStateWeigh;
    @BindView(R.id.tv_stateInterchange)
    TextView tvStateInterchange;
    @BindView(R.id.tv_stateService)
    TextView tvStateService;
    @BindView(R.id.tv_stateTunnel)
    TextView tvStateTunnel;
    @BindView(R.id.tv_stateLong)
    TextView tvStateLong;
    @BindView(R.id.tv_stateMerge)
    TextView tvStateMerge;
    @BindView(R.id.btn_lbs_info)
    ImageView btnLbsInfo;
    @BindView(R.id.img_arrow_incident)
    ImageView imgArrowIncident;
    @BindView(R.id.img_arrow_news)
    ImageView imgArrowNews;
    @BindView(R.id.img_arrow_special_lbs)
    ImageView imgArrowSpecialLbs;

    /**
     * Static, so the value survives from one instance of this screen to the next in the same
     * process; saveDetailState writes it on destroy.
     */
    private static boolean isShowDetailItem4News;
    /**
     * Keep-screen-on dialog, built on first need and then reused.
     */
    private AlertDialog screenAlert;
    /**
     * Same role as isShowDetailItem4News for the road-incident and special-LBS panels.
     */
    private static boolean isShowDetailItem4Incident, isShowDetailItem4SpecialLbs;
    /**
     * Shared GPS service obtained from GpsService.getInstance; both location features start it.
     */
    private GpsService gpsService;

    /**
     * Receives the answer from the privacy page that the road switch opens when the user has not
     * yet agreed. On OK it does what the agreed branch of the switch would have done. Otherwise
     * unchecking the switch fires the road listener with false; the stored road flag is still
     * false, so isDiff is false, no dialog appears, and the listener only hides the panel and the
     * arrow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SharingParameters.OpenPrivacyCode) {
            if (resultCode == Activity.RESULT_OK) {
                layoutRoadIncident.setVisibility(View.VISIBLE);
                user.setMain_subscribe_road(true);
                gpsService.startLbs();
            } else {
                switchRoadIncident.setChecked(false);
                layoutRoadIncident.setVisibility(View.GONE);
            }
        }
    }

    //  檢查 當前螢幕 要不要ON
    private void checkKeepScreenOnToShowToast(boolean anotherCheck, boolean isCheck) {
        // When a location feature is being turned on, the dialog appears unless anotherCheck
        // reports that the other location feature (road incidents or special LBS) is already on.
        // setKeepScreenOn runs on every call, whether the feature is turning on or off.
        if (isCheck) {
            if (screenAlert == null) {
                screenAlert = new AlertDialog.Builder(this)
                        .setMessage(R.string.alert_keep_screen_msg)
                        .setPositiveButton(R.string.alert_keep_screen_btn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
            }
            if (!anotherCheck) {
                screenAlert.show();
            }
        }
        setKeepScreenOn();
    }

    /**
     * ButterKnife.bind must run before any bound view is touched. The listeners set up here only
     * take effect when onResume applies the stored states.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startGoogleAnalyticsScene("自訂推播訂閱頁面");

        setContentView(R.layout.activity_custom_push);
        ButterKnife.bind(this);
        gpsService = GpsService.getInstance(this);
        // The extra selects the presentation style; see mode.
        String m = getIntent().getStringExtra(IntentExtraConstants.CUSTOM_MODE.getDes());
        if (m != null) mode = m;

        if (mode.equals("bottom")) {
            btnClose.setImageDrawable(getResources().getDrawable(R.mipmap.close));
        }

        // Loads the special road data only when SpecialLbsUtil says a fresh API call is needed.
        if (SpecialLbsUtil.INSTANCE.isNeedCallAPI()) {
            SpecialLbsUtil.INSTANCE.getSpecialRoad();
        }

        presenter = new CustomPushPresenter(this);
        // The switch listeners use news_checkBoxes and topics, which are created only by
        // set_news_check_listener two calls later. This order works because no switch changes
        // state before onResume.
        setClickListener();
        set_road_check_listenr();
        set_news_check_listener();
    }

    /**
     * Runs each time the screen returns to the foreground, so changes made in the info or
     * special-LBS settings screens show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        gaScreenName(R.string.ga_customPush);
        change_check_status();
        checkLangUI();
    }

    private void setClickListener() {
        setSwRoadIncident();
        setSwNews();
        setSwTravel();
        setSwSpecialLbs();
    }

    /**
     * Turning on with an empty trip list, for example, shows the no-trip hint, saves the flag and
     * makes no presenter calls. Otherwise each trip is sent to the presenter with flag 2 when the
     * switch turns on and flag 3 when it turns off, along with the user's notification token.
     */
    private void setSwTravel() {
        switchTravelBook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ArrayList<Tripplan> list = presenter.getDBSubscribeLists();
                if (isChecked) {
                    setTxtNoSubscribe(list.size() == 0, txtTripNoSubscribe, View.VISIBLE, View.GONE);
                    user.setMain_subscribe_travel(true);
                    subscribeTrip(list, 2);
                } else {
                    txtTripNoSubscribe.setVisibility(View.GONE);
                    user.setMain_subscribe_travel(false);
                    subscribeTrip(list, 3);
                }
            }
        });
    }

    /**
     * isDiff compares the stored flag with the new state before the flag is overwritten at the
     * end, so the keep-screen dialog reacts only to a real change, not to the onResume replay of
     * an unchanged value.
     */
    private void setSwSpecialLbs() {
        swSpecialLbs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gaSelectContent(R.array.ga_62);
                boolean isDiff = user.isMain_subscribe_specialLbs() != isChecked;
                if (isChecked) {
                    // The panel opens if it was open when the screen was last destroyed, or if the
                    // subscription was off (a fresh turn-on). If the stored flag is true and the
                    // panel was collapsed last time, the onResume replay checks the switch but
                    // leaves the panel closed.
                    if (isShowDetailItem4SpecialLbs || !user.isMain_subscribe_specialLbs()) {
                        layoutSpecialLbs.setVisibility(View.VISIBLE);
                    }
                    gpsService.startLbs();
                } else {
                    // Turning this off leaves GPS running; only the road switch stops it, and only
                    // when this flag is already false.
                    layoutSpecialLbs.setVisibility(View.GONE);
                }
                // The road flag serves as anotherCheck, so no dialog appears if road-incident
                // location alerts already keep the screen on.
                if (isDiff) checkKeepScreenOnToShowToast(user.isMain_subscribe_road(), isChecked);//比對相同LBS 就不開 螢幕提示
                user.setMain_subscribe_specialLbs(isChecked);
                // Called after the panel visibility is set, so the arrow icon matches the panel.
                showImgArrow(imgArrowSpecialLbs, layoutSpecialLbs, isChecked);
            }
        });
    }

    /**
     * One presenter call per trip; an empty list makes no calls.
     */
    private void subscribeTrip(ArrayList<Tripplan> list, int flag) {
        for (Tripplan tripplan : list) {
            presenter.goSubTrip(tripplan, flag, user.getNoti_token());
        }
    }

    /**
     * The no-news hint is visible only when user.isSubScribeNews() is false. Turning the switch on
     * re-syncs every topic with its checkbox. Turning it off unsubscribes all topics but leaves
     * the boxes ticked, so turning it on again restores the same topics.
     */
    private void setSwNews() {
        switchNewsPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setTxtNoSubscribe(user.isSubScribeNews(), txtNewsNoSubscribe, View.GONE, View.VISIBLE);
                    if (isShowDetailItem4News || !user.isMain_subscribe_news()) {
                        layoutNewsPush.setVisibility(View.VISIBLE);
                    }
                    register_firebase_news();
                } else {
                    layoutNewsPush.setVisibility(View.GONE);
                    txtNewsNoSubscribe.setVisibility(View.GONE);
                    un_register_firebase_news();
                }
                user.setMain_subscribe_news(isChecked);
                showImgArrow(imgArrowNews, layoutNewsPush, isChecked);
            }
        });
    }

    /**
     * isDiff is taken before the branches below write the stored road flag.
     */
    private void setSwRoadIncident() {
        switchRoadIncident.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean isDiff = user.isMain_subscribe_road() != isChecked;//比對是否一樣
                if (isChecked) {
                    if (user.isAgree_flag()) {
                        // Same panel rule as for special LBS: reopen only if it was open last time
                        // or if this is a fresh turn-on.
                        if (isShowDetailItem4Incident || !user.isMain_subscribe_road()) {
                            layoutRoadIncident.setVisibility(View.VISIBLE);
                        }
                        user.setMain_subscribe_road(true);
                        // An empty type matches no case in save_road_subscribe, so this call only
                        // refreshes the no-category hint.
                        save_road_subscribe("", false);
                        gpsService.startLbs();
                    } else {
                        // Without agreement the flag stays false until onActivityResult gets
                        // RESULT_OK from the privacy page.
                        start_intent(new Intent(CustomPushActivity.this, PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2), SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
                    }
                } else {
                    layoutRoadIncident.setVisibility(View.GONE);
                    user.setMain_subscribe_road(false);
                    txtNoSubscribe.setVisibility(View.GONE);
                    // Both location features use the GPS service, so it stops only when special
                    // LBS is also off.
                    if (gpsService != null && !user.isMain_subscribe_specialLbs()) gpsService.stop();
                }
                if (isDiff) checkKeepScreenOnToShowToast(user.isMain_subscribe_specialLbs(), isChecked);//比對相同LBS 就不開 螢幕提示
                showImgArrow(imgArrowIncident, layoutRoadIncident, isChecked);
            }
        });
    }

    /**
     * When no language is stored, the default "zh_tw" is used. Any other language swaps the ten
     * news icons for their English versions. Nothing here swaps them back.
     */
    private void checkLangUI() {
        String lang = LanguageHandler.getPersistedData(this, "zh_tw");
        if (!lang.equals("zh_tw")) {
            //交維系統事件
            ((ImageView) findViewById(R.id.img_system)).setImageDrawable(getResources().getDrawable(R.mipmap.news_8_en));
            ((ImageView) findViewById(R.id.img_closure)).setImageDrawable(getResources().getDrawable(R.mipmap.news_10_en));
            ((ImageView) findViewById(R.id.img_disaster)).setImageDrawable(getResources().getDrawable(R.mipmap.news_9_en));
            //新聞發佈
            ((ImageView) findViewById(R.id.img_news_release)).setImageDrawable(getResources().getDrawable(R.mipmap.news_7_en));
            ((ImageView) findViewById(R.id.img_news_control)).setImageDrawable(getResources().getDrawable(R.mipmap.news_5_en));
            ((ImageView) findViewById(R.id.img_news_event)).setImageDrawable(getResources().getDrawable(R.mipmap.news_1_en));
            ((ImageView) findViewById(R.id.img_news_accident)).setImageDrawable(getResources().getDrawable(R.mipmap.news_3_en));
            ((ImageView) findViewById(R.id.img_news_traffic)).setImageDrawable(getResources().getDrawable(R.mipmap.news_2_en));
            ((ImageView) findViewById(R.id.img_news_construct)).setImageDrawable(getResources().getDrawable(R.mipmap.news_4_en));
            ((ImageView) findViewById(R.id.img_news_other)).setImageDrawable(getResources().getDrawable(R.mipmap.news_6_en));
        }
    }

    /**
     * saveDetailState runs after super.onDestroy; it only reads the visibility of views this
     * instance still holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveDetailState();
    }

    /**
     * Looks up each checkbox's topic by its index in the parallel topics list. Checked boxes
     * subscribe and unchecked boxes unsubscribe, so the topic subscriptions end up matching the
     * boxes exactly.
     */
    private void register_firebase_news() {
        for (CheckBox checkBox : news_checkBoxes) {
            KLog.i("news_check ", "checkBox:" + checkBox.getTag() + "=" + checkBox.isChecked());
            if (checkBox.isChecked())
                presenter.firebase_subscribe_news(topics.get(news_checkBoxes.indexOf(checkBox)));
            else
                presenter.firebase_unsubscribe_news(topics.get(news_checkBoxes.indexOf(checkBox)));
        }
    }

    /**
     * Unsubscribes every topic whatever the state of its box.
     */
    private void un_register_firebase_news() {
        for (CheckBox checkBox : news_checkBoxes) {
            KLog.i("news_check ", "checkBox:" + checkBox.getTag() + "=" + checkBox.isChecked());
            presenter.firebase_unsubscribe_news(topics.get(news_checkBoxes.indexOf(checkBox)));
        }
    }

    /**
     * Checkboxes are set before the switches on purpose. While switchNewsPush is still off, the
     * news checkbox listeners make no messaging calls; turning the switch on afterwards then runs
     * register_firebase_news once for all ten topics. Each road checkbox that changes calls
     * save_road_subscribe, which writes back the same value and refreshes the hint.
     */
    private void change_check_status() {
        checkboxSystem.setChecked(user.isSubscribeNews("subscribe_system"));
        checkboxClosure.setChecked(user.isSubscribeNews("subscribe_closure"));
        checkboxDisaster.setChecked(user.isSubscribeNews("subscribe_disaster"));

        checkboxNewsRelease.setChecked(user.isSubscribeNews("subscribe_release"));
        checkboxNewsEvent.setChecked(user.isSubscribeNews("subscribe_event"));
        checkboxNewsAccident.setChecked(user.isSubscribeNews("subscribe_accident"));
        checkboxNewsTraffic.setChecked(user.isSubscribeNews("subscribe_traffic"));
        checkboxNewsControl.setChecked(user.isSubscribeNews("subscribe_control"));
        checkboxNewsConstruct.setChecked(user.isSubscribeNews("subscribe_construct"));
        checkboxNewsOther.setChecked(user.isSubscribeNews("subscribe_other"));

        checkboxNormal.setChecked(user.isSubscribe_road_normal());
        checkboxJam.setChecked(user.isSubscribe_road_jam());
        checkboxControl.setChecked(user.isSubscribe_road_control());

        checkboxConstruct.setChecked(user.isSubscribe_road_construct());
        checkboxWeather.setChecked(user.isSubscribe_road_weather());
        checkboxServiceArea.setChecked(user.isSubscribe_road_servicearea());

        switchRoadIncident.setChecked(user.isMain_subscribe_road());
        switchNewsPush.setChecked(user.isMain_subscribe_news());
        setSpecialLbsViews();
        // The travel switch is only ever set on here. If it is already on from an earlier resume,
        // setChecked(true) fires nothing, so the trips are not resubscribed.
        if (user.isMain_subscribe_travel()) {
            // The hint appears when the presenter reports no subscribed trip plan. When the switch
            // then changes, its listener recomputes the hint from the size of the DB list.
            if (!presenter.isSubscribeTripplanlist())
                txtTripNoSubscribe.setVisibility(View.VISIBLE);
            switchTravelBook.setChecked(true);
        }
    }

    /**
     * Each of the six state labels shows on or off according to its type flag, read from spfAB
     * through SpecialLbs.
     */
    private void setSpecialLbsViews() {
        swSpecialLbs.setChecked(user.isMain_subscribe_specialLbs());
        KLog.w("", "isLbsOn " + SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_weight"));
        tvStateWeigh.setText(SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_weight") ? R.string.special_road_on : R.string.special_road_off);
        tvStateInterchange.setText(SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_interchange") ? R.string.special_road_on : R.string.special_road_off);
        tvStateService.setText(SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_service") ? R.string.special_road_on : R.string.special_road_off);
        tvStateTunnel.setText(SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_tunnel") ? R.string.special_road_on : R.string.special_road_off);
        tvStateLong.setText(SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_long") ? R.string.special_road_on : R.string.special_road_off);
        tvStateMerge.setText(SpecialLbs.INSTANCE.isTypeOn(spfAB, "lbs_merge") ? R.string.special_road_on : R.string.special_road_off);
    }

    /**
     * Checkboxes, row layouts and label strings are three lists kept in the same order, so index i
     * ties a box to its row and its label.
     */
    private void set_road_check_listenr() {
        final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
        checkBoxes.add(checkboxNormal);
        checkBoxes.add(checkboxJam);
        checkBoxes.add(checkboxControl);
        checkBoxes.add(checkboxConstruct);
        checkBoxes.add(checkboxWeather);
        checkBoxes.add(checkboxServiceArea);

        final ArrayList<LinearLayout> items = new ArrayList<>();
        items.add((LinearLayout) findViewById(R.id.item_normal));
        items.add((LinearLayout) findViewById(R.id.item_jam));
        items.add((LinearLayout) findViewById(R.id.item_lbs_control));
        items.add((LinearLayout) findViewById(R.id.item_lbs_construct));
        items.add((LinearLayout) findViewById(R.id.item_weather));
        items.add((LinearLayout) findViewById(R.id.item_serviceArea));

        final ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.normal_things));
        list.add(getString(R.string.jam_things));
        list.add(getString(R.string.control_things));
        list.add(getString(R.string.construct_things));
        list.add(getString(R.string.weather_things));
        list.add(getString(R.string.servicearea_things));

        // The label passed on is the text resolved from the string resources; save_road_subscribe
        // compares it against its literal case labels.
        for (int i = 0; i < checkBoxes.size(); i++) {
            final String type = list.get(i);
            checkBoxes.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    save_road_subscribe(type, isChecked);
                }
            });
            // The loop index is copied into a final local because the anonymous listener can only
            // capture effectively final variables.
            final int finalI = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the box fires the box's own listener, so a row click also saves the
                    // category.
                    boolean isCheck = checkBoxes.get(finalI).isChecked();
                    checkBoxes.get(finalI).setChecked(!isCheck);
                }
            });
        }
    }

    /**
     * Builds news_checkBoxes and topics, which the news switch listener and getNewsCheckBoxSetting
     * depend on.
     */
    private void set_news_check_listener() {
        news_checkBoxes = new ArrayList<>();
        news_checkBoxes.add(checkboxSystem);
        news_checkBoxes.add(checkboxClosure);
        news_checkBoxes.add(checkboxDisaster);
        news_checkBoxes.add(checkboxNewsRelease);

        news_checkBoxes.add(checkboxNewsEvent);
        news_checkBoxes.add(checkboxNewsAccident);
        news_checkBoxes.add(checkboxNewsTraffic);
        news_checkBoxes.add(checkboxNewsControl);
        news_checkBoxes.add(checkboxNewsConstruct);
        news_checkBoxes.add(checkboxNewsOther);

        ArrayList<LinearLayout> items = new ArrayList<>();
        items.add((LinearLayout) findViewById(R.id.item_system));
        items.add((LinearLayout) findViewById(R.id.item_closure));
        items.add((LinearLayout) findViewById(R.id.item_disaster));
        items.add((LinearLayout) findViewById(R.id.item_release));

        items.add((LinearLayout) findViewById(R.id.item_event));
        items.add((LinearLayout) findViewById(R.id.item_accident));
        items.add((LinearLayout) findViewById(R.id.item_traffic));
        items.add((LinearLayout) findViewById(R.id.item_control));
        items.add((LinearLayout) findViewById(R.id.item_construct));
        items.add((LinearLayout) findViewById(R.id.item_other));


        topics = new ArrayList<>();
        topics.add("AndroidSystemTopics");
        topics.add("AndroidClosureTopics");
        topics.add("AndroidDisasterTopics");
        topics.add("AndroidDistributeTopics");

        topics.add("AndroidEventTopics");
        topics.add("AndroidAccidentTopics");
        topics.add("AndroidTrafficTopics");
        topics.add("AndroidControlTopics");
        topics.add("AndroidConstructionTopics");
        topics.add("AndroidOtherTopics");

        for (int i = 0; i < news_checkBoxes.size(); i++) {
            final String type = topics.get(i);
            news_checkBoxes.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // While the master news switch is off, ticking a box changes only the widget
                    // and makes no messaging call; register_firebase_news applies it once the
                    // switch turns on.
                    if (switchNewsPush.isChecked()) {
                        if (isChecked)
                            presenter.firebase_subscribe_news(type);
                        else
                            presenter.firebase_unsubscribe_news(type);
                    }
                }
            });
            final int finalI = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows ignore clicks while the news switch is off.
                    if (switchNewsPush.isChecked()) {
                        boolean isChecked = news_checkBoxes.get(finalI).isChecked();
                        news_checkBoxes.get(finalI).setChecked(!isChecked);
                    }
                }
            });
        }
    }

    /**
     * Chooses one of the two given visibilities according to the condition.
     */
    private void setTxtNoSubscribe(boolean condition, TextView txtNoSubscribe, int visibilityIfTrue, int visibilityIfFalse) {
        if (condition) {
            txtNoSubscribe.setVisibility(visibilityIfTrue);
        } else {
            txtNoSubscribe.setVisibility(visibilityIfFalse);
        }
    }

    /**
     * Sets the one flag whose label matches type, then shows the hint only when all six flags are
     * false. Example: if only jam is on and the user unticks jam, all six are false and the hint
     * becomes VISIBLE. An unknown or empty type changes no flag and only refreshes the hint.
     */
    private void save_road_subscribe(String type, boolean isChecked) {
        KLog.i("", "type:" + type + "=" + isChecked);
        switch (type) {
            case "一般事件":
                user.setSubscribe_road_normal(isChecked);
                break;
            case "壅塞事件":
                user.setSubscribe_road_jam(isChecked);
                break;
            case "管制事件":
                user.setSubscribe_road_control(isChecked);
                break;
            case "施工事件":
                user.setSubscribe_road_construct(isChecked);
                break;
            case "天候事件":
                user.setSubscribe_road_weather(isChecked);
                break;
            case "服務區事件":
                user.setSubscribe_road_servicearea(isChecked);
                break;
        }
        if (!user.isSubscribe_road_normal() &&
                !user.isSubscribe_road_jam() &&
                !user.isSubscribe_road_control() &&
                !user.isSubscribe_road_construct() &&
                !user.isSubscribe_road_weather() &&
                !user.isSubscribe_road_servicearea()) {
            txtNoSubscribe.setVisibility(View.VISIBLE);
        } else {
            txtNoSubscribe.setVisibility(View.GONE);
        }
    }

    /**
     * The parent handles the back action first, then the exit animation is chosen: the close-style
     * transition for "bottom" mode, the back-style one otherwise.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mode.equals("bottom")) {
            overridePendingTransition_with_x();
        } else {
            overridePendingTransition_with_back();
        }
    }

    @Override
    public void refreshViewFail(String result) {

    }

    @Override
    public void noInternetView(boolean isShow) {

    }

    @Override
    public void refreshApi(Object t) {

    }

    /**
     * One click handler for every listed view, dispatched on the view id.
     */
    @OnClick({R.id.layout_travel_book, R.id.btn_close, R.id.btn_travel_info, R.id.btn_lbs_info,
            R.id.btn_special_lbs_info,
            R.id.img_arrow_incident, R.id.lay_lbs_des,
            R.id.img_arrow_news, R.id.lay_news_des,
            R.id.lay_special_lbs_des,
            R.id.img_arrow_special_lbs,
            R.id.lay_weigh, R.id.tv_stateWeigh,
            R.id.lay_interchange, R.id.tv_stateInterchange,
            R.id.lay_service, R.id.tv_stateService,
            R.id.lay_tunnel, R.id.tv_stateTunnel,
            R.id.lay_long, R.id.tv_stateLong,
            R.id.lay_merge, R.id.tv_stateMerge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.btn_lbs_info:
                start_intent(new Intent(CustomPushActivity.this, CustomPushInfoActivity.class)
                                .putExtra(IntentExtraConstants.CUSTOM_TITLE.getDes(), getString(R.string.lbs_push_info_title))
                                .putExtra(IntentExtraConstants.CUSTOM_CONTENT.getDes(), getString(R.string.lbs_push_info_content)),
                        R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.btn_special_lbs_info:
                start_intent(new Intent(CustomPushActivity.this, CustomPushInfoActivity.class)
                                .putExtra(IntentExtraConstants.CUSTOM_TITLE.getDes(), getString(R.string.special_lbs_push_info_title))
                                .putExtra(IntentExtraConstants.CUSTOM_CONTENT.getDes(), getString(R.string.special_lbs_push_info_content)),
                        R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.btn_travel_info:
                start_intent(new Intent(CustomPushActivity.this, CustomPushInfoActivity.class)
                                .putExtra(IntentExtraConstants.CUSTOM_TITLE.getDes(), getString(R.string.travel_push_info_title))
                                .putExtra(IntentExtraConstants.CUSTOM_CONTENT.getDes(), getString(R.string.travel_push_info_content)),
                        R.anim.in_bottom, R.anim.fade_out);
                break;
            // the description rows toggle the detail only while their arrow is shown
            case R.id.lay_lbs_des:
                if (imgArrowIncident.getVisibility() != View.VISIBLE)
                    break;
            case R.id.img_arrow_incident:
                clickArrowDetailItem(imgArrowIncident, layoutRoadIncident);
                break;
            case R.id.lay_news_des:
                if (imgArrowNews.getVisibility() != View.VISIBLE)
                    break;
            case R.id.img_arrow_news:
                clickArrowDetailItem(imgArrowNews, layoutNewsPush);
                break;
            case R.id.lay_special_lbs_des:
                if (imgArrowSpecialLbs.getVisibility() != View.VISIBLE)
                    break;
            case R.id.img_arrow_special_lbs:
                clickArrowDetailItem(imgArrowSpecialLbs, layoutSpecialLbs);
                break;

            // Both the row and its state label open the settings screen for the same type.
            case R.id.lay_weigh:
            case R.id.tv_stateWeigh:
                specialLbsSetting(getString(R.string.special_road_weight));
                break;
            case R.id.lay_interchange:
            case R.id.tv_stateInterchange:
                specialLbsSetting(getString(R.string.special_road_interchange));
                break;
            case R.id.lay_service:
            case R.id.tv_stateService:
                specialLbsSetting(getString(R.string.special_road_service));
                break;
            case R.id.lay_tunnel:
            case R.id.tv_stateTunnel:
                specialLbsSetting(getString(R.string.special_road_tunnel));
                break;
            case R.id.lay_long:
            case R.id.tv_stateLong:
                specialLbsSetting(getString(R.string.special_road_long));
                break;
            case R.id.lay_merge:
            case R.id.tv_stateMerge:
                specialLbsSetting(getString(R.string.special_road_merge));
                break;
            // Returns RESULT_OK to the caller and closes this screen.
            case R.id.layout_travel_book:
                setResult(Activity.RESULT_OK);
                onBackPressed();
                break;
        }
    }

    /**
     * The type's title is the only extra passed to SpecialLbsSettingsActivity.
     */
    private void specialLbsSetting(String title) {
        start_intent(
                new Intent(CustomPushActivity.this, SpecialLbsSettingsActivity.class)
                        .putExtra(IntentExtraConstants.CUSTOM_TITLE.getDes(), title),
                R.anim.slide_right_to_left, R.anim.fade_out);
    }

    /**
     * Shows the down icon when the panel is GONE and the up icon otherwise. The arrow itself is
     * hidden whenever the switch is off.
     */
    private void showImgArrow(ImageView imgArrow, LinearLayout viewDetail, boolean isChecked) {
        imgArrow.setImageResource(viewDetail.getVisibility() == View.GONE ? R.mipmap.road_arrow_down : R.mipmap.road_arrow_up);
        imgArrow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the panel between GONE and VISIBLE and flips the arrow icon to match.
     */
    private void clickArrowDetailItem(ImageView imgArrow, LinearLayout view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.mipmap.road_arrow_up);
        } else {
            view.setVisibility(View.GONE);
            imgArrow.setImageResource(R.mipmap.road_arrow_down);
        }
    }

    /**
     * Records which panels were expanded so that the next instance can reopen them when their
     * switch turns on.
     */
    private void saveDetailState() {
        isShowDetailItem4Incident = layoutRoadIncident.getVisibility() == View.VISIBLE;
        isShowDetailItem4News = layoutNewsPush.getVisibility() == View.VISIBLE;
        isShowDetailItem4SpecialLbs = layoutSpecialLbs.getVisibility() == View.VISIBLE;
    }

    /**
     * Refreshes the no-news hint from the user's news subscription state, but only while the news
     * switch is off.
     */
    @Override
    public void updateView() {
        if (!switchNewsPush.isChecked()) {
            setTxtNoSubscribe(user.isSubScribeNews(), txtNewsNoSubscribe, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Joins the tags of the ticked news boxes with commas, in list order, and removes the trailing
     * comma. Two ticked boxes tagged A and B give "A,B"; with none ticked the result is "0".
     */
    @Override
    public String getNewsCheckBoxSetting() {
        String str = "";
        for (CheckBox btn : news_checkBoxes) {
            if (btn.isChecked()) {
                str += btn.getTag() + ",";
            }
        }
        String result;
        if (str.length() == 0) {
            result = "" + 0;
        } else {
            result = str.substring(0, str.length() - 1);
        }
        KLog.i("Pt4CustomPushActivity ", "getNewsCheckBoxSetting" + result);
        return result;
    }

    /**
     * Returns the activity itself as the presenter's context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
