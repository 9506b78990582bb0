/*
 * Binds fifteen views from an inflated layout into fields of the activity and later clears them.
 * The one-argument constructor uses the activity window's decor view as the lookup root, while the
 * two-argument one accepts any root view. Both run on the UI thread and need the layout already
 * set, or the lookups fail. The held target reference marks the binding as live, so unbind may
 * succeed only once per binding.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class F3Type3Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, and that null is what later
   * calls check.
   */
  private F3Type3Activity target;

  @UiThread
  public F3Type3Activity_ViewBinding(F3Type3Activity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F3Type3Activity_ViewBinding(F3Type3Activity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a different view type throws an exception naming the field, so the layout and these field
    // types must stay in step.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.ivFx = Utils.findRequiredViewAsType(source, R.id.ivFx, "field 'ivFx'", ImageView.class);
    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", VideoView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.lvMoreSp = Utils.findRequiredViewAsType(source, R.id.lvMoreSp, "field 'lvMoreSp'", ListView.class);
    target.tvPLCount = Utils.findRequiredViewAsType(source, R.id.tvPLCount, "field 'tvPLCount'", TextView.class);
    target.ivCang = Utils.findRequiredViewAsType(source, R.id.ivCang, "field 'ivCang'", ImageView.class);
    target.ivFenXiang = Utils.findRequiredViewAsType(source, R.id.ivFenXiang, "field 'ivFenXiang'", ImageView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.etPinLun = Utils.findRequiredViewAsType(source, R.id.etPinLun, "field 'etPinLun'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F3Type3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call reaches the guard above and
    // throws instead of silently nulling already-null fields.
    this.target = null;

    target.ibBack = null;
    target.ivFx = null;
    target.vv = null;
    target.tvName = null;
    target.tvViewCount = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.rvProducts = null;
    target.lvMoreSp = null;
    target.tvPLCount = null;
    target.ivCang = null;
    target.ivFenXiang = null;
    target.lvComment = null;
    target.nsv = null;
    target.etPinLun = null;
  }
}
