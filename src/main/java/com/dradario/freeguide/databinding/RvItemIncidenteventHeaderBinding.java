/*
 * Binds the incident-event header row to a typed object. inflate builds the layout and passes its
 * root to bind, which looks up the single required child and either returns a binding or throws,
 * naming the missing id.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Typed view holder for R.layout.rv_item_incidentevent_header: a LinearLayout root holding the
 * update-time text.
 */
public final class RvItemIncidenteventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdate;

  private RvItemIncidenteventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIncidenteventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemIncidenteventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the row's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_incidentevent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemIncidenteventHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the child that was not found, for the error
    // message below.
    missingId: {
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RvItemIncidenteventHeaderBinding((LinearLayout) rootView, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
