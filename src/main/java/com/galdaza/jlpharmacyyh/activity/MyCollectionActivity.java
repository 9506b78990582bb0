/*
 * Shows the user's saved items on a two-page ViewPager, ordinary goods first and points goods
 * second, with a radio group acting as the tab bar. Pages and tabs are kept in step in both
 * directions. Selecting a page checks the matching radio button, and checking a button moves the
 * pager. Both paths set the active label bold and the other one normal. The page indices used in
 * both switches must match the order in which setPagerAdapter adds the fragments.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.fragment.MycollectionGoodsFragment;
import com.galdaza.jlpharmacyyh.fragment.MycollectionPointsGoodsFragment;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.rgMain)
    RadioGroup rgMain;
    @BindView(R.id.rbArticle)
    BGABadgeRadioButton rbArticle;
    @BindView(R.id.rbShop)
    BGABadgeRadioButton rbShop;
    @BindView(R.id.rbGoods)
    BGABadgeRadioButton rbGoods;
    @BindView(R.id.rbPointsGoods)
    BGABadgeRadioButton rbPointsGoods;
    @BindView(R.id.vpMain)
    ViewPager vpMain;

    @Override
    public int getContentView() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        setPagerAdapter();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checking the button here fires onCheckedChanged below, which calls setCurrentItem
            // with the page already shown; ViewPager ignores a request for its current item, so
            // the two listeners do not loop.
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled, which covers both pages the adapter holds.
                switch (position) {
                    case 0://商品
                        rbGoods.setChecked(true);
                        rbGoods.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbPointsGoods.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        break;
                    case 1://积分商品
                        rbPointsGoods.setChecked(true);
                        rbPointsGoods.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbGoods.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only rbGoods and rbPointsGoods move the pager; checking rbArticle or rbShop
                // matches no case and leaves the page and the typefaces unchanged.
                switch (checkedId) {
                    case R.id.rbGoods://商品
                        vpMain.setCurrentItem(0);
                        rbGoods.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbPointsGoods.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        break;
                    case R.id.rbPointsGoods://积分商品
                        vpMain.setCurrentItem(1);
                        rbPointsGoods.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbGoods.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        break;
                }
            }
        });
    }

    private void setPagerAdapter() {
        /**商品*/
        MycollectionGoodsFragment fragmet1 = new MycollectionGoodsFragment();
        /**积分商品*/
        MycollectionPointsGoodsFragment fragmet2 = new MycollectionPointsGoodsFragment();
        // List order defines page positions: index 0 is goods and index 1 is points goods,
        // matching both switch statements above.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(fragmet1);
        list.add(fragmet2);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates either page's view.
        vpMain.setOffscreenPageLimit(2);
        vpMain.setEnabled(false);
        vpMain.setAdapter(mAdapter);
    }
}
