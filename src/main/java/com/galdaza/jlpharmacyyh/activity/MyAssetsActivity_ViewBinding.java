/*
 * Connects MyAssetsActivity's seven annotated view fields to the views in its layout and later
 * releases them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches whatever root it is given. Each lookup fails at once if an id is
 * absent or the view has another class. unbind clears the stored target first and then nulls every
 * field, so a second unbind call throws instead of doing nothing.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;

  @UiThread
  public MyAssetsActivity_ViewBinding(MyAssetsActivity target) {
    // The decor view is the top of the window, so every id inflated through the content view can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssetsActivity_ViewBinding(MyAssetsActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvMainPrice = Utils.findRequiredViewAsType(source, R.id.tvMainPrice, "field 'tvMainPrice'", TextView.class);
    target.tvVouchersCount = Utils.findRequiredViewAsType(source, R.id.tvVouchersCount, "field 'tvVouchersCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.llMainPrice = Utils.findRequiredViewAsType(source, R.id.llMainPrice, "field 'llMainPrice'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.llPoint, "field 'llPoint'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssetsActivity target = this.target;
    // Reading the target into a local and clearing the field first means a repeated unbind reaches
    // this check and stops before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvMainPrice = null;
    target.tvVouchersCount = null;
    target.tvScore = null;
    target.llMainPrice = null;
    target.llPoint = null;
    target.llCoupon = null;
  }
}
