/*
 * Binds each view field of Main01Fragment to the view with the matching id in the inflated layout,
 * and clears all of them on unbind. The constructor keeps the fragment and assigns every field,
 * including the Baidu MapView, the two RollPagerView carousels, the list views, the countdown view
 * and the scroll view. unbind drops the target reference first and then nulls each field, so the
 * fragment no longer holds onto its old view tree.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.baidu.mapapi.map.MapView;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.AutoVerticalScrollTextView;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.jude.rollviewpager.RollPagerView;

public class Main01Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to know whether
   * bindings are still in place.
   */
  private Main01Fragment target;

  /**
   * Must be called on the UI thread with the root view that contains every id listed below.
   */
  @UiThread
  public Main01Fragment_ViewBinding(Main01Fragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the description string
    // names the field in the error raised when it is missing or of the wrong type, so construction
    // fails as soon as one id is absent from the layout.
    target.bgMain01Mess = Utils.findRequiredViewAsType(source, R.id.bgMain01Mess, "field 'bgMain01Mess'", BGABadgeImageView.class);
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.mRollViewPagerDoctor = Utils.findRequiredViewAsType(source, R.id.roll_view_pager_doctor, "field 'mRollViewPagerDoctor'", RollPagerView.class);
    target.verticalScrollTV = Utils.findRequiredViewAsType(source, R.id.textview_auto_roll, "field 'verticalScrollTV'", AutoVerticalScrollTextView.class);
    target.rvMain01 = Utils.findRequiredViewAsType(source, R.id.rvMain01, "field 'rvMain01'", RecyclerView.class);
    // The map view is bound like any other field here; nothing in this class drives its lifecycle.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.lvShowShop = Utils.findRequiredViewAsType(source, R.id.lvShowShop, "field 'lvShowShop'", ListView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    target.tvGoScore = Utils.findRequiredViewAsType(source, R.id.tvGoScore, "field 'tvGoScore'", TextView.class);
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tvNearby, "field 'tvNearby'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.lvFloor = Utils.findRequiredViewAsType(source, R.id.lvFloor, "field 'lvFloor'", ListView.class);
    // The countdown, the scroll view and the to-top image are bound to separate ids, so each must
    // appear exactly as named in the layout.
    target.cv_countdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
    target.svMain01 = Utils.findRequiredViewAsType(source, R.id.svMain01, "field 'svMain01'", ScrollView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    target.tvToMiaoSha = Utils.findRequiredViewAsType(source, R.id.tvToMiaoSha, "field 'tvToMiaoSha'", TextView.class);
    target.tvMiaoSha2 = Utils.findRequiredViewAsType(source, R.id.tvMiaoSha2, "field 'tvMiaoSha2'", TextView.class);
    target.tvToJYJS = Utils.findRequiredViewAsType(source, R.id.tvToJYJS, "field 'tvToJYJS'", TextView.class);
    target.ivKeFu = Utils.findRequiredViewAsType(source, R.id.ivKeFu, "field 'ivKeFu'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.tvQywy = Utils.findRequiredViewAsType(source, R.id.tvQywy, "field 'tvQywy'", TextView.class);
    target.tvZxgh = Utils.findRequiredViewAsType(source, R.id.tvZxgh, "field 'tvZxgh'", TextView.class);
    target.tvJKGL = Utils.findRequiredViewAsType(source, R.id.tvJKGL, "field 'tvJKGL'", TextView.class);
    target.tvBM = Utils.findRequiredViewAsType(source, R.id.tvBM, "field 'tvBM'", TextView.class);
    target.tvMsState = Utils.findRequiredViewAsType(source, R.id.tvMsState, "field 'tvMsState'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call through to this method, as the CallSuper annotation
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    Main01Fragment target = this.target;
    // Calling unbind twice throws instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails on the check above even
    // while the fields are still being reset.
    this.target = null;

    // Every field assigned in the constructor is reset here, so each new binding field needs a
    // matching line in both places.
    target.bgMain01Mess = null;
    target.mRollViewPager = null;
    target.mRollViewPagerDoctor = null;
    target.verticalScrollTV = null;
    target.rvMain01 = null;
    target.mMapView = null;
    target.lvShowShop = null;
    target.tvLocation = null;
    target.rlAddress = null;
    target.tvGoScore = null;
    target.tvNearby = null;
    target.ivScan = null;
    target.ivSearch = null;
    target.lvFloor = null;
    target.cv_countdown = null;
    target.svMain01 = null;
    target.ivToTop = null;
    target.tvToMiaoSha = null;
    target.tvMiaoSha2 = null;
    target.tvToJYJS = null;
    target.ivKeFu = null;
    target.ivCall = null;
    target.tvQywy = null;
    target.tvZxgh = null;
    target.tvJKGL = null;
    target.tvBM = null;
    target.tvMsState = null;
    target.tvSearch = null;
  }
}
