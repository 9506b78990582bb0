/*
 * Binds ConcernListActivity's four view fields to views found by id, under the window's decor view
 * or under a given root. unbind sets the same fields back to null and releases the activity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ConcernListActivity_ViewBinding implements Unbinder {
  private ConcernListActivity target;

  @UiThread
  public ConcernListActivity_ViewBinding(ConcernListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcernListActivity_ViewBinding(ConcernListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has a different type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernListActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.tvTop = null;
    target.srl = null;
  }
}
