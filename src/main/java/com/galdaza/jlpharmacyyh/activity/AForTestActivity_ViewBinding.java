/*
 * Binds AForTestActivity's eight view fields to their layout views by id and releases them on
 * unbind. The activity constructor uses the window's decor view as the search root, so the content
 * view must already be set; the two-argument constructor accepts any root view. Each lookup fails
 * at once when a view is missing or of the wrong class, and the field name is part of the error.
 * unbind clears target before nulling the fields, so a second call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.galdaza.jlpharmacyyh.R;
import com.jude.rollviewpager.RollPagerView;

public class AForTestActivity_ViewBinding implements Unbinder {
  private AForTestActivity target;

  @UiThread
  public AForTestActivity_ViewBinding(AForTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AForTestActivity_ViewBinding(AForTestActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing view stops binding and leaves every later
    // field null.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", GridLayout.class);
    target.gl02 = Utils.findRequiredViewAsType(source, R.id.gl02, "field 'gl02'", GridLayout.class);
    target.tvLocation02 = Utils.findRequiredViewAsType(source, R.id.tvLocation02, "field 'tvLocation02'", TextView.class);
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.mRollViewPagerDoctor = Utils.findRequiredViewAsType(source, R.id.roll_view_pager_doctor, "field 'mRollViewPagerDoctor'", RollPagerView.class);
    target.llFloor_new = Utils.findRequiredViewAsType(source, R.id.llFloor_new, "field 'llFloor_new'", LinearLayout.class);
    target.easyRefresh = Utils.findRequiredViewAsType(source, R.id.easyRefresh, "field 'easyRefresh'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AForTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.gl = null;
    target.gl02 = null;
    target.tvLocation02 = null;
    target.mRollViewPager = null;
    target.mRollViewPagerDoctor = null;
    target.llFloor_new = null;
    target.easyRefresh = null;
  }
}
