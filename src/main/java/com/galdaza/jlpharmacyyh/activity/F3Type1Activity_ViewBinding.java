/*
 * Connects F3Type1Activity's annotated view fields to views in a layout. The one-argument
 * constructor searches the activity's decor view, and the two-argument one searches any given
 * root. Each field is looked up by ID and cast, and Utils.findRequiredViewAsType fails when a view
 * is missing or of the wrong type. unbind nulls every field and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class F3Type1Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null.
   */
  private F3Type1Activity target;

  @UiThread
  public F3Type1Activity_ViewBinding(F3Type1Activity target) {
    // The decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F3Type1Activity_ViewBinding(F3Type1Activity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the lookup fails.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.ivFx = Utils.findRequiredViewAsType(source, R.id.ivFx, "field 'ivFx'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.lvMoreSp = Utils.findRequiredViewAsType(source, R.id.lvMoreSp, "field 'lvMoreSp'", ListView.class);
    target.tvPLCount = Utils.findRequiredViewAsType(source, R.id.tvPLCount, "field 'tvPLCount'", TextView.class);
    target.ivCang = Utils.findRequiredViewAsType(source, R.id.ivCang, "field 'ivCang'", ImageView.class);
    target.ivFenXiang = Utils.findRequiredViewAsType(source, R.id.ivFenXiang, "field 'ivFenXiang'", ImageView.class);
    target.wvWz = Utils.findRequiredViewAsType(source, R.id.wvWz, "field 'wvWz'", WebView.class);
    target.tvLL = Utils.findRequiredViewAsType(source, R.id.tvLL, "field 'tvLL'", TextView.class);
    target.tvPL = Utils.findRequiredViewAsType(source, R.id.tvPL, "field 'tvPL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F3Type1Activity target = this.target;
    // Because target is cleared first, a repeated unbind becomes an explicit error rather than a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivFx = null;
    target.tvTitle = null;
    target.rvProducts = null;
    target.lvMoreSp = null;
    target.tvPLCount = null;
    target.ivCang = null;
    target.ivFenXiang = null;
    target.wvWz = null;
    target.tvLL = null;
    target.tvPL = null;
  }
}
