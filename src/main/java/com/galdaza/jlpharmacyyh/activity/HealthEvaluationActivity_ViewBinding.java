/*
 * Finds the ibBack and lvList views by id under a root view and stores them in
 * HealthEvaluationActivity's fields, then clears them in unbind. The one-argument constructor
 * searches the window's decor view. A missing id or a wrong view type throws, with a message
 * naming the field.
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

public class HealthEvaluationActivity_ViewBinding implements Unbinder {
  private HealthEvaluationActivity target;

  @UiThread
  public HealthEvaluationActivity_ViewBinding(HealthEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthEvaluationActivity_ViewBinding(HealthEvaluationActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthEvaluationActivity target = this.target;
    // The first unbind sets target to null, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
  }
}
