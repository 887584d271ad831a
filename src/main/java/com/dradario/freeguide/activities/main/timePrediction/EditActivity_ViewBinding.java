/*
 * Binds EditActivity's layout views to its fields and routes taps on twelve clickable views to its
 * single onViewClicked handler, then undoes all of it in unbind. The constructor looks up each
 * view by id under a root view and casts it when the field needs a concrete widget type. The
 * twelve ...ClickView fields keep the clicked views so that unbind, after nulling the activity's
 * fields, can also detach their listeners. Binding has to happen before the activity touches these
 * fields, and unbind may run only once afterwards.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here marks the binding as already cleared.
   */
  private EditActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; costLayStartClickView
   * and costLayEndClickView have no matching field on the activity.
   */
  private View backClickView;
  private View sendClickView;
  private View searchRuleClickView;
  private View subscribeSwitchClickView;
  private View subscribeTimeClickView;
  private View addMidClickView;
  private View swapClickView;
  private View deleteMid1ClickView;
  private View deleteMid2ClickView;
  private View deleteMid3ClickView;
  private View costLayStartClickView;
  private View costLayEndClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view, otherwise the required lookups below find nothing and throw.
   */
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting its description string, when the id
   * is missing under source, and castView throws likewise when the view is a different widget
   * type, so a layout change shows up here at bind time.
   */
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    // The view is found as a plain View first and cast afterwards because the same instance is
    // needed both for the activity field and for holding the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    // Every listener forwards the tapped view to the same onViewClicked, so the activity tells
    // sources apart by view id; the debouncing listener lets a rapid double tap produce only one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ImageView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_search_rule, "field 'txtSearchRule' and method 'onViewClicked'");
    target.txtSearchRule = Utils.castView(view, R.id.txt_search_rule, "field 'txtSearchRule'", TextView.class);
    searchRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.imgEnd = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'imgEnd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe_switch, "field 'btnSubscribeSwitch' and method 'onViewClicked'");
    target.btnSubscribeSwitch = Utils.castView(view, R.id.btn_subscribe_switch, "field 'btnSubscribeSwitch'", ImageView.class);
    subscribeSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSubscribeName = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_name, "field 'txtSubscribeName'", TextView.class);
    target.txtSubscribeTime = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_time, "field 'txtSubscribeTime'", TextView.class);
    target.layoutLbsOn = Utils.findRequiredViewAsType(source, R.id.layout_lbs_on, "field 'layoutLbsOn'", LinearLayout.class);
    target.layoutSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_subscribe, "field 'layoutSubscribe'", LinearLayout.class);
    target.txtSubscribeTime0 = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_time0, "field 'txtSubscribeTime0'", TextView.class);
    target.txtSubscribeTime1 = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_time1, "field 'txtSubscribeTime1'", TextView.class);
    target.txtSubscribeTime2 = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_time2, "field 'txtSubscribeTime2'", TextView.class);
    target.layoutBigSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_big_subscribe, "field 'layoutBigSubscribe'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type in the layout satisfies this field.
    target.bottmLine = Utils.findRequiredView(source, R.id.bottm_line, "field 'bottmLine'");
    target.editSubscribeName = Utils.findRequiredViewAsType(source, R.id.edit_subscribe_name, "field 'editSubscribeName'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_subscribe_time, "field 'layoutSubscribeTime' and method 'onViewClicked'");
    target.layoutSubscribeTime = Utils.castView(view, R.id.layout_subscribe_time, "field 'layoutSubscribeTime'", LinearLayout.class);
    subscribeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilEtName = Utils.findRequiredViewAsType(source, R.id.til_et_name, "field 'tilEtName'", TextInputLayout.class);
    // ImageButton is required here; if the layout declares btn_addMid as another widget, castView
    // fails during binding.
    view = Utils.findRequiredView(source,R.id.btn_addMid,"field 'btnAddMid' and method 'onViewClicked'");
    target.btnAddMid = Utils.castView(view, R.id.btn_addMid, "field 'btnAddMid'", ImageButton.class);
    addMidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.ibtn_swap,"field 'ibtnSwap' and method 'onViewClicked'");
    target.ibtnSwap=Utils.castView(view,R.id.ibtn_swap,"field 'ibtnSwap'",ImageButton.class);
    swapClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override public void doClick(View view){
        target.onViewClicked(view);
      }
    });
    // These two are also untyped Views, while the three mid-point labels below must be TextViews.
    target.divMidPoint = Utils.findRequiredView(source,R.id.div_midPoint,"field 'divMidPoint'");
    target.includeMidPointViews=Utils.findRequiredView(source,R.id.include_midPointViews,"field 'includeMidPointViews'");
    target.tvMid1=Utils.findRequiredViewAsType(source,R.id.tv_mid1,"field 'tvMid1'",TextView.class);
    target.tvMid2=Utils.findRequiredViewAsType(source,R.id.tv_mid2,"field 'tvMid2'",TextView.class);
    target.tvMid3=Utils.findRequiredViewAsType(source,R.id.tv_mid3,"field 'tvMid3'",TextView.class);
    // The three delete buttons share the handler with every other clickable view, so onViewClicked
    // has to branch on ids such as ibtn_delete2 to know which mid point to remove.
    view = Utils.findRequiredView(source,R.id.ibtn_delete1,"field 'ibtnDeleteMid1' and method 'onViewClicked'");
    target.ibtnDeleteMid1 = Utils.castView(view,R.id.ibtn_delete1,"field 'ibtnDeleteMid1'",ImageButton.class);
    deleteMid1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override public void doClick(View p0){
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.ibtn_delete2,"field 'ibtnDeleteMid2' and method 'onViewClicked'");
    target.ibtnDeleteMid2 = Utils.castView(view,R.id.ibtn_delete2,"field 'ibtnDeleteMid2'",ImageButton.class);
    deleteMid2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override public void doClick(View p0){
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.ibtn_delete3,"field 'ibtnDeleteMid3' and method 'onViewClicked'");
    target.ibtnDeleteMid3 = Utils.castView(view,R.id.ibtn_delete3,"field 'ibtnDeleteMid3'",ImageButton.class);
    deleteMid3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override public void doClick(View p0){
        target.onViewClicked(p0);
      }
    });
    // Looked up by id like the others, so the RecyclerView must exist in the layout even when no
    // mid points are shown.
    target.rvMidPoints=Utils.findRequiredViewAsType(source,R.id.rv_mid_points,"field 'rvMidPoints'",RecyclerView.class);

    // The description names only the method, so this view gets a click listener but is never
    // stored on the activity.
    view = Utils.findRequiredView(source,R.id.costLay_start,"method 'onViewClicked'");
    costLayStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override public void doClick(View p0){
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source,R.id.costLay_end,"method 'onViewClicked'");
    costLayEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override public void doClick(View p0){
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here instead of throwing a
    // NullPointerException on the already-cleared click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after unbind sees all of these fields as null.
    target.txtNoInternet = null;
    target.btnBack = null;
    target.btnSend = null;
    target.txtStart = null;
    target.txtEnd = null;
    target.txtSearchRule = null;
    target.imgStart = null;
    target.imgEnd = null;
    target.btnSubscribeSwitch = null;
    target.txtSubscribeName = null;
    target.txtSubscribeTime = null;
    target.layoutLbsOn = null;
    target.layoutSubscribe = null;
    target.txtSubscribeTime0 = null;
    target.txtSubscribeTime1 = null;
    target.txtSubscribeTime2 = null;
    target.layoutBigSubscribe = null;
    target.bottmLine = null;
    target.editSubscribeName = null;
    target.txtTitle = null;
    target.layoutSubscribeTime = null;
    target.tilEtName = null;
    target.btnAddMid = null;
    target.ibtnSwap = null;
    target.divMidPoint=null;
    target.includeMidPointViews=null;
    target.tvMid1=null;
    target.tvMid2=null;
    target.tvMid3=null;
    target.ibtnDeleteMid1=null;
    target.ibtnDeleteMid2=null;
    target.ibtnDeleteMid3=null;
    target.rvMidPoints = null;


    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable through them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    searchRuleClickView.setOnClickListener(null);
    searchRuleClickView = null;
    subscribeSwitchClickView.setOnClickListener(null);
    subscribeSwitchClickView = null;
    subscribeTimeClickView.setOnClickListener(null);
    subscribeTimeClickView = null;
    addMidClickView.setOnClickListener(null);
    addMidClickView = null;
    swapClickView.setOnClickListener(null);
    swapClickView=null;
    deleteMid1ClickView.setOnClickListener(null);
    deleteMid1ClickView=null;
    deleteMid2ClickView.setOnClickListener(null);
    deleteMid2ClickView=null;
    deleteMid3ClickView.setOnClickListener(null);
    deleteMid3ClickView=null;
    costLayStartClickView.setOnClickListener(null);
    costLayStartClickView=null;
    costLayEndClickView.setOnClickListener(null);
    costLayEndClickView=null;
  }
}
