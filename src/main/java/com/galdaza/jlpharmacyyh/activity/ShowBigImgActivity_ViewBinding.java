/*
 * Binds and releases the ViewPager field of ShowBigImgActivity for ButterKnife. The one-argument
 * constructor searches the activity's decor view. The two-argument one looks up R.id.vpImg under
 * the given view and fails if it is absent or is not a ViewPager.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ShowBigImgActivity_ViewBinding implements Unbinder {
  private ShowBigImgActivity target;

  @UiThread
  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target, View source) {
    this.target = target;

    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vpImg, "field 'vpImg'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImg = null;
  }
}
