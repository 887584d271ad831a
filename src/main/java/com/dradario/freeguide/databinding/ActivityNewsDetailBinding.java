/*
 * Gives typed access to the twelve views of the activity_news_detail layout, with a LinearLayout
 * as root. The two inflate overloads build the layout and feed its root to bind. bind resolves ten
 * children by id in a fixed sequence, stopping at the first that is absent, and otherwise passes
 * them with the root to the private constructor. Every public field of a returned binding is
 * therefore non-null. getRoot and the public rootView field expose the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the same object as rootView because bind passes the cast
   * root into both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgNewsDetailType;

  @NonNull
  public final ImageView ingNewsDetail;

  @NonNull
  public final LinearLayout layoutNewsLink;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNewsDetailContent;

  @NonNull
  public final TextView txtNewsDetailDate;

  @NonNull
  public final TextView txtNewsDetailTitle;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so no argument can be null here.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull ImageView imgNewsDetailType, @NonNull ImageView ingNewsDetail,
      @NonNull LinearLayout layoutNewsLink, @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtNewsDetailContent,
      @NonNull TextView txtNewsDetailDate, @NonNull TextView txtNewsDetailTitle,
      @NonNull TextView txtNoInternet, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imgNewsDetailType = imgNewsDetailType;
    this.ingNewsDetail = ingNewsDetail;
    this.layoutNewsLink = layoutNewsLink;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtNewsDetailContent = txtNewsDetailContent;
    this.txtNewsDetailDate = txtNewsDetailDate;
    this.txtNewsDetailTitle = txtNewsDetailTitle;
    this.txtNoInternet = txtNoInternet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither sizes the root against a parent nor attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent. Attaching happens through addView instead, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so when a break exits the block, id still holds the
    // view that could not be found. For example, if both toolbar and txtTitle are absent, toolbar
    // is reported because it is checked first.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_news_detail_type;
      ImageView imgNewsDetailType = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsDetailType == null) {
        break missingId;
      }

      id = R.id.ing_news_detail;
      ImageView ingNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ingNewsDetail == null) {
        break missingId;
      }

      id = R.id.layout_news_link;
      LinearLayout layoutNewsLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsLink == null) {
        break missingId;
      }

      // This is the root itself and needs no search. A root that is not a LinearLayout fails this
      // cast with ClassCastException before the remaining lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_news_detail_content;
      TextView txtNewsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDetailContent == null) {
        break missingId;
      }

      id = R.id.txt_news_detail_date;
      TextView txtNewsDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDetailDate == null) {
        break missingId;
      }

      id = R.id.txt_news_detail_title;
      TextView txtNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((LinearLayout) rootView, btnClose, imgNewsDetailType,
          ingNewsDetail, layoutNewsLink, rootView2, toolbar, txtNewsDetailContent,
          txtNewsDetailDate, txtNewsDetailTitle, txtNoInternet, txtTitle);
    }
    // Reached only through a break; the resource name of id makes the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
