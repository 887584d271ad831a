/*
 * Binds the fragment_future layout, rooted in a RelativeLayout, to typed fields. These cover two
 * RadioButtons, a HorizontalBarChart, a SegmentedGroup, a NestedScrollView, a RecyclerView,
 * several LinearLayout containers and a set of TextViews, plus one included layout exposed as
 * LiorsLoadingViewBinding. inflate creates the tree detached, attaches it by hand on request and
 * hands the root to bind. bind checks twenty-two ids one after another and constructs the instance
 * only when every lookup succeeds; the first missing id ends the process with a
 * NullPointerException. All fields are final and set once in the private constructor.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentFutureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnRoad;

  @NonNull
  public final RadioButton btnTime;

  @NonNull
  public final HorizontalBarChart chart;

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
  public final RecyclerView featureRecyclerview;

  @NonNull
  public final NestedScrollView featureSrcollview;

  @NonNull
  public final LinearLayout futureChart;

  @NonNull
  public final TextView invisTxt;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRecommendTime;

  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final TextView tvRecommendTimeHint;

  @NonNull
  public final TextView tvTripNode;

  @NonNull
  public final TextView txtFutureTime;

  @NonNull
  public final TextView txtNoInternetNoRead;

  @NonNull
  public final TextView txtRecommendTime;

  @NonNull
  public final TextView txtRecommendTime1;

  /**
   * Binding of the included view_loading layout rather than the container view itself; its inner
   * views are reached through this object.
   */
  @NonNull
  public final LiorsLoadingViewBinding viewLoading;

  /**
   * Private, so instances exist only through bind. The arguments follow the order of the lookups
   * there, and each must be non-null.
   */
  private FragmentFutureBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnRoad,
      @NonNull RadioButton btnTime, @NonNull HorizontalBarChart chart, @NonNull TextView driveMile,
      @NonNull TextView driveNeedPass, @NonNull TextView driveTimeHour,
      @NonNull TextView driveTimeMin, @NonNull TextView driveTimeUnit,
      @NonNull RecyclerView featureRecyclerview, @NonNull NestedScrollView featureSrcollview,
      @NonNull LinearLayout futureChart, @NonNull TextView invisTxt,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRecommendTime,
      @NonNull SegmentedGroup segmented2, @NonNull TextView tvRecommendTimeHint,
      @NonNull TextView tvTripNode, @NonNull TextView txtFutureTime,
      @NonNull TextView txtNoInternetNoRead, @NonNull TextView txtRecommendTime,
      @NonNull TextView txtRecommendTime1, @NonNull LiorsLoadingViewBinding viewLoading) {
    this.rootView = rootView;
    this.btnRoad = btnRoad;
    this.btnTime = btnTime;
    this.chart = chart;
    this.driveMile = driveMile;
    this.driveNeedPass = driveNeedPass;
    this.driveTimeHour = driveTimeHour;
    this.driveTimeMin = driveTimeMin;
    this.driveTimeUnit = driveTimeUnit;
    this.featureRecyclerview = featureRecyclerview;
    this.featureSrcollview = featureSrcollview;
    this.futureChart = futureChart;
    this.invisTxt = invisTxt;
    this.layoutContent = layoutContent;
    this.layoutRecommendTime = layoutRecommendTime;
    this.segmented2 = segmented2;
    this.tvRecommendTimeHint = tvRecommendTimeHint;
    this.tvTripNode = tvTripNode;
    this.txtFutureTime = txtFutureTime;
    this.txtNoInternetNoRead = txtNoInternetNoRead;
    this.txtRecommendTime = txtRecommendTime;
    this.txtRecommendTime1 = txtRecommendTime1;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the RelativeLayout root itself. With
    // true, LayoutInflater would return the parent instead, which is not the root bind expects.
    View root = inflater.inflate(R.layout.fragment_future, parent, false);
    // A true flag with a null parent fails here with a NullPointerException at addView, before any
    // binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed null check jump past the constructor to the error path.
    // id is updated before each lookup, so it always holds the id that just failed.
    missingId: {
      id = R.id.btn_road;
      RadioButton btnRoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRoad == null) {
        break missingId;
      }

      id = R.id.btn_time;
      RadioButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of the missing-view error.
      HorizontalBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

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

      id = R.id.feature_recyclerview;
      RecyclerView featureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerview == null) {
        break missingId;
      }

      id = R.id.feature_srcollview;
      NestedScrollView featureSrcollview = ViewBindings.findChildViewById(rootView, id);
      if (featureSrcollview == null) {
        break missingId;
      }

      id = R.id.future_chart;
      LinearLayout futureChart = ViewBindings.findChildViewById(rootView, id);
      if (futureChart == null) {
        break missingId;
      }

      id = R.id.invis_txt;
      TextView invisTxt = ViewBindings.findChildViewById(rootView, id);
      if (invisTxt == null) {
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

      id = R.id.segmented2;
      // SegmentedGroup is matched the same way, so the layout must use that class or a subclass
      // for segmented2.
      SegmentedGroup segmented2 = ViewBindings.findChildViewById(rootView, id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.tv_recommendTimeHint;
      TextView tvRecommendTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_tripNode;
      TextView tvTripNode = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNode == null) {
        break missingId;
      }

      id = R.id.txt_future_time;
      TextView txtFutureTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFutureTime == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_no_read;
      TextView txtNoInternetNoRead = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetNoRead == null) {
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

      id = R.id.view_loading;
      // The included layout's container is null-checked before its own bind, so a missing
      // container is reported as view_loading.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The nested bind runs last, after all twenty-one direct views were found, and receives only
      // the container view.
      LiorsLoadingViewBinding binding_viewLoading = LiorsLoadingViewBinding.bind(viewLoading);

      // The cast needs rootView to be a RelativeLayout; any other root type fails here with
      // ClassCastException after all lookups succeeded.
      return new FragmentFutureBinding((RelativeLayout) rootView, btnRoad, btnTime, chart,
          driveMile, driveNeedPass, driveTimeHour, driveTimeMin, driveTimeUnit, featureRecyclerview,
          featureSrcollview, futureChart, invisTxt, layoutContent, layoutRecommendTime, segmented2,
          tvRecommendTimeHint, tvTripNode, txtFutureTime, txtNoInternetNoRead, txtRecommendTime,
          txtRecommendTime1, binding_viewLoading);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // e.g. ending in id/txt_recommend_time1 if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind get this NullPointerException rather than a partly filled
    // binding, since no instance is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
