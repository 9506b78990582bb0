/*
 * Connects AddHealthyNotepadActivity's back image, text box and button fields to their views and
 * clears them again; the one-argument constructor searches the activity's window decor view, and
 * each lookup throws if its view is missing or of another type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AddHealthyNotepadActivity_ViewBinding implements Unbinder {
  private AddHealthyNotepadActivity target;

  @UiThread
  public AddHealthyNotepadActivity_ViewBinding(AddHealthyNotepadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHealthyNotepadActivity_ViewBinding(AddHealthyNotepadActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHealthyNotepadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws rather than clearing twice.
    this.target = null;

    target.ibBack = null;
    target.etContent = null;
    target.btnGo = null;
  }
}
