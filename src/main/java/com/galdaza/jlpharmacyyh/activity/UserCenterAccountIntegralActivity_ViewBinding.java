/*
 * Connects UserCenterAccountIntegralActivity's five view fields (back icon, balance text, record
 * list, go button and refresh layout) to views found by id under a root view. The one-argument
 * constructor uses the window's decor view as that root. findRequiredViewAsType throws if a view
 * is missing or has the wrong type, so the layout must contain all five ids. unbind nulls every
 * field and may run only once.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class UserCenterAccountIntegralActivity_ViewBinding implements Unbinder {
    private UserCenterAccountIntegralActivity target;

    @UiThread
    public UserCenterAccountIntegralActivity_ViewBinding(UserCenterAccountIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterAccountIntegralActivity_ViewBinding(UserCenterAccountIntegralActivity target, View source) {
        this.target = target;

        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.lvBalance = Utils.findRequiredViewAsType(source, R.id.lvBalance, "field 'lvBalance'", ListView.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterAccountIntegralActivity target = this.target;
        // Guards against a second unbind; `target` is cleared before the fields, so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvBalance = null;
        target.lvBalance = null;
        target.btnGo = null;
        target.srl = null;
    }
}
