/*
 * Sets each view field of a ScoreHomeActivity to the view found by its id, and unbind sets them
 * back to null. Each lookup needs a view with that id and the matching class under the given root.
 * unbind works only once, because it drops its reference to the target activity.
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
import com.jude.rollviewpager.RollPagerView;

public class ScoreHomeActivity_ViewBinding implements Unbinder {
  private ScoreHomeActivity target;

  @UiThread
  public ScoreHomeActivity_ViewBinding(ScoreHomeActivity target) {
    // With no root given, the activity's window decor view is used as the root, so every view in
    // the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreHomeActivity_ViewBinding(ScoreHomeActivity target, View source) {
    this.target = target;

    // The field-name string is used only in the error that is raised when the view is missing or
    // has the wrong type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rpgBanner = Utils.findRequiredViewAsType(source, R.id.rpgBanner, "field 'rpgBanner'", RollPagerView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvGo1 = Utils.findRequiredViewAsType(source, R.id.tvGo1, "field 'tvGo1'", TextView.class);
    target.tvGo2 = Utils.findRequiredViewAsType(source, R.id.tvGo2, "field 'tvGo2'", TextView.class);
    target.tvGoCJ = Utils.findRequiredViewAsType(source, R.id.tvGoCJ, "field 'tvGoCJ'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvGoZQ = Utils.findRequiredViewAsType(source, R.id.tvGoZQ, "field 'tvGoZQ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHomeActivity target = this.target;
    // A second call to unbind finds target already null and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rpgBanner = null;
    target.tvScore = null;
    target.tvGo1 = null;
    target.tvGo2 = null;
    target.tvGoCJ = null;
    target.lvList = null;
    target.tvGoZQ = null;
  }
}
