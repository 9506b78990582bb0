/*
 * Binds the views of AddRemindActivity's layout to its fields for ButterKnife and releases them
 * again. The constructor looks up each id in the source view and writes the typed view into the
 * matching field on the target. unbind later nulls the same fields. Construction must come before
 * any use of those fields, and unbind may run only once per instance.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AddRemindActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private AddRemindActivity target;

  @UiThread
  public AddRemindActivity_ViewBinding(AddRemindActivity target) {
    // With no explicit source the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemindActivity_ViewBinding(AddRemindActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so a layout lacking any of these thirteen ids cannot be bound.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
    target.etYaoping = Utils.findRequiredViewAsType(source, R.id.etYaoping, "field 'etYaoping'", TextView.class);
    target.etFuyaoren = Utils.findRequiredViewAsType(source, R.id.etFuyaoren, "field 'etFuyaoren'", TextView.class);
    target.etZhouqi = Utils.findRequiredViewAsType(source, R.id.etZhouqi, "field 'etZhouqi'", TextView.class);
    target.etJiliang = Utils.findRequiredViewAsType(source, R.id.etJiliang, "field 'etJiliang'", TextView.class);
    target.swRemind = Utils.findRequiredViewAsType(source, R.id.swRemind, "field 'swRemind'", Switch.class);
    target.llYaoPin = Utils.findRequiredViewAsType(source, R.id.llYaoPin, "field 'llYaoPin'", LinearLayout.class);
    target.llFuYaoRen = Utils.findRequiredViewAsType(source, R.id.llFuYaoRen, "field 'llFuYaoRen'", LinearLayout.class);
    target.llZhouQi = Utils.findRequiredViewAsType(source, R.id.llZhouQi, "field 'llZhouQi'", LinearLayout.class);
    target.llJiLiang = Utils.findRequiredViewAsType(source, R.id.llJiLiang, "field 'llJiLiang'", LinearLayout.class);
    target.llCiShu = Utils.findRequiredViewAsType(source, R.id.llCiShu, "field 'llCiShu'", LinearLayout.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the exception above.
    this.target = null;

    target.ibBack = null;
    target.btnGo = null;
    target.etYaoping = null;
    target.etFuyaoren = null;
    target.etZhouqi = null;
    target.etJiliang = null;
    target.swRemind = null;
    target.llYaoPin = null;
    target.llFuYaoRen = null;
    target.llZhouQi = null;
    target.llJiLiang = null;
    target.llCiShu = null;
    target.llStart = null;
  }
}
