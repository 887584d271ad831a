/*
 * Binds the views of the fragment_news layout to typed fields. inflate inflates the layout and
 * passes its root to bind, which resolves each required child by ID and then calls the private
 * constructor. If any lookup returns null, bind throws an exception naming that ID instead.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is named root here because the layout's own rootView ID takes the
   * rootView field name.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnAdvertise;

  @NonNull
  public final TextView btnNews;

  @NonNull
  public final FrameLayout flNews;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final LinearLayout llTypeTab;

  /**
   * Refers to the same LinearLayout as root, because bind fills it by casting the root rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentNewsBinding(@NonNull LinearLayout root, @NonNull TextView btnAdvertise,
      @NonNull TextView btnNews, @NonNull FrameLayout flNews, @NonNull ImageView iconSort,
      @NonNull LinearLayout llTypeTab, @NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.root = root;
    this.btnAdvertise = btnAdvertise;
    this.btnNews = btnNews;
    this.flNews = flNews;
    this.iconSort = iconSort;
    this.llTypeTab = llTypeTab;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the layout root comes back. The root is then attached
    // by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each ID in id before its lookup, so a break reports the exact missing view. Example: if
   * btn_advertise is found but btn_news is not, id holds R.id.btn_news on exit.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.btn_advertise;
      TextView btnAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvertise == null) {
        break missingId;
      }

      id = R.id.btn_news;
      TextView btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.ll_type_tab;
      LinearLayout llTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTab == null) {
        break missingId;
      }

      // Named rootView2 because the parameter already uses rootView. It cannot be missing, so id
      // is not updated here.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      // The root is passed twice, as root and as rootView2, so the two fields share one object.
      return new FragmentNewsBinding((LinearLayout) rootView, btnAdvertise, btnNews, flNews,
          iconSort, llTypeTab, rootView2, title, toolbar);
    }
    // Reached only after a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
