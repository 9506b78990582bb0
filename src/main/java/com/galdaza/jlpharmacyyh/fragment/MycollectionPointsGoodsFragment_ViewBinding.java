/*
 * Uses the same wiring as the goods favourites binding: one lookup per field by id in the
 * constructor, and one null per field in unbind(). It relies on the same ids, labels, lvCollection
 * and srl, so this fragment's layout must define all three.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galdaza.jlpharmacyyh.R;

/**
 * Binds MycollectionPointsGoodsFragment's view fields (labels, refresh layout, favourite
 * points-goods list) from its layout and clears them on unbind, as the other bindings do.
 */
public class MycollectionPointsGoodsFragment_ViewBinding implements Unbinder {
  private MycollectionPointsGoodsFragment target;

  @UiThread
  public MycollectionPointsGoodsFragment_ViewBinding(MycollectionPointsGoodsFragment target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.lvCollection = Utils.findRequiredViewAsType(source, R.id.lvCollection, "field 'lvCollection'", ListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MycollectionPointsGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.lvCollection = null;
    target.srl = null;
  }
}
