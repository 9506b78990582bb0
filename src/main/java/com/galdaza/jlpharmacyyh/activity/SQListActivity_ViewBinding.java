/*
 * Binds SQListActivity's back button, list and refresh layout to their view IDs in a root view,
 * and nulls those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the root. findRequiredViewAsType fails with the quoted field name if a view is missing
 * or has the wrong type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class SQListActivity_ViewBinding implements Unbinder {
  private SQListActivity target;

  @UiThread
  public SQListActivity_ViewBinding(SQListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQListActivity_ViewBinding(SQListActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SQListActivity target = this.target;
    // Unbinding works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.srl = null;
  }
}
