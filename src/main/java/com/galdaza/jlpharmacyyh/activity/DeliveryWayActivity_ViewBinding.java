/*
 * Connects DeliveryWayActivity's four view fields to the views with matching ids and later
 * releases them. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails when a view is missing or has another type. unbind nulls the fields
 * and throws IllegalStateException if it is called a second time.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class DeliveryWayActivity_ViewBinding implements Unbinder {
  private DeliveryWayActivity target;

  @UiThread
  public DeliveryWayActivity_ViewBinding(DeliveryWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryWayActivity_ViewBinding(DeliveryWayActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryWayActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.btnOK = null;
    target.tvDesc = null;
  }
}
