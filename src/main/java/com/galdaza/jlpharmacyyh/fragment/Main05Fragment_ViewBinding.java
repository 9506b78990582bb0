/*
 * Looks up every view the fragment needs from its inflated layout and stores each one in a field
 * of the fragment, then clears those same fields on unbind. The constructor must run on the UI
 * thread with the root view, and unbind must run once after that. The target reference kept in
 * between is how unbind finds the fields to clear. Each lookup is required, so a layout that lacks
 * an id, or holds a view of another type, fails at construction rather than on first use.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.galdaza.jlpharmacyyh.R;

/**
 * Binder for one fragment instance: it keeps that fragment from construction until unbind and can
 * be used only once.
 */
public class Main05Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private Main05Fragment target;

  @UiThread
  public Main05Fragment_ViewBinding(Main05Fragment target, View source) {
    // Kept so that unbind can reach the same fragment later.
    this.target = target;

    // Each call finds the id under source and casts it to the given class. The quoted text names
    // the field in the error thrown when the view is absent or of another type.
    target.tvDFH = Utils.findRequiredViewAsType(source, R.id.tvDFH, "field 'tvDFH'", TextView.class);
    target.tvDFK = Utils.findRequiredViewAsType(source, R.id.tvDFK, "field 'tvDFK'", TextView.class);
    target.tvDPJ = Utils.findRequiredViewAsType(source, R.id.tvDPJ, "field 'tvDPJ'", TextView.class);
    target.tvDSH = Utils.findRequiredViewAsType(source, R.id.tvDSH, "field 'tvDSH'", TextView.class);
    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tvOrderAll, "field 'tvOrderAll'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvVouchersCount = Utils.findRequiredViewAsType(source, R.id.tvVouchersCount, "field 'tvVouchersCount'", TextView.class);
    target.tvMainPrice = Utils.findRequiredViewAsType(source, R.id.tvMainPrice, "field 'tvMainPrice'", TextView.class);
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.ivHeadPhoto, "field 'ivHeadPhoto'", ImageView.class);
    target.llPersonalData = Utils.findRequiredViewAsType(source, R.id.llPersonalData, "field 'llPersonalData'", LinearLayout.class);
    target.llGoFaq = Utils.findRequiredViewAsType(source, R.id.llGoFaq, "field 'llGoFaq'", LinearLayout.class);
    target.tvMyAssets = Utils.findRequiredViewAsType(source, R.id.tvMyAssets, "field 'tvMyAssets'", TextView.class);
    target.llMyCollection = Utils.findRequiredViewAsType(source, R.id.llMyCollection, "field 'llMyCollection'", LinearLayout.class);
    target.llGoAccountBalance = Utils.findRequiredViewAsType(source, R.id.llGoAccountBalance, "field 'llGoAccountBalance'", LinearLayout.class);
    target.llGoHealthy = Utils.findRequiredViewAsType(source, R.id.llGoHealthy, "field 'llGoHealthy'", LinearLayout.class);
    target.llGoUserCenterAccountIntegral = Utils.findRequiredViewAsType(source, R.id.llGoUserCenterAccountIntegral, "field 'llGoUserCenterAccountIntegral'", LinearLayout.class);
    target.llGoCoupon = Utils.findRequiredViewAsType(source, R.id.llGoCoupon, "field 'llGoCoupon'", LinearLayout.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.llFeedBack, "field 'llFeedBack'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.llAbout, "field 'llAbout'", LinearLayout.class);
    target.tv00 = Utils.findRequiredViewAsType(source, R.id.tv00, "field 'tv00'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tvHd = Utils.findRequiredViewAsType(source, R.id.tvHd, "field 'tvHd'", TextView.class);
    target.tvCartCount01 = Utils.findRequiredViewAsType(source, R.id.tvCartCount01, "field 'tvCartCount01'", TextView.class);
    target.tvCartCount02 = Utils.findRequiredViewAsType(source, R.id.tvCartCount02, "field 'tvCartCount02'", TextView.class);
    target.tvCartCount03 = Utils.findRequiredViewAsType(source, R.id.tvCartCount03, "field 'tvCartCount03'", TextView.class);
    target.tvCartCount04 = Utils.findRequiredViewAsType(source, R.id.tvCartCount04, "field 'tvCartCount04'", TextView.class);
    // These two fields use the badge image view class, so a plain ImageView under either id in the
    // layout would fail the cast here.
    target.bgMain05Mess = Utils.findRequiredViewAsType(source, R.id.bgMain05Mess, "field 'bgMain05Mess'", BGABadgeImageView.class);
    target.bgSetting = Utils.findRequiredViewAsType(source, R.id.bgSetting, "field 'bgSetting'", BGABadgeImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llHd = Utils.findRequiredViewAsType(source, R.id.llHd, "field 'llHd'", LinearLayout.class);
    target.ll03 = Utils.findRequiredViewAsType(source, R.id.ll03, "field 'll03'", LinearLayout.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll02, "field 'll02'", LinearLayout.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.llSq = Utils.findRequiredViewAsType(source, R.id.llSq, "field 'llSq'", LinearLayout.class);
    target.tvlevel = Utils.findRequiredViewAsType(source, R.id.tvlevel, "field 'tvlevel'", TextView.class);
    target.llMainPrice = Utils.findRequiredViewAsType(source, R.id.llMainPrice, "field 'llMainPrice'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.llScore, "field 'llScore'", LinearLayout.class);
    target.tvGoCard = Utils.findRequiredViewAsType(source, R.id.tvGoCard, "field 'tvGoCard'", TextView.class);
    target.tvGoTG = Utils.findRequiredViewAsType(source, R.id.tvGoTG, "field 'tvGoTG'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are.
    Main05Fragment target = this.target;
    // A second call finds null here and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor sets, matched one to one, so a new binding needs
    // its clear added here too.
    target.tvDFH = null;
    target.tvDFK = null;
    target.tvDPJ = null;
    target.tvDSH = null;
    target.tvOrderAll = null;
    target.tvNickName = null;
    target.tvScore = null;
    target.tvVouchersCount = null;
    target.tvMainPrice = null;
    target.ivHeadPhoto = null;
    target.llPersonalData = null;
    target.llGoFaq = null;
    target.tvMyAssets = null;
    target.llMyCollection = null;
    target.llGoAccountBalance = null;
    target.llGoHealthy = null;
    target.llGoUserCenterAccountIntegral = null;
    target.llGoCoupon = null;
    target.llFeedBack = null;
    target.llAbout = null;
    target.tv00 = null;
    target.tv03 = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tvHd = null;
    target.tvCartCount01 = null;
    target.tvCartCount02 = null;
    target.tvCartCount03 = null;
    target.tvCartCount04 = null;
    target.bgMain05Mess = null;
    target.bgSetting = null;
    target.tvPhone = null;
    target.llHd = null;
    target.ll03 = null;
    target.ll02 = null;
    target.ll01 = null;
    target.llSq = null;
    target.tvlevel = null;
    target.llMainPrice = null;
    target.llScore = null;
    target.tvGoCard = null;
    target.tvGoTG = null;
  }
}
