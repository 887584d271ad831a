/*
 * Looks up the fragment's views by id in the inflated layout, stores them in its fields, and
 * routes clicks on ten views to the fragment's single onViewClicked handler. The constructor does
 * all of the binding. unbind reverses it once, nulling the fields and detaching every listener.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.utils.liors.MySpinner;

public class TimePredictionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private TimePredictionFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View listControlView;
  private View sendView;
  private View addMidView;
  private View queryTimeView;
  private View swapView;
  private View deleteMid1View;
  private View deleteMid2View;
  private View deleteMid3View;
  private View costLayStartView;
  private View costLayEndView;

  public TimePredictionFragment_ViewBinding(final TimePredictionFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the described field when the id is
    // absent from source, so every id bound here must exist in the layout.
    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    target.txtPlzAddTrip = Utils.findRequiredViewAsType(source, R.id.txt_plz_add_trip, "field 'txtPlzAddTrip'", TextView.class);
    target.searchRuleT = Utils.findRequiredViewAsType(source, R.id.search_rule_t, "field 'searchRuleT'", TextView.class);
    target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
    target.recycleviewDistant = Utils.findRequiredViewAsType(source, R.id.recycleview_distant, "field 'recycleviewDistant'", RecyclerView.class);
    target.searchRuleD = Utils.findRequiredViewAsType(source, R.id.search_rule_d, "field 'searchRuleD'", TextView.class);
    target.recycleviewTime = Utils.findRequiredViewAsType(source, R.id.recycleview_time, "field 'recycleviewTime'", RecyclerView.class);
    // Reused for each clickable view in turn: find it, cast it into the field, remember it for
    // unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_list_control, "field 'btnListControl' and method 'onViewClicked'");
    target.btnListControl = Utils.castView(view, R.id.btn_list_control, "field 'btnListControl'", ImageView.class);
    listControlView = view;
    // DebouncingOnClickListener drops further clicks until the main thread enables them again, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view to the same method, which must tell the views
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MySpinner.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.imgEnd = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'imgEnd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ImageButton.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addMid, "field 'btnAddMid' and method 'onViewClicked'");
    target.btnAddMid = Utils.castView(view, R.id.btn_addMid, "field 'btnAddMid'", ImageButton.class);
    addMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_query_time, "field 'txtQueryTime' and method 'onViewClicked'");
    target.txtQueryTime = Utils.castView(view, R.id.txt_query_time, "field 'txtQueryTime'", TextView.class);
    queryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_swap, "field 'ibtnSwap' and method 'onViewClicked'");
    target.ibtnSwap = Utils.castView(view, R.id.ibtn_swap, "field 'ibtnSwap'", ImageButton.class);
    swapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divMidPoint = Utils.findRequiredView(source, R.id.div_midPoint, "field 'divMidPoint'");
    target.includeMidPointViews = Utils.findRequiredView(source, R.id.include_midPointViews, "field 'includeMidPointViews'");
    target.tvMid1 = Utils.findRequiredViewAsType(source, R.id.tv_mid1, "field 'tvMid1'", TextView.class);
    target.tvMid2 = Utils.findRequiredViewAsType(source, R.id.tv_mid2, "field 'tvMid2'", TextView.class);
    target.tvMid3 = Utils.findRequiredViewAsType(source, R.id.tv_mid3, "field 'tvMid3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_delete1, "field 'ibtnDeleteMid1' and method 'onViewClicked'");
    target.ibtnDeleteMid1 = Utils.castView(view, R.id.ibtn_delete1, "field 'ibtnDeleteMid1'", ImageButton.class);
    deleteMid1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_delete2, "field 'ibtnDeleteMid2' and method 'onViewClicked'");
    target.ibtnDeleteMid2 = Utils.castView(view, R.id.ibtn_delete2, "field 'ibtnDeleteMid2'", ImageButton.class);
    deleteMid2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_delete3, "field 'ibtnDeleteMid3' and method 'onViewClicked'");
    target.ibtnDeleteMid3 = Utils.castView(view, R.id.ibtn_delete3, "field 'ibtnDeleteMid3'", ImageButton.class);
    deleteMid3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMidPoints = Utils.findRequiredViewAsType(source, R.id.rv_mid_points, "field 'rvMidPoints'", RecyclerView.class);
    // The two cost layouts are bound for clicks only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.costLay_start, "method 'onViewClicked'");
    costLayStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.costLay_end, "method 'onViewClicked'");
    costLayEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call to unbind throws IllegalStateException, because target is cleared first.
   */
  @Override
  public void unbind() {
    TimePredictionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.txtNoInternet = null;
    target.txtPlzAddTrip = null;
    target.searchRuleT = null;
    target.diver = null;
    target.recycleviewDistant = null;
    target.searchRuleD = null;
    target.recycleviewTime = null;
    target.btnListControl = null;
    target.spinner = null;
    target.imgStart = null;
    target.imgEnd = null;
    target.btnSend = null;
    target.btnAddMid = null;
    target.txtStart = null;
    target.txtEnd = null;
    target.txtQueryTime = null;
    target.ibtnSwap = null;
    target.divMidPoint = null;
    target.includeMidPointViews = null;
    target.tvMid1 = null;
    target.tvMid2 = null;
    target.tvMid3 = null;
    target.ibtnDeleteMid1 = null;
    target.ibtnDeleteMid2 = null;
    target.ibtnDeleteMid3 = null;
    target.rvMidPoints = null;

    // Removing the listeners drops each view's reference to its anonymous handler, which holds the
    // fragment.
    listControlView.setOnClickListener(null);
    listControlView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    addMidView.setOnClickListener(null);
    addMidView = null;
    queryTimeView.setOnClickListener(null);
    queryTimeView = null;
    swapView.setOnClickListener(null);
    swapView = null;
    deleteMid1View.setOnClickListener(null);
    deleteMid1View = null;
    deleteMid2View.setOnClickListener(null);
    deleteMid2View = null;
    deleteMid3View.setOnClickListener(null);
    deleteMid3View = null;
    costLayStartView.setOnClickListener(null);
    costLayStartView = null;
    costLayEndView.setOnClickListener(null);
    costLayEndView = null;
  }
}
