/*
 * Binds Coupon02Fragment's lvCoupon field to the R.id.lvCoupon ListView of the inflated layout,
 * throwing if it is missing or of another type, and nulls it on unbind.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class Coupon02Fragment_ViewBinding implements Unbinder {
  private Coupon02Fragment target;

  @UiThread
  public Coupon02Fragment_ViewBinding(Coupon02Fragment target, View source) {
    this.target = target;

    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lvCoupon, "field 'lvCoupon'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Coupon02Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any second unbind into an IllegalStateException.
    this.target = null;

    target.lvCoupon = null;
  }
}
