/*
 * Binds the activity_teach layout: a RelativeLayout root plus seven required children, including a
 * HackyViewPager, a CheckBox and a LinearLayout named bullets. Inflation hands the root to bind,
 * which looks up each id in order and either builds the binding or throws, naming the first id not
 * found. The root is stored twice, as the private value getRoot returns and as the public rootView
 * field.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.utils.old.HackyViewPager;

public final class ActivityTeachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final LinearLayout bullets;

  @NonNull
  public final CheckBox checkboxNoShow;

  /**
   * The view with id functionImagePager must be a HackyViewPager or a subclass; any other type
   * fails the implicit cast in bind.
   */
  @NonNull
  public final HackyViewPager functionImagePager;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView teachTxt;

  @NonNull
  public final TextView txtSkip;

  private ActivityTeachBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnClose,
      @NonNull ImageView btnStart, @NonNull LinearLayout bullets,
      @NonNull CheckBox checkboxNoShow, @NonNull HackyViewPager functionImagePager,
      @NonNull RelativeLayout rootView, @NonNull TextView teachTxt, @NonNull TextView txtSkip) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.bullets = bullets;
    this.checkboxNoShow = checkboxNoShow;
    this.functionImagePager = functionImagePager;
    this.rootView = rootView;
    this.teachTxt = teachTxt;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // addView below runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every break leaves id at the failing lookup, so only the first missing view
    // in lookup order is reported. For example, if checkbox_no_show is absent, id is
    // R.id.checkbox_no_show and the pager is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.bullets;
      LinearLayout bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.checkbox_no_show;
      CheckBox checkboxNoShow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoShow == null) {
        break missingId;
      }

      id = R.id.functionImagePager;
      HackyViewPager functionImagePager = ViewBindings.findChildViewById(rootView, id);
      if (functionImagePager == null) {
        break missingId;
      }

      // Cast after five lookups, so missing children are reported before a root of the wrong type
      // raises ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.teach_txt;
      TextView teachTxt = ViewBindings.findChildViewById(rootView, id);
      if (teachTxt == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with root being the same object as the
      // first argument.
      return new ActivityTeachBinding((RelativeLayout) rootView, btnClose, btnStart, bullets,
          checkboxNoShow, functionImagePager, root, teachTxt, txtSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full package:type/entry resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
