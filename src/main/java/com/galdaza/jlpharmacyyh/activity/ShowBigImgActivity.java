/*
 * Full-screen image pager for one of three kinds of image lists passed in the launching Intent.
 * getBundleExtras reads the int extra "index" to pick the list type, casts the serializable
 * "listImg" extra to that type, and reads "position" as the page to open on. initViewsAndEvents
 * wraps each image URL in a BigImgFragment and hands the fragments to a ViewPagerAdapter. It
 * depends on index and the matching list having been set by getBundleExtras first.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetShopProductEvaluateContent;
import com.galdaza.jlpharmacyyh.bean.GroupTopicList;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.fragment.BigImgFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImgActivity extends BaseActivity {
    @BindView(R.id.vpImg)
    ViewPager vpImg;
    /**
     * Only the list that matches index is filled; the other two stay null.
     */
    private List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist.ProductInfoResCommentlistListImg> imgUrls1;
    private List<GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist.GetShopProductEvaluateContentListImg> imgUrls2;
    private List<GroupTopicList.GroupTopicListRes.ResTopicList.Resimgs> imgUrls3;

    private ArrayList<Fragment> fragments;
    private int currentPosition = 0;
    /**
     * Selects the image-list type: 1, 2 or 3. Any other value, including 0 when the extra is
     * missing, makes both methods call finish().
     */
    private int index;

    @Override
    public int getContentView() {
        return R.layout.activity_show_big_img;
    }

    @Override
    protected void initViewsAndEvents() {
        fragments = new ArrayList<>();
        // The three cases differ only in the list they read. Each builds one fragment per image in
        // list order, so page i shows element i, and then opens on currentPosition.
        switch (index) {
            case 1:
                for (int i = 0; i < imgUrls1.size(); i++) {
                    fragments.add(BigImgFragment.newInstance(imgUrls1.get(i).getImg()));
                }
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
                vpImg.setAdapter(adapter);
                vpImg.setCurrentItem(currentPosition);
                break;
            case 2:
                for (int i = 0; i < imgUrls2.size(); i++) {
                    fragments.add(BigImgFragment.newInstance(imgUrls2.get(i).getImg()));
                }
                ViewPagerAdapter adapter2 = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
                vpImg.setAdapter(adapter2);
                vpImg.setCurrentItem(currentPosition);
                break;
            case 3:
                for (int i = 0; i < imgUrls3.size(); i++) {
                    fragments.add(BigImgFragment.newInstance(imgUrls3.get(i).getImg()));
                }
                ViewPagerAdapter adapter3 = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
                vpImg.setAdapter(adapter3);
                vpImg.setCurrentItem(currentPosition);
                break;
            default:
                finish();
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        Intent intent = getIntent();
        // The extras parameter is not used; every value is read from getIntent() directly.
        index = intent.getIntExtra("index", 0);
        switch (index) {
            case 1:
                imgUrls1 = (List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist.ProductInfoResCommentlistListImg>) intent.getExtras().getSerializable("listImg");
                break;
            case 2:
                imgUrls2 = (List<GetShopProductEvaluateContent.GetShopProductEvaluateContentRes.GetShopProductEvaluateContentResCommentlist.GetShopProductEvaluateContentListImg>) intent.getExtras().getSerializable("listImg");
                break;
            case 3:
                imgUrls3 = (List<GroupTopicList.GroupTopicListRes.ResTopicList.Resimgs>) intent.getExtras().getSerializable("listImg");
                break;
            default:
                finish();
        }
        // finish() only schedules the close, so this line still runs for an unknown index.
        currentPosition = intent.getIntExtra("position", 0);
    }
}
