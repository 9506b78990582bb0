/*
 * Shows a product showcase screen built from one server call: loadChoice fetches banners, two ad
 * lists, categories and two product lists, stores them in activity fields, then setChoice attaches
 * one adapter per view, and each adapter reads those fields directly. A horizontal category strip
 * tracks the selected row index in checkCate and the selected ID in cateId; binding its rows calls
 * loadOtherCate, which fetches that category's products into cateProList and shows them in a grid.
 * Taps on banners and ads go through ByTypeGo, which maps a link type code to a target screen,
 * while taps on products open the product detail screen with an int id. Each loading dialog is
 * closed on every response and failure path.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.Choice;
import com.galdaza.jlpharmacyyh.bean.ChoiceProductlist;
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

/**
 * Screen whose content arrives asynchronously, so every list field below stays null until
 * loadChoice succeeds.
 */
public class DyfjxActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.roll_view_pager02)
    RollPagerView mRollViewPager02;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.gvADList1)
    GridView gvADList1;
    @BindView(R.id.gvProductList1)
    GridView gvProductList1;
    @BindView(R.id.gvProductList2)
    GridView gvProductList2;
    @BindView(R.id.gvOtherCate)
    GridView gvOtherCate;
    @BindView(R.id.llJX)
    LinearLayout llJX;
    /**
     * Index of the highlighted category row; starting at 0 marks the first row until another is
     * tapped.
     */
    private int checkCate;
    /**
     * Payload of the last successful loadChoice; the list fields below are taken from it.
     */
    private Choice.ChoiceRes choiceRes;
    /**
     * Pages of the first carousel; its size is the page count.
     */
    private List<Choice.ChoiceRes.ChoiceResBannerList> bannerList;
    /**
     * Pages of the second carousel, read the same way as bannerList.
     */
    private List<Choice.ChoiceRes.ChoiceResADList2> aDList2;
    /**
     * Fresh copy of the server category list, filled in loadChoice and read by CateAdapter.
     */
    private List<Choice.ChoiceRes.ChoiceResCategoryList> categoryList;
    private List<Choice.ChoiceRes.ChoiceResADList1> aDList1;
    private List<Choice.ChoiceRes.ChoiceResProductList1> productList1;
    private List<Choice.ChoiceRes.ChoiceResProductList2> productList2;
    private ProductList1Adapter productList1Adapter;
    private ProductList2Adapter productList2Adapter;
    private CateAdapter cateAdapter;
    private ADList1Adapter aDList1Adapter;
    /**
     * Products of the selected category, replaced as a whole on each successful loadOtherCate.
     */
    private List<ChoiceProductlist.ChoiceProductlistRes.ResProductList> cateProList;
    private CateProAdapter cateProAdapter;
    /**
     * ID sent by loadOtherCate: the first category's ID after loading, "0" when there are none,
     * then the ID of whichever row is tapped.
     */
    private String cateId;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_dyfjx;
    }

    @Override
    protected void initViewsAndEvents() {
        // Reset before loading so the first category row is the highlighted one.
        checkCate = 0;
        // The request is asynchronous, so setListeners runs at once and the views fill in later
        // from the callback.
        loadChoice();
        setListeners();
        llJX.setVisibility(View.GONE);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void loadChoice() {
        // Created before the call and closed in every branch of both callbacks, so no path leaves
        // it open.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().choice("").enqueue(new Callback<Choice>() {
            @Override
            public void onResponse(Call<Choice> call, Response<Choice> response) {
                // Retrofit gives a null body when the HTTP status is not successful or nothing
                // could be parsed; the dialog is closed and the screen stays empty.
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 0 is treated as success; any other value shows the server message
                // instead.
                if (response.body().getStatus() == 0) {
                    choiceRes = response.body().getRes();
                    bannerList = choiceRes.getBannerList();
                    aDList1 = choiceRes.getADList1();
                    aDList2 = choiceRes.getADList2();
                    categoryList = new ArrayList<>();
                    categoryList.addAll(choiceRes.getCategoryList());
                    productList1 = choiceRes.getProductList1();
                    productList2 = choiceRes.getProductList2();
                    // Example: categories with IDs "12" and "15" give cateId "12"; an empty list
                    // gives "0".
                    if (categoryList.size() != 0) {
                        cateId = categoryList.get(0).getID();
                    } else {
                        cateId = "0";
                    }
                    // Runs only after every list field is assigned, because the adapters it
                    // creates read those fields as soon as the views ask for counts.
                    setChoice();
                } else {
                    // Concatenating with an empty string shows a null message as the text null
                    // rather than passing null.
                    showToast("" + response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<Choice> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Each call builds a new adapter, so running setChoice again replaces everything shown with
     * the current field contents.
     */
    private void setChoice() {
        setBannerShow01();
        setBannerShow02();
        setCate();
        setADList1();
        setProductList1();
        setProductList2();
    }

    private void setProductList2() {
        productList2Adapter = new ProductList2Adapter();
        gvProductList2.setAdapter(productList2Adapter);
    }

    private void setProductList1() {
        productList1Adapter = new ProductList1Adapter();
        gvProductList1.setAdapter(productList1Adapter);
    }

    private void setADList1() {
        aDList1Adapter = new ADList1Adapter();
        gvADList1.setAdapter(aDList1Adapter);
    }

    private void setCate() {
        // Category rows scroll sideways; setHasFixedSize tells RecyclerView that item changes do
        // not change the strip's own size.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvCate.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        rvCate.setHasFixedSize(true);
        cateAdapter = new CateAdapter();
        rvCate.setAdapter(cateAdapter);
    }

    /**
     * Uses whatever cateId holds when it runs; it is started from CateAdapter's binding, not from
     * the tap itself.
     */
    private void loadOtherCate() {
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        // Same loading-dialog rule as loadChoice: closed on null body, on both status outcomes and
        // on failure.
        RetrofitService.getInstance().choiceProductlist(cateId).enqueue(new Callback<ChoiceProductlist>() {
            @Override
            public void onResponse(Call<ChoiceProductlist> call, Response<ChoiceProductlist> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 0) {
                    // The previous category's products are dropped, not merged.
                    cateProList = response.body().getRes().getProductList();
                    setCateProAdapter();
                } else {
                    showToast(response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<ChoiceProductlist> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setCateProAdapter() {
        // A fresh adapter each time, so the grid shows only the newest cateProList.
        cateProAdapter = new CateProAdapter();
        gvOtherCate.setAdapter(cateProAdapter);
    }

    private void setBannerShow01() {
        //设置图片轮播
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(2000);
        //设置动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置指示器（顺序依次）
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    private void setBannerShow02() {
        //设置图片轮播
        //设置播放时间间隔
        mRollViewPager02.setPlayDelay(2000);
        //设置动画时长
        mRollViewPager02.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager02.setAdapter(new TestNormal02Adapter());
        //设置指示器（顺序依次）
        mRollViewPager02.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    /**
     * Makes one ImageView per banner page; the final position lets the click listener look up that
     * page's link type and value.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getApplicationContext()).load(bannerList.get(position).getImgSrc()).into(view);
            // FIT_XY stretches the picture to fill the page, ignoring its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ByTypeGo(bannerList.get(position).getLinkType(), bannerList.get(position).getLinkValue());
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            // Read on each call, so the page count follows whatever bannerList holds at that
            // moment.
            return bannerList.size();
        }
    }

    /**
     * Same page building as TestNormalAdapter, but over aDList2 for the second carousel.
     */
    private class TestNormal02Adapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getApplicationContext()).load(aDList2.get(position).getImgSrc()).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ByTypeGo(aDList2.get(position).getLinkType(), aDList2.get(position).getLinkValue());
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return aDList2.size();
        }
    }


    /**
     * Grid adapter for the selected category's products; item id is simply the position.
     */
    class CateProAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cateProList.size();
        }

        @Override
        public ChoiceProductlist.ChoiceProductlistRes.ResProductList getItem(int position) {
            return cateProList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: findViewById runs only when a row is first inflated, and the holder
            // is stored in the view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_dyfjx_02, null);
                CateProHolder cateProHolder = new CateProHolder();
                cateProHolder.img = (ImageView) convertView.findViewById(R.id.img);
                cateProHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                cateProHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                cateProHolder.tvBuy = (TextView) convertView.findViewById(R.id.tvBuy);
                convertView.setTag(cateProHolder);
            }
            // A recycled view already carries its holder, so only the data and listener are
            // refreshed.
            CateProHolder holder = (CateProHolder) convertView.getTag();
            final ChoiceProductlist.ChoiceProductlistRes.ResProductList item = getItem(position);
            // Shows the launcher icon if the image fails to load.
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.ic_launcher).into(holder.img);
            holder.tvName.setText("" + item.getName());
            holder.tvPrice.setText("￥" + item.getSalePrice());
            // The listener is replaced on each bind, so a recycled view opens the item it now
            // shows, not the one it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ID is turned into text and parsed; it must be a decimal int or parseInt
                    // throws NumberFormatException.
                    ToProInfo(Integer.parseInt("" + item.getID()));//跳转详情页
                }
            });
            return convertView;
        }

        class CateProHolder {
            ImageView img;
            TextView tvName, tvPrice, tvBuy;
        }
    }

    /**
     * Grid for the first product list, showing both sale price and original price.
     */
    class ProductList1Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productList1.size();
        }

        @Override
        public Choice.ChoiceRes.ChoiceResProductList1 getItem(int position) {
            return productList1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_dyfjx_03, null);
                ProList1Holder list1Holder = new ProList1Holder();
                list1Holder.img = (ImageView) convertView.findViewById(R.id.img);
                list1Holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                list1Holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                list1Holder.tvOPrice = (TextView) convertView.findViewById(R.id.tvOPrice);
                convertView.setTag(list1Holder);
            }
            ProList1Holder holder = (ProList1Holder) convertView.getTag();
            final Choice.ChoiceRes.ChoiceResProductList1 item = getItem(position);
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.ic_launcher).into(holder.img);
            holder.tvName.setText("" + item.getName());
            holder.tvPrice.setText("￥" + item.getSalePrice());
            // Example: sale price 39 and price 59 show ￥39 and a struck-through 原价￥59.
            holder.tvOPrice.setText("原价￥" + item.getPrice());
            holder.tvOPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间划线
            //点击跳转详情
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToProInfo(Integer.parseInt("" + item.getID()));
                }
            });

            return convertView;
        }

        class ProList1Holder {
            ImageView img;
            TextView tvName, tvPrice, tvOPrice;
        }
    }

    /**
     * Same row layout and binding as CateProAdapter, but fed by productList2.
     */
    class ProductList2Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return productList2.size();
        }

        @Override
        public Choice.ChoiceRes.ChoiceResProductList2 getItem(int position) {
            return productList2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_dyfjx_02, null);
                ProList2Holder list2Holder = new ProList2Holder();
                list2Holder.img = (ImageView) convertView.findViewById(R.id.img);
                list2Holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                list2Holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                list2Holder.tvBuy = (TextView) convertView.findViewById(R.id.tvBuy);
                convertView.setTag(list2Holder);
            }
            ProList2Holder holder = (ProList2Holder) convertView.getTag();
            final Choice.ChoiceRes.ChoiceResProductList2 item = getItem(position);
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.ic_launcher).into(holder.img);
            holder.tvName.setText("" + item.getName());
            holder.tvPrice.setText("￥" + item.getSalePrice());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToProInfo(Integer.parseInt("" + item.getID()));
                }
            });
            return convertView;
        }

        class ProList2Holder {
            ImageView img;
            TextView tvName, tvPrice, tvBuy;
        }
    }

    /**
     * Image-only ad grid; taps are routed through ByTypeGo like carousel pages.
     */
    class ADList1Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return aDList1.size();
        }

        @Override
        public Choice.ChoiceRes.ChoiceResADList1 getItem(int position) {
            return aDList1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflated rows keep their AD1Holder in the tag, so reused rows skip the lookup.
            if (null == convertView) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_dyfjx_ad1, null);
                AD1Holder holder = new AD1Holder();
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            }
            AD1Holder holder = (AD1Holder) convertView.getTag();
            final Choice.ChoiceRes.ChoiceResADList1 item = getItem(position);

            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.ic_launcher).into(holder.img);
            //点击跳转
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ByTypeGo(item.getLinkType(), item.getLinkValue());
                }
            });


            return convertView;
        }

        class AD1Holder {
            ImageView img;
        }
    }

    /**
     * Horizontal category strip; the selected row is the one at checkCate.
     */
    private class CateAdapter extends RecyclerView.Adapter<CateAdapter.RecHolder> {
        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params, but with false so RecyclerView attaches
            // it itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dyfjx_01, parent, false);
            RecHolder holder = new RecHolder(inflate);
            return holder;
        }

        /**
         * Each bind also starts loadOtherCate for the current cateId, so the first layout of the
         * strip loads the first category's products.
         */
        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            holder.tvName.setText("" + categoryList.get(position).getName());
            // Only the row at checkCate shows its underline; INVISIBLE keeps the space so rows
            // keep the same height.
            if (checkCate == position) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.INVISIBLE);
            }
            //动态加载数据
            loadOtherCate();
            //点击事件
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the new ID and index, then notifyDataSetChanged rebinds the rows; those
                    // rebinds call loadOtherCate, which is what fetches the tapped category's
                    // products, each rebound row starting one request.
                    cateId = categoryList.get(position).getID();
                    checkCate = position;
                    cateAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows categoryList, which is only filled after loadChoice succeeds.
            return categoryList.size();
        }

        /**
         * Both views are TextViews; line serves as the selection underline.
         */
        class RecHolder extends RecyclerView.ViewHolder {
            public TextView tvName, line;

            /**
             * Looks the views up once per holder, since RecyclerView reuses holders across
             * positions.
             */
            public RecHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                line = (TextView) itemView.findViewById(R.id.line);
            }

        }
    }

    /**
     * Passes the product id under the key "id" to the detail screen.
     */
    private void ToProInfo(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        readyGo(ProductInfoInfoActivity.class, bundle);
    }

    /**
     * Maps a link type code to a destination: "1" web page, "3" product detail, "8" and "9"
     * category screen by numeric ID, "10" category screen by keyword; any other code does nothing.
     */
    private void ByTypeGo(String type, String value) {
        switch (type) {
            case "1":
                // 跳转h5
                Bundle bundle = new Bundle();
                // Adds the platform parameter with the right separator: page?a=1 becomes
                // page?a=1&pt=android, while page becomes page?pt=android.
                if (value.contains("?")) {
                    bundle.putString("url", value + "&pt=android");
                } else {
                    bundle.putString("url", value + "?pt=android");
                }
                readyGo(ByLinkWebActivity.class, bundle);
                break;
            // Codes 2 and 4 to 7 are accepted but lead nowhere.
            case "2":
                break;
            case "3":
                // A value that is not an int is ignored and no screen opens.
                if (isNumeric(value)) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("id", Integer.parseInt(value));
                    readyGo(ProductInfoInfoActivity.class, bundles);
                }
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
            case "7":
                break;
            case "8":
                //一级类目
                if (isNumeric(value)) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("cid", Integer.parseInt(value));
                    readyGo(CpflActivity.class, bundles);
                }
                break;
            case "9":
                //品牌
                if (isNumeric(value)) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("bid", Integer.parseInt(value));
                    readyGo(CpflActivity.class, bundles);
                }
                break;
            case "10":
                // No numeric check here: the value goes as text under "k", and a null value
                // becomes the text null.
                Bundle bundles = new Bundle();
                bundles.putString("k", value + "");
                readyGo(CpflActivity.class, bundles);
                //字符串
                break;
        }
    }

    /**
     * True only when parseInt accepts the whole string: "42" and "-7" give true, "4.2", "" and
     * "3000000000" (beyond int range) give false, and null also gives false because parseInt
     * throws NumberFormatException, which is caught.
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
