/*
 * Connects the activity_anotherroad layout to typed fields for its LinearLayout root and seven
 * children found by id. inflate builds the tree, attaches it only on request and passes it to
 * bind. bind either constructs the binding with every child present or throws a
 * NullPointerException carrying the missing resource name.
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

public final class ActivityAnotherroadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as RecyclerView, so a view of another type carrying the list_otherroad id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RecyclerView listOtherroad;

  @NonNull
  public final LinearLayout llTypeTab;

  @NonNull
  public final TextView longTerm;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shortTerm;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNoInternet;

  private ActivityAnotherroadBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull RecyclerView listOtherroad, @NonNull LinearLayout llTypeTab,
      @NonNull TextView longTerm, @NonNull LinearLayout rootView, @NonNull TextView shortTerm,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtNoInternet) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.listOtherroad = listOtherroad;
    this.llTypeTab = llTypeTab;
    this.longTerm = longTerm;
    this.rootView = rootView;
    this.shortTerm = shortTerm;
    this.toolbar = toolbar;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAnotherroadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnotherroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anotherroad, parent, false);
    // parent may be null only when attachToParent is false, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnotherroadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id at the first view not found, for example R.id.long_term when only
    // that one is absent, and skips all later lookups.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list_otherroad;
      RecyclerView listOtherroad = ViewBindings.findChildViewById(rootView, id);
      if (listOtherroad == null) {
        break missingId;
      }

      id = R.id.ll_type_tab;
      LinearLayout llTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTab == null) {
        break missingId;
      }

      id = R.id.long_term;
      TextView longTerm = ViewBindings.findChildViewById(rootView, id);
      if (longTerm == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root of another type gives ClassCastException
      // rather than the missing-view message.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.short_term;
      TextView shortTerm = ViewBindings.findChildViewById(rootView, id);
      if (shortTerm == null) {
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

      return new ActivityAnotherroadBinding((LinearLayout) rootView, btnClose, listOtherroad,
          llTypeTab, longTerm, rootView_, shortTerm, toolbar, txtNoInternet);
    }
    // Only reachable after a break; the resource name of the failed id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
