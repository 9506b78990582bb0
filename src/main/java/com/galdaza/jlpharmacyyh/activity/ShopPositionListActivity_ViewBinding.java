/*
 * Connects ShopPositionListActivity's bound view fields to the views with those ids and clears
 * them again. The constructors work like the shop-info binding: the one-argument form searches the
 * activity's decor view, and the two-argument form throws an IllegalStateException naming the
 * field when a required view is missing. unbind nulls each field the constructor set and may be
 * called only once.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ShopPositionListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings were already cleared.
   */
  private ShopPositionListActivity target;

  @UiThread
  public ShopPositionListActivity_ViewBinding(ShopPositionListActivity target) {
    // Must run after the layout is set, since lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPositionListActivity_ViewBinding(ShopPositionListActivity target, View source) {
    this.target = target;

    // Each field gets the view found under source, checked against the given class.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lvShop, "field 'lvShop'", ListView.class);
    target.tvMC = Utils.findRequiredViewAsType(source, R.id.tvMC, "field 'tvMC'", TextView.class);
    target.llSX = Utils.findRequiredViewAsType(source, R.id.llSX, "field 'llSX'", LinearLayout.class);
    target.rgSX = Utils.findRequiredViewAsType(source, R.id.rgSX, "field 'rgSX'", RadioGroup.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb01, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb02, "field 'rb02'", RadioButton.class);
    target.rb03 = Utils.findRequiredViewAsType(source, R.id.rb03, "field 'rb03'", RadioButton.class);
    target.lvSX = Utils.findRequiredViewAsType(source, R.id.lvSX, "field 'lvSX'", ListView.class);
    target.llYC = Utils.findRequiredViewAsType(source, R.id.llYC, "field 'llYC'", LinearLayout.class);
    target.tvGoHome = Utils.findRequiredViewAsType(source, R.id.tvGoHome, "field 'tvGoHome'", TextView.class);
    target.tvGoSS = Utils.findRequiredViewAsType(source, R.id.tvGoSS, "field 'tvGoSS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPositionListActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected while the activity object lives on.
    target.ibBack = null;
    target.lvShop = null;
    target.tvMC = null;
    target.llSX = null;
    target.rgSX = null;
    target.rb01 = null;
    target.rb02 = null;
    target.rb03 = null;
    target.lvSX = null;
    target.llYC = null;
    target.tvGoHome = null;
    target.tvGoSS = null;
  }
}
