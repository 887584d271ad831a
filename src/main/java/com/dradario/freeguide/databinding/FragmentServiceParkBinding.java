/*
 * Gives typed access to the ten views of the fragment_service_park layout, held in final fields
 * beneath a RelativeLayout root. Either inflate method produces the view tree and passes it to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves the views
 * by id in the order the fields are declared. The first missing view aborts construction with an
 * exception naming it, so a returned binding never has an unset field.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentServiceParkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final RelativeLayout photoArea;

  @NonNull
  public final ImageView photoAreaImg;

  @NonNull
  public final ImageView serviceParkFindBtn;

  @NonNull
  public final ImageView serviceParkSaveBtn;

  @NonNull
  public final TextInputLayout tilEtDes;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtNoInternetNoRead;

  @NonNull
  public final TextView txtParkPos;

  @NonNull
  public final TextView txtParkTime;

  /**
   * Private. bind is its only caller and has already checked each view, which is what makes the
   * NonNull annotations hold.
   */
  private FragmentServiceParkBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDescription, @NonNull RelativeLayout photoArea,
      @NonNull ImageView photoAreaImg, @NonNull ImageView serviceParkFindBtn,
      @NonNull ImageView serviceParkSaveBtn, @NonNull TextInputLayout tilEtDes,
      @NonNull TextView txtNoInternet, @NonNull TextView txtNoInternetNoRead,
      @NonNull TextView txtParkPos, @NonNull TextView txtParkTime) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.photoArea = photoArea;
    this.photoAreaImg = photoAreaImg;
    this.serviceParkFindBtn = serviceParkFindBtn;
    this.serviceParkSaveBtn = serviceParkSaveBtn;
    this.tilEtDes = tilEtDes;
    this.txtNoInternet = txtNoInternet;
    this.txtNoInternetNoRead = txtNoInternetNoRead;
    this.txtParkPos = txtParkPos;
    this.txtParkTime = txtParkTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: no layout params come from a container and nothing
   * is attached.
   */
  @NonNull
  public static FragmentServiceParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs. Attaching, if asked for, happens on the next lines and needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_service_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceParkBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id on the first
    // missing view. If only til_et_des is absent, the five earlier lookups pass and id is
    // R.id.til_et_des at the throw.
    missingId: {
      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.photo_area;
      RelativeLayout photoArea = ViewBindings.findChildViewById(rootView, id);
      if (photoArea == null) {
        break missingId;
      }

      id = R.id.photo_area_img;
      ImageView photoAreaImg = ViewBindings.findChildViewById(rootView, id);
      if (photoAreaImg == null) {
        break missingId;
      }

      id = R.id.service_park_find_btn;
      ImageView serviceParkFindBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceParkFindBtn == null) {
        break missingId;
      }

      id = R.id.service_park_save_btn;
      ImageView serviceParkSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceParkSaveBtn == null) {
        break missingId;
      }

      id = R.id.til_et_des;
      TextInputLayout tilEtDes = ViewBindings.findChildViewById(rootView, id);
      if (tilEtDes == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_no_read;
      TextView txtNoInternetNoRead = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetNoRead == null) {
        break missingId;
      }

      id = R.id.txt_park_pos;
      TextView txtParkPos = ViewBindings.findChildViewById(rootView, id);
      if (txtParkPos == null) {
        break missingId;
      }

      id = R.id.txt_park_time;
      TextView txtParkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtParkTime == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentServiceParkBinding((RelativeLayout) rootView, editDescription, photoArea,
          photoAreaImg, serviceParkFindBtn, serviceParkSaveBtn, tilEtDes, txtNoInternet,
          txtNoInternetNoRead, txtParkPos, txtParkTime);
    }
    // The exception message carries the resource name of the missing id, resolved through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
