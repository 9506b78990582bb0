/*
 * Binds each view field of ProuctGoods2Fragment to a widget found by layout id inside a given root
 * view, and later clears those same fields. The constructor stores the fragment and assigns 33
 * fields. unbind() takes that stored fragment, drops the reference and nulls the same 33 fields in
 * the same order, so the two lists must be kept matched. The binding is created on the UI thread
 * and can be unbound only once: a second unbind() throws.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.jude.rollviewpager.RollPagerView;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps this object and calls unbind() once the
 * fragment's views must be released.
 */
public class ProuctGoods2Fragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is set back to null by unbind(), and that null is how a
     * repeated unbind() is detected.
     */
    private ProuctGoods2Fragment target;

    /**
     * source must be the inflated root that contains every id below. Each lookup is required, so a
     * missing id or a widget of another class fails at once with an exception that names the
     * quoted field, and the fields after it stay unassigned.
     */
    @UiThread
    public ProuctGoods2Fragment_ViewBinding(ProuctGoods2Fragment target, View source) {
        this.target = target;

        // The field name and its id differ here (roll_view_pager), so renaming either one means
        // editing this line and the matching null assignment in unbind().
        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
        target.tvProname = Utils.findRequiredViewAsType(source, R.id.tvProname, "field 'tvProname'", TextView.class);
        target.tvProdesc = Utils.findRequiredViewAsType(source, R.id.tvProdesc, "field 'tvProdesc'", TextView.class);
        target.tvSaleprice = Utils.findRequiredViewAsType(source, R.id.tvSaleprice, "field 'tvSaleprice'", TextView.class);
        target.tvMarketprice = Utils.findRequiredViewAsType(source, R.id.tvMarketprice, "field 'tvMarketprice'", TextView.class);
        target.lvCommentlist = Utils.findRequiredViewAsType(source, R.id.lvCommentlist, "field 'lvCommentlist'", ListView.class);
        target.lvActivitylist = Utils.findRequiredViewAsType(source, R.id.lvActivitylist, "field 'lvActivitylist'", ListView.class);
        target.llIsothershow = Utils.findRequiredViewAsType(source, R.id.llIsothershow, "field 'llIsothershow'", LinearLayout.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
        target.llIscollect = Utils.findRequiredViewAsType(source, R.id.llIscollect, "field 'llIscollect'", LinearLayout.class);
        target.tvIscollect = Utils.findRequiredViewAsType(source, R.id.tvIscollect, "field 'tvIscollect'", TextView.class);
        target.rbLevel = Utils.findRequiredViewAsType(source, R.id.rbLevel, "field 'rbLevel'", RatingBar.class);
        target.tvSalecount = Utils.findRequiredViewAsType(source, R.id.tvSalecount, "field 'tvSalecount'", TextView.class);
        target.tvActivitycount = Utils.findRequiredViewAsType(source, R.id.tvActivitycount, "field 'tvActivitycount'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tvGoShop, "field 'tvGoShop'", TextView.class);
        target.wvShopinfo = Utils.findRequiredViewAsType(source, R.id.wvShopinfo, "field 'wvShopinfo'", WebView.class);
        target.llMs = Utils.findRequiredViewAsType(source, R.id.llMs, "field 'llMs'", LinearLayout.class);
        target.tvMsPrice = Utils.findRequiredViewAsType(source, R.id.tvMsPrice, "field 'tvMsPrice'", TextView.class);
        target.tvAgoPrice = Utils.findRequiredViewAsType(source, R.id.tvAgoPrice, "field 'tvAgoPrice'", TextView.class);
        // CountdownView is requested by class, so the layout entry for cv_countdown must be that
        // widget or a subclass of it.
        target.cv_countdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
        target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tvSaleCount, "field 'tvSaleCount'", TextView.class);
        target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'", TextView.class);
        target.llCuuXiao = Utils.findRequiredViewAsType(source, R.id.llCuuXiao, "field 'llCuuXiao'", LinearLayout.class);
        target.llManJ = Utils.findRequiredViewAsType(source, R.id.llManJ, "field 'llManJ'", LinearLayout.class);
        target.tvMj = Utils.findRequiredViewAsType(source, R.id.tvMj, "field 'tvMj'", TextView.class);
        target.tvMjDesc = Utils.findRequiredViewAsType(source, R.id.tvMjDesc, "field 'tvMjDesc'", TextView.class);
        target.llManS = Utils.findRequiredViewAsType(source, R.id.llManS, "field 'llManS'", LinearLayout.class);
        target.tvMs = Utils.findRequiredViewAsType(source, R.id.tvMs, "field 'tvMs'", TextView.class);
        target.tvMsDesc = Utils.findRequiredViewAsType(source, R.id.tvMsDesc, "field 'tvMsDesc'", TextView.class);
        target.rvAc = Utils.findRequiredViewAsType(source, R.id.rvAc, "field 'rvAc'", RecyclerView.class);
        // Last lookup. Any new bound field needs a line here and a matching null assignment in
        // unbind().
        target.nscPro02 = Utils.findRequiredViewAsType(source, R.id.nscPro02, "field 'nscPro02'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProuctGoods2Fragment target = this.target;
        // The local copy lets the guard and the clearing use the same reference. Clearing
        // this.target on the next line makes any later call stop here with the exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the fragment from holding the old view tree. Fragment code
        // that runs after this point must not use these fields without checking them first.
        target.mRollViewPager = null;
        target.tvProname = null;
        target.tvProdesc = null;
        target.tvSaleprice = null;
        target.tvMarketprice = null;
        target.lvCommentlist = null;
        target.lvActivitylist = null;
        target.llIsothershow = null;
        target.llShop = null;
        target.llIscollect = null;
        target.tvIscollect = null;
        target.rbLevel = null;
        target.tvSalecount = null;
        target.tvActivitycount = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvGoShop = null;
        target.wvShopinfo = null;
        target.llMs = null;
        target.tvMsPrice = null;
        target.tvAgoPrice = null;
        target.cv_countdown = null;
        target.tvSaleCount = null;
        target.tvDeliveryFee = null;
        target.llCuuXiao = null;
        target.llManJ = null;
        target.tvMj = null;
        target.tvMjDesc = null;
        target.llManS = null;
        target.tvMs = null;
        target.tvMsDesc = null;
        target.rvAc = null;
        target.nscPro02 = null;
    }
}
