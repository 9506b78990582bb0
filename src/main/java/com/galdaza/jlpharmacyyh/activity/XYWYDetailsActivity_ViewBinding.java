/*
 * Looks up the six views that XYWYDetailsActivity reads and writes, stores them in its
 * package-visible fields, and clears those fields again on unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one as the root to search. A binding can be
 * unbound only once, because unbind nulls the stored target and throws if it is already null.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class XYWYDetailsActivity_ViewBinding implements Unbinder {
  private XYWYDetailsActivity target;

  @UiThread
  public XYWYDetailsActivity_ViewBinding(XYWYDetailsActivity target) {
    // The whole window's view tree is the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XYWYDetailsActivity_ViewBinding(XYWYDetailsActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the named type under that id in source. The quoted text
    // names the field in the error ButterKnife raises when it does not.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDoctorCount = Utils.findRequiredViewAsType(source, R.id.tvDoctorCount, "field 'tvDoctorCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XYWYDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvDoctorCount = null;
  }
}
