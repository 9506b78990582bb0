/*
 * Connects ActivityBuyActivity's four view fields to the views in its layout and clears them on
 * unbind. Each lookup by id fails when the view is missing or has the wrong type. unbind nulls the
 * target and its fields, and throws if it is called a second time.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ActivityBuyActivity_ViewBinding implements Unbinder {
  private ActivityBuyActivity target;

  @UiThread
  public ActivityBuyActivity_ViewBinding(ActivityBuyActivity target) {
    // Uses the window's decor view as the root, so every content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBuyActivity_ViewBinding(ActivityBuyActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", TextView.class);
    target.btnGoMyTicket = Utils.findRequiredViewAsType(source, R.id.btnGoMyTicket, "field 'btnGoMyTicket'", Button.class);
    target.btnGoInfo = Utils.findRequiredViewAsType(source, R.id.btnGoInfo, "field 'btnGoInfo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBuyActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTicketName = null;
    target.btnGoMyTicket = null;
    target.btnGoInfo = null;
  }
}
