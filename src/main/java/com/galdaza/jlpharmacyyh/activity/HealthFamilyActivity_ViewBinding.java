/*
 * Finds the ibBack, lvList and tvAdd views by id under a root view and stores them in
 * HealthFamilyActivity's fields; unbind sets them back to null. The one-argument constructor
 * searches the activity window's decor view. A missing id or a wrong view type throws, with a
 * message naming the field.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class HealthFamilyActivity_ViewBinding implements Unbinder {
  private HealthFamilyActivity target;

  @UiThread
  public HealthFamilyActivity_ViewBinding(HealthFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthFamilyActivity_ViewBinding(HealthFamilyActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFamilyActivity target = this.target;
    // unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.tvAdd = null;
  }
}
