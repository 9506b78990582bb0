/*
 * Looks up, by resource id, each view that OrderSettlementActivity uses and assigns it to the
 * matching field on that activity, then sets those fields back to null in unbind. The one-argument
 * constructor searches the activity's window decor view, so the content view must already be set
 * or every lookup fails. Each binding object can be unbound once, because unbind nulls the stored
 * target and a second call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class OrderSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the same activity; it is null once unbind has run.
   */
  private OrderSettlementActivity target;

  @UiThread
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
    // The decor view is the root of the window's hierarchy, so every id in the activity's content
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id, and the quoted description names the
    // field in that error. The view found must also be an instance of the class given, so the
    // layout element and the field type have to agree.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryName, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPhone, "field 'tvDeliveryPhone'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tvExpressFee, "field 'tvExpressFee'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.tvDeliveryWay, "field 'tvDeliveryWay'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.tvGiftInfo = Utils.findRequiredViewAsType(source, R.id.tvGiftInfo, "field 'tvGiftInfo'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
    target.tvProductPrice2 = Utils.findRequiredViewAsType(source, R.id.tvProductPrice2, "field 'tvProductPrice2'", TextView.class);
    target.tvProductCount2 = Utils.findRequiredViewAsType(source, R.id.tvProductCount2, "field 'tvProductCount2'", TextView.class);
    target.tvScoreDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tvScoreDiscountInfo, "field 'tvScoreDiscountInfo'", TextView.class);
    target.tvReductionPrice = Utils.findRequiredViewAsType(source, R.id.tvReductionPrice, "field 'tvReductionPrice'", TextView.class);
    target.tvUseGiftPrice = Utils.findRequiredViewAsType(source, R.id.tvUseGiftPrice, "field 'tvUseGiftPrice'", TextView.class);
    target.tvScoreDiscountCount = Utils.findRequiredViewAsType(source, R.id.tvScoreDiscountCount, "field 'tvScoreDiscountCount'", TextView.class);
    target.tvScoreDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvScoreDiscountPrice, "field 'tvScoreDiscountPrice'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.etMark, "field 'etMark'", EditText.class);
    target.llGoInvoice = Utils.findRequiredViewAsType(source, R.id.llGoInvoice, "field 'llGoInvoice'", LinearLayout.class);
    target.llGoAddress = Utils.findRequiredViewAsType(source, R.id.llGoAddress, "field 'llGoAddress'", LinearLayout.class);
    target.llScoreInfo = Utils.findRequiredViewAsType(source, R.id.llScoreInfo, "field 'llScoreInfo'", LinearLayout.class);
    target.llDeliveryWay = Utils.findRequiredViewAsType(source, R.id.llDeliveryWay, "field 'llDeliveryWay'", LinearLayout.class);
    target.llShopCoupon = Utils.findRequiredViewAsType(source, R.id.llShopCoupon, "field 'llShopCoupon'", LinearLayout.class);
    // Bound as a TextView despite its prefix, so the element with this id in the layout must be a
    // TextView or a subclass of it.
    target.llJF = Utils.findRequiredViewAsType(source, R.id.llJF, "field 'llJF'", TextView.class);
    // The element with this id must be a Switch.
    target.swJF = Utils.findRequiredViewAsType(source, R.id.swJF, "field 'swJF'", Switch.class);
    target.tvCanGetJF = Utils.findRequiredViewAsType(source, R.id.tvCanGetJF, "field 'tvCanGetJF'", TextView.class);
    // The element with this id must be a GridView.
    target.gvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.gvDeliveryWay, "field 'gvDeliveryWay'", GridView.class);
    target.tvScoreDiscountPrice1 = Utils.findRequiredViewAsType(source, R.id.tvScoreDiscountPrice1, "field 'tvScoreDiscountPrice1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the field reads below still work
    // after this.target is null.
    OrderSettlementActivity target = this.target;
    // A second unbind call hits this guard, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. Any activity code that
    // touches these fields after unbind will get null.
    target.ibBack = null;
    target.tvDeliveryName = null;
    target.tvDeliveryPhone = null;
    target.tvDeliveryAddress = null;
    target.tvShopName = null;
    target.tvOrderPrice = null;
    target.tvExpressFee = null;
    target.tvProductPrice = null;
    target.tvDeliveryWay = null;
    target.tvInvoice = null;
    target.tvGiftInfo = null;
    target.tvProductCount = null;
    target.tvProductPrice2 = null;
    target.tvProductCount2 = null;
    target.tvScoreDiscountInfo = null;
    target.tvReductionPrice = null;
    target.tvUseGiftPrice = null;
    target.tvScoreDiscountCount = null;
    target.tvScoreDiscountPrice = null;
    target.tvGo = null;
    target.lvList = null;
    target.etMark = null;
    target.llGoInvoice = null;
    target.llGoAddress = null;
    target.llScoreInfo = null;
    target.llDeliveryWay = null;
    target.llShopCoupon = null;
    target.llJF = null;
    target.swJF = null;
    target.tvCanGetJF = null;
    target.gvDeliveryWay = null;
    target.tvScoreDiscountPrice1 = null;
  }
}
