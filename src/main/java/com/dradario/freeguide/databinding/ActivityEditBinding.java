/*
 * Gives typed, non-null references to the views of the activity_edit layout that carry the ids
 * looked up in bind, so callers reach them through fields instead of repeated id lookups. Either
 * inflate builds the layout and hands its root to bind, or bind can wrap a root that was inflated
 * elsewhere. bind looks up each child id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. Only when every id is present does it call the private
 * constructor. The included mid-point layout is wrapped in its own ContentMidPointBinding, and
 * getRoot returns the LinearLayout at the top of the layout.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Top-level LinearLayout returned by getRoot. bind casts the passed root to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View bottmLine;

  @NonNull
  public final ImageButton btnAddMid;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageView btnSubscribeSwitch;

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
  public final EditText editSubscribeName;

  @NonNull
  public final ImageButton ibtnSwap;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  /**
   * A binding for the included layout rather than a raw View, so its children are reached through
   * this object. It is built by ContentMidPointBinding.bind from the view with id
   * include_midPointViews.
   */
  @NonNull
  public final ContentMidPointBinding includeMidPointViews;

  @NonNull
  public final ConstraintLayout lLayAdd;

  @NonNull
  public final LinearLayout layoutBigSubscribe;

  @NonNull
  public final LinearLayout layoutLbsOn;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final LinearLayout layoutSubscribeTime;

  /**
   * Public alias of the root. bind passes the same cast root object for both this field and
   * rootView_, so the two always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilEtName;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtSearchRule;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtSubscribeName;

  @NonNull
  public final TextView txtSubscribeTime;

  @NonNull
  public final TextView txtSubscribeTime0;

  @NonNull
  public final TextView txtSubscribeTime1;

  @NonNull
  public final TextView txtSubscribeTime2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only way in. It stores the references as given, with no lookups or
   * checks, and relies on bind having already found each one.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView_, @NonNull View bottmLine,
      @NonNull ImageButton btnAddMid, @NonNull ImageView btnBack, @NonNull ImageButton btnSend,
      @NonNull ImageView btnSubscribeSwitch, @NonNull ConstraintLayout costLayEnd,
      @NonNull ConstraintLayout costLayStart, @NonNull View div, @NonNull View div2,
      @NonNull View divMidPoint, @NonNull EditText editSubscribeName, @NonNull ImageButton ibtnSwap,
      @NonNull ImageView imgEnd, @NonNull ImageView imgStart,
      @NonNull ContentMidPointBinding includeMidPointViews, @NonNull ConstraintLayout lLayAdd,
      @NonNull LinearLayout layoutBigSubscribe, @NonNull LinearLayout layoutLbsOn,
      @NonNull LinearLayout layoutSubscribe, @NonNull LinearLayout layoutSubscribeTime,
      @NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilEtName, @NonNull ConstraintLayout toolbar, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView txtEnd, @NonNull TextView txtNoInternet,
      @NonNull TextView txtSearchRule, @NonNull TextView txtStart,
      @NonNull TextView txtSubscribeName, @NonNull TextView txtSubscribeTime,
      @NonNull TextView txtSubscribeTime0, @NonNull TextView txtSubscribeTime1,
      @NonNull TextView txtSubscribeTime2, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.bottmLine = bottmLine;
    this.btnAddMid = btnAddMid;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnSubscribeSwitch = btnSubscribeSwitch;
    this.costLayEnd = costLayEnd;
    this.costLayStart = costLayStart;
    this.div = div;
    this.div2 = div2;
    this.divMidPoint = divMidPoint;
    this.editSubscribeName = editSubscribeName;
    this.ibtnSwap = ibtnSwap;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.includeMidPointViews = includeMidPointViews;
    this.lLayAdd = lLayAdd;
    this.layoutBigSubscribe = layoutBigSubscribe;
    this.layoutLbsOn = layoutLbsOn;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutSubscribeTime = layoutSubscribeTime;
    this.rootView = rootView;
    this.tilEtName = tilEtName;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.txtEnd = txtEnd;
    this.txtNoInternet = txtNoInternet;
    this.txtSearchRule = txtSearchRule;
    this.txtStart = txtStart;
    this.txtSubscribeName = txtSubscribeName;
    this.txtSubscribeTime = txtSubscribeTime;
    this.txtSubscribeTime0 = txtSubscribeTime0;
    this.txtSubscribeTime1 = txtSubscribeTime1;
    this.txtSubscribeTime2 = txtSubscribeTime2;
    this.txtTitle = txtTitle;
  }

  /**
   * Satisfies ViewBinding. The value is the root given to bind, so for a binding made by inflate
   * it is the freshly inflated top of activity_edit.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching. With no container the inflater cannot turn the
   * root's layout_ attributes into layout params, so those are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the root gets layout params that
   * fit it. attachToRoot is always false here, and the view is added by hand only when
   * attachToParent is true, so a null parent is usable only with attachToParent false.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains all the ids below,
   * whether it was inflated by this class or elsewhere. The returned binding holds direct
   * references, so later access needs no lookups.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block is a single exit for all failures: each null result breaks out to the
    // throw after the block, and the return inside is reached only when every lookup succeeded.
    // For example, if bottm_line, btn_addMid and btn_back are found but btn_send is not, control
    // leaves with id set to R.id.btn_send and the later ids are never tried.
    missingId: {
      id = R.id.bottm_line;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is assigned straight to the declared type, so a view of another class
      // under this id fails with a ClassCastException instead of taking the missing-id path.
      View bottmLine = ViewBindings.findChildViewById(rootView, id);
      if (bottmLine == null) {
        break missingId;
      }

      id = R.id.btn_addMid;
      ImageButton btnAddMid = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMid == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_switch;
      ImageView btnSubscribeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeSwitch == null) {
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

      id = R.id.edit_subscribe_name;
      EditText editSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (editSubscribeName == null) {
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
      // The include is found as a plain View and checked for null like the rest; only then is it
      // handed to ContentMidPointBinding.bind, which always receives a view that exists.
      View includeMidPointViews = ViewBindings.findChildViewById(rootView, id);
      if (includeMidPointViews == null) {
        break missingId;
      }
      // There is no try here, so any exception thrown inside ContentMidPointBinding.bind
      // propagates out of this method unchanged.
      ContentMidPointBinding binding_includeMidPointViews = ContentMidPointBinding.bind(includeMidPointViews);

      id = R.id.lLay_add;
      ConstraintLayout lLayAdd = ViewBindings.findChildViewById(rootView, id);
      if (lLayAdd == null) {
        break missingId;
      }

      id = R.id.layout_big_subscribe;
      LinearLayout layoutBigSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_lbs_on;
      LinearLayout layoutLbsOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLbsOn == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      LinearLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_subscribe_time;
      LinearLayout layoutSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribeTime == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id. Because the cast sits between
      // lookups, a non-LinearLayout root throws a ClassCastException only after every id before it
      // was found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.til_et_name;
      TextInputLayout tilEtName = ViewBindings.findChildViewById(rootView, id);
      if (tilEtName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txt_search_rule;
      TextView txtSearchRule = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchRule == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_name;
      TextView txtSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeName == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_time;
      TextView txtSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeTime == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_time0;
      TextView txtSubscribeTime0 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeTime0 == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_time1;
      TextView txtSubscribeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeTime1 == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_time2;
      TextView txtSubscribeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeTime2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast object, filling both the private root
      // and the public rootView field. Arguments must match the constructor's parameter order
      // exactly, since many neighbours share a type and a swap would still compile.
      return new ActivityEditBinding((LinearLayout) rootView, bottmLine, btnAddMid, btnBack,
          btnSend, btnSubscribeSwitch, costLayEnd, costLayStart, div, div2, divMidPoint,
          editSubscribeName, ibtnSwap, imgEnd, imgStart, binding_includeMidPointViews, lLayAdd,
          layoutBigSubscribe, layoutLbsOn, layoutSubscribe, layoutSubscribeTime, rootView_,
          tilEtName, toolbar, tvEnd, tvStart, txtEnd, txtNoInternet, txtSearchRule, txtStart,
          txtSubscribeName, txtSubscribeTime, txtSubscribeTime0, txtSubscribeTime1, txtSubscribeTime2,
          txtTitle);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers treat every field as non-null. The message
    // names only the first missing view, because later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
