/*
 * Binds the back icon and the list of a RecruitActivity by id under a root view, and unbind nulls
 * both fields again. The one-argument constructor searches the activity's window decor view.
 * unbind may run only once, because a second call finds target cleared and throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class RecruitActivity_ViewBinding implements Unbinder {

  private RecruitActivity target;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitActivity_ViewBinding(
      RecruitActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given type.
    target.ibBack = Utils
        .findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'",
        ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
  }
}
