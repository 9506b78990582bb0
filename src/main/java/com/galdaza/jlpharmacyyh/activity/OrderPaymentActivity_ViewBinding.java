/*
 * Binds OrderPaymentActivity's back button, three radio buttons, their radio group, the confirm
 * button and the amount text to its fields by resource ID. unbind() nulls the fields again. Each
 * lookup throws if the ID is missing from the searched view tree or names a view of another type.
 * A second unbind() call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null until the first unbind() call.
   */
  private OrderPaymentActivity target;

  @UiThread
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rbWX = Utils.findRequiredViewAsType(source, R.id.rbWX, "field 'rbWX'", RadioButton.class);
    target.rbZFB = Utils.findRequiredViewAsType(source, R.id.rbZFB, "field 'rbZFB'", RadioButton.class);
    target.rbQQ = Utils.findRequiredViewAsType(source, R.id.rbQQ, "field 'rbQQ'", RadioButton.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rgPay, "field 'rgPay'", RadioGroup.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes any later unbind() fail at the check
    // above.
    this.target = null;

    target.ibBack = null;
    target.rbWX = null;
    target.rbZFB = null;
    target.rbQQ = null;
    target.rgPay = null;
    target.btnOK = null;
    target.tvMoney = null;
  }
}
