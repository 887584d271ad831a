/*
 * Binds the views of the fragment_service layout to typed fields so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the inflate methods, which
 * end in bind, or pass an already inflated root straight to bind. bind fetches fourteen views by
 * id in a fixed order and stops at the first one it cannot find, throwing an exception that
 * carries that view's resource name. Only when all fourteen are present does it build the object.
 * The root and every field are final and set once in the private constructor, so a binding always
 * reflects the one view tree it was built from.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dradario.freeguide.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout cLayFilter;

  @NonNull
  public final View grayView;

  @NonNull
  public final ImageButton ibtnCarGps;

  @NonNull
  public final ImageButton ibtnFavorite;

  @NonNull
  public final ImageButton ibtnFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TabLayout tabService;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ViewPager2 vpService;

  /**
   * Private so that instances come only from bind, which has found every argument in the layout
   * before any field is set; that is what lets the NonNull annotations hold.
   */
  private FragmentServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnSure, @NonNull ConstraintLayout cLayFilter, @NonNull View grayView,
      @NonNull ImageButton ibtnCarGps, @NonNull ImageButton ibtnFavorite,
      @NonNull ImageButton ibtnFilter, @NonNull ImageView imgFilter, @NonNull RecyclerView rvFilter,
      @NonNull TabLayout tabService, @NonNull TextView title, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvLabel, @NonNull ViewPager2 vpService) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSure = btnSure;
    this.cLayFilter = cLayFilter;
    this.grayView = grayView;
    this.ibtnCarGps = ibtnCarGps;
    this.ibtnFavorite = ibtnFavorite;
    this.ibtnFilter = ibtnFilter;
    this.imgFilter = imgFilter;
    this.rvFilter = rvFilter;
    this.tabService = tabService;
    this.title = title;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.vpService = vpService;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; inflate(inflater) behaves exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params here.
    // Attaching is done below by hand, which keeps root pointing at the layout's own top view
    // rather than at the parent, as bind needs.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup so that, after a break, it still names the view that was missing: if
    // btnAll is found but btnSure is not, id equals R.id.btnSure when control leaves the block.
    missingId: {
      id = R.id.btnAll;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cLayFilter;
      ConstraintLayout cLayFilter = ViewBindings.findChildViewById(rootView, id);
      if (cLayFilter == null) {
        break missingId;
      }

      id = R.id.grayView;
      View grayView = ViewBindings.findChildViewById(rootView, id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.ibtnCarGps;
      ImageButton ibtnCarGps = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCarGps == null) {
        break missingId;
      }

      id = R.id.ibtnFavorite;
      ImageButton ibtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFavorite == null) {
        break missingId;
      }

      id = R.id.ibtnFilter;
      ImageButton ibtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFilter == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tabService;
      TabLayout tabService = ViewBindings.findChildViewById(rootView, id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vpService;
      ViewPager2 vpService = ViewBindings.findChildViewById(rootView, id);
      if (vpService == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentServiceBinding((ConstraintLayout) rootView, btnAll, btnSure, cLayFilter,
          grayView, ibtnCarGps, ibtnFavorite, ibtnFilter, imgFilter, rvFilter, tabService, title,
          toolbar, tvLabel, vpService);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
