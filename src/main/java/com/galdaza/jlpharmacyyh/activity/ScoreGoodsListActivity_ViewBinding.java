/*
 * Connects the five annotated view fields of the goods list activity to views found by ID, and
 * clears them again. The one-argument constructor searches the window's decor view, the
 * two-argument one searches the given view, and each lookup fails if the ID is missing or has the
 * wrong type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class ScoreGoodsListActivity_ViewBinding implements Unbinder {
  private ScoreGoodsListActivity target;

  @UiThread
  public ScoreGoodsListActivity_ViewBinding(ScoreGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreGoodsListActivity_ViewBinding(ScoreGoodsListActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lvSort, "field 'lvSort'", ListView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsListActivity target = this.target;
    // A second unbind throws, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view field leaves the activity with no references to its views.
    target.ibBack = null;
    target.lvList = null;
    target.llSort = null;
    target.lvSort = null;
    target.tvSort = null;
  }
}
