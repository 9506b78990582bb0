/*
 * Binds the activity's view fields to views in its layout and clears them again, implementing
 * ButterKnife's Unbinder. The constructor looks up each id under a root view and assigns the typed
 * result to the matching field. unbind sets the fields back to null and may run only once.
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
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class F3SpActivity_ViewBinding implements Unbinder {
  private F3SpActivity target;

  @UiThread
  public F3SpActivity_ViewBinding(F3SpActivity target) {
    // Without an explicit root, views are found under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F3SpActivity_ViewBinding(F3SpActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // the layout has to contain all twelve views.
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
    target.wvSp = Utils.findRequiredViewAsType(source, R.id.wvSp, "field 'wvSp'", WebView.class);
    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F3SpActivity target = this.target;
    // target serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after unbinding;
    // any later access to them finds null.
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
    target.wvSp = null;
    target.vv = null;
  }
}
