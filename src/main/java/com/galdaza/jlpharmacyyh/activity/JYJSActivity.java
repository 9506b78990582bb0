/*
 * Builds a product-browsing screen from a single jyjs request: a rotating banner, a horizontal
 * strip of category tabs, and a vertical list of categories that each nest a list of products.
 * loadData shows a loading dialog. On status 0 it stores bannerList and categoryList, copies every
 * category into showList, then builds the banner, tab and category adapters in that order before
 * closing the dialog. topPosition and showList are the shared state: tab 0 means all categories,
 * tab i means categoryList.get(i - 1), and each tab tap rebuilds both adapters. Banner and product
 * taps pass an int "id" bundle to readyGo with ProductInfoInfoActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.JYJS;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JYJSActivity extends BaseActivity {

    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.rvJYJS)
    RecyclerView rvJYJS;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.lvJYJS)
    ListView lvJYJS;

    /**
     * Selected tab index. 0 is the all-categories tab, and any i > 0 maps to categoryList.get(i -
     * 1).
     */
    private int topPosition = 0;
    private LinearLayoutManager mLayoutManager;
    private List<JYJS.JYJSRes.JYJSBannerList> bannerList;
    private ArrayList<String> titles;
    private List<JYJS.JYJSRes.JYJSCategoryList> categoryList;
    /**
     * Categories currently shown by BottomAdapter. It is created empty so the adapter never sees
     * null, and it is refilled on each tab tap.
     */
    private List<JYJS.JYJSRes.JYJSCategoryList> showList = new ArrayList<>();
    private TopAdapter topAdapter;
    private BottomAdapter bottomAdapter;
    /**
     * Loading dialog that every callback path closes: missing body, status 0, other statuses (999
     * included, through the else branch) and network failure.
     */
    private Dialog loading;


    @Override
    protected void initViewsAndEvents() {

        titles = new ArrayList<>();

        loadData();
        setListeners();
    }


    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JYJSActivity.this.finish();
            }
        });
    }

    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().jyjs("").enqueue(new Callback<JYJS>() {
            @Override
            public void onResponse(@NonNull Call<JYJS> call, @NonNull Response<JYJS> response) {

                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if(response.body().getStatus()== 999){
                    showToast(response.body().getMes()+"");
                    SharedPreferences.Editor editor= getSharedPreferences("jlpyhToken",Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token","");
                    editor.commit();
                    readyGo(LoginActivity.class);

                }
                if (response.body().getStatus() == 0) {
                    bannerList = response.body().getRes().getBannerList();
                    categoryList = response.body().getRes().getCategoryList();

                    // loadData runs once, from initViewsAndEvents, so showList is still empty when
                    // this loop appends every category.
                    for (int i = 0; i < categoryList.size(); i++) {      // 第一遍不进行数据过滤
                        showList.add(categoryList.get(i));
                    }
                    // The adapters read bannerList, categoryList and showList, so they are built
                    // only after those lists are assigned.
                    setBanner();
                    setTopAdapter();
                    setBottomAdapter();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }

            }

            @Override
            public void onFailure(@NonNull Call<JYJS> call, @NonNull Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });

    }

    private void setBottomAdapter() {
        // A fresh adapter is attached each time, so the list redraws from the current showList
        // after a tab tap.
        bottomAdapter = new BottomAdapter();
        lvJYJS.setAdapter(bottomAdapter);
    }

    private void setTopAdapter() {
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // The scroll request is held until the next layout, so a rebuilt strip comes back
        // positioned at the selected tab.
        mLayoutManager.scrollToPositionWithOffset(topPosition,0);
        mLayoutManager.setStackFromEnd(true);
        rvJYJS.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJYJS.setItemAnimator(new DefaultItemAnimator());
        // The strip's size does not depend on its contents, which lets rebuilds skip a size
        // recalculation.
        rvJYJS.setHasFixedSize(true);
        topAdapter = new TopAdapter();
        rvJYJS.setAdapter(topAdapter);
    }

    /**
     * Builds one centre-cropped ImageView per banner, loaded through Glide. getCount follows
     * bannerList, so the banner count matches the response.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getApplicationContext()).load(bannerList.get(position).getImgSrc()).into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only link type "3" acts on a tap, and its link value is used as the product
                    // id. Other link types do nothing.
                    if (bannerList.get(position).getLinkType().equals("3")) {       // 商品表的ID值
                        // isNumeric keeps Integer.parseInt below from throwing on a non-numeric
                        // link value.
                        if (isNumeric(bannerList.get(position).getLinkValue())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", Integer.parseInt(bannerList.get(position).getLinkValue()));
                            readyGo(ProductInfoInfoActivity.class, bundle);
                        }
                    }
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }
    }

    private void setBanner() {
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(2000);
        //设置动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(getApplicationContext(), 0xffffff00, 0xffffffff));
    }

    /**
     * 判断字符串是否为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Returns true only when Integer.parseInt accepts the whole string. For example, "12" and
        // "-3" give true, while "1.5", "abc", null and "99999999999" (beyond int range) give
        // false.
        try {
            Integer.parseInt(str);

        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Shows one tab more than there are categories, with position 0 as the all tab.
     */
    private class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopHolder> {

        @Override
        public TopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main03_top, parent, false);
            return new TopHolder(view);
        }

        @Override
        public void onBindViewHolder(TopHolder holder, final int position) {
            // 第一个tab为 全部
            titles.clear();
            titles.add("全部");
            for (int i = 0; i < categoryList.size(); i++) {
                titles.add(categoryList.get(i).getTitle());
            }

            holder.tvCate.setText(titles.get(position));
            // The selected tab gets a red underline and the others get white.
            if (position == topPosition) {      // 第一次进来为全部
                holder.line.setBackgroundColor(Color.rgb(225, 66, 88));
            } else {
                holder.line.setBackgroundColor(Color.rgb(255, 255, 255));
            }

            holder.tvCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // topPosition must be set before setTopAdapter, which repaints the underlines
                    // and scrolls to it.
                    topPosition = position;
                    setTopAdapter();
                    // 根据tab修改showList
                    showList.clear();
                    if (topPosition == 0) {
                        for (int i = 0; i < categoryList.size(); i++) {
                            showList.add(categoryList.get(i));
                        }
                    } else {
                        // Tapping position 2, for example, shows only categoryList.get(1), because
                        // position 0 is the all tab.
                        showList.add(categoryList.get(topPosition - 1));
                    }
                    setBottomAdapter();
                }
            });

        }

        @Override
        public int getItemCount() {
            return categoryList.size()+1;
        }

        class TopHolder extends RecyclerView.ViewHolder {
            public TextView tvCate;
            public TextView line;

            public TopHolder(View view) {
                super(view);
                tvCate = (TextView) view.findViewById(R.id.tvCate);
                line = (TextView) view.findViewById(R.id.line);

            }
        }
    }


    /**
     * One row per showList entry, each with its own nested product ListView.
     */
    class BottomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public JYJS.JYJSRes.JYJSCategoryList getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_jyjs_father, null);
                FatherHolder holder = new FatherHolder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
                holder.lvPros = (ListView) convertView.findViewById(R.id.lvPros);
                holder.ivFather = (ImageView) convertView.findViewById(R.id.ivFather);
                convertView.setTag(holder);
            }
            FatherHolder holder = (FatherHolder) convertView.getTag();
            final JYJS.JYJSRes.JYJSCategoryList item = getItem(position);
            holder.tvTitle.setText(item.getTitle() + "");
            holder.tvDesc.setText(item.getDesc() + "");
            // R.mipmap.deafult is shown when the category image fails to load.
            Glide.with(getApplicationContext()).load(item.getImg()).error(R.mipmap.deafult).into(holder.ivFather);
            // Each bind attaches a new ChildAdapter over this category's products, so recycled
            // rows never show the previous category's items.
            holder.lvPros.setAdapter(new ChildAdapter(item.getProductList()));
            return convertView;
        }

        class FatherHolder {
            TextView tvTitle, tvDesc;
            ListView lvPros;
            ImageView ivFather;
        }
    }

    /**
     * Lists the products of one category, given once at construction.
     */
    class ChildAdapter extends BaseAdapter {
        private List<JYJS.JYJSRes.JYJSCategoryList.JYJSProductList> productList;

        public ChildAdapter(List<JYJS.JYJSRes.JYJSCategoryList.JYJSProductList> productList) {
            this.productList = productList;
        }

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public JYJS.JYJSRes.JYJSCategoryList.JYJSProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_jyjs_child, null);
                ChildHolder holder = new ChildHolder();
                holder.ivChild = (ImageView) convertView.findViewById(R.id.ivChild);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvInfo = (TextView) convertView.findViewById(R.id.tvInfo);
                convertView.setTag(holder);
            }
            ChildHolder holder = (ChildHolder) convertView.getTag();
            final JYJS.JYJSRes.JYJSCategoryList.JYJSProductList item = getItem(position);
            Glide.with(getApplicationContext()).load(item.getImg()).error(R.mipmap.deafult).into(holder.ivChild);
            holder.tvName.setText(item.getName() + "");
            holder.tvPrice.setText("￥" + item.getPrice());
            // For example, saleCount 12 and commentCount 3 give "月售12单 评价3".
            holder.tvInfo.setText("月售" + item.getSaleCount() + "单" + " 评价" + item.getCommentCount());
            if(convertView != null){
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The product ID arrives as text and is parsed to int only when the row is
                        // tapped.
                        bundle.putInt("id",Integer.parseInt(item.getID()));
                        readyGo(ProductInfoInfoActivity.class,bundle);
                    }
                });
            }
            return convertView;
        }

        class ChildHolder {
            ImageView ivChild;
            TextView tvName, tvPrice, tvInfo;
        }
    }

    /**
     * This screen reads no extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_jyjs;
    }

}
