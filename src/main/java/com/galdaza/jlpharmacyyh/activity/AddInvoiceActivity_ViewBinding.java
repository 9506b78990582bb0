/*
 * Binds the view fields of AddInvoiceActivity to views in its layout and clears them again. Each
 * constructor looks up every id under a root view and assigns the result to the matching field.
 * unbind releases the target and nulls the same fields, and works once per instance.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  private AddInvoiceActivity target;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must be set
    // before this runs or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type, so each field type here must match its view in the layout.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.rbGeren = Utils.findRequiredViewAsType(source, R.id.rbGeren, "field 'rbGeren'", RadioButton.class);
    target.rbQiye = Utils.findRequiredViewAsType(source, R.id.rbQiye, "field 'rbQiye'", RadioButton.class);
    target.llXX = Utils.findRequiredViewAsType(source, R.id.llXX, "field 'llXX'", LinearLayout.class);
    target.llGR = Utils.findRequiredViewAsType(source, R.id.llGR, "field 'llGR'", LinearLayout.class);
    target.lvInvoice = Utils.findRequiredViewAsType(source, R.id.lvInvoice, "field 'lvInvoice'", ListView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etTitle1 = Utils.findRequiredViewAsType(source, R.id.etTitle1, "field 'etTitle1'", EditText.class);
    target.etCode1 = Utils.findRequiredViewAsType(source, R.id.etCode1, "field 'etCode1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rbGeren = null;
    target.rbQiye = null;
    target.llXX = null;
    target.llGR = null;
    target.lvInvoice = null;
    target.btnGo = null;
    target.etTitle = null;
    target.etCode = null;
    target.etTitle1 = null;
    target.etCode1 = null;
  }
}
