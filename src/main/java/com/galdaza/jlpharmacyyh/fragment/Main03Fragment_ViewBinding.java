/*
 * Binds the two views of Main03Fragment. The constructor looks up the pager and the tab list in
 * the inflated layout by ID and assigns them to the fragment's fields, failing if either is
 * missing or has another type.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class Main03Fragment_ViewBinding implements Unbinder {
  private Main03Fragment target;

  @UiThread
  public Main03Fragment_ViewBinding(Main03Fragment target, View source) {
    this.target = target;

    target.vpMain03 = Utils.findRequiredViewAsType(source, R.id.vpMain03, "field 'vpMain03'", ViewPager.class);
    target.rvMain03 = Utils.findRequiredViewAsType(source, R.id.rvMain03, "field 'rvMain03'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main03Fragment target = this.target;
    // unbind may run only once: a second call throws because target was already cleared. The
    // fields are nulled so the fragment stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain03 = null;
    target.rvMain03 = null;
  }
}
