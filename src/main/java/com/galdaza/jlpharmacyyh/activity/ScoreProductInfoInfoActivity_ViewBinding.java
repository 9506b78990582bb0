/*
 * Butter Knife binding for ScoreProductInfoInfoActivity. The constructor looks up each annotated
 * view by id and assigns it to the matching activity field, and unbind sets those same fields back
 * to null. The lookups run against the current view tree, so the layout has to be set before
 * binding.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.vector.update_app.view.NumberProgressBar;

public class ScoreProductInfoInfoActivity_ViewBinding implements Unbinder {
  private ScoreProductInfoInfoActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole content of
   * the activity.
   */
  @UiThread
  public ScoreProductInfoInfoActivity_ViewBinding(ScoreProductInfoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreProductInfoInfoActivity_ViewBinding(ScoreProductInfoInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error message. Each line below follows the same
    // pattern.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMarkPrice = Utils.findRequiredViewAsType(source, R.id.tvMarkPrice, "field 'tvMarkPrice'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tvSaleCount, "field 'tvSaleCount'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rlCollect, "field 'rlCollect'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.wvContentUrl = Utils.findRequiredViewAsType(source, R.id.wvContentUrl, "field 'wvContentUrl'", WebView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
    target.ivImgSrc = Utils.findRequiredViewAsType(source, R.id.ivImgSrc, "field 'ivImgSrc'", ImageView.class);
    target.rlGoBuyCar = Utils.findRequiredViewAsType(source, R.id.rlGoBuyCar, "field 'rlGoBuyCar'", RelativeLayout.class);
    target.tvAddBuy = Utils.findRequiredViewAsType(source, R.id.tvAddBuy, "field 'tvAddBuy'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreProductInfoInfoActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above catch repeat calls. The field assignments below
    // release the views from the activity.
    this.target = null;

    target.ibBack = null;
    target.tvPrice = null;
    target.tvMarkPrice = null;
    target.tvSaleCount = null;
    target.tvCollect = null;
    target.ivCollect = null;
    target.rlCollect = null;
    target.tvTitle = null;
    target.wvContentUrl = null;
    target.tvCartCount = null;
    target.tvBuyNow = null;
    target.ivImgSrc = null;
    target.rlGoBuyCar = null;
    target.tvAddBuy = null;
    target.tvCount = null;
    target.progress = null;
  }
}
