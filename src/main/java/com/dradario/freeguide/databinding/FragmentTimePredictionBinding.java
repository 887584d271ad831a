/*
 * Keeps direct references to the views of the time prediction fragment layout, so callers need no
 * repeated id lookups. Both inflate overloads inflate R.layout.fragment_time_prediction and pass
 * the new root to bind. bind resolves each required id beneath that root in a fixed order and
 * hands the included mid-point layout to ContentMidPointBinding.bind. The constructor is private
 * and bind calls it only after every lookup has returned a view. The first absent id stops binding
 * with a NullPointerException that names that id.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.dradario.freeguide.utils.liors.MySpinner;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and is set once, in the constructor.
 */
public final class FragmentTimePredictionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The cast in bind guarantees that it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddMid;

  @NonNull
  public final ImageView btnListControl;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ConstraintLayout costLayEnd;

  @NonNull
  public final ConstraintLayout costLayStart;

  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final View divMidPoint;

  @NonNull
  public final View diver;

  @NonNull
  public final ImageButton ibtnSwap;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  /**
   * Holds a nested binding object rather than a view. Its root is the view carrying
   * R.id.include_midPointViews, and its own fields reach the views inside it.
   */
  @NonNull
  public final ContentMidPointBinding includeMidPointViews;

  @NonNull
  public final ConstraintLayout lLayAdd;

  @NonNull
  public final RecyclerView recycleviewDistant;

  @NonNull
  public final RecyclerView recycleviewTime;

  @NonNull
  public final TextView searchRuleD;

  @NonNull
  public final TextView searchRuleT;

  @NonNull
  public final MySpinner spinner;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout tripListLayout;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtPlzAddTrip;

  @NonNull
  public final TextView txtQueryTime;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTime;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them would still compile but would wire the wrong views to the wrong
   * fields.
   */
  private FragmentTimePredictionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddMid, @NonNull ImageView btnListControl,
      @NonNull ImageButton btnSend, @NonNull ConstraintLayout costLayEnd,
      @NonNull ConstraintLayout costLayStart, @NonNull View div, @NonNull View div2,
      @NonNull View divMidPoint, @NonNull View diver, @NonNull ImageButton ibtnSwap,
      @NonNull ImageView imgEnd, @NonNull ImageView imgStart,
      @NonNull ContentMidPointBinding includeMidPointViews, @NonNull ConstraintLayout lLayAdd,
      @NonNull RecyclerView recycleviewDistant, @NonNull RecyclerView recycleviewTime,
      @NonNull TextView searchRuleD, @NonNull TextView searchRuleT, @NonNull MySpinner spinner,
      @NonNull ConstraintLayout toolbar, @NonNull LinearLayout tripListLayout,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView txtEnd,
      @NonNull TextView txtNoInternet, @NonNull TextView txtPlzAddTrip,
      @NonNull TextView txtQueryTime, @NonNull TextView txtStart, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnAddMid = btnAddMid;
    this.btnListControl = btnListControl;
    this.btnSend = btnSend;
    this.costLayEnd = costLayEnd;
    this.costLayStart = costLayStart;
    this.div = div;
    this.div2 = div2;
    this.divMidPoint = divMidPoint;
    this.diver = diver;
    this.ibtnSwap = ibtnSwap;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.includeMidPointViews = includeMidPointViews;
    this.lLayAdd = lLayAdd;
    this.recycleviewDistant = recycleviewDistant;
    this.recycleviewTime = recycleviewTime;
    this.searchRuleD = searchRuleD;
    this.searchRuleT = searchRuleT;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tripListLayout = tripListLayout;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.txtEnd = txtEnd;
    this.txtNoInternet = txtNoInternet;
    this.txtPlzAddTrip = txtPlzAddTrip;
    this.txtQueryTime = txtQueryTime;
    this.txtStart = txtStart;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater does not apply the root's layout_ attributes, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTimePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent can supply layout params without the inflater
   * adding the view. The view is then added explicitly only when attachToParent is true. In that
   * case parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentTimePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a LinearLayout, since the final return
   * casts it. Every id is searched for beneath it.
   */
  @NonNull
  public static FragmentTimePredictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. That
    // happens when a lookup returns null, and id then still holds the id that failed.
    missingId: {
      id = R.id.btn_addMid;
      // findChildViewById returns null when no descendant of rootView has the id. A view of an
      // unrelated class under that id would instead fail with ClassCastException at this
      // assignment.
      ImageButton btnAddMid = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMid == null) {
        break missingId;
      }

      id = R.id.btn_list_control;
      ImageView btnListControl = ViewBindings.findChildViewById(rootView, id);
      if (btnListControl == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.costLay_end;
      ConstraintLayout costLayEnd = ViewBindings.findChildViewById(rootView, id);
      if (costLayEnd == null) {
        break missingId;
      }

      id = R.id.costLay_start;
      ConstraintLayout costLayStart = ViewBindings.findChildViewById(rootView, id);
      if (costLayStart == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div_midPoint;
      View divMidPoint = ViewBindings.findChildViewById(rootView, id);
      if (divMidPoint == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.ibtn_swap;
      ImageButton ibtnSwap = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSwap == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.include_midPointViews;
      // Looked up as a plain View, because the type of the included layout's root is left to that
      // layout. The typed views inside it are bound next.
      View includeMidPointViews = ViewBindings.findChildViewById(rootView, id);
      if (includeMidPointViews == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // before later ids such as lLay_add are checked.
      ContentMidPointBinding binding_includeMidPointViews = ContentMidPointBinding.bind(includeMidPointViews);

      id = R.id.lLay_add;
      ConstraintLayout lLayAdd = ViewBindings.findChildViewById(rootView, id);
      if (lLayAdd == null) {
        break missingId;
      }

      id = R.id.recycleview_distant;
      RecyclerView recycleviewDistant = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDistant == null) {
        break missingId;
      }

      id = R.id.recycleview_time;
      RecyclerView recycleviewTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewTime == null) {
        break missingId;
      }

      id = R.id.search_rule_d;
      TextView searchRuleD = ViewBindings.findChildViewById(rootView, id);
      if (searchRuleD == null) {
        break missingId;
      }

      id = R.id.search_rule_t;
      TextView searchRuleT = ViewBindings.findChildViewById(rootView, id);
      if (searchRuleT == null) {
        break missingId;
      }

      id = R.id.spinner;
      MySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_list_layout;
      LinearLayout tripListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripListLayout == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_plz_add_trip;
      TextView txtPlzAddTrip = ViewBindings.findChildViewById(rootView, id);
      if (txtPlzAddTrip == null) {
        break missingId;
      }

      id = R.id.txt_query_time;
      TextView txtQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryTime == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // lookup has succeeded.
      return new FragmentTimePredictionBinding((LinearLayout) rootView, btnAddMid, btnListControl,
          btnSend, costLayEnd, costLayStart, div, div2, divMidPoint, diver, ibtnSwap, imgEnd,
          imgStart, binding_includeMidPointViews, lLayAdd, recycleviewDistant, recycleviewTime,
          searchRuleD, searchRuleT, spinner, toolbar, tripListLayout, tvEnd, tvStart, txtEnd,
          txtNoInternet, txtPlzAddTrip, txtQueryTime, txtStart, txtTime);
    }
    // getResourceName returns the "package:type/entry" form. For example, a missing btn_send
    // yields a name ending in ":id/btn_send". The local variable missingId does not clash with the
    // label, because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If btn_send and txt_time are both
    // absent, the message names btn_send.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
