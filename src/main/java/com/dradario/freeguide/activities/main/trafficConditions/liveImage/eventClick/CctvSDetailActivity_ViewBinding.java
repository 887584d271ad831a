/*
 * Connects CctvSDetailActivity's annotated fields to views in its layout by id and routes clicks
 * on three of them to its onViewClicked. The constructor looks up each required view, casts it to
 * the field's type and stores it on the activity. It keeps the three clickable views so that
 * unbind can remove their listeners. unbind clears every field and listener and can run only once.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.mjpeg.MjpegView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Holds the activity until unbind; after that the target is null and a second unbind throws.
 */
public class CctvSDetailActivity_ViewBinding implements Unbinder {
  private CctvSDetailActivity target;

  /**
   * The stored clickable views, kept only so that unbind can detach their listeners.
   */
  private View view2131296812;

  private View view2131296829;

  private View view2131297409;

  @UiThread
  public CctvSDetailActivity_ViewBinding(CctvSDetailActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CctvSDetailActivity_ViewBinding(final CctvSDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails for a missing id, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296812 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_icon, "field 'ivChangeIcon' and method 'onViewClicked'");
    target.ivChangeIcon = Utils.castView(view, R.id.iv_change_icon, "field 'ivChangeIcon'", ImageView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable only need a lookup and a cast to the field's declared type.
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    target.mjpeg = Utils.findRequiredViewAsType(source, R.id.mjpeg, "field 'mjpeg'", MjpegView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", MaterialProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvNoCctvTips = Utils.findRequiredViewAsType(source, R.id.tv_no_cctv_tips, "field 'tvNoCctvTips'", TextView.class);
    target.rlCctv = Utils.findRequiredViewAsType(source, R.id.rl_cctv, "field 'rlCctv'", RelativeLayout.class);
    target.btnCctvLeftMore = Utils.findRequiredViewAsType(source, R.id.btn_cctv_left_more, "field 'btnCctvLeftMore'", ImageView.class);
    target.rvCctv = Utils.findRequiredViewAsType(source, R.id.rv_cctv, "field 'rvCctv'", RecyclerView.class);
    target.btnCctvRightMore = Utils.findRequiredViewAsType(source, R.id.btn_cctv_right_more, "field 'btnCctvRightMore'", ImageView.class);
    // mLoadingView is declared as a plain View, so it is stored without a cast.
    target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'mLoadingView'");
    view = Utils.findRequiredView(source, R.id.tv_addFavorite, "field 'tvAddFavorite' and method 'onViewClicked'");
    target.tvAddFavorite = Utils.castView(view, R.id.tv_addFavorite, "field 'tvAddFavorite'", TextView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CctvSDetailActivity target = this.target;
    // A target that is already null means unbind ran before, so a repeated call fails rather than
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the null check above fail on any later call.
    this.target = null;

    target.ivBack = null;
    target.ivChangeIcon = null;
    target.tvChangeTitle = null;
    target.rlToolBar = null;
    target.mjpeg = null;
    target.loadView = null;
    target.textView = null;
    target.tvNoCctvTips = null;
    target.rlCctv = null;
    target.btnCctvLeftMore = null;
    target.rvCctv = null;
    target.btnCctvRightMore = null;
    target.mLoadingView = null;
    target.tvAddFavorite = null;

    // Detaches each listener before dropping the reference, so the views no longer call back into
    // the activity.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
