/*
 * Binds the weather-detail layout to typed view references. Either inflate method loads
 * R.layout.activity_gis_weather_detail and passes the resulting root to bind. bind finds each
 * required child by ID and hands them all to the private constructor. The object holds only these
 * final references, all set at construction. If any child is missing, bind throws instead of
 * returning a partial binding.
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

public final class ActivityGisWeatherDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public rootView field, because both are set from
   * the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeather;

  /**
   * This is the layout root itself, not a child: bind casts the view it was given instead of
   * searching for it, so this field equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRainfall;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private, so instances come only from bind, which passes each child after its null check. The
   * first and sixth arguments are the same root object.
   */
  private ActivityGisWeatherDetailBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout content,
      @NonNull View dividerOne, @NonNull ImageView ivBack, @NonNull ImageView ivWeather,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull TextView tvCity,
      @NonNull TextView tvRainfall, @NonNull TextView tvTemp, @NonNull TextView tvToolBarTitle,
      @NonNull TextView tvWeather) {
    this.rootView_ = rootView_;
    this.content = content;
    this.dividerOne = dividerOne;
    this.ivBack = ivBack;
    this.ivWeather = ivWeather;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvRainfall = tvRainfall;
    this.tvTemp = tvTemp;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGisWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root receives no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and
    // LayoutInflater returns the layout's own root. Attaching is done separately below so that
    // bind never receives the parent instead of the root.
    View root = inflater.inflate(R.layout.activity_gis_weather_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisWeatherDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. That skips the constructor and reaches the exception below, while full success returns
    // from inside the block.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a LinearLayout throws ClassCastException
      // here, but only after the four children above were found, since a missing one exits first.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_rainfall;
      TextView tvRainfall = ViewBindings.findChildViewById(rootView, id);
      if (tvRainfall == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new ActivityGisWeatherDetailBinding((LinearLayout) rootView, content, dividerOne,
          ivBack, ivWeather, rootView0, toolbar, tvCity, tvRainfall, tvTemp, tvToolBarTitle,
          tvWeather);
    }
    // Example: if content is found but divider_one is absent, id is R.id.divider_one. The message
    // then ends with that ID's full resource name, written as package:id/divider_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
