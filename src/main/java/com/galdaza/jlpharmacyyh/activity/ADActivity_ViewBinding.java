/*
 * Connects ADActivity's three view fields to views from its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set; the two-argument form takes any root. Each lookup fails at once when the id is
 * missing or the view has another type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  @UiThread
  public ADActivity_ViewBinding(ADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADActivity_ViewBinding(ADActivity target, View source) {
    this.target = target;

    target.ivAD = Utils.findRequiredViewAsType(source, R.id.ivAD, "field 'ivAD'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    target.tvCloseAd2 = Utils.findRequiredViewAsType(source, R.id.tvCloseAd2, "field 'tvCloseAd2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAD = null;
    target.rlClose = null;
    target.tvCloseAd2 = null;
  }
}
