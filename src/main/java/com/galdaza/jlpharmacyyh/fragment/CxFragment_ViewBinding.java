/*
 * Assigns CxFragment's tvTz and rvTz from the inflated layout when constructed on the UI thread,
 * and sets them back to null on unbind, which may happen only once.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class CxFragment_ViewBinding implements Unbinder {
  private CxFragment target;

  @UiThread
  public CxFragment_ViewBinding(CxFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or its view is not of the given class; the quoted
    // field name goes into that error message.
    target.tvTz = Utils.findRequiredViewAsType(source, R.id.tvTz, "field 'tvTz'", TextView.class);
    target.rvTz = Utils.findRequiredViewAsType(source, R.id.rvTz, "field 'rvTz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.tvTz = null;
    target.rvTz = null;
  }
}
