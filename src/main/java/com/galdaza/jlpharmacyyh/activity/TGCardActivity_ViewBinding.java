/*
 * Connects and disconnects the three ImageView fields of TGCardActivity (back, QR image, share)
 * for ButterKnife. Each is found by id under the source view, which is the decor view by default.
 * A missing or wrongly typed view fails the binding.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class TGCardActivity_ViewBinding implements Unbinder {
  private TGCardActivity target;

  @UiThread
  public TGCardActivity_ViewBinding(TGCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TGCardActivity_ViewBinding(TGCardActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivFx = Utils.findRequiredViewAsType(source, R.id.ivFx, "field 'ivFx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() throw "Bindings already cleared."
    this.target = null;

    target.ibBack = null;
    target.ivImg = null;
    target.ivFx = null;
  }
}
