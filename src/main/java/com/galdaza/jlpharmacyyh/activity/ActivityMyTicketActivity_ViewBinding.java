/*
 * Connects ActivityMyTicketActivity's back button and its four ticket text views to the views in
 * its window, then releases them. The one-argument constructor searches under the window's decor
 * view and delegates to the two-argument one. That constructor fails with an exception if any view
 * is missing or of another type.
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

public class ActivityMyTicketActivity_ViewBinding implements Unbinder {
  private ActivityMyTicketActivity target;

  @UiThread
  public ActivityMyTicketActivity_ViewBinding(ActivityMyTicketActivity target) {
    // The decor view is the root of the whole window, so every bound id is searched across the
    // activity's entire layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyTicketActivity_ViewBinding(ActivityMyTicketActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tvTicketNumber, "field 'tvTicketNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind reaches the null check above and
    // throws, instead of silently nulling the fields again.
    this.target = null;

    target.ibBack = null;
    target.tvTicketName = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTicketNumber = null;
  }
}
