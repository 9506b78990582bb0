/*
 * Connects ActivitySignInActivity's ibBack field to its view and disconnects it again. The
 * one-argument constructor searches the activity's window decor view, so the layout must already
 * be set; the two-argument one takes any root view and looks up R.id.ibBack there as a required
 * ImageView.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ActivitySignInActivity_ViewBinding implements Unbinder {
  private ActivitySignInActivity target;

  @UiThread
  public ActivitySignInActivity_ViewBinding(ActivitySignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySignInActivity_ViewBinding(ActivitySignInActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySignInActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
  }
}
