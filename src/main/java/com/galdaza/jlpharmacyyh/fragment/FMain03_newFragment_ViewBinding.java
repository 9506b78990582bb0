/*
 * Connects FMain03_newFragment's list field to its view on construction and clears it again on
 * unbind.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class FMain03_newFragment_ViewBinding implements Unbinder {
  private FMain03_newFragment target;

  @UiThread
  public FMain03_newFragment_ViewBinding(FMain03_newFragment target, View source) {
    this.target = target;

    target.lvOthers = Utils.findRequiredViewAsType(source, R.id.lvOthers, "field 'lvOthers'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMain03_newFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOthers = null;
  }
}
