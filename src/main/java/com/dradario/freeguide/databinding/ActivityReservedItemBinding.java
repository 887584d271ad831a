/*
 * Binds the views of the activity_reserved_item layout, whose top element is a LinearLayout, into
 * one object with a non-null field for each required child. The inflate overloads create the
 * layout and hand it to bind. bind looks up each id in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. Callers therefore get either a fully
 * populated binding or an exception, never a partial one.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityReservedItemBinding implements ViewBinding {
  /**
   * This is the top-level view of the inflated tree, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgNewsDetail;

  @NonNull
  public final ImageView imgNewsDetailType;

  @NonNull
  public final LinearLayout layoutNewsLink;

  /**
   * This holds the same LinearLayout as rootView_, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNewsDetailContent;

  @NonNull
  public final TextView txtNewsDetailDate;

  @NonNull
  public final TextView txtNewsDetailTitle;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtTitle;

  private ActivityReservedItemBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull ImageView imgNewsDetail, @NonNull ImageView imgNewsDetailType,
      @NonNull LinearLayout layoutNewsLink, @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtNewsDetailContent,
      @NonNull TextView txtNewsDetailDate, @NonNull TextView txtNewsDetailTitle,
      @NonNull TextView txtNoInternet, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imgNewsDetail = imgNewsDetail;
    this.imgNewsDetailType = imgNewsDetailType;
    this.layoutNewsLink = layoutNewsLink;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtNewsDetailContent = txtNewsDetailContent;
    this.txtNewsDetailDate = txtNewsDetailDate;
    this.txtNewsDetailTitle = txtNewsDetailTitle;
    this.txtNoInternet = txtNoInternet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReservedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent container. The result is not attached
    // anywhere until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent only as the source of layout params, and the explicit
    // addView below does the attaching. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reserved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id being sought.
    missingId: {
      id = R.id.btn_close;
      // The result type comes from the variable, so a view of another class under this id fails
      // with ClassCastException instead of returning null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_news_detail;
      ImageView imgNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsDetail == null) {
        break missingId;
      }

      id = R.id.img_news_detail_type;
      ImageView imgNewsDetailType = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsDetailType == null) {
        break missingId;
      }

      id = R.id.layout_news_link;
      LinearLayout layoutNewsLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsLink == null) {
        break missingId;
      }

      // The root itself is not found by id. It is cast directly, which throws if the layout's top
      // element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_news_detail_content;
      TextView txtNewsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDetailContent == null) {
        break missingId;
      }

      id = R.id.txt_news_detail_date;
      TextView txtNewsDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDetailDate == null) {
        break missingId;
      }

      id = R.id.txt_news_detail_title;
      TextView txtNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups above returned non-null views.
      return new ActivityReservedItemBinding((LinearLayout) rootView, btnClose, imgNewsDetail,
          imgNewsDetailType, layoutNewsLink, root, toolbar, txtNewsDetailContent, txtNewsDetailDate,
          txtNewsDetailTitle, txtNoInternet, txtTitle);
    }
    // For example, if txt_no_internet is absent, id still equals R.id.txt_no_internet, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
