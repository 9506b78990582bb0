/*
 * Binds the views of Main01NewFragment's layout into that fragment's fields, and later clears
 * them. The constructor looks up each view in the inflated source view by resource id, checks its
 * type and stores it on the target. unbind drops the target reference and nulls the same fields
 * again. A binding is therefore made once after the layout is inflated and unbound once when those
 * views go away.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.baidu.mapapi.map.MapView;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.AutoVerticalScrollTextView;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.jude.rollviewpager.RollPagerView;

public class Main01NewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. The constructor sets it and unbind clears it; unbind
   * uses null here to detect a second call.
   */
  private Main01NewFragment target;

  /**
   * Must run on the UI thread because it reads the view tree. Each lookup throws, with a message
   * that includes the quoted field name, when the id is absent from source or the view has another
   * type. A layout missing any of these ids therefore fails at binding instead of leaving a null
   * field.
   */
  @UiThread
  public Main01NewFragment_ViewBinding(Main01NewFragment target, View source) {
    this.target = target;

    // Field names and ids differ in several places, such as bmapView, roll_view_pager and
    // textview_auto_roll. A renamed id must be changed here and cannot be inferred from the field
    // name.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLocation02 = Utils.findRequiredViewAsType(source, R.id.tvLocation02, "field 'tvLocation02'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", TextView.class);
    target.llTop01 = Utils.findRequiredViewAsType(source, R.id.llTop01, "field 'llTop01'", LinearLayout.class);
    target.llTop02 = Utils.findRequiredViewAsType(source, R.id.llTop02, "field 'llTop02'", LinearLayout.class);
    target.svMain01 = Utils.findRequiredViewAsType(source, R.id.svMain01, "field 'svMain01'", NestedScrollView.class);
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gvMenu, "field 'gvMenu'", GridView.class);
    target.verticalScrollTV = Utils.findRequiredViewAsType(source, R.id.textview_auto_roll, "field 'verticalScrollTV'", AutoVerticalScrollTextView.class);
    target.lvGif = Utils.findRequiredViewAsType(source, R.id.lvGif, "field 'lvGif'", ListView.class);
    target.tvMsState = Utils.findRequiredViewAsType(source, R.id.tvMsState, "field 'tvMsState'", TextView.class);
    target.cv_countdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
    target.rvMain01 = Utils.findRequiredViewAsType(source, R.id.rvMain01, "field 'rvMain01'", RecyclerView.class);
    target.gvZZ = Utils.findRequiredViewAsType(source, R.id.gvZZ, "field 'gvZZ'", GridView.class);
    target.ivOpenClose = Utils.findRequiredViewAsType(source, R.id.ivOpenClose, "field 'ivOpenClose'", ImageView.class);
    target.mRollViewPagerDoctor = Utils.findRequiredViewAsType(source, R.id.roll_view_pager_doctor, "field 'mRollViewPagerDoctor'", RollPagerView.class);
    target.mRollViewPagerShop = Utils.findRequiredViewAsType(source, R.id.roll_view_pager_shop, "field 'mRollViewPagerShop'", RollPagerView.class);
    target.ivMdd01 = Utils.findRequiredViewAsType(source, R.id.ivMdd01, "field 'ivMdd01'", ImageView.class);
    target.ivMdd02 = Utils.findRequiredViewAsType(source, R.id.ivMdd02, "field 'ivMdd02'", ImageView.class);
    target.ivMdd03 = Utils.findRequiredViewAsType(source, R.id.ivMdd03, "field 'ivMdd03'", ImageView.class);
    target.ivMdx01 = Utils.findRequiredViewAsType(source, R.id.ivMdx01, "field 'ivMdx01'", ImageView.class);
    target.ivMdx02 = Utils.findRequiredViewAsType(source, R.id.ivMdx02, "field 'ivMdx02'", ImageView.class);
    target.gvPP = Utils.findRequiredViewAsType(source, R.id.gvPP, "field 'gvPP'", GridView.class);
    target.lvFloor = Utils.findRequiredViewAsType(source, R.id.lvFloor, "field 'lvFloor'", ListView.class);
    target.rvXH = Utils.findRequiredViewAsType(source, R.id.rvXH, "field 'rvXH'", RecyclerView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    target.ivToKf = Utils.findRequiredViewAsType(source, R.id.ivToKf, "field 'ivToKf'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
    // Bound as the badge image view type, so the view at this id in the layout must be that class
    // or a subclass of it.
    target.bgMain01Mess = Utils.findRequiredViewAsType(source, R.id.bgMain01Mess, "field 'bgMain01Mess'", BGABadgeImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tvSearch02 = Utils.findRequiredViewAsType(source, R.id.tvSearch02, "field 'tvSearch02'", TextView.class);
    target.tvRdMore = Utils.findRequiredViewAsType(source, R.id.tvRdMore, "field 'tvRdMore'", TextView.class);
    target.tvXXAll = Utils.findRequiredViewAsType(source, R.id.tvXXAll, "field 'tvXXAll'", TextView.class);
    target.tvNearby02 = Utils.findRequiredViewAsType(source, R.id.tvNearby02, "field 'tvNearby02'", TextView.class);
    target.llHotShop = Utils.findRequiredViewAsType(source, R.id.llHotShop, "field 'llHotShop'", LinearLayout.class);
    target.llMX = Utils.findRequiredViewAsType(source, R.id.llMX, "field 'llMX'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through, because this method is what releases the
   * target and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    Main01NewFragment target = this.target;
    // A second call, or any call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding itself no longer refers to the
    // fragment.
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment holds no views after
    // unbind. A field added to the constructor needs a matching line in this list.
    target.mMapView = null;
    target.tvLocation = null;
    target.tvLocation02 = null;
    target.show = null;
    target.llTop01 = null;
    target.llTop02 = null;
    target.svMain01 = null;
    target.mRollViewPager = null;
    target.gvMenu = null;
    target.verticalScrollTV = null;
    target.lvGif = null;
    target.tvMsState = null;
    target.cv_countdown = null;
    target.rvMain01 = null;
    target.gvZZ = null;
    target.ivOpenClose = null;
    target.mRollViewPagerDoctor = null;
    target.mRollViewPagerShop = null;
    target.ivMdd01 = null;
    target.ivMdd02 = null;
    target.ivMdd03 = null;
    target.ivMdx01 = null;
    target.ivMdx02 = null;
    target.gvPP = null;
    target.lvFloor = null;
    target.rvXH = null;
    target.ivToTop = null;
    target.ivToKf = null;
    target.ivScan = null;
    target.bgMain01Mess = null;
    target.tvSearch = null;
    target.tvSearch02 = null;
    target.tvRdMore = null;
    target.tvXXAll = null;
    target.tvNearby02 = null;
    target.llHotShop = null;
    target.llMX = null;
  }
}
