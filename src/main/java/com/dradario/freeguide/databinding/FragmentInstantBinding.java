/*
 * Binds the views of the fragment_instant layout to typed fields so callers reach each child
 * without looking it up themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by ID, wraps the nested view_loading view in its own
 * LiorsLoadingViewBinding, and calls the private constructor only after every lookup has
 * succeeded. Each binding belongs to one inflated tree, so inflating again yields a new binding
 * with new views.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The constructor sets every field once, and no field is reassigned.
 */
public final class FragmentInstantBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The same object also fills the public
   * instantSrcollview field, because bind casts the root for that field instead of looking up a
   * child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driveMile;

  @NonNull
  public final TextView driveNeedPass;

  @NonNull
  public final TextView driveTimeHour;

  @NonNull
  public final TextView driveTimeMin;

  @NonNull
  public final TextView driveTimeUnit;

  @NonNull
  public final RecyclerView instantRecyclerview;

  @NonNull
  public final RelativeLayout instantSrcollview;

  @NonNull
  public final TextView invisTxt;

  @NonNull
  public final LinearLayout lLyMile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRecommendTime;

  @NonNull
  public final View linePs;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTripNode;

  @NonNull
  public final TextView txtNoInternetNoRead;

  @NonNull
  public final TextView txtPs;

  @NonNull
  public final TextView txtRecommendTime;

  @NonNull
  public final TextView txtRecommendTime1;

  @NonNull
  public final TextView txtUpdateTime;

  /**
   * Holds the binding of the included loading view, not the view itself. Reach the children inside
   * that include through this binding's own fields.
   */
  @NonNull
  public final LiorsLoadingViewBinding viewLoading;

  /**
   * Only stores references and does no null checks. It can skip them because bind has already left
   * through the missing-view path if any lookup returned null.
   */
  private FragmentInstantBinding(@NonNull RelativeLayout rootView, @NonNull TextView driveMile,
      @NonNull TextView driveNeedPass, @NonNull TextView driveTimeHour,
      @NonNull TextView driveTimeMin, @NonNull TextView driveTimeUnit,
      @NonNull RecyclerView instantRecyclerview, @NonNull RelativeLayout instantSrcollview,
      @NonNull TextView invisTxt, @NonNull LinearLayout lLyMile, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutRecommendTime, @NonNull View linePs, @NonNull TextView tvData,
      @NonNull TextView tvTripNode, @NonNull TextView txtNoInternetNoRead, @NonNull TextView txtPs,
      @NonNull TextView txtRecommendTime, @NonNull TextView txtRecommendTime1,
      @NonNull TextView txtUpdateTime, @NonNull LiorsLoadingViewBinding viewLoading) {
    this.rootView = rootView;
    this.driveMile = driveMile;
    this.driveNeedPass = driveNeedPass;
    this.driveTimeHour = driveTimeHour;
    this.driveTimeMin = driveTimeMin;
    this.driveTimeUnit = driveTimeUnit;
    this.instantRecyclerview = instantRecyclerview;
    this.instantSrcollview = instantSrcollview;
    this.invisTxt = invisTxt;
    this.lLyMile = lLyMile;
    this.layoutContent = layoutContent;
    this.layoutRecommendTime = layoutRecommendTime;
    this.linePs = linePs;
    this.tvData = tvData;
    this.tvTripNode = tvTripNode;
    this.txtNoInternetNoRead = txtNoInternetNoRead;
    this.txtPs = txtPs;
    this.txtRecommendTime = txtRecommendTime;
    this.txtRecommendTime1 = txtRecommendTime1;
    this.txtUpdateTime = txtUpdateTime;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout root rather than the
    // parent. The parent is still passed so the root's layout params are built for that container
    // type.
    View root = inflater.inflate(R.layout.fragment_instant, parent, false);
    // The root is added by hand only when asked. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in a fixed order and writes each one into id before its lookup, so a break
   * always leaves the failing ID in id. Example: if drive_mile and drive_need_pass are found but
   * drive_time_hour is absent, id holds R.id.drive_time_hour on exit and the message names that
   * resource. A root that is not a RelativeLayout fails with ClassCastException at the first cast
   * it reaches.
   */
  @NonNull
  public static FragmentInstantBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.drive_mile;
      TextView driveMile = ViewBindings.findChildViewById(rootView, id);
      if (driveMile == null) {
        break missingId;
      }

      id = R.id.drive_need_pass;
      TextView driveNeedPass = ViewBindings.findChildViewById(rootView, id);
      if (driveNeedPass == null) {
        break missingId;
      }

      id = R.id.drive_time_hour;
      TextView driveTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeHour == null) {
        break missingId;
      }

      id = R.id.drive_time_min;
      TextView driveTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeMin == null) {
        break missingId;
      }

      id = R.id.drive_time_unit;
      TextView driveTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeUnit == null) {
        break missingId;
      }

      id = R.id.instant_recyclerview;
      RecyclerView instantRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (instantRecyclerview == null) {
        break missingId;
      }

      // Needs no lookup and no id update because the root itself fills this field, so it can never
      // be reported as missing.
      RelativeLayout instantSrcollview = (RelativeLayout) rootView;

      id = R.id.invis_txt;
      TextView invisTxt = ViewBindings.findChildViewById(rootView, id);
      if (invisTxt == null) {
        break missingId;
      }

      id = R.id.lLyMile;
      LinearLayout lLyMile = ViewBindings.findChildViewById(rootView, id);
      if (lLyMile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_recommend_time;
      LinearLayout layoutRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendTime == null) {
        break missingId;
      }

      id = R.id.line_ps;
      View linePs = ViewBindings.findChildViewById(rootView, id);
      if (linePs == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_tripNode;
      TextView tvTripNode = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNode == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_no_read;
      TextView txtNoInternetNoRead = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetNoRead == null) {
        break missingId;
      }

      id = R.id.txt_ps;
      TextView txtPs = ViewBindings.findChildViewById(rootView, id);
      if (txtPs == null) {
        break missingId;
      }

      id = R.id.txt_recommend_time;
      TextView txtRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendTime == null) {
        break missingId;
      }

      id = R.id.txt_recommend_time1;
      TextView txtRecommendTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendTime1 == null) {
        break missingId;
      }

      id = R.id.txt_update_time;
      TextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // The include is fetched as a plain View because only its presence is checked here. Its
      // typed children are bound by LiorsLoadingViewBinding.bind on the next line.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LiorsLoadingViewBinding binding_viewLoading = LiorsLoadingViewBinding.bind(viewLoading);

      return new FragmentInstantBinding((RelativeLayout) rootView, driveMile, driveNeedPass,
          driveTimeHour, driveTimeMin, driveTimeUnit, instantRecyclerview, instantSrcollview,
          invisTxt, lLyMile, layoutContent, layoutRecommendTime, linePs, tvData, tvTripNode,
          txtNoInternetNoRead, txtPs, txtRecommendTime, txtRecommendTime1, txtUpdateTime,
          binding_viewLoading);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by exception rather than a null return, which keeps bind's result
    // non-null for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
