/*
 * Connects GalleryActivity's view fields to the views with matching ids under a source view, by
 * default the window's decor view, and sends close-button clicks to onViewClicked through a
 * listener that ignores rapid repeat clicks. unbind undoes this once: it clears the fields and the
 * click listener, and a second call throws IllegalStateException.
 */
package com.dradario.freeguide.activities.main.service.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.utils.old.HackyViewPager;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View btnCloseView;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    // Kept here so unbind can still detach the listener after the target's field is cleared.
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.galleryName = Utils.findRequiredViewAsType(source, R.id.gallery_name, "field 'galleryName'", TextView.class);
    target.serviceImagePager = Utils.findRequiredViewAsType(source, R.id.serviceImagePager, "field 'serviceImagePager'", HackyViewPager.class);
    target.bullets = Utils.findRequiredViewAsType(source, R.id.bullets, "field 'bullets'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A null target marks bindings already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.galleryName = null;
    target.serviceImagePager = null;
    target.bullets = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
