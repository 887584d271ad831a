/*
 * Wires CustomPushActivity's layout into its fields and click handling through ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id, casts it to the field's
 * type and assigns it to the activity. For clickable views it also installs a debouncing listener
 * that forwards the clicked view to target.onViewClicked. The layout must already be on the
 * activity before construction, because every lookup is a required one and a missing or wrongly
 * typed view throws. unbind reverses all of this once: it nulls the activity's fields, detaches
 * every listener and drops the held views, and a second call throws.
 */
package com.dradario.freeguide.activities.main.home.customPush;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

/**
 * Binds CustomPushActivity's switches, check boxes and state labels; the listed layouts, arrows
 * and buttons forward clicks to onViewClicked.
 */
public class CustomPushActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose onViewClicked receives the clicks; unbind sets
   * it to null, and that null is how a repeated unbind is detected.
   */
  private CustomPushActivity target;

  /**
   * Each clickable view is also kept in a field like this one, because unbind has to remove its
   * listener; for btn_special_lbs_info and the lay_* views, nothing is assigned to the activity,
   * so these fields are the only place the binding keeps them.
   */
  private View viewBtnTravelInfo;

  private View viewLayoutTravelBook;

  private View viewBtnClose;

  private View viewTvStateWeigh;

  private View viewTvStateInterchange;

  private View viewTvStateService;

  private View viewTvStateTunnel;

  private View viewTvStateLong;

  private View viewTvStateMerge;

  private View viewBtnLbsInfo;

  private View viewImgArrowIncident;

  private View viewImgArrowNews;

  private View viewImgArrowSpecialLbs;

  private View viewBtnSpecialLbsInfo;

  private View viewLayLbsDes;

  private View viewLayNewsDes;

  private View viewLaySpecialLbsDes;

  private View viewLayWeigh;

  private View viewLayInterchange;

  private View viewLayService;

  private View viewLayTunnel;

  private View viewLayLong;

  private View viewLayMerge;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; it must run
   * after setContentView, otherwise the first required lookup throws.
   */
  public CustomPushActivity_ViewBinding(CustomPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree given as source, as long as it contains every id below; the views
   * are looked up in the order they are listed here.
   */
  public CustomPushActivity_ViewBinding(final CustomPushActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view through the cast into the field,
    // the copy kept for unbind and the listener registration.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it in one step; the quoted
    // text only names the field in the exception thrown when the id is absent or the type differs.
    target.switchRoadIncident = Utils.findRequiredViewAsType(source, R.id.switch_road_incident, "field 'switchRoadIncident'", SwitchCompat.class);
    target.layoutRoadIncident = Utils.findRequiredViewAsType(source, R.id.layout_road_incident, "field 'layoutRoadIncident'", LinearLayout.class);
    // Clickable views are first found as a plain View, so the description can name both the field
    // and onViewClicked; castView then does the typed cast separately.
    view = Utils.findRequiredView(source, R.id.btn_travel_info, "field 'btnTravelInfo' and method 'onViewClicked'");
    target.btnTravelInfo = Utils.castView(view, R.id.btn_travel_info, "field 'btnTravelInfo'", ImageView.class);
    viewBtnTravelInfo = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onViewClicked once; the clicked
    // view itself is passed on, so one handler serves every view here and can tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_travel_book, "field 'layoutTravelBook' and method 'onViewClicked'");
    target.layoutTravelBook = Utils.castView(view, R.id.layout_travel_book, "field 'layoutTravelBook'", LinearLayout.class);
    viewLayoutTravelBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound as a ConstraintLayout under the toolbar id; if its type in the layout
    // changes, this cast throws until the field type changes too.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", ConstraintLayout.class);
    target.switchTravelBook = Utils.findRequiredViewAsType(source, R.id.switch_travel_book, "field 'switchTravelBook'", SwitchCompat.class);
    target.txtTripNoSubscribe = Utils.findRequiredViewAsType(source, R.id.txt_trip_no_subscribe, "field 'txtTripNoSubscribe'", TextView.class);
    target.switchNewsPush = Utils.findRequiredViewAsType(source, R.id.switch_news_push, "field 'switchNewsPush'", SwitchCompat.class);
    target.layoutNewsPush = Utils.findRequiredViewAsType(source, R.id.layout_news_push, "field 'layoutNewsPush'", LinearLayout.class);
    target.txtNewsNoSubscribe = Utils.findRequiredViewAsType(source, R.id.txt_news_no_subscribe, "field 'txtNewsNoSubscribe'", TextView.class);
    // No listener is set on any switch or check box in this class; only the views wired to
    // onViewClicked report clicks through the binding.
    target.checkboxSystem = Utils.findRequiredViewAsType(source, R.id.checkbox_system, "field 'checkboxSystem'", CheckBox.class);
    target.checkboxClosure = Utils.findRequiredViewAsType(source, R.id.checkbox_closure, "field 'checkboxClosure'", CheckBox.class);
    target.checkboxDisaster = Utils.findRequiredViewAsType(source, R.id.checkbox_disaster, "field 'checkboxDisaster'", CheckBox.class);
    target.checkboxNewsRelease = Utils.findRequiredViewAsType(source, R.id.checkbox_news_release, "field 'checkboxNewsRelease'", CheckBox.class);
    target.checkboxNewsEvent = Utils.findRequiredViewAsType(source, R.id.checkbox_news_event, "field 'checkboxNewsEvent'", CheckBox.class);
    target.checkboxNewsAccident = Utils.findRequiredViewAsType(source, R.id.checkbox_news_accident, "field 'checkboxNewsAccident'", CheckBox.class);
    target.checkboxNewsTraffic = Utils.findRequiredViewAsType(source, R.id.checkbox_news_traffic, "field 'checkboxNewsTraffic'", CheckBox.class);
    target.checkboxNewsControl = Utils.findRequiredViewAsType(source, R.id.checkbox_news_control, "field 'checkboxNewsControl'", CheckBox.class);
    target.checkboxNewsConstruct = Utils.findRequiredViewAsType(source, R.id.checkbox_news_construct, "field 'checkboxNewsConstruct'", CheckBox.class);
    target.checkboxNewsOther = Utils.findRequiredViewAsType(source, R.id.checkbox_news_other, "field 'checkboxNewsOther'", CheckBox.class);
    target.checkboxNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_normal, "field 'checkboxNormal'", CheckBox.class);
    target.checkboxJam = Utils.findRequiredViewAsType(source, R.id.checkbox_jam, "field 'checkboxJam'", CheckBox.class);
    target.checkboxControl = Utils.findRequiredViewAsType(source, R.id.checkbox_control, "field 'checkboxControl'", CheckBox.class);
    target.checkboxConstruct = Utils.findRequiredViewAsType(source, R.id.checkbox_construct, "field 'checkboxConstruct'", CheckBox.class);
    target.checkboxWeather = Utils.findRequiredViewAsType(source, R.id.checkbox_weather, "field 'checkboxWeather'", CheckBox.class);
    target.checkboxServiceArea = Utils.findRequiredViewAsType(source, R.id.checkbox_serviceArea, "field 'checkboxServiceArea'", CheckBox.class);
    target.txtNoSubscribe = Utils.findRequiredViewAsType(source, R.id.txt_no_subscribe, "field 'txtNoSubscribe'", TextView.class);
    // btn_close goes through the same lookup, cast, keep and listener steps as btn_travel_info,
    // and unbind removes its listener the same way.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swSpecialLbs = Utils.findRequiredViewAsType(source, R.id.sw_special_lbs, "field 'swSpecialLbs'", SwitchCompat.class);
    target.layoutSpecialLbs = Utils.findRequiredViewAsType(source, R.id.layout_special_lbs, "field 'layoutSpecialLbs'", LinearLayout.class);
    // Each of the six tv_state* labels is both a field and a click source, so unbind both nulls
    // its field and removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_stateWeigh, "field 'tvStateWeigh' and method 'onViewClicked'");
    target.tvStateWeigh = Utils.castView(view, R.id.tv_stateWeigh, "field 'tvStateWeigh'", TextView.class);
    viewTvStateWeigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stateInterchange, "field 'tvStateInterchange' and method 'onViewClicked'");
    target.tvStateInterchange = Utils.castView(view, R.id.tv_stateInterchange, "field 'tvStateInterchange'", TextView.class);
    viewTvStateInterchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stateService, "field 'tvStateService' and method 'onViewClicked'");
    target.tvStateService = Utils.castView(view, R.id.tv_stateService, "field 'tvStateService'", TextView.class);
    viewTvStateService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stateTunnel, "field 'tvStateTunnel' and method 'onViewClicked'");
    target.tvStateTunnel = Utils.castView(view, R.id.tv_stateTunnel, "field 'tvStateTunnel'", TextView.class);
    viewTvStateTunnel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stateLong, "field 'tvStateLong' and method 'onViewClicked'");
    target.tvStateLong = Utils.castView(view, R.id.tv_stateLong, "field 'tvStateLong'", TextView.class);
    viewTvStateLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stateMerge, "field 'tvStateMerge' and method 'onViewClicked'");
    target.tvStateMerge = Utils.castView(view, R.id.tv_stateMerge, "field 'tvStateMerge'", TextView.class);
    viewTvStateMerge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lbs_info, "field 'btnLbsInfo' and method 'onViewClicked'");
    target.btnLbsInfo = Utils.castView(view, R.id.btn_lbs_info, "field 'btnLbsInfo'", ImageView.class);
    viewBtnLbsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three arrow images are clickable too; like every other click source, they hand the view
    // itself, not a position, to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_arrow_incident, "field 'imgArrowIncident' and method 'onViewClicked'");
    target.imgArrowIncident = Utils.castView(view, R.id.img_arrow_incident, "field 'imgArrowIncident'", ImageView.class);
    viewImgArrowIncident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_news, "field 'imgArrowNews' and method 'onViewClicked'");
    target.imgArrowNews = Utils.castView(view, R.id.img_arrow_news, "field 'imgArrowNews'", ImageView.class);
    viewImgArrowNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_special_lbs, "field 'imgArrowSpecialLbs' and method 'onViewClicked'");
    target.imgArrowSpecialLbs = Utils.castView(view, R.id.img_arrow_special_lbs, "field 'imgArrowSpecialLbs'", ImageView.class);
    viewImgArrowSpecialLbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views get no activity field: findRequiredView still throws if the id is
    // missing, and the only reference kept is the view* field that unbind needs.
    view = Utils.findRequiredView(source, R.id.btn_special_lbs_info, "method 'onViewClicked'");
    viewBtnSpecialLbsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_lbs_des, "method 'onViewClicked'");
    viewLayLbsDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_news_des, "method 'onViewClicked'");
    viewLayNewsDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_special_lbs_des, "method 'onViewClicked'");
    viewLaySpecialLbsDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_weigh through lay_merge are six containers bound only for clicks; adding another needs a
    // view* field, a block like this one and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.lay_weigh, "method 'onViewClicked'");
    viewLayWeigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_interchange, "method 'onViewClicked'");
    viewLayInterchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_service, "method 'onViewClicked'");
    viewLayService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tunnel, "method 'onViewClicked'");
    viewLayTunnel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_long, "method 'onViewClicked'");
    viewLayLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_merge, "method 'onViewClicked'");
    viewLayMerge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Single-use by contract: afterwards the activity's bound fields are null, so any later use of
   * them by the activity throws a NullPointerException.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the field can be nulled first while the
    // rest of the method still reaches the activity.
    CustomPushActivity target = this.target;
    // A second unbind finds target null and throws here, before touching the view fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 40 fields the constructor assigned, including the 13 that also have a kept click
    // view, so the activity no longer holds any bound view.
    target.switchRoadIncident = null;
    target.layoutRoadIncident = null;
    target.btnTravelInfo = null;
    target.layoutTravelBook = null;
    target.titleBar = null;
    target.switchTravelBook = null;
    target.txtTripNoSubscribe = null;
    target.switchNewsPush = null;
    target.layoutNewsPush = null;
    target.txtNewsNoSubscribe = null;
    target.checkboxSystem = null;
    target.checkboxClosure = null;
    target.checkboxDisaster = null;
    target.checkboxNewsRelease = null;
    target.checkboxNewsEvent = null;
    target.checkboxNewsAccident = null;
    target.checkboxNewsTraffic = null;
    target.checkboxNewsControl = null;
    target.checkboxNewsConstruct = null;
    target.checkboxNewsOther = null;
    target.checkboxNormal = null;
    target.checkboxJam = null;
    target.checkboxControl = null;
    target.checkboxConstruct = null;
    target.checkboxWeather = null;
    target.checkboxServiceArea = null;
    target.txtNoSubscribe = null;
    target.btnClose = null;
    target.swSpecialLbs = null;
    target.layoutSpecialLbs = null;
    target.tvStateWeigh = null;
    target.tvStateInterchange = null;
    target.tvStateService = null;
    target.tvStateTunnel = null;
    target.tvStateLong = null;
    target.tvStateMerge = null;
    target.btnLbsInfo = null;
    target.imgArrowIncident = null;
    target.imgArrowNews = null;
    target.imgArrowSpecialLbs = null;

    // Each listener is an anonymous class that captures target, so it is detached from its view
    // before the view reference is dropped; all 23 click sources are cleared in this block.
    viewBtnTravelInfo.setOnClickListener(null);
    viewBtnTravelInfo = null;
    viewLayoutTravelBook.setOnClickListener(null);
    viewLayoutTravelBook = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewTvStateWeigh.setOnClickListener(null);
    viewTvStateWeigh = null;
    viewTvStateInterchange.setOnClickListener(null);
    viewTvStateInterchange = null;
    viewTvStateService.setOnClickListener(null);
    viewTvStateService = null;
    viewTvStateTunnel.setOnClickListener(null);
    viewTvStateTunnel = null;
    viewTvStateLong.setOnClickListener(null);
    viewTvStateLong = null;
    viewTvStateMerge.setOnClickListener(null);
    viewTvStateMerge = null;
    viewBtnLbsInfo.setOnClickListener(null);
    viewBtnLbsInfo = null;
    viewImgArrowIncident.setOnClickListener(null);
    viewImgArrowIncident = null;
    viewImgArrowNews.setOnClickListener(null);
    viewImgArrowNews = null;
    viewImgArrowSpecialLbs.setOnClickListener(null);
    viewImgArrowSpecialLbs = null;
    // These ten views are reachable only through the fields here; skipping them would leave
    // listeners that still call onViewClicked on the unbound activity.
    viewBtnSpecialLbsInfo.setOnClickListener(null);
    viewBtnSpecialLbsInfo = null;
    viewLayLbsDes.setOnClickListener(null);
    viewLayLbsDes = null;
    viewLayNewsDes.setOnClickListener(null);
    viewLayNewsDes = null;
    viewLaySpecialLbsDes.setOnClickListener(null);
    viewLaySpecialLbsDes = null;
    viewLayWeigh.setOnClickListener(null);
    viewLayWeigh = null;
    viewLayInterchange.setOnClickListener(null);
    viewLayInterchange = null;
    viewLayService.setOnClickListener(null);
    viewLayService = null;
    viewLayTunnel.setOnClickListener(null);
    viewLayTunnel = null;
    viewLayLong.setOnClickListener(null);
    viewLayLong = null;
    // lay_merge is the last click source; any new one added in the constructor needs its own pair
    // of lines here, or its listener outlives unbind.
    viewLayMerge.setOnClickListener(null);
    viewLayMerge = null;
  }
}
