/*
 * Connects AnotherRoadDetailActivity's view fields and click handler to the views of its layout,
 * and detaches them again. The constructor looks up each view by id under a root view, casts it
 * and stores it in the activity's field. The three clickable views also get a listener that
 * forwards to onViewClicked and are kept here. unbind reverses all of this and may run only once
 * per instance.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;

public class AnotherRoadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private AnotherRoadDetailActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View viewBtnClose;
  private View viewShowMode;
  private View viewMapMode;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * onCreate does before binding.
   */
  public AnotherRoadDetailActivity_ViewBinding(AnotherRoadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnotherRoadDetailActivity_ViewBinding(final AnotherRoadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    // Debounced listener, so rapid repeated taps reach onViewClicked once; all three clickable
    // views share that handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.imgIcon1 = Utils.findRequiredViewAsType(source, R.id.img_icon_1, "field 'imgIcon1'", ImageView.class);
    target.txtFreewayStart = Utils.findRequiredViewAsType(source, R.id.txt_freeway_start, "field 'txtFreewayStart'", TextView.class);
    target.imgIcon2 = Utils.findRequiredViewAsType(source, R.id.img_icon_2, "field 'imgIcon2'", ImageView.class);
    target.txtFreewayEnd = Utils.findRequiredViewAsType(source, R.id.txt_freeway_end, "field 'txtFreewayEnd'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.show_mode, "field 'showMode' and method 'onViewClicked'");
    target.showMode = Utils.castView(view, R.id.show_mode, "field 'showMode'", TextView.class);
    viewShowMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_mode, "field 'mapMode' and method 'onViewClicked'");
    target.mapMode = Utils.castView(view, R.id.map_mode, "field 'mapMode'", TextView.class);
    viewMapMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTypeTab = Utils.findRequiredViewAsType(source, R.id.ll_type_tab, "field 'llTypeTab'", LinearLayout.class);
    target.imgShowMode = Utils.findRequiredViewAsType(source, R.id.img_show_mode, "field 'imgShowMode'", PhotoView.class);
    target.imgShowModeContent = Utils.findRequiredViewAsType(source, R.id.img_show_mode_content, "field 'imgShowModeContent'", ImageView.class);
    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    target.txtTravel = Utils.findRequiredViewAsType(source, R.id.txt_travel, "field 'txtTravel'", TextView.class);
    target.txtAlternative = Utils.findRequiredViewAsType(source, R.id.txt_alternative, "field 'txtAlternative'", TextView.class);
    target.txtTravelTime = Utils.findRequiredViewAsType(source, R.id.txt_travel_time, "field 'txtTravelTime'", TextView.class);
    target.txtAlternativeTime = Utils.findRequiredViewAsType(source, R.id.txt_alternative_time, "field 'txtAlternativeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AnotherRoadDetailActivity target = this.target;
    // A second call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.imgIcon = null;
    target.imgIcon1 = null;
    target.txtFreewayStart = null;
    target.imgIcon2 = null;
    target.txtFreewayEnd = null;
    target.titleBar = null;
    target.showMode = null;
    target.mapMode = null;
    target.llTypeTab = null;
    target.imgShowMode = null;
    target.imgShowModeContent = null;
    target.txtNoInternet = null;
    target.txtTravel = null;
    target.txtAlternative = null;
    target.txtTravelTime = null;
    target.txtAlternativeTime = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewShowMode.setOnClickListener(null);
    viewShowMode = null;
    viewMapMode.setOnClickListener(null);
    viewMapMode = null;
  }
}
