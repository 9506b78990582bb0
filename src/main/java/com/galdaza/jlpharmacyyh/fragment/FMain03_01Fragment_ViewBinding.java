/*
 * Binds the eight view fields of FMain03_01Fragment to views found under a source view when the
 * binding is built, and sets them all back to null in unbind. The constructor fills the fields and
 * keeps the target. unbind can succeed only once, because it drops that target and a later call
 * throws.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.jude.rollviewpager.RollPagerView;

public class FMain03_01Fragment_ViewBinding implements Unbinder {
  private FMain03_01Fragment target;

  @UiThread
  public FMain03_01Fragment_ViewBinding(FMain03_01Fragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the source or the
    // view has another type, so binding stops at the first such field.
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.lvAll = Utils.findRequiredViewAsType(source, R.id.lvAll, "field 'lvAll'", ListView.class);
    target.lvSQ = Utils.findRequiredViewAsType(source, R.id.lvSQ, "field 'lvSQ'", ListView.class);
    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tvChangeType, "field 'tvChangeType'", TextView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    target.svFMain03_01 = Utils.findRequiredViewAsType(source, R.id.svFMain03_01, "field 'svFMain03_01'", NestedScrollView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.ivActivity, "field 'ivActivity'", ImageView.class);
    target.ivSQ = Utils.findRequiredViewAsType(source, R.id.ivSQ, "field 'ivSQ'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMain03_01Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target before nulling the fields marks this binding as spent, which is
    // what the null check above detects on a repeated call.
    this.target = null;

    target.mRollViewPager = null;
    target.lvAll = null;
    target.lvSQ = null;
    target.tvChangeType = null;
    target.ivToTop = null;
    target.svFMain03_01 = null;
    target.ivActivity = null;
    target.ivSQ = null;
  }
}
