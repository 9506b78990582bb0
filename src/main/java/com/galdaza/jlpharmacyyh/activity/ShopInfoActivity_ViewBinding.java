/*
 * Connects ShopInfoActivity's @BindView fields to the views with those ids and later disconnects
 * them. The one-argument constructor searches the activity window's decor view; the two-argument
 * one looks up each id under the given root with Utils.findRequiredViewAsType, which throws an
 * IllegalStateException naming the field when a required view is missing. unbind clears the target
 * and nulls every field the constructor set, so after it the activity holds no view references.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private ShopInfoActivity target;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // The decor view covers the whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    // The description string only feeds the error message used when the view is absent or of the
    // wrong type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvShopworktime = Utils.findRequiredViewAsType(source, R.id.tvShopworktime, "field 'tvShopworktime'", TextView.class);
    target.tvShopphone = Utils.findRequiredViewAsType(source, R.id.tvShopphone, "field 'tvShopphone'", TextView.class);
    target.tvMonthorder = Utils.findRequiredViewAsType(source, R.id.tvMonthorder, "field 'tvMonthorder'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tvSalesVolume, "field 'tvSalesVolume'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvShopaddress = Utils.findRequiredViewAsType(source, R.id.tvShopaddress, "field 'tvShopaddress'", TextView.class);
    target.gvShopauthimglist = Utils.findRequiredViewAsType(source, R.id.gvShopauthimglist, "field 'gvShopauthimglist'", GridView.class);
    target.gvShopimglist = Utils.findRequiredViewAsType(source, R.id.gvShopimglist, "field 'gvShopimglist'", GridView.class);
    target.lvDeliverylist = Utils.findRequiredViewAsType(source, R.id.lvDeliverylist, "field 'lvDeliverylist'", ListView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvZhpf = Utils.findRequiredViewAsType(source, R.id.tvZhpf, "field 'tvZhpf'", TextView.class);
    target.tvFwtd = Utils.findRequiredViewAsType(source, R.id.tvFwtd, "field 'tvFwtd'", TextView.class);
    target.tvXysd = Utils.findRequiredViewAsType(source, R.id.tvXysd, "field 'tvXysd'", TextView.class);
    target.tvActivityinfo = Utils.findRequiredViewAsType(source, R.id.tvActivityinfo, "field 'tvActivityinfo'", TextView.class);
    target.tvShopworktime2 = Utils.findRequiredViewAsType(source, R.id.tvShopworktime2, "field 'tvShopworktime2'", TextView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tvChoose, "field 'tvChoose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its view tree reachable after unbind.
    target.ibBack = null;
    target.tvName = null;
    target.tvShopworktime = null;
    target.tvShopphone = null;
    target.tvMonthorder = null;
    target.tvSalesVolume = null;
    target.ivLogo = null;
    target.tvShopaddress = null;
    target.gvShopauthimglist = null;
    target.gvShopimglist = null;
    target.lvDeliverylist = null;
    target.llAddress = null;
    target.tvDistance = null;
    target.tvZhpf = null;
    target.tvFwtd = null;
    target.tvXysd = null;
    target.tvActivityinfo = null;
    target.tvShopworktime2 = null;
    target.llCall = null;
    target.tvNew = null;
    target.tvChoose = null;
  }
}
