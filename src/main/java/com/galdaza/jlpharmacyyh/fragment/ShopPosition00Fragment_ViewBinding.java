/*
 * Binds lvList of a ShopPosition00Fragment from the view passed in, and nulls it on unbind. Only
 * the two-argument constructor exists, so the caller must supply the fragment's root view.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ShopPosition00Fragment_ViewBinding implements Unbinder {
  private ShopPosition00Fragment target;

  @UiThread
  public ShopPosition00Fragment_ViewBinding(ShopPosition00Fragment target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPosition00Fragment target = this.target;
    // Throws on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
