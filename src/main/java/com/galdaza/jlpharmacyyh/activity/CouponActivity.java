/*
 * Shows three coupon fragments in a ViewPager and uses a RadioGroup of three badge buttons as its
 * tab bar. Selecting a page checks its button, and checking a button moves to its page. Because
 * each side only sets the other to the same index, both settle on one index.
 */
package com.galdaza.jlpharmacyyh.activity;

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
import com.galdaza.jlpharmacyyh.fragment.Coupon00Fragment;
import com.galdaza.jlpharmacyyh.fragment.Coupon01Fragment;
import com.galdaza.jlpharmacyyh.fragment.Coupon02Fragment;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.rb00)
    BGABadgeRadioButton rb00;
    @BindView(R.id.rb01)
    BGABadgeRadioButton rb01;
    @BindView(R.id.rb02)
    BGABadgeRadioButton rb02;
    @BindView(R.id.rgMain)
    RadioGroup rgMain;
    @BindView(R.id.vpMain)
    ViewPager vpMain;

    /**
     * No extras are read.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is set before the listeners are added.
        setPagerAdapter();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 2 map to rb00 to rb02; any other position checks nothing.
                switch (position) {
                    case 0:
                        rb00.setChecked(true);
                        break;
                    case 1:
                        rb01.setChecked(true);
                        break;
                    case 2:
                        rb02.setChecked(true);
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
                // Button ids map back to pages 0 to 2, the reverse of onPageSelected.
                switch (checkedId) {
                    case R.id.rb00:
                        vpMain.setCurrentItem(0);
                        break;
                    case R.id.rb01:
                        vpMain.setCurrentItem(1);
                        break;
                    case R.id.rb02:
                        vpMain.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    private void setPagerAdapter() {
        // List order sets page order: Coupon00Fragment is page 0, Coupon01Fragment page 1 and
        // Coupon02Fragment page 2.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment otherFragment00 = new Coupon00Fragment();
        Fragment otherFragment01 = new Coupon01Fragment();
        Fragment otherFragment02 = new Coupon02Fragment();
        fragmentList.add(otherFragment00);
        fragmentList.add(otherFragment01);
        fragmentList.add(otherFragment02);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        // With three pages, a limit of 2 keeps every fragment alive from any page, so switching
        // tabs does not rebuild them.
        vpMain.setOffscreenPageLimit(2);
        vpMain.setEnabled(false);
        vpMain.setAdapter(adapter);
    }

    @Override
    public int getContentView() {
        // The layout must contain ibBack, rgMain, rb00 to rb02 and vpMain for the view binding.
        return R.layout.activity_coupon;
    }
}
