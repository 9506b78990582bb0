/*
 * Looks up each view that OrderInfoActivity uses by resource ID and stores it in the activity's
 * matching field, then clears those fields again in unbind(). Both constructors do their work
 * right away, and the two-argument one does all the lookups. Each lookup goes through
 * ButterKnife's Utils.findRequiredViewAsType, which throws if the ID is absent from the searched
 * view tree or names a view of another type. Because of this, the layout must hold every listed ID
 * before binding. The binder keeps a reference to the activity until unbind() is called, and a
 * second unbind() call fails.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until the first unbind(), and null is
   * how unbind() detects a repeated call.
   */
  private OrderInfoActivity target;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the first lookup (ibBack) throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    // The activity is stored before the lookups. If a lookup throws partway, the fields assigned
    // before it keep their views.
    this.target = target;

    // The quoted text only feeds the exception message that names the field when this view is
    // missing or has the wrong type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvOrderInfo = Utils.findRequiredViewAsType(source, R.id.lvOrderInfo, "field 'lvOrderInfo'", ListView.class);
    target.tvCancal = Utils.findRequiredViewAsType(source, R.id.tvCancal, "field 'tvCancal'", TextView.class);
    target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.tvReceivedName, "field 'tvReceivedName'", TextView.class);
    target.tvReceivedPhone = Utils.findRequiredViewAsType(source, R.id.tvReceivedPhone, "field 'tvReceivedPhone'", TextView.class);
    target.tvReceivedAddress = Utils.findRequiredViewAsType(source, R.id.tvReceivedAddress, "field 'tvReceivedAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice2, "field 'tvTotalPrice2'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tvOrderRemark, "field 'tvOrderRemark'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    // The type check here is against the app's own CountdownView, so the layout must declare that
    // widget class for this ID, not a plain TextView.
    target.cv_countdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tvPostCode, "field 'tvPostCode'", TextView.class);
    target.tvGiveIntegral = Utils.findRequiredViewAsType(source, R.id.tvGiveIntegral, "field 'tvGiveIntegral'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.tvPostFee, "field 'tvPostFee'", TextView.class);
    target.tvPostModel = Utils.findRequiredViewAsType(source, R.id.tvPostModel, "field 'tvPostModel'", TextView.class);
    target.tvPromotionprice = Utils.findRequiredViewAsType(source, R.id.tvPromotionprice, "field 'tvPromotionprice'", TextView.class);
    target.tvGiftpayprice = Utils.findRequiredViewAsType(source, R.id.tvGiftpayprice, "field 'tvGiftpayprice'", TextView.class);
    target.tvIntegralPay = Utils.findRequiredViewAsType(source, R.id.tvIntegralPay, "field 'tvIntegralPay'", TextView.class);
    target.tvScoreDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvScoreDiscountPrice, "field 'tvScoreDiscountPrice'", TextView.class);
    target.llPostCode = Utils.findRequiredViewAsType(source, R.id.llPostCode, "field 'llPostCode'", LinearLayout.class);
    target.tvKF = Utils.findRequiredViewAsType(source, R.id.tvKF, "field 'tvKF'", TextView.class);
    target.llGoMap = Utils.findRequiredViewAsType(source, R.id.llGoMap, "field 'llGoMap'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.llHasTip = Utils.findRequiredViewAsType(source, R.id.llHasTip, "field 'llHasTip'", LinearLayout.class);
    target.tvHasTip = Utils.findRequiredViewAsType(source, R.id.tvHasTip, "field 'tvHasTip'", TextView.class);
    // This is the last lookup. The activity's fields are all assigned only once every earlier ID
    // has resolved.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is nulled before the views are released.
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first, so a second unbind() hits the check above and throws instead of
    // clearing again.
    this.target = null;

    // Every field set by the constructor is nulled here. This drops the activity's references to
    // the views so they are not held after unbinding.
    target.ibBack = null;
    target.lvOrderInfo = null;
    target.tvCancal = null;
    target.tvReceivedName = null;
    target.tvReceivedPhone = null;
    target.tvReceivedAddress = null;
    target.tvShopName = null;
    target.tvInvoice = null;
    target.tvNumber = null;
    target.tvOrderTime = null;
    target.tvTotalPrice2 = null;
    target.tvGo = null;
    target.tvOrderRemark = null;
    target.llTime = null;
    target.cv_countdown = null;
    target.tvPostCode = null;
    target.tvGiveIntegral = null;
    target.tvProductPrice = null;
    target.tvPostFee = null;
    target.tvPostModel = null;
    target.tvPromotionprice = null;
    target.tvGiftpayprice = null;
    target.tvIntegralPay = null;
    target.tvScoreDiscountPrice = null;
    target.llPostCode = null;
    target.tvKF = null;
    target.llGoMap = null;
    target.tvState = null;
    target.ivRight = null;
    target.llHasTip = null;
    target.tvHasTip = null;
    target.llAddress = null;
  }
}
