/*
 * Binds the lvOthers field of FMain03_02Fragment to the ListView with that id under the source
 * view, and sets it back to null on unbind.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class FMain03_02Fragment_ViewBinding implements Unbinder {
  private FMain03_02Fragment target;

  @UiThread
  public FMain03_02Fragment_ViewBinding(FMain03_02Fragment target, View source) {
    this.target = target;

    target.lvOthers = Utils.findRequiredViewAsType(source, R.id.lvOthers, "field 'lvOthers'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMain03_02Fragment target = this.target;
    // Because the next line drops the target, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOthers = null;
  }
}
