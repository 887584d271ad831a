/*
 * Finds BigPicActivity's picture and close button under a root view, stores them in the activity
 * and wires the close click; unbind clears the fields and the listener, and throws if it runs
 * twice.
 */
package com.dradario.freeguide.activities.main.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

/**
 * Binds BigPicActivity's picture and close button; a close click calls onViewClicked.
 */
public class BigPicActivity_ViewBinding implements Unbinder {
  private BigPicActivity target;

  private View viewBtnClose;

  /**
   * Roots the lookup at the window's decor view, so setContentView must have run first.
   */
  public BigPicActivity_ViewBinding(BigPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigPicActivity_ViewBinding(final BigPicActivity target, View source) {
    this.target = target;

    View view;
    target.imgBig = Utils.findRequiredViewAsType(source, R.id.img_big, "field 'imgBig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked here takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BigPicActivity target = this.target;
    // A second call finds target already null and throws, instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBig = null;
    target.btnClose = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
