/*
 * Binds the back button, the list and the swipe-refresh layout of XYWYListActivity to its fields,
 * and clears them on unbind. The two-argument constructor does the lookups and the one-argument
 * one supplies the window's decor view as the root. A second unbind throws, because the target is
 * already null.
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

public class XYWYListActivity_ViewBinding implements Unbinder {
  private XYWYListActivity target;

  @UiThread
  public XYWYListActivity_ViewBinding(XYWYListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XYWYListActivity_ViewBinding(XYWYListActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    // The srl view in the layout must be a SwipeRefreshLayout, or the lookup fails when the
    // activity binds.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XYWYListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.srl = null;
  }
}
