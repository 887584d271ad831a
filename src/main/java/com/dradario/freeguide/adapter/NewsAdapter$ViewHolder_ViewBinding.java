/*
 * Binds the five views of a news row into a NewsAdapter.ViewHolder and nulls them in unbind.
 * target.itemView here is the holder's own LinearLayout field from R.id.item_view. It hides
 * RecyclerView.ViewHolder's field of the same name, so the base field is neither assigned nor
 * cleared by this binding.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newsDot = Utils.findRequiredViewAsType(source, R.id.news_dot, "field 'newsDot'", ImageView.class);
    target.imgNewsType = Utils.findRequiredViewAsType(source, R.id.img_news_type, "field 'imgNewsType'", ImageView.class);
    target.txtNewsDate = Utils.findRequiredViewAsType(source, R.id.txt_news_date, "field 'txtNewsDate'", TextView.class);
    target.txtNewsContent = Utils.findRequiredViewAsType(source, R.id.txt_news_content, "field 'txtNewsContent'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // unbind works once per binding, because target is cleared just after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsDot = null;
    target.imgNewsType = null;
    target.txtNewsDate = null;
    target.txtNewsContent = null;
    target.itemView = null;
  }
}
