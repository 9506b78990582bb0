/*
 * Binds the back button and list of PhysicalExaminationActivity by id into its fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class PhysicalExaminationActivity_ViewBinding implements Unbinder {
    private PhysicalExaminationActivity target;

    @UiThread
    public PhysicalExaminationActivity_ViewBinding(PhysicalExaminationActivity target) {
        // Delegates with the activity window's decor view as the root that the ids are looked up
        // in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalExaminationActivity_ViewBinding(PhysicalExaminationActivity target, View source) {
        this.target = target;

        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalExaminationActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.lvList = null;
    }
}
