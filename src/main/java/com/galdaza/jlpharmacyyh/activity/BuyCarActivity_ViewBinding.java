/*
 * Finds the nine views BuyCarActivity uses by their ids and stores them in its fields. These are
 * the back button, the cart list, the total and delete buttons, the delete-state and total-price
 * texts, and the two layouts holding the delete and buy controls. The one-argument constructor
 * searches the activity window's decor view. Butter Knife's findRequiredViewAsType throws if an id
 * is missing or the view's type differs, so the layout must contain all nine. unbind nulls every
 * field so the activity no longer holds its views.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class BuyCarActivity_ViewBinding implements Unbinder {
  private BuyCarActivity target;

  @UiThread
  public BuyCarActivity_ViewBinding(BuyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCarActivity_ViewBinding(BuyCarActivity target, View source) {
    this.target = target;

    // Each lookup names the field in its message, so a failed lookup reports which one could not
    // be bound.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvBuyCar = Utils.findRequiredViewAsType(source, R.id.lvBuyCar, "field 'lvBuyCar'", ListView.class);
    target.btnTotalTxt = Utils.findRequiredViewAsType(source, R.id.btnTotalTxt, "field 'btnTotalTxt'", Button.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", Button.class);
    target.btnAllDel = Utils.findRequiredViewAsType(source, R.id.btnAllDel, "field 'btnAllDel'", Button.class);
    target.tvDelState = Utils.findRequiredViewAsType(source, R.id.tvDelState, "field 'tvDelState'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.llBuy, "field 'llBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCarActivity target = this.target;
    // unbind works once. After target is cleared, another call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so adding a binding means adding its
    // matching null assignment.
    target.ibBack = null;
    target.lvBuyCar = null;
    target.btnTotalTxt = null;
    target.btnDel = null;
    target.btnAllDel = null;
    target.tvDelState = null;
    target.tvTotalPrice = null;
    target.llDel = null;
    target.llBuy = null;
  }
}
