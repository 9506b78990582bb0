/*
 * Links SQInfoActivity's view fields to the views of its layout and later clears them. The
 * one-argument constructor binds against the activity window's decor view; the two-argument one
 * finds each of the 19 ids under the given root and assigns it to the matching field with that
 * field's type. unbind can succeed only once: it drops target first, then sets every field back to
 * null.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class SQInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled in; null means the bindings have been cleared.
   */
  private SQInfoActivity target;

  @UiThread
  public SQInfoActivity_ViewBinding(SQInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQInfoActivity_ViewBinding(SQInfoActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type; the quoted string names
    // the field in the error raised when it does not.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.ivGroupLogo = Utils.findRequiredViewAsType(source, R.id.ivGroupLogo, "field 'ivGroupLogo'", ImageView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupJoinCount = Utils.findRequiredViewAsType(source, R.id.tvGroupJoinCount, "field 'tvGroupJoinCount'", TextView.class);
    target.tvGroupTopicCount = Utils.findRequiredViewAsType(source, R.id.tvGroupTopicCount, "field 'tvGroupTopicCount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tvReplyCount, "field 'tvReplyCount'", TextView.class);
    target.lvListPL = Utils.findRequiredViewAsType(source, R.id.lvListPL, "field 'lvListPL'", ListView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.etPinLun = Utils.findRequiredViewAsType(source, R.id.etPinLun, "field 'etPinLun'", EditText.class);
    target.lvListImg = Utils.findRequiredViewAsType(source, R.id.lvListImg, "field 'lvListImg'", ListView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.ivZan, "field 'ivZan'", ImageView.class);
    target.ivFenXiang = Utils.findRequiredViewAsType(source, R.id.ivFenXiang, "field 'ivFenXiang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SQInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the check above catches any later call.
    this.target = null;

    // Setting each field to null releases the activity's references to the views, so later uses of
    // them in the activity see null.
    target.ibBack = null;
    target.ivGroupLogo = null;
    target.ivFace = null;
    target.tvGroupName = null;
    target.tvGroupJoinCount = null;
    target.tvGroupTopicCount = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvDel = null;
    target.tvContent = null;
    target.tvViewCount = null;
    target.tvReplyCount = null;
    target.lvListPL = null;
    target.tvPosition = null;
    target.etPinLun = null;
    target.lvListImg = null;
    target.nsv = null;
    target.ivZan = null;
    target.ivFenXiang = null;
  }
}
