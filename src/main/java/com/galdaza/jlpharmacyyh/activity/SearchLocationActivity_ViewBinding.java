/*
 * Connects the seven view fields of SearchLocationActivity to views found by id in a root view,
 * and clears them again on unbind.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdaza.jlpharmacyyh.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  private SearchLocationActivity target;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    // Uses the window's decor view as the root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // fails immediately instead of leaving a null field.
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tvCurrentLocation, "field 'tvCurrentLocation'", TextView.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lvAddress, "field 'lvAddress'", ListView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvReLoc = Utils.findRequiredViewAsType(source, R.id.tvReLoc, "field 'tvReLoc'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tvChoose, "field 'tvChoose'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw. Nulling mMapView makes the location
    // listener ignore later fixes.
    SearchLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentLocation = null;
    target.lvAddress = null;
    target.mMapView = null;
    target.tvReLoc = null;
    target.tvChoose = null;
    target.tvGo = null;
    target.ibBack = null;
  }
}
