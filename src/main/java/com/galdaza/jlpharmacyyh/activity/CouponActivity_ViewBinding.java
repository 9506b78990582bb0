/*
 * Binds CouponActivity's back button, radio group, three badge buttons and pager to views found by
 * id, under the window's decor view or under a given root. unbind sets these fields back to null.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.galdaza.jlpharmacyyh.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rgMain, "field 'rgMain'", RadioGroup.class);
    target.rb00 = Utils.findRequiredViewAsType(source, R.id.rb00, "field 'rb00'", BGABadgeRadioButton.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb01, "field 'rb01'", BGABadgeRadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb02, "field 'rb02'", BGABadgeRadioButton.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // The first unbind clears the target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rgMain = null;
    target.rb00 = null;
    target.rb01 = null;
    target.rb02 = null;
    target.vpMain = null;
  }
}
