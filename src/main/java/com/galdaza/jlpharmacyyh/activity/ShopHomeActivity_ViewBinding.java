/*
 * Assigns ShopHomeActivity's eight @BindView fields by looking up each view id in a source view,
 * and sets them all back to null in unbind. Each field gets the view with the same id, checked
 * against the field's declared type, including CircleImageView for the logo and GridView for the
 * product grid. The activity's code may read these fields only between construction and unbind.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.CircleImageView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  /**
   * Uses the activity window's decor view as the root to search, so the layout must already be
   * set.
   */
  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns target first, then each field in turn; unbind uses target to know whether the bindings
   * are still live.
   */
  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSalecount = Utils.findRequiredViewAsType(source, R.id.tvSalecount, "field 'tvSalecount'", TextView.class);
    target.tvCollectcount = Utils.findRequiredViewAsType(source, R.id.tvCollectcount, "field 'tvCollectcount'", TextView.class);
    target.tvIscollect = Utils.findRequiredViewAsType(source, R.id.tvIscollect, "field 'tvIscollect'", TextView.class);
    target.tvShopinfo = Utils.findRequiredViewAsType(source, R.id.tvShopinfo, "field 'tvShopinfo'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", CircleImageView.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gvShop, "field 'gvShop'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    // target is set to null before the fields are cleared, so calling unbind a second time throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvName = null;
    target.tvSalecount = null;
    target.tvCollectcount = null;
    target.tvIscollect = null;
    target.tvShopinfo = null;
    target.ivLogo = null;
    target.gvShop = null;
  }
}
