/*
 * Binds SQMemberActivity's back button, header image, header texts and member list to their view
 * IDs in a root view, and nulls those fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root for every lookup.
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

public class SQMemberActivity_ViewBinding implements Unbinder {
  private SQMemberActivity target;

  @UiThread
  public SQMemberActivity_ViewBinding(SQMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQMemberActivity_ViewBinding(SQMemberActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the view is missing or has the wrong type,
    // so the layout must contain all seven IDs.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.ivImgSrc = Utils.findRequiredViewAsType(source, R.id.ivImgSrc, "field 'ivImgSrc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tvJoinCount, "field 'tvJoinCount'", TextView.class);
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tvTopicCount, "field 'tvTopicCount'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SQMemberActivity target = this.target;
    // Unbinding works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivImgSrc = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvJoinCount = null;
    target.tvTopicCount = null;
    target.lvList = null;
  }
}
