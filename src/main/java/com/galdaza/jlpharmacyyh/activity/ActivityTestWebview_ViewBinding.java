/*
 * Connects ActivityTestWebview's webview field to R.id.wvTest and disconnects it again; the
 * one-argument constructor uses the activity's window decor view as the search root, and the
 * two-argument one accepts any root.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ActivityTestWebview_ViewBinding implements Unbinder {
  private ActivityTestWebview target;

  @UiThread
  public ActivityTestWebview_ViewBinding(ActivityTestWebview target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTestWebview_ViewBinding(ActivityTestWebview target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.wvTest, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTestWebview target = this.target;
    // A second unbind throws here, because the first one nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
