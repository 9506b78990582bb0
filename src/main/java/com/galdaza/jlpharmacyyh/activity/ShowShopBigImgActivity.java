/*
 * Full-screen pager for a shop's images, given as a plain list of URL strings in the serializable
 * "listImg" extra, with a starting "position". getBundleExtras must run before initViewsAndEvents.
 * initViewsAndEvents turns each URL into a BigImgFragment, puts them in a ViewPagerAdapter, opens
 * on the starting page and lets the back image finish the activity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.fragment.BigImgFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowShopBigImgActivity extends BaseActivity {
    @BindView(R.id.vpImg)
    ViewPager vpImg;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    private List<String> listImg;

    private ArrayList<Fragment> fragments;
    /**
     * Defaults to 0 when the Intent carries no "position". For a list of 4 URLs the page indexes
     * run from 0 to 3.
     */
    private int currentPosition = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_show_big_img;
    }

    @Override
    protected void initViewsAndEvents() {
        fragments = new ArrayList<>();
        for (int i = 0; i < listImg.size(); i++) {
            fragments.add(BigImgFragment.newInstance(listImg.get(i)));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpImg.setAdapter(adapter);
        vpImg.setCurrentItem(currentPosition);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        Intent intent = getIntent();
        listImg = (List<String>) intent.getExtras().getSerializable("listImg");
        currentPosition = intent.getIntExtra("position", 0);
    }
}
