/*
 * Connects TopUpPricePayActivity's three view fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. findRequiredViewAsType fails with an exception if a view is missing or has the wrong type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class TopUpPricePayActivity_ViewBinding implements Unbinder {
    private TopUpPricePayActivity target;

    @UiThread
    public TopUpPricePayActivity_ViewBinding(TopUpPricePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopUpPricePayActivity_ViewBinding(TopUpPricePayActivity target, View source) {
        this.target = target;

        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
        target.rgPay = Utils.findRequiredViewAsType(source, R.id.rgPay, "field 'rgPay'", RadioGroup.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopUpPricePayActivity target = this.target;
        // Bindings may be cleared only once; a second unbind throws because `target` was set to
        // null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOK = null;
        target.rgPay = null;
        target.tvMoney = null;
    }
}
