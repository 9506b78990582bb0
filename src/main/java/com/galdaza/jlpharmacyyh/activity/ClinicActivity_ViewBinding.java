/*
 * Binds ClinicActivity's back button and list view by id under a source view, which defaults to
 * the window's decor view, and throws if either view is missing or of another type. unbind() nulls
 * both fields and the stored target; a second call throws IllegalStateException.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ClinicActivity_ViewBinding implements Unbinder {
  private ClinicActivity target;

  @UiThread
  public ClinicActivity_ViewBinding(ClinicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicActivity_ViewBinding(ClinicActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call is caught by the check above.
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
  }
}
