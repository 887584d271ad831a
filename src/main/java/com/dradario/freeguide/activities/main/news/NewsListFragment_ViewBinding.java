/*
 * Connects the @BindView fields of NewsListFragment to the views found by id under a given root,
 * and sets them back to null when unbind is called.
 */
package com.dradario.freeguide.activities.main.news;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    target.txtNoInternetNoRead = Utils.findRequiredViewAsType(source, R.id.txt_no_internet_no_read, "field 'txtNoInternetNoRead'", TextView.class);
    target.newsRecycleview = Utils.findRequiredViewAsType(source, R.id.news_recycleview, "field 'newsRecycleview'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the views.
    target.swiperefresh = null;
    target.txtNoInternet = null;
    target.txtNoInternetNoRead = null;
    target.newsRecycleview = null;
    target.pbLoading = null;
  }
}
