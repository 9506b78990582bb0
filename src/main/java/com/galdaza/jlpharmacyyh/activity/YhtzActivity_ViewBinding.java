/*
 * Binds YhtzActivity's back button and bundle list to their layout views by id, and clears those
 * fields again on unbind. The one-argument constructor looks the views up under the window's decor
 * view, and each lookup requires the view to exist with the expected type.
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

public class YhtzActivity_ViewBinding implements Unbinder {
  private YhtzActivity target;

  @UiThread
  public YhtzActivity_ViewBinding(YhtzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhtzActivity_ViewBinding(YhtzActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.lvYhtz = Utils.findRequiredViewAsType(source, R.id.lvYhtz, "field 'lvYhtz'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhtzActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvYhtz = null;
  }
}
