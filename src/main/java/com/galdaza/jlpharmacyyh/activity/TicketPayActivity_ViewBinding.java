/*
 * Connects TicketPayActivity's annotated view fields to the views with matching ids and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content layout must be in place first. Each lookup needs the id to exist as the stated view
 * class and reports the field name if not.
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

public class TicketPayActivity_ViewBinding implements Unbinder {
  private TicketPayActivity target;

  @UiThread
  public TicketPayActivity_ViewBinding(TicketPayActivity target) {
    // Uses the whole window as the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPayActivity_ViewBinding(TicketPayActivity target, View source) {
    this.target = target;

    // ibBack is looked up as an ImageView, matching the field's declared type in the activity.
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
    TicketPayActivity target = this.target;
    // Throws on a repeated unbind, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that this binding cannot be used to unbind again.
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
