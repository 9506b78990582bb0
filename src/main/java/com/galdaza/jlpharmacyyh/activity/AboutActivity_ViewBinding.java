/*
 * Connects AboutActivity's view fields to the views in its layout and releases them later. The
 * two-argument constructor looks up each id under the given root view and assigns the result to
 * the matching field. Utils.findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and the quoted field description names the field in that error. unbind sets every field
 * back to null and can succeed only once.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null value marks the binding as
   * already cleared.
   */
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the lookups cover everything set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvWeiXin = Utils.findRequiredViewAsType(source, R.id.tvWeiXin, "field 'tvWeiXin'", TextView.class);
    target.tvWeiBo = Utils.findRequiredViewAsType(source, R.id.tvWeiBo, "field 'tvWeiBo'", TextView.class);
    target.tvWebSite = Utils.findRequiredViewAsType(source, R.id.tvWebSite, "field 'tvWebSite'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tvServicePhone, "field 'tvServicePhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.ibBack = null;
    target.tvName = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvWeiXin = null;
    target.tvWeiBo = null;
    target.tvWebSite = null;
    target.tvServicePhone = null;
    target.tvMail = null;
    target.tvCopyright = null;
  }
}
