/*
 * Binds the view fields of CpflActivity to the views with matching ids under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity's window decor view
 * as that root. Utils.findRequiredViewAsType looks up each view and throws IllegalStateException
 * if it is missing or of another type, so the layout must contain every id listed here. unbind can
 * run once per binding: it drops the stored target first, so a second call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class CpflActivity_ViewBinding implements Unbinder {
  private CpflActivity target;

  @UiThread
  public CpflActivity_ViewBinding(CpflActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpflActivity_ViewBinding(CpflActivity target, View source) {
    this.target = target;

    // The field name strings only appear in the error raised when a view cannot be found or cast.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.gvProducts = Utils.findRequiredViewAsType(source, R.id.gvProducts, "field 'gvProducts'", GridView.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lvSort, "field 'lvSort'", ListView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.llScreen, "field 'llScreen'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tvScreen, "field 'tvScreen'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.ivClean, "field 'ivClean'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
    target.tvMC = Utils.findRequiredViewAsType(source, R.id.tvMC, "field 'tvMC'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpflActivity target = this.target;
    // A cleared binding has no target, so unbinding twice is reported instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object still exists.
    target.ibBack = null;
    target.gvProducts = null;
    target.lvSort = null;
    target.llScreen = null;
    target.tvSort = null;
    target.tvScreen = null;
    target.etSearch = null;
    target.ivClean = null;
    target.tvSearch = null;
    target.tvProductCount = null;
    target.tvMC = null;
  }
}
