/*
 * Binds Main02Fragment's five view fields from the inflated layout by id and type, and nulls them
 * again on unbind; a second unbind throws.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class Main02Fragment_ViewBinding implements Unbinder {
  private Main02Fragment target;

  @UiThread
  public Main02Fragment_ViewBinding(Main02Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.lvCate = Utils.findRequiredViewAsType(source, R.id.lvCate, "field 'lvCate'", ListView.class);
    target.lvChild = Utils.findRequiredViewAsType(source, R.id.lvChild, "field 'lvChild'", ListView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvSearchFL = Utils.findRequiredViewAsType(source, R.id.tvSearchFL, "field 'tvSearchFL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main02Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which makes a repeat call hit the exception above. Then every
    // field bound in the constructor is nulled.
    this.target = null;

    target.lvCate = null;
    target.lvChild = null;
    target.ivScan = null;
    target.etSearch = null;
    target.tvSearchFL = null;
  }
}
