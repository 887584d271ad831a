/*
 * Holds typed references to the views of the activity_gis_event_detail layout. These are a toolbar
 * with a back image and a title, an icon, a divider, a content container, and text views for the
 * type name, time, description and content. inflate creates the view tree and hands its root to
 * bind; bind can also be called directly on a root inflated elsewhere. bind resolves ten ids in a
 * fixed order and returns a binding only when all of them are found.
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

public final class ActivityGisEventDetailBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; the public rootView field points at the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * All fields are final and set once by the private constructor, which only bind calls after
   * every lookup succeeded, so none of them is null for the life of the binding.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvTypeName;

  private ActivityGisEventDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout content, @NonNull View dividerTwo, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvToolBarTitle, @NonNull TextView tvTypeName) {
    this.rootView_ = rootView_;
    this.content = content;
    this.dividerTwo = dividerTwo;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGisEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root gets layout parameters that match it; the
    // view is added to it below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gis_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first failure. For example, if tv_desc is
    // absent, content through tv_content are found, id is set to R.id.tv_desc, the block is left,
    // and the exception reports tv_desc even if later views are missing too.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Same object as the rootView argument; it is cast once here and stored as the public
      // rootView field.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ActivityGisEventDetailBinding((LinearLayout) rootView, content, dividerTwo, ivBack,
          ivIcon, root, toolbar, tvContent, tvDesc, tvTime, tvToolBarTitle, tvTypeName);
    }
    // getResourceName turns the numeric id into readable package:id/name text, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
