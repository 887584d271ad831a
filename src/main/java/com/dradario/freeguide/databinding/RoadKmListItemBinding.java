/*
 * Binds the road_km_list_item layout, a LinearLayout root holding a content layout, a radio button
 * and two text views. inflate creates the tree and passes it to bind. bind looks up the four child
 * ids in field order and passes them to the private constructor. The first id that is missing
 * raises a NullPointerException with that id's resource name.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RoadKmListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all four lookups succeed, so no field is null.
   */
  private RoadKmListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RadioButton rb, @NonNull TextView tvKm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.rb = rb;
    this.tvKm = tvKm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadKmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. When attachToParent is true, the
   * view is added to it afterward, so parent must then be non-null.
   */
  @NonNull
  public static RoadKmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.road_km_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id. If both rb and tv_km are absent, for example, only rb is
   * reported, because it is checked first.
   */
  @NonNull
  public static RoadKmListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong type with all ids present
      // fails here with ClassCastException.
      return new RoadKmListItemBinding((LinearLayout) rootView, content, rb, tvKm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
