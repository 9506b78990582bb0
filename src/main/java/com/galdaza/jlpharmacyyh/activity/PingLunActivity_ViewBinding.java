/*
 * Binds the views of PingLunActivity's layout to its fields by id and later releases them. A
 * constructor looks up each of the 18 views under a root view and stores it into the matching
 * target field; unbind clears those fields and the stored target, and can succeed only once.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class PingLunActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is live; null after unbind marks the binding as released.
   */
  private PingLunActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public PingLunActivity_ViewBinding(PingLunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingLunActivity_ViewBinding(PingLunActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view is not of the given
    // class; the quoted field name goes into the error message.
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv_img3'", ImageView.class);
    target.lvPros = Utils.findRequiredViewAsType(source, R.id.lvPros, "field 'lvPros'", ListView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    // etPingLun is bound as a TextView, so the target field must be declared as TextView or a
    // supertype of it.
    target.etPingLun = Utils.findRequiredViewAsType(source, R.id.etPingLun, "field 'etPingLun'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.rbFw = Utils.findRequiredViewAsType(source, R.id.rbFw, "field 'rbFw'", RatingBar.class);
    target.rbXy = Utils.findRequiredViewAsType(source, R.id.rbXy, "field 'rbXy'", RatingBar.class);
    target.rbPs = Utils.findRequiredViewAsType(source, R.id.rbPs, "field 'rbPs'", RatingBar.class);
    target.rbPstd = Utils.findRequiredViewAsType(source, R.id.rbPstd, "field 'rbPstd'", RatingBar.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.ivFw = Utils.findRequiredViewAsType(source, R.id.ivFw, "field 'ivFw'", ImageView.class);
    target.ivPs = Utils.findRequiredViewAsType(source, R.id.ivPs, "field 'ivPs'", ImageView.class);
    target.tvPsName = Utils.findRequiredViewAsType(source, R.id.tvPsName, "field 'tvPsName'", TextView.class);
    target.tvST = Utils.findRequiredViewAsType(source, R.id.tvST, "field 'tvST'", TextView.class);
    target.llPs = Utils.findRequiredViewAsType(source, R.id.llPs, "field 'llPs'", LinearLayout.class);
    target.cbNM = Utils.findRequiredViewAsType(source, R.id.cbNM, "field 'cbNM'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingLunActivity target = this.target;
    // A second unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer refers to these views after unbinding.
    target.iv_img1 = null;
    target.iv_img2 = null;
    target.iv_img3 = null;
    target.lvPros = null;
    target.tvShopName = null;
    target.etPingLun = null;
    target.ibBack = null;
    target.rbFw = null;
    target.rbXy = null;
    target.rbPs = null;
    target.rbPstd = null;
    target.tvSubmit = null;
    target.ivFw = null;
    target.ivPs = null;
    target.tvPsName = null;
    target.tvST = null;
    target.llPs = null;
    target.cbNM = null;
  }
}
