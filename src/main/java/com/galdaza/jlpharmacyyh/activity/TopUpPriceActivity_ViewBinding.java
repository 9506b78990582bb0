/*
 * Connects TopUpPriceActivity's four view fields to its layout and releases them again. Lookups
 * search the window's decor view unless a root is given, and each fails at once if the ID is
 * missing or of another type. unbind clears the target and the fields, and calling it twice throws
 * IllegalStateException.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class TopUpPriceActivity_ViewBinding implements Unbinder {
  private TopUpPriceActivity target;

  @UiThread
  public TopUpPriceActivity_ViewBinding(TopUpPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpPriceActivity_ViewBinding(TopUpPriceActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gvList, "field 'gvList'", GridView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call is caught by the check
    // above.
    this.target = null;

    target.ibBack = null;
    target.gvList = null;
    target.etPrice = null;
    target.btn_submit = null;
  }
}
