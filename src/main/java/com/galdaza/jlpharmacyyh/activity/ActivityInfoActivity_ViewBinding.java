/*
 * Connects ActivityInfoActivity's annotated view fields to the views in its window and clears them
 * again. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one. That constructor looks up each id under source and assigns
 * the result to the matching field. A view that is missing or of another type makes its lookup
 * throw.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ActivityInfoActivity_ViewBinding implements Unbinder {
  private ActivityInfoActivity target;

  @UiThread
  public ActivityInfoActivity_ViewBinding(ActivityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInfoActivity_ViewBinding(ActivityInfoActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message when this lookup fails.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.ivImgSrc = Utils.findRequiredViewAsType(source, R.id.ivImgSrc, "field 'ivImgSrc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvEnrollTime = Utils.findRequiredViewAsType(source, R.id.tvEnrollTime, "field 'tvEnrollTime'", TextView.class);
    target.wvContentUrl = Utils.findRequiredViewAsType(source, R.id.wvContentUrl, "field 'wvContentUrl'", WebView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run at most once: target is dropped before the fields are nulled, so a second
    // call finds null and throws.
    ActivityInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to its views after unbinding.
    target.ibBack = null;
    target.ivImgSrc = null;
    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvActivityTime = null;
    target.tvTotalCount = null;
    target.tvEnrollTime = null;
    target.wvContentUrl = null;
    target.btnGo = null;
  }
}
