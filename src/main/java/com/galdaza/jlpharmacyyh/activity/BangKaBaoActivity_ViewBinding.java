/*
 * Finds the three views BangKaBaoActivity uses by their ids and stores them in its fields. unbind
 * sets them back to null. The one-argument constructor searches the activity window's decor view.
 * Butter Knife's findRequiredViewAsType throws if an id is missing or the view has another type.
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

public class BangKaBaoActivity_ViewBinding implements Unbinder {
  private BangKaBaoActivity target;

  @UiThread
  public BangKaBaoActivity_ViewBinding(BangKaBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangKaBaoActivity_ViewBinding(BangKaBaoActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangKaBaoActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.tvGo = null;
  }
}
