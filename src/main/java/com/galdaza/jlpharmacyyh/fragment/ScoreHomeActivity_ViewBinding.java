/*
 * Binds six views of a ScoreHomeActivity (back image, banner pager, score text, two go texts and a
 * list) to its fields from a source view, and nulls them again on unbind. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs.
 */
package com.galdaza.jlpharmacyyh.fragment;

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
    // Searches the whole decor view, so every id below must be present somewhere in the activity's
    // current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreHomeActivity_ViewBinding(ScoreHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rpgBanner = Utils.findRequiredViewAsType(source, R.id.rpgBanner, "field 'rpgBanner'", RollPagerView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvGo1 = Utils.findRequiredViewAsType(source, R.id.tvGo1, "field 'tvGo1'", TextView.class);
    target.tvGo2 = Utils.findRequiredViewAsType(source, R.id.tvGo2, "field 'tvGo2'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHomeActivity target = this.target;
    // The first unbind sets target to null, so any second call on the same binding throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rpgBanner = null;
    target.tvScore = null;
    target.tvGo1 = null;
    target.tvGo2 = null;
    target.lvList = null;
  }
}
