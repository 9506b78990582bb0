/*
 * Connects TgddActivity's annotated view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor takes the activity window's decor view as the
 * source, so the layout must already be set. Each lookup requires the id to exist with the stated
 * view class and names the field when it fails.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class TgddActivity_ViewBinding implements Unbinder {
  private TgddActivity target;

  @UiThread
  public TgddActivity_ViewBinding(TgddActivity target) {
    // Uses the whole window as the search root for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TgddActivity_ViewBinding(TgddActivity target, View source) {
    this.target = target;

    target.rgTg = Utils.findRequiredViewAsType(source, R.id.rgTg, "field 'rgTg'", RadioGroup.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb01, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb02, "field 'rb02'", RadioButton.class);
    target.lvTgdd = Utils.findRequiredViewAsType(source, R.id.lvTgdd, "field 'lvTgdd'", ListView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TgddActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that this instance cannot unbind again.
    this.target = null;

    target.rgTg = null;
    target.rb01 = null;
    target.rb02 = null;
    target.lvTgdd = null;
    target.ibBack = null;
    target.tv01 = null;
    target.tv02 = null;
  }
}
