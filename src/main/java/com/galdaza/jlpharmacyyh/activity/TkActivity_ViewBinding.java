/*
 * Connects TkActivity's ten view fields to the views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. Each lookup fails at once if an ID is absent or has the wrong type, and the
 * error names the field. unbind clears every field and the target, so a second call throws
 * IllegalStateException.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class TkActivity_ViewBinding implements Unbinder {
  private TkActivity target;

  @UiThread
  public TkActivity_ViewBinding(TkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TkActivity_ViewBinding(TkActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error text of a failed lookup.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
    target.lvPro = Utils.findRequiredViewAsType(source, R.id.lvPro, "field 'lvPro'", ListView.class);
    target.lvWay = Utils.findRequiredViewAsType(source, R.id.lvWay, "field 'lvWay'", ListView.class);
    target.etYY = Utils.findRequiredViewAsType(source, R.id.etYY, "field 'etYY'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tvToast, "field 'tvToast'", TextView.class);
    target.llWay = Utils.findRequiredViewAsType(source, R.id.llWay, "field 'llWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.ibBack = null;
    target.tvShopName = null;
    target.tvOrderNumber = null;
    target.llCall = null;
    target.lvPro = null;
    target.lvWay = null;
    target.etYY = null;
    target.tvSubmit = null;
    target.tvToast = null;
    target.llWay = null;
  }
}
