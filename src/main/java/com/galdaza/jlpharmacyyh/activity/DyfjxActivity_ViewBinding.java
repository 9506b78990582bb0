/*
 * Connects the views of DyfjxActivity's layout to its fields and later releases them. A
 * constructor looks up each id under a root view and stores the cast result in the matching
 * activity field. unbind drops the stored activity and sets every field it bound back to null, so
 * the activity no longer holds those views.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.jude.rollviewpager.RollPagerView;

public class DyfjxActivity_ViewBinding implements Unbinder {
    private DyfjxActivity target;

    @UiThread
    public DyfjxActivity_ViewBinding(DyfjxActivity target) {
        // With no root given, lookups start at the window's decor view, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DyfjxActivity_ViewBinding(DyfjxActivity target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field in its message, if the id is absent under
        // the root or the view is not of the requested class.
        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
        target.mRollViewPager02 = Utils.findRequiredViewAsType(source, R.id.roll_view_pager02, "field 'mRollViewPager02'", RollPagerView.class);
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
        target.llJX = Utils.findRequiredViewAsType(source, R.id.llJX, "field 'llJX'", LinearLayout.class);
        target.gvOtherCate = Utils.findRequiredViewAsType(source, R.id.gvOtherCate, "field 'gvOtherCate'", GridView.class);
        target.gvADList1 = Utils.findRequiredViewAsType(source, R.id.gvADList1, "field 'gvADList1'", GridView.class);
        target.gvProductList1 = Utils.findRequiredViewAsType(source, R.id.gvProductList1, "field 'gvProductList1'", GridView.class);
        target.gvProductList2 = Utils.findRequiredViewAsType(source, R.id.gvProductList2, "field 'gvProductList2'", GridView.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DyfjxActivity target = this.target;
        // A second unbind call throws here, because the first one already cleared the stored
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRollViewPager = null;
        target.mRollViewPager02 = null;
        target.rvCate = null;
        target.llJX = null;
        target.gvOtherCate = null;
        target.gvADList1 = null;
        target.gvProductList1 = null;
        target.gvProductList2 = null;
        target.ibBack = null;
    }
}
