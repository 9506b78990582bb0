/*
 * Connects fourteen fields of MyOrderActivity to views in its layout. These are ibBack, the list
 * lvMyOrder, the radio group rgOrder with five buttons, the EditText etSearch and TextView
 * tvSearch, the image ivEmpty, and the radio group rgMonth with two buttons. The one-argument
 * constructor uses the activity window's decor view as the search root, while the other accepts
 * any root. unbind releases all fourteen references after clearing the target and throws if it is
 * called again.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // ibBack is looked up as an ImageView, so a layout that declares it as an ImageButton still
    // fits, since ImageButton extends ImageView.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.lvMyOrder = Utils.findRequiredViewAsType(source, R.id.lvMyOrder, "field 'lvMyOrder'", ListView.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rgOrder, "field 'rgOrder'", RadioGroup.class);
    target.rbQB = Utils.findRequiredViewAsType(source, R.id.rbQB, "field 'rbQB'", RadioButton.class);
    target.rbDFK = Utils.findRequiredViewAsType(source, R.id.rbDFK, "field 'rbDFK'", RadioButton.class);
    target.rbDFH = Utils.findRequiredViewAsType(source, R.id.rbDFH, "field 'rbDFH'", RadioButton.class);
    target.rbDSH = Utils.findRequiredViewAsType(source, R.id.rbDSH, "field 'rbDSH'", RadioButton.class);
    target.rbDPJ = Utils.findRequiredViewAsType(source, R.id.rbDPJ, "field 'rbDPJ'", RadioButton.class);
    // Each call throws if the id is missing or the view's class differs, and the error names the
    // field through the quoted description.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.rgMonth = Utils.findRequiredViewAsType(source, R.id.rgMonth, "field 'rgMonth'", RadioGroup.class);
    target.rbMonth01 = Utils.findRequiredViewAsType(source, R.id.rbMonth01, "field 'rbMonth01'", RadioButton.class);
    target.rbMonth02 = Utils.findRequiredViewAsType(source, R.id.rbMonth02, "field 'rbMonth02'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the reference to a local and clearing the field first makes a repeated unbind hit
    // the null check instead of nulling the views again.
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvMyOrder = null;
    target.rgOrder = null;
    target.rbQB = null;
    target.rbDFK = null;
    target.rbDFH = null;
    target.rbDSH = null;
    target.rbDPJ = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivEmpty = null;
    target.rgMonth = null;
    target.rbMonth01 = null;
    target.rbMonth02 = null;
  }
}
