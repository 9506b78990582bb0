/*
 * Binds YhqActivity's back button and coupon list to its fields, and nulls them on unbind. The
 * window's decor view is the root when no source view is given. A binding can be unbound only
 * once; a second call finds the target null and throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class YhqActivity_ViewBinding implements Unbinder {
  private YhqActivity target;

  @UiThread
  public YhqActivity_ViewBinding(YhqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhqActivity_ViewBinding(YhqActivity target, View source) {
    this.target = target;

    // ibBack must be an ImageButton in the layout, matching the field's type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.lvYhq = Utils.findRequiredViewAsType(source, R.id.lvYhq, "field 'lvYhq'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvYhq = null;
  }
}
