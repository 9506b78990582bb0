/*
 * Assigns DdgzActivity's twelve annotated view fields from views found by id in a root view, and
 * sets them back to null on unbind. One instance serves one activity, and unbind may run once.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdaza.jlpharmacyyh.R;

public class DdgzActivity_ViewBinding implements Unbinder {
  private DdgzActivity target;

  @UiThread
  public DdgzActivity_ViewBinding(DdgzActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DdgzActivity_ViewBinding(DdgzActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or of another type; the quoted string names the field
    // in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.lvWL = Utils.findRequiredViewAsType(source, R.id.lvWL, "field 'lvWL'", ListView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tvNow, "field 'tvNow'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvWhere = Utils.findRequiredViewAsType(source, R.id.tvWhere, "field 'tvWhere'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvToBig = Utils.findRequiredViewAsType(source, R.id.tvToBig, "field 'tvToBig'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tvLastDate, "field 'tvLastDate'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'tvLastTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DdgzActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding holds no activity
    // afterwards.
    this.target = null;

    target.ibBack = null;
    target.lvWL = null;
    target.tvNow = null;
    target.tvName = null;
    target.map = null;
    target.llMap = null;
    target.tvState = null;
    target.tvWhere = null;
    target.ivState = null;
    target.tvToBig = null;
    target.tvLastDate = null;
    target.tvLastTime = null;
  }
}
