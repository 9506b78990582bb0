/*
 * Shows a three-page swipeable guide, then stores a first-run flag and moves on to ADActivity. The
 * adapter builds each page in code as a TextView, taking its text and background from PAGES and
 * COLORS at the same position. The page-change listener shows btnGo only on the last page. The
 * button's click writes the flag, starts the next screen and finishes this one.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

/**
 * First-run guide: three plain pages, the last with "立即体验", which stores the first-run flag
 * read by MyToken.getFirst() and goes on to the ad screen as PermissionActivity does.
 */
public class GuideActivity extends BaseActivity {

    /**
     * PAGES and COLORS are indexed by the same position, and getCount uses PAGES.length, so COLORS
     * must hold at least as many entries or instantiateItem will throw.
     */
    private static final String[] PAGES = {"在线选药 送药到家", "附近药房 一键导航", "积分会员 优惠多多"};
    /**
     * Each value is an ARGB color whose 0xFF prefix makes it fully opaque.
     */
    private static final int[] COLORS = {0xFF2E9E5B, 0xFF3F7FBF, 0xFFE14258};
    private ViewPager vpGuide;
    private Button btnGo;

    @Override
    public int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        vpGuide = (ViewPager) findViewById(R.id.vpGuide);
        btnGo = (Button) findViewById(R.id.btnGo);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // ViewPager keeps only the pages near the current one, so pages it drops are
                // removed again in destroyItem.
                TextView page = new TextView(GuideActivity.this);
                page.setText(PAGES[position]);
                page.setTextColor(Color.WHITE);
                page.setTextSize(24);
                page.setGravity(Gravity.CENTER);
                page.setBackgroundColor(COLORS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only index 2 shows the button. This listener runs only when the
                // page changes, so the button's state before the first swipe comes from the
                // layout.
                btnGo.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = getSharedPreferences("jlpyhFirst", Context.MODE_PRIVATE).edit();
                editor.putString("jlpyh_first", "1");
                // commit writes synchronously, so the flag is on disk before ADActivity starts.
                editor.commit();
                readyGo(ADActivity.class);
                // Finishing here keeps back on the next screen from returning to the guide.
                finish();
            }
        });
    }
}
