/*
 * Binds seven views of Main03NewFragment by id from the source view when the binding is
 * constructed, and unbind() clears them all. Between those two calls, target links the binding to
 * its fragment.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class Main03NewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Setting it to null is how unbind() detects a second
   * call.
   */
  private Main03NewFragment target;

  @UiThread
  public Main03NewFragment_ViewBinding(Main03NewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, when no view
    // has this id or the view is not of the given class. So a layout without any one of these
    // seven ids fails here, at bind time.
    target.rvMain03 = Utils.findRequiredViewAsType(source, R.id.rvMain03, "field 'rvMain03'", RecyclerView.class);
    target.vpMain03 = Utils.findRequiredViewAsType(source, R.id.vpMain03, "field 'vpMain03'", ViewPager.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    target.rlPD = Utils.findRequiredViewAsType(source, R.id.rlPD, "field 'rlPD'", RelativeLayout.class);
    target.gvChoose = Utils.findRequiredViewAsType(source, R.id.gvChoose, "field 'gvChoose'", GridView.class);
    target.gvUnchoose = Utils.findRequiredViewAsType(source, R.id.gvUnchoose, "field 'gvUnchoose'", GridView.class);
    target.tvPD_bj = Utils.findRequiredViewAsType(source, R.id.tvPD_bj, "field 'tvPD_bj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main03NewFragment target = this.target;
    // A second unbind() reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the fragment before the fragment's view fields are nulled.
    this.target = null;

    target.rvMain03 = null;
    target.vpMain03 = null;
    target.ibAdd = null;
    target.rlPD = null;
    target.gvChoose = null;
    target.gvUnchoose = null;
    target.tvPD_bj = null;
  }
}
