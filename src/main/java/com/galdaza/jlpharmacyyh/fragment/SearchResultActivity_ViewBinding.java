/*
 * Binds the result list and back button of a SearchResultActivity from a source view, and nulls
 * both on unbind. The one-argument constructor looks them up in the window's decor view, so the
 * activity's layout must already be set.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.lvSearchResult = Utils.findRequiredViewAsType(source, R.id.lvSearchResult, "field 'lvSearchResult'", ListView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Only the first unbind succeeds; it nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchResult = null;
    target.ibBack = null;
  }
}
