/*
 * Looks up the nine views of Main04Fragment's cart screen by id when the binding is built, and
 * sets them back to null in unbind(). The target field marks whether the binding is still active.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class Main04Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bound. unbind() nulls it, and that null is the signal that the
   * bindings are already cleared.
   */
  private Main04Fragment target;

  @UiThread
  public Main04Fragment_ViewBinding(Main04Fragment target, View source) {
    this.target = target;

    // ibBack is declared as ImageView, so any ImageView subclass with this id satisfies the check.
    // Each required lookup throws if the id is missing or the view has the wrong class, with the
    // field name in the message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvBuyCar = Utils.findRequiredViewAsType(source, R.id.lvBuyCar, "field 'lvBuyCar'", ListView.class);
    target.btnTotalTxt = Utils.findRequiredViewAsType(source, R.id.btnTotalTxt, "field 'btnTotalTxt'", Button.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", Button.class);
    target.btnAllDel = Utils.findRequiredViewAsType(source, R.id.btnAllDel, "field 'btnAllDel'", Button.class);
    target.tvDelState = Utils.findRequiredViewAsType(source, R.id.tvDelState, "field 'tvDelState'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.llBuy, "field 'llBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main04Fragment target = this.target;
    // Calling unbind() twice is an error: the second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the views from the fragment, so they can be collected
    // after the fragment's view is gone.
    target.ibBack = null;
    target.lvBuyCar = null;
    target.btnTotalTxt = null;
    target.btnDel = null;
    target.btnAllDel = null;
    target.tvDelState = null;
    target.tvTotalPrice = null;
    target.llDel = null;
    target.llBuy = null;
  }
}
