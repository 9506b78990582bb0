/*
 * Connects BigImgFragment's img and ivBack fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.ZoomImageView;

public class BigImgFragment_ViewBinding implements Unbinder {
  private BigImgFragment target;

  @UiThread
  public BigImgFragment_ViewBinding(BigImgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, and
    // the message names the quoted field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ZoomImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw.
    this.target = null;

    target.img = null;
    target.ivBack = null;
  }
}
