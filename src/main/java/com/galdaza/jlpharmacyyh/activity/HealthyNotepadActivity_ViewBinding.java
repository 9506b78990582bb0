/*
 * Binds HealthyNotepadActivity's back button, list and add button to views in a root view, and
 * releases them in unbind. The one-argument constructor uses the window's decor view as that root.
 * unbind can run once, because it clears the target it checks.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class HealthyNotepadActivity_ViewBinding implements Unbinder {
  private HealthyNotepadActivity target;

  @UiThread
  public HealthyNotepadActivity_ViewBinding(HealthyNotepadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyNotepadActivity_ViewBinding(HealthyNotepadActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, naming the field in the
    // error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyNotepadActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.tvAdd = null;
  }
}
