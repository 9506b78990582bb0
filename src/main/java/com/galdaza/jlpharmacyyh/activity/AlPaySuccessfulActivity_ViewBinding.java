/*
 * Finds the seven views AlPaySuccessfulActivity uses, by id, and stores each in the matching field
 * for ButterKnife; unbind nulls them all. A missing id or a view of another class makes
 * construction throw with the field name, and ibBack must be an ImageButton here.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AlPaySuccessfulActivity_ViewBinding implements Unbinder {
  private AlPaySuccessfulActivity target;

  @UiThread
  public AlPaySuccessfulActivity_ViewBinding(AlPaySuccessfulActivity target) {
    // Uses the decor view of the activity's window as the search root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlPaySuccessfulActivity_ViewBinding(AlPaySuccessfulActivity target, View source) {
    this.target = target;

    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tvPayResult, "field 'tvPayResult'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tvRealPay, "field 'tvRealPay'", TextView.class);
    target.btnSeeOrder = Utils.findRequiredViewAsType(source, R.id.btnSeeOrder, "field 'btnSeeOrder'", Button.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLoGo = Utils.findRequiredViewAsType(source, R.id.ivLoGo, "field 'ivLoGo'", ImageView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlPaySuccessfulActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayResult = null;
    target.tvRealPay = null;
    target.btnSeeOrder = null;
    target.btnToMain = null;
    target.tvTitle = null;
    target.ivLoGo = null;
    target.ibBack = null;
  }
}
