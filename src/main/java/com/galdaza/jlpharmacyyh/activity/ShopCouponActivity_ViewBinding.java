/*
 * Assigns ShopCouponActivity's three @BindView fields by looking up ibBack, lvList and btnGo in a
 * source view, and sets them back to null in unbind. The one-argument constructor uses the
 * activity window's decor view as the source.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ShopCouponActivity_ViewBinding implements Unbinder {
  private ShopCouponActivity target;

  @UiThread
  public ShopCouponActivity_ViewBinding(ShopCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponActivity_ViewBinding(ShopCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts it to the field's type; the string names
    // the field for error messages.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.btnGo = null;
  }
}
