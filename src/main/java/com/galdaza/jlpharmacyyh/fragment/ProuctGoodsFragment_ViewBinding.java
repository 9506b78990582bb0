/*
 * Attaches 44 view fields of ProuctGoodsFragment to widgets looked up by layout id in a root view,
 * and detaches them again on request. The constructor records the fragment and assigns each field
 * in turn. unbind() reads the recorded fragment, forgets it, and nulls the same 44 fields in the
 * same order, so any field added to one list must be added to the other. Binding happens on the UI
 * thread, and unbinding is allowed once: a repeated call throws instead of clearing again.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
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
 * Implements ButterKnife's Unbinder. The holder of this object calls unbind() when the fragment's
 * views are torn down, so the fragment no longer keeps them alive.
 */
public class ProuctGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment. It is non-null from construction until the first unbind(), and that null is
     * the only signal that bindings were already cleared.
     */
    private ProuctGoodsFragment target;

    /**
     * Must run on the UI thread, with source holding every id below. A lookup that finds no view,
     * or a view of the wrong class, throws at once with the quoted field text in its message, and
     * every field after it stays unassigned.
     */
    @UiThread
    public ProuctGoodsFragment_ViewBinding(ProuctGoodsFragment target, View source) {
        this.target = target;

        // The id roll_view_pager does not match the field name, so a rename on either side must be
        // carried here and into unbind().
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
        target.tvActivitycount = Utils.findRequiredViewAsType(source, R.id.tvActivitycount, "field 'tvActivitycount'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tvGoShop, "field 'tvGoShop'", TextView.class);
        target.wvShopinfo = Utils.findRequiredViewAsType(source, R.id.wvShopinfo, "field 'wvShopinfo'", WebView.class);
        target.llMs = Utils.findRequiredViewAsType(source, R.id.llMs, "field 'llMs'", LinearLayout.class);
        target.tvMsPrice = Utils.findRequiredViewAsType(source, R.id.tvMsPrice, "field 'tvMsPrice'", TextView.class);
        target.tvAgoPrice = Utils.findRequiredViewAsType(source, R.id.tvAgoPrice, "field 'tvAgoPrice'", TextView.class);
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
        // ivIscollect and the earlier tvIscollect are separate fields on separate ids, so both
        // need their own lookup and their own null assignment.
        target.ivIscollect = Utils.findRequiredViewAsType(source, R.id.ivIscollect, "field 'ivIscollect'", ImageView.class);
        target.ivJian = Utils.findRequiredViewAsType(source, R.id.ivJian, "field 'ivJian'", ImageView.class);
        target.ivCu = Utils.findRequiredViewAsType(source, R.id.ivCu, "field 'ivCu'", ImageView.class);
        target.llYHQ = Utils.findRequiredViewAsType(source, R.id.llYHQ, "field 'llYHQ'", LinearLayout.class);
        target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
        target.nscPro01 = Utils.findRequiredViewAsType(source, R.id.nscPro01, "field 'nscPro01'", NestedScrollView.class);
        // yhqTopLine, lineyhj, linecuxiao and lineshop are all requested as TextView, so the
        // layout entries behind those ids must be TextView or a subclass, or binding fails here.
        target.yhqTopLine = Utils.findRequiredViewAsType(source, R.id.yhqTopLine, "field 'yhqTopLine'", TextView.class);
        // GridView is requested by class. Changing that widget's type in the layout requires
        // changing this class argument and the fragment field together.
        target.gvXG = Utils.findRequiredViewAsType(source, R.id.gvXG, "field 'gvXG'", GridView.class);
        target.llGG = Utils.findRequiredViewAsType(source, R.id.llGG, "field 'llGG'", LinearLayout.class);
        target.tvProGG = Utils.findRequiredViewAsType(source, R.id.tvProGG, "field 'tvProGG'", TextView.class);
        target.lineyhj = Utils.findRequiredViewAsType(source, R.id.lineyhj, "field 'lineyhj'", TextView.class);
        target.linecuxiao = Utils.findRequiredViewAsType(source, R.id.linecuxiao, "field 'linecuxiao'", TextView.class);
        // Final lookup. A new bound field needs a line here plus a null assignment at the end of
        // unbind().
        target.lineshop = Utils.findRequiredViewAsType(source, R.id.lineshop, "field 'lineshop'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProuctGoodsFragment target = this.target;
        // The reference is copied before the check, and this.target is cleared right after it, so
        // a second call throws here rather than clearing an already released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the fragment drops its references into the destroyed view
        // tree. Fragment code that runs later must check these fields before using them.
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
        target.ivIscollect = null;
        target.ivJian = null;
        target.ivCu = null;
        target.llYHQ = null;
        target.tvAllComment = null;
        target.nscPro01 = null;
        target.yhqTopLine = null;
        target.gvXG = null;
        target.llGG = null;
        target.tvProGG = null;
        target.lineyhj = null;
        target.linecuxiao = null;
        target.lineshop = null;
    }
}
