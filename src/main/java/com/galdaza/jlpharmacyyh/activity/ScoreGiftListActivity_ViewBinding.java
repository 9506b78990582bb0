/*
 * Connects the annotated view fields of the gift list activity to views found by ID, and clears
 * them again. The one-argument constructor searches the window's decor view, the two-argument one
 * searches the given view, and each lookup fails if the ID is missing or has the wrong type.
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

public class ScoreGiftListActivity_ViewBinding implements Unbinder {
  private ScoreGiftListActivity target;

  @UiThread
  public ScoreGiftListActivity_ViewBinding(ScoreGiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreGiftListActivity_ViewBinding(ScoreGiftListActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.tvPaiXu = Utils.findRequiredViewAsType(source, R.id.tvPaiXu, "field 'tvPaiXu'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGiftListActivity target = this.target;
    // A second unbind throws, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four bound view fields are nulled so the activity no longer refers to its views.
    target.ibBack = null;
    target.lvList = null;
    target.tvPaiXu = null;
    target.llSort = null;
  }
}
