/*
 * Binds the HealthyActivity's ten view fields to views in a root view, and clears them again,
 * using ButterKnife's Unbinder contract. The one-argument constructor passes the window's decor
 * view as that root. The two-argument constructor looks each id up and assigns it to the matching
 * field. unbind nulls every field and the stored target, so it works once per binding.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class HealthyActivity_ViewBinding implements Unbinder {
  private HealthyActivity target;

  @UiThread
  public HealthyActivity_ViewBinding(HealthyActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's layout
    // can be found under it; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyActivity_ViewBinding(HealthyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvGoHealthyNotepad = Utils.findRequiredViewAsType(source, R.id.tvGoHealthyNotepad, "field 'tvGoHealthyNotepad'", TextView.class);
    target.tvGoHealthEvaluationList = Utils.findRequiredViewAsType(source, R.id.tvGoHealthEvaluationList, "field 'tvGoHealthEvaluationList'", TextView.class);
    target.tvGoPhysicalExamination = Utils.findRequiredViewAsType(source, R.id.tvGoPhysicalExamination, "field 'tvGoPhysicalExamination'", TextView.class);
    target.tvGoDoctor = Utils.findRequiredViewAsType(source, R.id.tvGoDoctor, "field 'tvGoDoctor'", TextView.class);
    target.tvRecruitList = Utils.findRequiredViewAsType(source, R.id.tvRecruitList, "field 'tvRecruitList'", TextView.class);
    target.tvGoClinic = Utils.findRequiredViewAsType(source, R.id.tvGoClinic, "field 'tvGoClinic'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", TextView.class);
    target.tvHealthFamily = Utils.findRequiredViewAsType(source, R.id.tvHealthFamily, "field 'tvHealthFamily'", TextView.class);
    target.tvGoXYWY = Utils.findRequiredViewAsType(source, R.id.tvGoXYWY, "field 'tvGoXYWY'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyActivity target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvGoHealthyNotepad = null;
    target.tvGoHealthEvaluationList = null;
    target.tvGoPhysicalExamination = null;
    target.tvGoDoctor = null;
    target.tvRecruitList = null;
    target.tvGoClinic = null;
    target.tvRemind = null;
    target.tvHealthFamily = null;
    target.tvGoXYWY = null;
  }
}
