/*
 * Looks up sixteen views by id under a given root view and stores each one in a field of a
 * ProductInfoInfoActivity, and unbind clears those same fields. A binding is made once for the
 * activity, which it keeps as target. unbind may run only once, because a second call finds target
 * null and throws. Each lookup requires the view to exist with the stated type, so a layout
 * missing one of these ids stops the constructor at that field.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.galdaza.jlpharmacyyh.R;

public class ProductInfoInfoActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are filled in; unbind sets it to null to mark the binding as
   * cleared.
   */
  private ProductInfoInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  @UiThread
  public ProductInfoInfoActivity_ViewBinding(ProductInfoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoInfoActivity_ViewBinding(
      ProductInfoInfoActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing or the view
    // has a different type.
    target.ibBack = Utils
        .findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rgMain, "field 'rgMain'",
        RadioGroup.class);
    target.rb00 = Utils
        .findRequiredViewAsType(source, R.id.rb00, "field 'rb00'",
            BGABadgeRadioButton.class);
    target.rb01 = Utils
        .findRequiredViewAsType(source, R.id.rb01, "field 'rb01'",
            BGABadgeRadioButton.class);
    target.rb02 = Utils
        .findRequiredViewAsType(source, R.id.rb02, "field 'rb02'",
            BGABadgeRadioButton.class);
    target.vpMain = Utils
        .findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    target.tvAddBuy = Utils
        .findRequiredViewAsType(source, R.id.tvAddBuy, "field 'tvAddBuy'", TextView.class);
    target.tvBuyNow = Utils
        .findRequiredViewAsType(source, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
    target.rlGoBuyCar = Utils
        .findRequiredViewAsType(source, R.id.rlGoBuyCar, "field 'rlGoBuyCar'",
            RelativeLayout.class);
    target.rlGoSC = Utils
        .findRequiredViewAsType(source, R.id.rlGoSC, "field 'rlGoSC'", RelativeLayout.class);
    target.tvCartCount = Utils
        .findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.tvSC = Utils
        .findRequiredViewAsType(source, R.id.tvSC, "field 'tvSC'", TextView.class);
    target.ivMore = Utils
        .findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivFenxiang = Utils
        .findRequiredViewAsType(source, R.id.ivFenxiang, "field 'ivFenxiang'", ImageView.class);
    target.iv02 = Utils
        .findRequiredViewAsType(source, R.id.iv02, "field 'iv02'", ImageView.class);
    target.rlGoKF = Utils
        .findRequiredViewAsType(source, R.id.rlGoKF, "field 'rlGoKF'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; none of these fields
    // may be used after unbind.
    target.ibBack = null;
    target.rgMain = null;
    target.rb00 = null;
    target.rb01 = null;
    target.rb02 = null;
    target.vpMain = null;
    target.tvAddBuy = null;
    target.tvBuyNow = null;
    target.rlGoBuyCar = null;
    target.rlGoSC = null;
    target.tvCartCount = null;
    target.tvSC = null;
    target.ivMore = null;
    target.ivFenxiang = null;
    target.iv02 = null;
    target.rlGoKF = null;
  }
}
