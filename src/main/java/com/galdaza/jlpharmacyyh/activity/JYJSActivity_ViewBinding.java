/*
 * Connects JYJSActivity's four annotated fields, including the banner pager and tab RecyclerView,
 * to their views and clears them on unbind.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.jude.rollviewpager.RollPagerView;

public class JYJSActivity_ViewBinding implements Unbinder {
  private JYJSActivity target;

  @UiThread
  public JYJSActivity_ViewBinding(JYJSActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJSActivity_ViewBinding(JYJSActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with the field name in the message.
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.rvJYJS = Utils.findRequiredViewAsType(source, R.id.rvJYJS, "field 'rvJYJS'", RecyclerView.class);
    target.lvJYJS = Utils.findRequiredViewAsType(source, R.id.lvJYJS, "field 'lvJYJS'", ListView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYJSActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollViewPager = null;
    target.rvJYJS = null;
    target.lvJYJS = null;
    target.ibBack = null;
  }
}
