/*
 * Looks up CommentCenterActivity's back button, comment list, radio group and its two radio
 * buttons by id inside the given root view and stores them in the activity's fields; unbind sets
 * those fields back to null.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

/**
 * Binds CommentCenterActivity's annotated view fields by ID and clears them again on unbind.
 */
public class CommentCenterActivity_ViewBinding implements Unbinder {
  private CommentCenterActivity target;

  @UiThread
  public CommentCenterActivity_ViewBinding(CommentCenterActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentCenterActivity_ViewBinding(CommentCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the view tree or the view is
    // of another type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.lvPL = Utils.findRequiredViewAsType(source, R.id.lvPL, "field 'lvPL'", ListView.class);
    target.rgCC = Utils.findRequiredViewAsType(source, R.id.rgCC, "field 'rgCC'", RadioGroup.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rbLeft, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rbRight, "field 'rbRight'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCenterActivity target = this.target;
    // target is cleared on the first unbind, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvPL = null;
    target.rgCC = null;
    target.rbLeft = null;
    target.rbRight = null;
  }
}
