/*
 * Connects SQHomeActivity's view fields to the views in its layout by id, and can clear them
 * again. The one-argument constructor searches the activity window's decor view. Each lookup
 * requires a view with that id and type to exist, and names the field in the error message when it
 * does not.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class SQHomeActivity_ViewBinding implements Unbinder {
  private SQHomeActivity target;

  @UiThread
  public SQHomeActivity_ViewBinding(SQHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQHomeActivity_ViewBinding(SQHomeActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RecyclerView.class);
    target.ivImgSrc = Utils.findRequiredViewAsType(source, R.id.ivImgSrc, "field 'ivImgSrc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tvJoinCount, "field 'tvJoinCount'", TextView.class);
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tvTopicCount, "field 'tvTopicCount'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.llGo, "field 'llGo'", LinearLayout.class);
    target.llJoin = Utils.findRequiredViewAsType(source, R.id.llJoin, "field 'llJoin'", LinearLayout.class);
  }

  /**
   * Works once per binding: the first call nulls target and every bound field, and any later call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SQHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvList = null;
    target.rvTop = null;
    target.ivImgSrc = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvJoinCount = null;
    target.tvTopicCount = null;
    target.ivSetting = null;
    target.llGo = null;
    target.llJoin = null;
  }
}
