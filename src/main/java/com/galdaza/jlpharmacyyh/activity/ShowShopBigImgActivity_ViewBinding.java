/*
 * Sets and clears the ViewPager and back ImageView fields of ShowShopBigImgActivity for
 * ButterKnife. Both fields are found by id under the source view, which is the activity's decor
 * view unless another is given. Each lookup fails when the view is missing or of another type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ShowShopBigImgActivity_ViewBinding implements Unbinder {
  private ShowShopBigImgActivity target;

  @UiThread
  public ShowShopBigImgActivity_ViewBinding(ShowShopBigImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowShopBigImgActivity_ViewBinding(ShowShopBigImgActivity target, View source) {
    this.target = target;

    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vpImg, "field 'vpImg'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowShopBigImgActivity target = this.target;
    // A null target means unbind() already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImg = null;
    target.ivBack = null;
  }
}
