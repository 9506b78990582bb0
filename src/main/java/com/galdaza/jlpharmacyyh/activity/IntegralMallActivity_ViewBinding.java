/*
 * Binds IntegralMallActivity's back button, three info text views and two link views to views in a
 * root view, and clears them in unbind. The one-argument constructor uses the window's decor view
 * as that root. unbind nulls the stored target first, so a second call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // The decor view contains the whole layout, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvRegisterInfo = Utils.findRequiredViewAsType(source, R.id.tvRegisterInfo, "field 'tvRegisterInfo'", TextView.class);
    target.tvBuyInfo = Utils.findRequiredViewAsType(source, R.id.tvBuyInfo, "field 'tvBuyInfo'", TextView.class);
    target.tvCommentInfo = Utils.findRequiredViewAsType(source, R.id.tvCommentInfo, "field 'tvCommentInfo'", TextView.class);
    target.tvGoBuy = Utils.findRequiredViewAsType(source, R.id.tvGoBuy, "field 'tvGoBuy'", TextView.class);
    target.tvGoPJ = Utils.findRequiredViewAsType(source, R.id.tvGoPJ, "field 'tvGoPJ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // Fails fast if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvRegisterInfo = null;
    target.tvBuyInfo = null;
    target.tvCommentInfo = null;
    target.tvGoBuy = null;
    target.tvGoPJ = null;
  }
}
