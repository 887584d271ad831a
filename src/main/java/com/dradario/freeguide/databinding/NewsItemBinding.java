/*
 * Gives typed access to the five views of the news_item layout. The inflate methods create the
 * layout and pass its root to bind. bind looks up four child views in a fixed order and treats the
 * root itself as itemView. The first lookup that returns null stops the search, and its id goes
 * into a NullPointerException. Otherwise the private constructor stores every reference once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNewsType;

  /**
   * Not looked up: bind assigns the cast root here, so itemView and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView newsDot;

  @NonNull
  public final TextView txtNewsContent;

  @NonNull
  public final TextView txtNewsDate;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNewsType,
      @NonNull LinearLayout itemView, @NonNull ImageView newsDot,
      @NonNull TextView txtNewsContent, @NonNull TextView txtNewsDate) {
    this.rootView = rootView;
    this.imgNewsType = imgNewsType;
    this.itemView = itemView;
    this.newsDot = newsDot;
    this.txtNewsContent = txtNewsContent;
    this.txtNewsDate = txtNewsDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the addView below, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_news_type;
      // The lookups run in a fixed order: img_news_type, news_dot, txt_news_content, then
      // txt_news_date. Only the first one missing is ever reported, even when several are absent.
      ImageView imgNewsType = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsType == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds, so when img_news_type is missing
      // the missing-view error is thrown before any ClassCastException could occur.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.news_dot;
      ImageView newsDot = ViewBindings.findChildViewById(rootView, id);
      if (newsDot == null) {
        break missingId;
      }

      id = R.id.txt_news_content;
      TextView txtNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsContent == null) {
        break missingId;
      }

      id = R.id.txt_news_date;
      TextView txtNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDate == null) {
        break missingId;
      }

      return new NewsItemBinding((LinearLayout) rootView, imgNewsType, itemView, newsDot,
          txtNewsContent, txtNewsDate);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing news_dot is
    // reported with a name ending in id/news_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
