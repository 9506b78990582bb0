/*
 * Copies each required view of the activity's layout into the matching F3YpActivity field, and
 * unbind sets those fields back to null. The target reference is what ties the two steps together:
 * the constructor stores it and unbind clears it.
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
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class F3YpActivity_ViewBinding implements Unbinder {
  private F3YpActivity target;

  @UiThread
  public F3YpActivity_ViewBinding(F3YpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F3YpActivity_ViewBinding(F3YpActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has a different type.
    target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.ivTopImg, "field 'ivTopImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.skbProgress = Utils.findRequiredViewAsType(source, R.id.skbProgress, "field 'skbProgress'", SeekBar.class);
    target.wvYp = Utils.findRequiredViewAsType(source, R.id.wvYp, "field 'wvYp'", WebView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvBottomName = Utils.findRequiredViewAsType(source, R.id.tvBottomName, "field 'tvBottomName'", TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    target.tvPLCount = Utils.findRequiredViewAsType(source, R.id.tvPLCount, "field 'tvPLCount'", TextView.class);
    target.etPinLun = Utils.findRequiredViewAsType(source, R.id.etPinLun, "field 'etPinLun'", EditText.class);
    target.ivCang = Utils.findRequiredViewAsType(source, R.id.ivCang, "field 'ivCang'", ImageView.class);
    target.ivFenXiang = Utils.findRequiredViewAsType(source, R.id.ivFenXiang, "field 'ivFenXiang'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F3YpActivity target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopImg = null;
    target.tvName = null;
    target.ivPlay = null;
    target.skbProgress = null;
    target.wvYp = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.tvTime = null;
    target.tvViewCount = null;
    target.tvBottomName = null;
    target.lvComment = null;
    target.tvPLCount = null;
    target.etPinLun = null;
    target.ivCang = null;
    target.ivFenXiang = null;
    target.ivBack = null;
    target.nsv = null;
  }
}
