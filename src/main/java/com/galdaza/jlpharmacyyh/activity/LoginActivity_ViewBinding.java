/*
 * Finds the login screen's views by id and stores each in a field of a LoginActivity, and clears
 * those fields again in unbind. The one-argument constructor searches the activity's whole window,
 * and the two-argument one searches any root view it is given. Each lookup throws if the id is
 * absent or the view has another class. A layout change that drops or retypes one of these views
 * therefore fails when the binding is built, not when the view is first used. unbind works once; a
 * second call throws.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.galdaza.jlpharmacyyh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the id is missing or the view
    // is not of the given class. rbPhone and rbPWD below must be BGABadgeRadioButton views in the
    // layout.
    target.btnLogin2 = Utils.findRequiredViewAsType(source, R.id.btnLogin2, "field 'btnLogin2'", Button.class);
    target.btnLogin1 = Utils.findRequiredViewAsType(source, R.id.btnLogin1, "field 'btnLogin1'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPWD = Utils.findRequiredViewAsType(source, R.id.etPWD, "field 'etPWD'", EditText.class);
    target.rgLogin = Utils.findRequiredViewAsType(source, R.id.rgLogin, "field 'rgLogin'", RadioGroup.class);
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rbPhone, "field 'rbPhone'", BGABadgeRadioButton.class);
    target.rbPWD = Utils.findRequiredViewAsType(source, R.id.rbPWD, "field 'rbPWD'", BGABadgeRadioButton.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.llPWD = Utils.findRequiredViewAsType(source, R.id.llPWD, "field 'llPWD'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvGoPWD = Utils.findRequiredViewAsType(source, R.id.tvGoPWD, "field 'tvGoPWD'", TextView.class);
    target.tvGoPWD2 = Utils.findRequiredViewAsType(source, R.id.tvGoPWD2, "field 'tvGoPWD2'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.llGoRegister = Utils.findRequiredViewAsType(source, R.id.llGoRegister, "field 'llGoRegister'", LinearLayout.class);
    target.llGoRegister2 = Utils.findRequiredViewAsType(source, R.id.llGoRegister2, "field 'llGoRegister2'", LinearLayout.class);
    target.cbSB = Utils.findRequiredViewAsType(source, R.id.cbSB, "field 'cbSB'", CheckBox.class);
    target.tvSB = Utils.findRequiredViewAsType(source, R.id.tvSB, "field 'tvSB'", TextView.class);
    target.tvWX = Utils.findRequiredViewAsType(source, R.id.tvWX, "field 'tvWX'", TextView.class);
    target.tvZFB = Utils.findRequiredViewAsType(source, R.id.tvZFB, "field 'tvZFB'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity even though the
    // fields are reset afterwards through the local copy.
    this.target = null;

    // Dropping every view reference lets the views be collected even while the activity object
    // itself is still reachable.
    target.btnLogin2 = null;
    target.btnLogin1 = null;
    target.etName = null;
    target.etPWD = null;
    target.rgLogin = null;
    target.rbPhone = null;
    target.rbPWD = null;
    target.llPhone = null;
    target.llPWD = null;
    target.tvSend = null;
    target.tvGoPWD = null;
    target.tvGoPWD2 = null;
    target.etPhone = null;
    target.etCode = null;
    target.llGoRegister = null;
    target.llGoRegister2 = null;
    target.cbSB = null;
    target.tvSB = null;
    target.tvWX = null;
    target.tvZFB = null;
    target.ibBack = null;
  }
}
