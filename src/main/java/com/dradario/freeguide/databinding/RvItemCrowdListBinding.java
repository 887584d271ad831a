/*
 * Binds the rv_item_crowd_list layout, a LinearLayout root carrying a divider View, an ImageView
 * and six TextViews. The root is also exposed as the public field content, so content and
 * getRoot() return the same object. inflate and its one-argument overload load the layout and
 * delegate to bind. bind looks up the seven children by id in a fixed sequence and throws naming
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RvItemCrowdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so layout changes made through content
   * apply to the whole item.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RvItemCrowdListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull View divider, @NonNull ImageView imgLevel, @NonNull TextView tvCity,
      @NonNull TextView tvLatitude, @NonNull TextView tvLevel, @NonNull TextView tvLongitude,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.imgLevel = imgLevel;
    this.tvCity = tvCity;
    this.tvLatitude = tvLatitude;
    this.tvLevel = tvLevel;
    this.tvLongitude = tvLongitude;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCrowdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCrowdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView is otherwise
    // called on it.
    View root = inflater.inflate(R.layout.rv_item_crowd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCrowdListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // No id lookup is done for content, because it is the root cast to LinearLayout; it can
      // never be reported missing. A root of another type fails here with a ClassCastException
      // before any child is checked.
      LinearLayout content = (LinearLayout) rootView;

      // id is first set here, so an error message can only name one of the seven child ids,
      // starting with divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content, giving the binding two
      // fields that point at the same view.
      return new RvItemCrowdListBinding((LinearLayout) rootView, content, divider, imgLevel,
          tvCity, tvLatitude, tvLevel, tvLongitude, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
