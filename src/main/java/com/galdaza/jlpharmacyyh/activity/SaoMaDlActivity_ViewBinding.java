/*
 * Connects SaoMaDlActivity's back button and two text buttons to their layout views by id and
 * type, and clears them in unbind. The one-argument constructor searches the activity's whole
 * window. A second unbind throws because the target is cleared on the first call.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class SaoMaDlActivity_ViewBinding implements Unbinder {
  private SaoMaDlActivity target;

  @UiThread
  public SaoMaDlActivity_ViewBinding(SaoMaDlActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaoMaDlActivity_ViewBinding(SaoMaDlActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaoMaDlActivity target = this.target;
    // The target is nulled on the next line, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvSure = null;
    target.tvCancle = null;
  }
}
