/*
 * Fills SearchActivity's view fields from a root view and sets them back to null in unbind. The
 * one-argument constructor uses the window's decor view as that root. Every lookup is required, so
 * a missing id or a view of the wrong type fails at bind time, and the error names the field.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

import me.gujun.android.taggroup.TagGroup;

/**
 * Binds SearchActivity's view fields from its layout and clears them on unbind, as the other
 * bindings do.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The description string passed here is used to name the field in the error when the view is
    // absent or of another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ibLeftbtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn, "field 'ibLeftbtn'", ImageButton.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tagGroupHot = Utils.findRequiredViewAsType(source, R.id.tag_group_hot, "field 'tagGroupHot'", TagGroup.class);
    target.tagGroupHistory = Utils.findRequiredViewAsType(source, R.id.tag_group_history, "field 'tagGroupHistory'", TagGroup.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'root'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    target.etSearch = null;
    target.ibLeftbtn = null;
    target.tvSearch = null;
    target.tagGroupHot = null;
    target.tagGroupHistory = null;
    target.tvClear = null;
    target.root = null;
  }
}
