/*
 * Binds the views of the activity_road_shoulder layout into one object whose fields are non-null
 * references to a toolbar, images, a RecyclerView and several text views. The inflate overloads
 * inflate that layout and pass the root to bind. bind resolves every child by id and either builds
 * the binding or throws a NullPointerException naming the first absent id. getRoot and the
 * rootView field both expose the top-level LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityRoadShoulderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgShoulder;

  /**
   * This is the same object as rootView_, since both come from the single cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView shoulderRecycleview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtServiceNotAvailable;

  private ActivityRoadShoulderBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull ImageView imgShoulder, @NonNull LinearLayout rootView,
      @NonNull RecyclerView shoulderRecycleview, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtNoInternet,
      @NonNull TextView txtServiceNotAvailable) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imgShoulder = imgShoulder;
    this.rootView = rootView;
    this.shoulderRecycleview = shoulderRecycleview;
    this.title = title;
    this.toolbar = toolbar;
    this.txtNoInternet = txtNoInternet;
    this.txtServiceNotAvailable = txtServiceNotAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRoadShoulderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadShoulderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_road_shoulder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadShoulderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, so only the first missing id is reported. For example,
    // with img_shoulder and title both absent, the message names img_shoulder.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_shoulder;
      ImageView imgShoulder = ViewBindings.findChildViewById(rootView, id);
      if (imgShoulder == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout; it
      // does not cause a break.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shoulder_recycleview;
      // The layout element must be an androidx RecyclerView or a subclass of it, or this
      // assignment throws ClassCastException.
      RecyclerView shoulderRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (shoulderRecycleview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_service_not_available;
      TextView txtServiceNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNotAvailable == null) {
        break missingId;
      }

      // This line is reached only after all seven id lookups succeeded.
      return new ActivityRoadShoulderBinding((LinearLayout) rootView, btnClose, imgShoulder, root,
          shoulderRecycleview, title, toolbar, txtNoInternet, txtServiceNotAvailable);
    }
    // The id left by the last lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
