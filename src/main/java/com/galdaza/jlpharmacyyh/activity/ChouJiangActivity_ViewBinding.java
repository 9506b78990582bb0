/*
 * Looks up the back icon, the tvGo text view and the wvLink WebView under the given root and
 * stores them in ChouJiangActivity's fields. unbind nulls them again.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ChouJiangActivity_ViewBinding implements Unbinder {
  private ChouJiangActivity target;

  @UiThread
  public ChouJiangActivity_ViewBinding(ChouJiangActivity target) {
    // With no root given, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChouJiangActivity_ViewBinding(ChouJiangActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.wvLink = Utils.findRequiredViewAsType(source, R.id.wvLink, "field 'wvLink'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChouJiangActivity target = this.target;
    // target is nulled before the fields, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvGo = null;
    target.wvLink = null;
  }
}
