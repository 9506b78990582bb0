/*
 * Binds twelve views of F3WzActivity from an inflated layout into its fields and clears them again
 * on unbind. The one-argument constructor looks them up under the activity window's decor view,
 * while the other accepts any root. Construction must come after the layout is set, and unbind
 * succeeds once per binding.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class F3WzActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets this to null, and that null is what later calls
   * check.
   */
  private F3WzActivity target;

  @UiThread
  public F3WzActivity_ViewBinding(F3WzActivity target) {
    // The decor view contains the whole content layout, so all twelve ids resolve from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F3WzActivity_ViewBinding(F3WzActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field, so these types
    // must match activity_f3_wz.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.ivTopImg, "field 'ivTopImg'", ImageView.class);
    target.wvWz = Utils.findRequiredViewAsType(source, R.id.wvWz, "field 'wvWz'", WebView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    target.etPinLun = Utils.findRequiredViewAsType(source, R.id.etPinLun, "field 'etPinLun'", EditText.class);
    target.ivCang = Utils.findRequiredViewAsType(source, R.id.ivCang, "field 'ivCang'", ImageView.class);
    target.ivFenXiang = Utils.findRequiredViewAsType(source, R.id.ivFenXiang, "field 'ivFenXiang'", ImageView.class);
    target.tvPLCount = Utils.findRequiredViewAsType(source, R.id.tvPLCount, "field 'tvPLCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvBottomName = Utils.findRequiredViewAsType(source, R.id.tvBottomName, "field 'tvBottomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F3WzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind twice throws instead of repeating
    // the nulling.
    this.target = null;

    target.ivBack = null;
    target.ivTopImg = null;
    target.wvWz = null;
    target.nsv = null;
    target.lvComment = null;
    target.etPinLun = null;
    target.ivCang = null;
    target.ivFenXiang = null;
    target.tvPLCount = null;
    target.tvTime = null;
    target.tvViewCount = null;
    target.tvBottomName = null;
  }
}
