/*
 * Binds the views of TGCenterActivity's layout into that activity's fields and releases them
 * again. The constructor looks each field up by id under a root view and assigns it. A later
 * unbind() nulls the same fields, after which this binder cannot be used again.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class TGCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets this to null to mark the binding as
   * released.
   */
  private TGCenterActivity target;

  @UiThread
  public TGCenterActivity_ViewBinding(TGCenterActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TGCenterActivity_ViewBinding(TGCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the stated
    // class; the quoted field name only appears in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.llGoCard = Utils.findRequiredViewAsType(source, R.id.llGoCard, "field 'llGoCard'", LinearLayout.class);
    target.llGoYes = Utils.findRequiredViewAsType(source, R.id.llGoYes, "field 'llGoYes'", LinearLayout.class);
    target.llGoNo = Utils.findRequiredViewAsType(source, R.id.llGoNo, "field 'llGoNo'", LinearLayout.class);
    target.tvYjs = Utils.findRequiredViewAsType(source, R.id.tvYjs, "field 'tvYjs'", TextView.class);
    target.tvWjs = Utils.findRequiredViewAsType(source, R.id.tvWjs, "field 'tvWjs'", TextView.class);
    target.llGoCZ = Utils.findRequiredViewAsType(source, R.id.llGoCZ, "field 'llGoCZ'", LinearLayout.class);
    target.llGoXZ = Utils.findRequiredViewAsType(source, R.id.llGoXZ, "field 'llGoXZ'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGCenterActivity target = this.target;
    // A second unbind() call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity stops holding its views.
    target.ibBack = null;
    target.tvMemberCount = null;
    target.tvOrderCount = null;
    target.tvTotalPrice = null;
    target.llGoCard = null;
    target.llGoYes = null;
    target.llGoNo = null;
    target.tvYjs = null;
    target.tvWjs = null;
    target.llGoCZ = null;
    target.llGoXZ = null;
  }
}
