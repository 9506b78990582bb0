/*
 * Full-screen pager for a product's extra images. getBundleExtras casts the serializable "listImg"
 * extra to a list of ProductInfoResMoreproimg and reads the starting "position".
 * initViewsAndEvents relies on that list being set: it builds one BigImgFragment per image source,
 * installs them in a ViewPagerAdapter and opens on that position. Tapping the back image closes
 * the screen.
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
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.fragment.BigImgFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowProBigImgActivity extends BaseActivity {
    @BindView(R.id.vpImg)
    ViewPager vpImg;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    private List<ProductInfo.ProductInfoRes.ProductInfoResMoreproimg> listImg;

    private ArrayList<Fragment> fragments;
    private int currentPosition = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_show_big_img;
    }

    @Override
    protected void initViewsAndEvents() {
        fragments = new ArrayList<>();
        // Fragment order follows list order, so a position of 2 opens the third image. An empty
        // list gives no fragments.
        for (int i = 0; i < listImg.size(); i++) {
            fragments.add(BigImgFragment.newInstance(listImg.get(i).getImgSrc()));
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
        listImg = (List<ProductInfo.ProductInfoRes.ProductInfoResMoreproimg>) intent.getExtras().getSerializable("listImg");
        currentPosition = intent.getIntExtra("position", 0);
    }
}
