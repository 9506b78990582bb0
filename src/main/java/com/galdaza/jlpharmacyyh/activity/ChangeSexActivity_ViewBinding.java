/*
 * Attaches the back icon and the three option views of ChangeSexActivity, searching the supplied
 * root view for each id. The short constructor uses the activity's decor view as that root.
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

public class ChangeSexActivity_ViewBinding implements Unbinder {
  private ChangeSexActivity target;

  @UiThread
  public ChangeSexActivity_ViewBinding(ChangeSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSexActivity_ViewBinding(ChangeSexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or belongs to another
    // view type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvNan = Utils.findRequiredViewAsType(source, R.id.tvNan, "field 'tvNan'", TextView.class);
    target.tvNv = Utils.findRequiredViewAsType(source, R.id.tvNv, "field 'tvNv'", TextView.class);
    target.tvBM = Utils.findRequiredViewAsType(source, R.id.tvBM, "field 'tvBM'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSexActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvNan = null;
    target.tvNv = null;
    target.tvBM = null;
  }
}
