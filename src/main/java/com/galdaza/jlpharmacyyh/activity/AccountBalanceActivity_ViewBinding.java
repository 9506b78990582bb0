/*
 * Connects AccountBalanceActivity's five view fields to the views under a root view and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root. Each
 * lookup fails when its id is missing or the view has the wrong type. unbind nulls the fields and
 * the target, and throws if it is called again.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // The decor view root covers all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.lvBalance = Utils.findRequiredViewAsType(source, R.id.lvBalance, "field 'lvBalance'", ListView.class);
    // The srl view must be a support-library SwipeRefreshLayout, matching the field type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBalanceActivity target = this.target;
    // Allows only one unbind per binding, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvBalance = null;
    target.lvBalance = null;
    target.srl = null;
    target.btnGo = null;
  }
}
