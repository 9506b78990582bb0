/*
 * Connects SQSettingActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity's window, and the two-argument one searches any
 * given root view; each field is looked up by id, checked against its expected type and then
 * assigned. unbind nulls every bound field and the stored target, so a second call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class SQSettingActivity_ViewBinding implements Unbinder {
  private SQSettingActivity target;

  @UiThread
  public SQSettingActivity_ViewBinding(SQSettingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQSettingActivity_ViewBinding(SQSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.ivImgSrc = Utils.findRequiredViewAsType(source, R.id.ivImgSrc, "field 'ivImgSrc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tvJoinCount, "field 'tvJoinCount'", TextView.class);
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tvTopicCount, "field 'tvTopicCount'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.llMember, "field 'llMember'", LinearLayout.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.llNickname, "field 'llNickname'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SQSettingActivity target = this.target;
    // Because target is cleared on the next line, calling unbind a second time ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivImgSrc = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvJoinCount = null;
    target.tvTopicCount = null;
    target.llMember = null;
    target.llNickname = null;
    target.tvNickName = null;
  }
}
