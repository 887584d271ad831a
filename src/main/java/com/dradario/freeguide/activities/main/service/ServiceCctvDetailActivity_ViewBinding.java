/*
 * Looks up every @BindView view of ServiceCctvDetailActivity within a root view and assigns it to
 * the matching activity field. It also wires the back button's click to onViewClicked. On unbind
 * it clears those fields and removes the listener again. ButterKnife.bind(this) in the activity
 * builds it with the window's decor view as the root.
 */
package com.dradario.freeguide.activities.main.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.mjpeg.MjpegView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ServiceCctvDetailActivity_ViewBinding implements Unbinder {
  private ServiceCctvDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View ivBackView;

  public ServiceCctvDetailActivity_ViewBinding(ServiceCctvDetailActivity target) {
    // The decor view is the root of the whole window, so every bound id is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCctvDetailActivity_ViewBinding(final ServiceCctvDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", MaterialProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rlCctv = Utils.findRequiredViewAsType(source, R.id.rl_cctv, "field 'rlCctv'", RelativeLayout.class);
    View view;
    // The back button is found once and serves both the field and the click listener, hence the
    // separate find and cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks arriving in quick succession before it re-enables
    // itself, so rapid taps do not stack up calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    target.mTvNoCctvTips = Utils.findRequiredViewAsType(source, R.id.tv_no_cctv_tips, "field 'mTvNoCctvTips'", TextView.class);
    target.mRvCctv = Utils.findRequiredViewAsType(source, R.id.rv_cctv, "field 'mRvCctv'", RecyclerView.class);
    // mLoadingView is typed as a plain View, so no cast is needed.
    target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'mLoadingView'");
    target.mJpegView = Utils.findRequiredViewAsType(source, R.id.mjpeg, "field 'mJpegView'", MjpegView.class);
  }

  @Override
  public void unbind() {
    ServiceCctvDetailActivity target = this.target;
    // A second unbind is rejected, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.textView = null;
    target.rlCctv = null;
    target.ivBack = null;
    target.tvChangeTitle = null;
    target.rlToolBar = null;
    target.mTvNoCctvTips = null;
    target.mRvCctv = null;
    target.mLoadingView = null;
    target.mJpegView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
