/*
 * Finds the activity's nine annotated views by ID and assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root for the
 * lookups. Each lookup fails with the named field if the view is missing or has the wrong type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdaza.jlpharmacyyh.R;

public class EditAddressSearchActivity_ViewBinding implements Unbinder {
  private EditAddressSearchActivity target;

  @UiThread
  public EditAddressSearchActivity_ViewBinding(EditAddressSearchActivity target) {
    // The window must already have its content view set, or the lookups cannot find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressSearchActivity_ViewBinding(EditAddressSearchActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a lookup fails.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lvSearch, "field 'lvSearch'", ListView.class);
    target.lvAddAddress = Utils.findRequiredViewAsType(source, R.id.lvAddAddress, "field 'lvAddAddress'", ListView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.ibGoLast = Utils.findRequiredViewAsType(source, R.id.ib_goLast, "field 'ibGoLast'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressSearchActivity target = this.target;
    // Clearing target first means a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.llSearch = null;
    target.lvSearch = null;
    target.lvAddAddress = null;
    target.mMapView = null;
    target.ibGoLast = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
  }
}
