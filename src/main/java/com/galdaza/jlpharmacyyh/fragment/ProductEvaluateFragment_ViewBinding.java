/*
 * Binds two fields, srl and lvCommentlist, by id when constructed and nulls both in unbind().
 * unbind() may run only once per binding.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

/**
 * Binds ProductEvaluateFragment's view fields from its layout and clears them on unbind, as the
 * other bindings do.
 */
public class ProductEvaluateFragment_ViewBinding implements Unbinder {
  private ProductEvaluateFragment target;

  @UiThread
  public ProductEvaluateFragment_ViewBinding(ProductEvaluateFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.lvCommentlist = Utils.findRequiredViewAsType(source, R.id.lvCommentlist, "field 'lvCommentlist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they aren't kept alive
    // after the view is gone.
    target.srl = null;
    target.lvCommentlist = null;
  }
}
