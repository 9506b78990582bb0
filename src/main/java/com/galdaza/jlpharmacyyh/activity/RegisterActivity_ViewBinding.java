/*
 * Finds ten views in a RegisterActivity's layout by id and assigns them to its fields, and clears
 * those fields again in unbind. The one-argument constructor searches from the activity window's
 * decor view, and the two-argument constructor accepts any root view. Construction has to happen
 * after the layout is set, and unbind can run only once per binding.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the whole window, so the ids are looked up across everything
    // the activity shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class, so the layout and the field types must match.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPWD = Utils.findRequiredViewAsType(source, R.id.etPWD, "field 'etPWD'", EditText.class);
    target.etPWD2 = Utils.findRequiredViewAsType(source, R.id.etPWD2, "field 'etPWD2'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btnCreate, "field 'btnCreate'", Button.class);
    target.llHave = Utils.findRequiredViewAsType(source, R.id.llHave, "field 'llHave'", LinearLayout.class);
    target.cbSB = Utils.findRequiredViewAsType(source, R.id.cbSB, "field 'cbSB'", CheckBox.class);
    target.tvSB = Utils.findRequiredViewAsType(source, R.id.tvSB, "field 'tvSB'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target reference is cleared first, so a second call to unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so nothing uses them after
    // unbinding.
    target.ibBack = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPWD = null;
    target.etPWD2 = null;
    target.tvSend = null;
    target.btnCreate = null;
    target.llHave = null;
    target.cbSB = null;
    target.tvSB = null;
  }
}
