/*
 * Finds the back button, title text and WebView that ByLinkWebActivity uses and stores them in its
 * fields. unbind clears them again. The one-argument constructor searches the window's decor view,
 * and Butter Knife's findRequiredViewAsType throws if an id is missing or the view has another
 * type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ByLinkWebActivity_ViewBinding implements Unbinder {
  private ByLinkWebActivity target;

  @UiThread
  public ByLinkWebActivity_ViewBinding(ByLinkWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ByLinkWebActivity_ViewBinding(ByLinkWebActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.wvLink = Utils.findRequiredViewAsType(source, R.id.wvLink, "field 'wvLink'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ByLinkWebActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.wvLink = null;
  }
}
