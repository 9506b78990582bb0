/*
 * Finds the MapView and back button that BigMapActivity uses and stores them in its fields,
 * searching the window's decor view when no source view is given. unbind clears both fields.
 * Butter Knife's findRequiredViewAsType throws if either id is missing or has the wrong type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdaza.jlpharmacyyh.R;

public class BigMapActivity_ViewBinding implements Unbinder {
  private BigMapActivity target;

  @UiThread
  public BigMapActivity_ViewBinding(BigMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigMapActivity_ViewBinding(BigMapActivity target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMapActivity target = this.target;
    // The stored target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.ivBack = null;
  }
}
