/*
 * Finds the main screen's views (a radio group, five BGABadgeRadioButton views, a
 * Can_tScrollViewPager and the rlHomeAd, ivHomeAd, tvCloseAd2 and rlClose views) and stores them
 * in fields of a MainActivity. unbind nulls the same fields. Each lookup throws at construction if
 * its id is missing or its view has another class.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.Can_tScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rgMain, "field 'rgMain'", RadioGroup.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb01, "field 'rb01'", BGABadgeRadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb02, "field 'rb02'", BGABadgeRadioButton.class);
    target.rb03 = Utils.findRequiredViewAsType(source, R.id.rb03, "field 'rb03'", BGABadgeRadioButton.class);
    target.rb04 = Utils.findRequiredViewAsType(source, R.id.rb04, "field 'rb04'", BGABadgeRadioButton.class);
    target.rb05 = Utils.findRequiredViewAsType(source, R.id.rb05, "field 'rb05'", BGABadgeRadioButton.class);
    // The layout must use the app's own Can_tScrollViewPager class at vpMain; a plain ViewPager
    // there fails the class check.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", Can_tScrollViewPager.class);
    target.rlHomeAd = Utils.findRequiredViewAsType(source, R.id.rlHomeAd, "field 'rlHomeAd'", RelativeLayout.class);
    target.ivHomeAd = Utils.findRequiredViewAsType(source, R.id.ivHomeAd, "field 'ivHomeAd'", ImageView.class);
    target.tvCloseAd2 = Utils.findRequiredViewAsType(source, R.id.tvCloseAd2, "field 'tvCloseAd2'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so the activity keeps no view references
    // after unbinding.
    target.rgMain = null;
    target.rb01 = null;
    target.rb02 = null;
    target.rb03 = null;
    target.rb04 = null;
    target.rb05 = null;
    target.vpMain = null;
    target.rlHomeAd = null;
    target.ivHomeAd = null;
    target.tvCloseAd2 = null;
    target.rlClose = null;
  }
}
