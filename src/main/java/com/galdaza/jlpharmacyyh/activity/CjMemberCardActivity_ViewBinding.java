/*
 * Binds the six views of a CjMemberCardActivity layout to its fields and clears them again. The
 * two-argument constructor looks up each view by id under a source view and fails if a view is
 * absent or of the wrong type. The one-argument form uses the window's decor view as that source.
 * unbind() may run once: it drops the stored target, then nulls every bound field, and a second
 * call throws IllegalStateException.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class CjMemberCardActivity_ViewBinding implements Unbinder {
  private CjMemberCardActivity target;

  @UiThread
  public CjMemberCardActivity_ViewBinding(CjMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjMemberCardActivity_ViewBinding(CjMemberCardActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.llBirth = Utils.findRequiredViewAsType(source, R.id.llBirth, "field 'llBirth'", LinearLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjMemberCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind() call hits the null check
    // above.
    this.target = null;

    target.ibBack = null;
    target.etName = null;
    target.etAddress = null;
    target.llBirth = null;
    target.llSex = null;
    target.tvSure = null;
  }
}
