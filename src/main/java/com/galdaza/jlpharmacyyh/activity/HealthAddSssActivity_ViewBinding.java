/*
 * Finds the ibBack, tvAdd and etContent views by id under a root view and stores them in the
 * matching fields of HealthAddSssActivity. The unbind method clears them again. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws if the id is missing
 * or the view has a different type, and the message names the field.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class HealthAddSssActivity_ViewBinding implements Unbinder {
  private HealthAddSssActivity target;

  @UiThread
  public HealthAddSssActivity_ViewBinding(HealthAddSssActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAddSssActivity_ViewBinding(HealthAddSssActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAddSssActivity target = this.target;
    // Because the first unbind sets target to null, a second unbind throws instead of silently
    // doing nothing. The three view fields are then released so the activity no longer refers to
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvAdd = null;
    target.etContent = null;
  }
}
