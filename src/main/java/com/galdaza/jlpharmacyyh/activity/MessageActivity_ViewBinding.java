/*
 * Finds the message screen's views (six summary text views, the list, three clickable rows and the
 * back button) and stores them in fields of a MessageActivity, then nulls those fields in unbind.
 * Each lookup throws at construction if its id is missing or the view is not of the expected
 * class.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.tvYHMessage = Utils.findRequiredViewAsType(source, R.id.tvYHMessage, "field 'tvYHMessage'", TextView.class);
    target.tvYHLast = Utils.findRequiredViewAsType(source, R.id.tvYHLast, "field 'tvYHLast'", TextView.class);
    target.tvFWMessage = Utils.findRequiredViewAsType(source, R.id.tvFWMessage, "field 'tvFWMessage'", TextView.class);
    target.tvFWLast = Utils.findRequiredViewAsType(source, R.id.tvFWLast, "field 'tvFWLast'", TextView.class);
    target.tvWLMessage = Utils.findRequiredViewAsType(source, R.id.tvWLMessage, "field 'tvWLMessage'", TextView.class);
    target.tvWLLast = Utils.findRequiredViewAsType(source, R.id.tvWLLast, "field 'tvWLLast'", TextView.class);
    // lvMessage must be a ListView in the layout, because MessageActivity sets a BaseAdapter on
    // it.
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lvMessage, "field 'lvMessage'", ListView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll02, "field 'll02'", LinearLayout.class);
    target.ll03 = Utils.findRequiredViewAsType(source, R.id.ll03, "field 'll03'", LinearLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // unbind works once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset, leaving the activity without view references.
    target.tvYHMessage = null;
    target.tvYHLast = null;
    target.tvFWMessage = null;
    target.tvFWLast = null;
    target.tvWLMessage = null;
    target.tvWLLast = null;
    target.lvMessage = null;
    target.ll01 = null;
    target.ll02 = null;
    target.ll03 = null;
    target.ibBack = null;
  }
}
