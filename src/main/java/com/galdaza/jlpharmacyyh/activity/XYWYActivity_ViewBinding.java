/*
 * Assigns XYWYActivity's four @BindView fields from a source view and clears them on unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.jude.rollviewpager.RollPagerView;

public class XYWYActivity_ViewBinding implements Unbinder {
  private XYWYActivity target;

  @UiThread
  public XYWYActivity_ViewBinding(XYWYActivity target) {
    // With no source given, the lookup runs over the window's decor view, so the content layout
    // must already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XYWYActivity_ViewBinding(XYWYActivity target, View source) {
    this.target = target;

    // Each view is found by id and cast to the field's declared type, so ibBack is bound as an
    // ImageView. The quoted name identifies the field in the error raised when a lookup fails.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RecyclerView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XYWYActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.mRollViewPager = null;
    target.rvTop = null;
    target.lvList = null;
  }
}
