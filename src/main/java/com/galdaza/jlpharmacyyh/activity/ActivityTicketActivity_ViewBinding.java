/*
 * Connects ActivityTicketActivity's ibBack and lvList fields to their views by id and clears both
 * again; the one-argument constructor searches the activity's window decor view, and each lookup
 * throws if its view is missing or of the wrong type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ActivityTicketActivity_ViewBinding implements Unbinder {
  private ActivityTicketActivity target;

  @UiThread
  public ActivityTicketActivity_ViewBinding(ActivityTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTicketActivity_ViewBinding(ActivityTicketActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
  }
}
