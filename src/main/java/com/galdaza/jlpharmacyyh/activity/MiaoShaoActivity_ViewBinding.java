/*
 * Connects each view field of MiaoShaoActivity to its view by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it has to run after the
 * content view is set. The two-argument form searches the view it is given.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;

public class MiaoShaoActivity_ViewBinding implements Unbinder {
  private MiaoShaoActivity target;

  @UiThread
  public MiaoShaoActivity_ViewBinding(MiaoShaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiaoShaoActivity_ViewBinding(MiaoShaoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or its view
    // is not the expected type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.cv_countdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.ivFx = Utils.findRequiredViewAsType(source, R.id.ivFx, "field 'ivFx'", ImageView.class);
    target.lvPros = Utils.findRequiredViewAsType(source, R.id.lvPros, "field 'lvPros'", ListView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvZT = Utils.findRequiredViewAsType(source, R.id.tvZT, "field 'tvZT'", TextView.class);
    target.llNow = Utils.findRequiredViewAsType(source, R.id.llNow, "field 'llNow'", LinearLayout.class);
    target.llLater = Utils.findRequiredViewAsType(source, R.id.llLater, "field 'llLater'", LinearLayout.class);
    target.svMS = Utils.findRequiredViewAsType(source, R.id.svMS, "field 'svMS'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShaoActivity target = this.target;
    // A second unbind throws. Otherwise target is cleared first and then every bound field is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.cv_countdown = null;
    target.ivTop = null;
    target.ivFx = null;
    target.lvPros = null;
    target.tvState = null;
    target.tvZT = null;
    target.llNow = null;
    target.llLater = null;
    target.svMS = null;
  }
}
