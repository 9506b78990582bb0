/*
 * Connects MyCollectionActivity's view fields to the views in its layout and releases them again.
 * These are the back icon, the radio group, four badge radio buttons and the pager. Lookups start
 * from the activity window's decor view unless a root view is passed in. Each lookup fails
 * immediately if the id is missing or the view is not of the declared class. unbind drops the
 * target reference before nulling the seven fields, so calling it twice throws.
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rgMain, "field 'rgMain'", RadioGroup.class);
    // rbArticle and rbShop are bound like the others, so their ids must exist in the layout even
    // though the activity's switch gives them no case.
    target.rbArticle = Utils.findRequiredViewAsType(source, R.id.rbArticle, "field 'rbArticle'", BGABadgeRadioButton.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rbShop, "field 'rbShop'", BGABadgeRadioButton.class);
    target.rbGoods = Utils.findRequiredViewAsType(source, R.id.rbGoods, "field 'rbGoods'", BGABadgeRadioButton.class);
    target.rbPointsGoods = Utils.findRequiredViewAsType(source, R.id.rbPointsGoods, "field 'rbPointsGoods'", BGABadgeRadioButton.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // The target was cleared by the first unbind, so reaching this with null means unbind was
    // called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rgMain = null;
    target.rbArticle = null;
    target.rbShop = null;
    target.rbGoods = null;
    target.rbPointsGoods = null;
    target.vpMain = null;
  }
}
