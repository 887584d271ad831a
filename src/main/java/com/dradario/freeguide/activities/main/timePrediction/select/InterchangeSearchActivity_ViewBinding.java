/*
 * Finds InterchangeSearchActivity's back button, title, search view, result list and text input
 * layout in a source view and assigns them to the activity's fields. It forwards taps on the back
 * button and the search view to onViewClicked. unbind clears those fields and both listeners, and
 * it works once only.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds InterchangeSearchActivity's views; the back button and the search view forward clicks
 * to onViewClicked.
 */
public class InterchangeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which marks the bindings as cleared.
   */
  private InterchangeSearchActivity target;

  private View viewBtnBack;

  /**
   * Kept so that unbind can take the click listener off the search view.
   */
  private View viewSearchView;

  public InterchangeSearchActivity_ViewBinding(InterchangeSearchActivity target) {
    // Uses the decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public InterchangeSearchActivity_ViewBinding(final InterchangeSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // Taps in quick succession are collapsed by the debouncing listener. onViewClicked gets the
    // tapped view so that it can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The lookup fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", SearchView.class);
    viewSearchView = view;
    // This listener is set on the SearchView itself, so it covers a tap on the widget as a whole.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the input layout are only stored; no listeners are attached to them.
    target.searchRecycleview = Utils.findRequiredViewAsType(source, R.id.search_recycleview, "field 'searchRecycleview'", RecyclerView.class);
    target.tilEtSearch = Utils.findRequiredViewAsType(source, R.id.til_et_search, "field 'tilEtSearch'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    InterchangeSearchActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.searchView = null;
    target.searchRecycleview = null;
    target.tilEtSearch = null;

    // Removes the listeners so that the views no longer keep a reference to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
  }
}
