/*
 * Connects the views of EditAddressActivity's layout to its fields and releases them. A
 * constructor finds each id under a root view, checks its class and stores it in the matching
 * field of the activity; unbind drops the stored activity and nulls those same fields, after which
 * a further unbind call is refused.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Without an explicit root the window's decor view is searched, so the content view must
        // be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;

        // The back button is bound as an ImageView; the lookup fails, naming the field, if the id
        // is missing or the view is not an ImageView.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etPostCood = Utils.findRequiredViewAsType(source, R.id.etPostCood, "field 'etPostCood'", EditText.class);
        target.cbIsdefault = Utils.findRequiredViewAsType(source, R.id.cbIsdefault, "field 'cbIsdefault'", CheckBox.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
        target.tvDingwei = Utils.findRequiredViewAsType(source, R.id.tvDingwei, "field 'tvDingwei'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        // The target is cleared before the fields, so a repeated call lands here and throws
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etPostCood = null;
        target.cbIsdefault = null;
        target.btnGo = null;
        target.tvDingwei = null;
    }
}
