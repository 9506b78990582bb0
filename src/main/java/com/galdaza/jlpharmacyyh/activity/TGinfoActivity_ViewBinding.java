/*
 * Binds the views of TGinfoActivity's order-detail layout into that activity's annotated fields
 * and clears them on request. The constructor resolves each id under a root view with a type check
 * and stores the result on the activity, including the project's own CountdownView. unbind() can
 * run only once: it empties the same fields and leaves this object unusable.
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

public class TGinfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; a null value here means unbind() has already run.
   */
  private TGinfoActivity target;

  @UiThread
  public TGinfoActivity_ViewBinding(TGinfoActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TGinfoActivity_ViewBinding(TGinfoActivity target, View source) {
    // The activity is stored before the lookups so that unbind() can reach it later.
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing under the root or holds a
    // different view class. A layout change that drops or retypes one of these ids therefore fails
    // when binding, not later when the view is used.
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
    // The class check is against the project's CountdownView, so the layout must place that widget
    // under cv_countdown.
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
  }

  /**
   * Subclasses that override unbind() must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TGinfoActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as released before any field is touched.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so a new binding
    // above needs a matching line below.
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
  }
}
