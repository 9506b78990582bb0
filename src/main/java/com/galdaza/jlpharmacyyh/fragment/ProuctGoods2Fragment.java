/*
 * Shows one product's detail page for an id and shop id passed as arguments. On first visibility
 * it reads the arguments and the stored token and location strings, then loadData fetches a
 * ProductInfo and keeps its payload in res. setMS, setCuXiao, setData and setAdapter then fill the
 * flash-sale block, the promotion rows, the header, WebView and image carousel, and the comment
 * list. The collect and uncollect calls reload everything through loadData, and the promotion
 * click publishes static fields just before CxTzActivity is opened.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.CxTzActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.DateUtils;
import com.galdaza.jlpharmacyyh.utils.JavaScriptinterface;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProuctGoods2Fragment extends BaseLazyFragment {
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGoShop)
    TextView tvGoShop;
    @BindView(R.id.rbLevel)
    RatingBar rbLevel;
    @BindView(R.id.tvProname)
    TextView tvProname;
    @BindView(R.id.tvProdesc)
    TextView tvProdesc;
    @BindView(R.id.tvSaleprice)
    TextView tvSaleprice;
    @BindView(R.id.tvMarketprice)
    TextView tvMarketprice;
    @BindView(R.id.tvSalecount)
    TextView tvSalecount;
    @BindView(R.id.tvActivitycount)
    TextView tvActivitycount;
    @BindView(R.id.lvCommentlist)
    ListView lvCommentlist;
    @BindView(R.id.wvShopinfo)
    WebView wvShopinfo;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.lvActivitylist)
    ListView lvActivitylist;
    /**
     * Lists taken from the last successful response; the adapters below read these fields whenever
     * they bind, so a reload changes what a later bind shows.
     */
    private List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist> commentlist;
    private List<ProductInfo.ProductInfoRes.ProductInfoResMoreproimg> moreproimg;
    private List<ProductInfo.ProductInfoRes.ProductInfoResActivitylist> activitylist;
    private String token;
    private int shopid,id;
    private CommentlistAdapter commentlistAdapter;
    /**
     * Payload of the last successful productInfo response; every set* method and the click
     * listeners read it, so it must be assigned before any of them runs.
     */
    private ProductInfo.ProductInfoRes res;
    /**
     * Static so they outlive this instance; the promotion-row click writes them right before
     * starting CxTzActivity.
     */
    public static ProductInfo.ProductInfoRes.ProductInfoResTaoZhuang taoZhuang;
    public static List<ProductInfo.ProductInfoRes.ProductInfoResPromotionList> promotionList;
    public static String promotionDesc;
    public static int showId;
    @BindView(R.id.tvMj)
    TextView tvMj;
    @BindView(R.id.tvMjDesc)
    TextView tvMjDesc;
    @BindView(R.id.llCuuXiao)
    LinearLayout llCuuXiao;
    @BindView(R.id.llIscollect)
    LinearLayout llIscollect;
    @BindView(R.id.tvIscollect)
    TextView tvIscollect;
    /**
     * x is filled from MyToken.getLon() and y from MyToken.getLat(), and both are sent with every
     * productInfo request.
     */
    private String x;
    private String y;
    @BindView(R.id.tvSaleCount)
    TextView tvSaleCount;//月销量
    @BindView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;//运费
    @BindView(R.id.tvAgoPrice)
    TextView tvAgoPrice;
    @BindView(R.id.tvMsPrice)
    TextView tvMsPrice;//秒杀价格
    @BindView(R.id.llMs)
    LinearLayout llMs;//限时秒杀 总布局
    @BindView(R.id.nscPro02)
    NestedScrollView nscPro02;
    @BindView(R.id.rvAc)
    RecyclerView rvAc;
    @BindView(R.id.tvMs)
    TextView tvMs;
    @BindView(R.id.tvMsDesc)
    TextView tvMsDesc;
    @BindView(R.id.llManJ)
    LinearLayout llManJ;
    @BindView(R.id.llManS)
    LinearLayout llManS;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.llIsothershow)
            LinearLayout llIsothershow;
    /**
     * Merged list of promotions plus the package entry; setCuXiao trims it, and MjMsAdapter reads
     * whatever is left.
     */
    private List<ProductInfo.ProductInfoRes.ProductInfoResPromotionList> mjms;

    /**
     * Stores the two ids under the keys "id" and "shopid", which onFirstUserVisible reads back,
     * using 0 when a key is absent.
     */
    public static ProuctGoods2Fragment newInstance(int id, int shopid) {
        ProuctGoods2Fragment fragment = new ProuctGoods2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("shopid", shopid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Runs once on first visibility, so the network load is deferred until the user actually sees
     * this page.
     */
    @Override
    protected void onFirstUserVisible() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id", 0);
            shopid = arguments.getInt("shopid", 0);
        }
        // Three separate MyToken instances each read one stored value; the token may be empty
        // after a 999 status cleared it.
        token = new MyToken(getContext()).getToken();
        x = new MyToken(getContext()).getLon();
        y = new MyToken(getContext()).getLat();
        loadData();
        // Listeners are attached right after the request is queued; they read res only when
        // clicked, not now.
        setListeners();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_spxq_sp2;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    //设置监听器
    private void setListeners() {
        tvGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the shop id from the loaded response, not the shopid argument.
                bundle.putInt("shopid", res.getShopid());
                readyGo(ShopInfoActivity.class,bundle);
            }
        });
        llCuuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the package and promotion text into the static fields at click time, so
                // they match the most recent load.
                taoZhuang = res.getTaoZhuang();
                promotionDesc = res.getPromotionDesc();
                showId = id;
                readyGo(CxTzActivity.class);
            }
        });
        // Reaching the very top (scrollY 0) asks the host to switch to its first page; the cast
        // requires the host to be ProductInfoInfoActivity.
        nscPro02.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY==0){
                    ((ProductInfoInfoActivity) getActivity()).changePage1();
                }
            }
        });
    }

    private void loadData() {
        // Queues the request asynchronously; the callback runs later, possibly after the fragment
        // has left its activity.
        RetrofitService.getInstance().productInfo(token, shopid, id,x,y).enqueue(new Callback<ProductInfo>() {
            @Override
            public void onResponse(Call<ProductInfo> call, Response<ProductInfo> response) {
                // A detached fragment has no activity, and the code below needs one for toasts,
                // preferences and navigation, so the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 overwrites the stored jlpyh_token with an empty string and opens the
                // login screen; commit writes synchronously before navigating.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    commentlist = response.body().getRes().getCommentlist();
                    moreproimg = response.body().getRes().getMoreproimg();
                    activitylist = response.body().getRes().getActivitylist();
                    res = response.body().getRes();
                    promotionList = new ArrayList<>();
                    for (int i = 0; i < res.getPromotionList().size(); i++) {
                        promotionList.add(res.getPromotionList().get(i));
                    }
                    promotionList = res.getPromotionList();
                    // Order matters only in that all four calls read res, which is assigned just
                    // above; each one fills a different part of the layout.
                    setMS();
                    setCuXiao();
                    setData();
                    setAdapter();//设置商品评价listview适配器
                } else {
                    showToast(response.body().getMes());
                }

            }

            @Override
            public void onFailure(Call<ProductInfo> call, Throwable t) {

            }
        });
    }

    /**
     * 活动:适配器
     */
    private void setCuXiao() {
        // Builds a fresh list on each load, so repeated loads never stack up old entries.
        mjms = new ArrayList<>();
        for (int i = 0; i < res.getPromotionList().size(); i++) {
            mjms.add(res.getPromotionList().get(i));
        }
        // The package deal joins the list as one more promotion, using its title and content, only
        // when getHasTZ() returns 1.
        if (res.getTaoZhuang().getHasTZ() == 1) {
            mjms.add(new ProductInfo.ProductInfoRes.ProductInfoResPromotionList(res.getTaoZhuang().getTitle(), res.getTaoZhuang().getContent()));
        }

        // Zero entries hide the whole promotion block, one entry hides just the second row llManS,
        // and two fill both rows.
        if (mjms.size() == 0) {//无活动
            llCuuXiao.setVisibility(View.GONE);
        } else if (mjms.size() == 1) {//一种活动
            llManS.setVisibility(View.GONE);
            tvMj.setText(mjms.get(0).getTitie());
            tvMjDesc.setText(mjms.get(0).getContent());
        } else if (mjms.size() == 2) {//两种活动
            tvMj.setText(mjms.get(0).getTitie());
            tvMjDesc.setText(mjms.get(0).getContent());
            tvMs.setText(mjms.get(1).getTitie());
            tvMsDesc.setText(mjms.get(1).getContent());
        } else {//三种及以上活动, 前两种单独显示, 其余放入列表
            tvMj.setText(res.getPromotionList().get(0).getTitie());
            tvMjDesc.setText(res.getPromotionList().get(0).getContent());
            tvMs.setText(res.getPromotionList().get(1).getTitie());
            tvMsDesc.setText(res.getPromotionList().get(1).getContent());
            // The two fixed rows already show two entries, so index 0 is removed twice; after the
            // first removal the old second entry shifts to index 0. Example: 2 promotions plus a
            // package give 3 entries, and 1 remains for the horizontal list.
            mjms.remove(0);
            mjms.remove(0);
            setMjMsAdapter();
        }
    }

    private void setMjMsAdapter() {
        // Orientation is set after attaching the manager, but it still takes effect because no
        // layout pass has run yet.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvAc.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAc.setHasFixedSize(true);
        rvAc.setAdapter(new MjMsAdapter());
    }

    // 秒杀
    private void setMS() {
        // Only getIsMs() equal to 1 shows the flash-sale block; any other value hides it.
        if (res.getIsMs() == 1) {
            llMs.setVisibility(View.VISIBLE);
            tvAgoPrice.setText("" + res.getMarketprice());
            // The strike-through paint flag marks the market price as the old price beside the
            // flash-sale price.
            tvAgoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvMsPrice.setText("" + res.getMsPrice());
            tvSaleCount.setText("月销" + res.getSalecount() + "笔");
            tvDeliveryFee.setText("运费" + res.getDeliveryprice() + "元");
            String nowTime = res.getNowTime();
            String msEndTime = res.getMsEndTime();
            // Both time strings pass through DateUtils.dataOne and must come back as plain digits,
            // or Long.parseLong throws NumberFormatException.
            Long startTime = Long.parseLong(DateUtils.dataOne(nowTime));
            Long endTime = Long.parseLong(DateUtils.dataOne(msEndTime));
               // The difference is multiplied by 1000 before starting the countdown; if the two
               // parsed values differ by 90, start receives 90000.
               cv_countdown.start((endTime - startTime)*1000);
        } else {
            llMs.setVisibility(View.GONE);
        }

    }

    //赋值
    private void setData() {


        // Concatenating with an empty string shows a null field as the text "null" instead of
        // throwing.
        tvProname.setText("" + res.getProname());
        tvProdesc.setText("" + res.getProdesc());
        tvSaleprice.setText("￥" + res.getSaleprice() + "");
        tvMarketprice.setText("￥" + res.getMarketprice() + "");
        tvMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSalecount.setText("" + res.getSalecount());
        tvActivitycount.setText("" + res.getActivitycount());
        tvName.setText("" + res.getName());
        Glide.with(getContext()).load(res.getLogo()).error(R.mipmap.head).into(ivLogo);
        rbLevel.setRating(res.getLevel());
        // The label and click action are swapped together on every load, so a collected product's
        // tap calls Cancle and an uncollected one calls Collect.
        if (res.isIscollect() == true) {
            tvIscollect.setText("已收藏");
            llIscollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Cancle();
                }
            });
        } else if (res.isIscollect() == false) {
            tvIscollect.setText("收藏");
            llIscollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Collect();
                }
            });
        }

        WebSettings webSettings = wvShopinfo.getSettings();
        // JavaScript is switched on and a JavaScriptinterface is exposed under the name
        // "WebController", so scripts on the loaded page can call its methods.
        webSettings.setJavaScriptEnabled(true);          //允许加载JavaScript
        wvShopinfo.addJavascriptInterface(new JavaScriptinterface(getActivity()), "WebController");
        // Wide viewport with overview mode lets the detail page scale to the WebView's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The empty-string concatenation means a null URL is loaded as the text "null".
        wvShopinfo.loadUrl(res.getDetailsurl() + "");                //设置被载入的页面
        Log.i("aaabbb", "aaabbburl=" + res.getDetailsurl());
        // The carousel is built last, after the rest of the header is filled; it reads moreproimg,
        // which loadData stored.
        setImg();
    }

    private void Collect() {
        // Adds the product to the collection; on status 0 the whole page reloads so the label and
        // listener flip.
        RetrofitService.getInstance().addProductCollect(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Same expired-session handling as loadData: clear the stored token and open
                // login.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void Cancle() {
        // Removes the product from the collection and, on status 0, reloads the page the same way
        // Collect does.
        RetrofitService.getInstance().collectProductDelete(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }


    //广告轮播
    private void setImg() {
        // Sets the autoplay delay and transition duration before attaching the adapter and the
        // yellow/white dot indicator.
        mRollViewPager.setPlayDelay(2000);
        mRollViewPager.setAnimationDurtion(500);
        mRollViewPager.setAdapter(new TestNormalAdapter());
        mRollViewPager.setHintView(new ColorPointHintView(getContext(), Color.YELLOW, Color.WHITE));
    }

    //上方广告轮播适配器
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // Each page is a new ImageView that fills its container and is center-cropped, with
            // Glide loading the image at that position asynchronously.
            ImageView view = new ImageView(container.getContext());
            Glide.with(getActivity()).load(moreproimg.get(position).getImgSrc())
                    .into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            // Page count follows moreproimg, so it reflects the list from the load that built this
            // adapter.
            return moreproimg.size();
        }
    }

    //设置商品评价listview适配器
    private void setAdapter() {
        // A new adapter is created on each load rather than notifying the old one; it reads
        // commentlist directly.
        commentlistAdapter = new CommentlistAdapter();
        lvCommentlist.setAdapter(commentlistAdapter);
    }

    //商品评价listview适配器
    class CommentlistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return commentlist.size();
        }

        @Override
        public ProductInfo.ProductInfoRes.ProductInfoResCommentlist getItem(int i) {
            return commentlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id, since comments carry no stable id here.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // View-holder pattern: a row is inflated and its children looked up once, and recycled
            // rows reuse the holder stored in the tag.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_spxq_sp, null);
                holder = new Holder();
                holder.ivUserLogo = (ImageView) view.findViewById(R.id.ivUserLogo);
                holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                holder.tvScore = (TextView) view.findViewById(R.id.tvScore);
                holder.tvZan = (TextView) view.findViewById(R.id.tvZan);
                holder.tvUserName = (TextView) view.findViewById(R.id.tvUserName);
                holder.rvListImg = (RecyclerView) view.findViewById(R.id.rvListImg);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            ProductInfo.ProductInfoRes.ProductInfoResCommentlist commentlistBean = getItem(i);
            Glide.with(getContext()).load(commentlistBean.getUserLogo()).into(holder.ivUserLogo);
            holder.tvContent.setText("" + commentlistBean.getContent());
            holder.tvScore.setText("" + commentlistBean.getScore());
            holder.tvZan.setText("" + commentlistBean.getZan());
            holder.tvUserName.setText("" + commentlistBean.getUserName());
            holder.tvTime.setText("" + commentlistBean.getTime());
            // Each bind gives the row's image strip a new horizontal layout manager and adapter,
            // because a recycled row may now show a different comment.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            holder.rvListImg.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvListImg.setHasFixedSize(true);
            holder.rvListImg.setAdapter(new ListImgAdapter(commentlistBean.getListImg()));
            // 返回一个布局对象
            return view;
        }

        /**
         * Caches one comment row's child views so getView skips findViewById on reuse.
         */
        class Holder {
            public ImageView ivUserLogo;
            public TextView tvContent;
            public TextView tvScore;
            public TextView tvTime;
            public TextView tvZan;
            public TextView tvUserName;
            public RecyclerView rvListImg;
        }
    }

    //图列表的展示
    private class ListImgAdapter extends RecyclerView.Adapter<ListImgAdapter.RecHolder> {
        /**
         * The image list belongs to one comment and is kept by reference, not copied.
         */
        List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist.ProductInfoResCommentlistListImg> listImg;

        public ListImgAdapter(List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist.ProductInfoResCommentlistListImg> listImg) {
            this.listImg = listImg;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_rv_img, parent, false);
            RecHolder recHolder = new RecHolder(view);
            return recHolder;
        }

        @Override
        public void onBindViewHolder(final RecHolder holder, int position) {
            Glide.with(getContext()).load(listImg.get(position).getImg()).error(R.mipmap.head).into(holder.ivImg);
            // The position is copied into a final local so the click listener can use it.
            final int i = position;
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an image only shows a toast with its URL and index.
                    showToast("url=" + listImg.get(i).getImg() + "i=" + i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listImg.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public ImageView ivImg;

            public RecHolder(View view) {
                super(view);
                ivImg = (ImageView) view.findViewById(R.id.ivImg);

            }

        }
    }

    /**
     * 促销 活动
     */
    private class MjMsAdapter extends RecyclerView.Adapter<MjMsAdapter.RecHolder> {

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_proinfo_cuxiao, parent, false);
            RecHolder recHolder = new RecHolder(view);
            return recHolder;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, int position) {
            // Reads mjms when binding, after setCuXiao has removed the two entries shown in the
            // fixed rows.
            holder.ttt.setText(mjms.get(position).getTitie());
        }

        @Override
        public int getItemCount() {
            return mjms.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public TextView ttt;

            public RecHolder(View view) {
                super(view);
                ttt = (TextView) view.findViewById(R.id.ttt);
            }
        }
    }

}
