/*
 * Binds the fragment_inc_list layout, a LinearLayout root with a list, a swipe-to-refresh
 * container and text views beneath it, to typed fields. Both inflate overloads end in bind, which
 * looks up the five children by ID in a fixed order and throws on the first one that is absent.
 * All five are required, so no field is ever null.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FragmentIncListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incListNoData;

  @NonNull
  public final RecyclerView incRecyclerlist;

  @NonNull
  public final LinearLayout knowMoreLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView updateTxt;

  private FragmentIncListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incListNoData, @NonNull RecyclerView incRecyclerlist,
      @NonNull LinearLayout knowMoreLayout, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView updateTxt) {
    this.rootView = rootView;
    this.incListNoData = incListNoData;
    this.incRecyclerlist = incRecyclerlist;
    this.knowMoreLayout = knowMoreLayout;
    this.swiperefresh = swiperefresh;
    this.updateTxt = updateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind gets the layout root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup so a break leaves it naming the missing view; if only
    // update_txt were absent, the first four checks pass and the exception names update_txt.
    missingId: {
      id = R.id.inc_list_no_data;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment rather than breaking out.
      TextView incListNoData = ViewBindings.findChildViewById(rootView, id);
      if (incListNoData == null) {
        break missingId;
      }

      id = R.id.inc_recyclerlist;
      RecyclerView incRecyclerlist = ViewBindings.findChildViewById(rootView, id);
      if (incRecyclerlist == null) {
        break missingId;
      }

      id = R.id.know_more_layout;
      LinearLayout knowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLayout == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.update_txt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new FragmentIncListBinding((LinearLayout) rootView, incListNoData, incRecyclerlist,
          knowMoreLayout, swiperefresh, updateTxt);
    }
    // getResourceName yields the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
