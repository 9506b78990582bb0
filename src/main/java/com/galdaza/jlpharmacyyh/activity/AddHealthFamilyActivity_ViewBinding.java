/*
 * Connects seventeen views of AddHealthFamilyActivity's layout to its fields and clears them
 * again. The one-argument constructor uses the activity's window decor view as the root; the
 * two-argument one looks each id up under the given root in turn, so the layout must contain every
 * listed view with a matching type.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class AddHealthFamilyActivity_ViewBinding implements Unbinder {
  private AddHealthFamilyActivity target;

  @UiThread
  public AddHealthFamilyActivity_ViewBinding(AddHealthFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHealthFamilyActivity_ViewBinding(AddHealthFamilyActivity target, View source) {
    // target is kept so unbind can clear the same activity's fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast, and its
    // message names the field, so a layout change that drops or retypes one of these views fails
    // here at bind time.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.ivImgSrc = Utils.findRequiredViewAsType(source, R.id.ivImgSrc, "field 'ivImgSrc'", ImageView.class);
    target.lay_info_avatar = Utils.findRequiredViewAsType(source, R.id.lay_info_avatar, "field 'lay_info_avatar'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etGuanxi = Utils.findRequiredViewAsType(source, R.id.etGuanxi, "field 'etGuanxi'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.etIdcard, "field 'etIdcard'", EditText.class);
    target.etCM = Utils.findRequiredViewAsType(source, R.id.etCM, "field 'etCM'", EditText.class);
    target.etKG = Utils.findRequiredViewAsType(source, R.id.etKG, "field 'etKG'", EditText.class);
    target.llGoAddress = Utils.findRequiredViewAsType(source, R.id.llGoAddress, "field 'llGoAddress'", LinearLayout.class);
    target.llGojbs = Utils.findRequiredViewAsType(source, R.id.llGojbs, "field 'llGojbs'", LinearLayout.class);
    target.llGogms = Utils.findRequiredViewAsType(source, R.id.llGogms, "field 'llGogms'", LinearLayout.class);
    target.llGocyy = Utils.findRequiredViewAsType(source, R.id.llGocyy, "field 'llGocyy'", LinearLayout.class);
    target.llGosss = Utils.findRequiredViewAsType(source, R.id.llGosss, "field 'llGosss'", LinearLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.llBirthday, "field 'llBirthday'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHealthFamilyActivity target = this.target;
    // A second call finds target already null and throws, so the fields are cleared at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds its views after unbinding; a
    // field added to the constructor needs a matching line here.
    target.ibBack = null;
    target.tvAdd = null;
    target.ivImgSrc = null;
    target.lay_info_avatar = null;
    target.etName = null;
    target.etGuanxi = null;
    target.etMobile = null;
    target.etIdcard = null;
    target.etCM = null;
    target.etKG = null;
    target.llGoAddress = null;
    target.llGojbs = null;
    target.llGogms = null;
    target.llGocyy = null;
    target.llGosss = null;
    target.llSex = null;
    target.llBirthday = null;
  }
}
