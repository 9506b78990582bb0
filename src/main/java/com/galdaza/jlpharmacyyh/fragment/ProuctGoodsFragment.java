/*
 * Shows one product's detail page: on first visibility the fragment reads the product and shop ids
 * from its arguments plus the stored token and coordinates, fetches a ProductInfo with Retrofit,
 * and fills the banner, price, flash-sale, promotion, coupon, shop, comment and related-product
 * views from it. loadData is the only place the response is stored. Its success path fills the
 * fields res, commentlist, moreproimg and xg and then runs the set* methods, whose adapters read
 * those same fields. Click listeners are registered once and read the fields at click time.
 * Collect and un-collect trigger a full reload, a comment like only patches the local list, and
 * several public static fields hold promotion data that is written just before CxTzActivity is
 * opened.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.GridView;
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
import com.galdaza.jlpharmacyyh.activity.QTGGActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShowBigImgActivity;
import com.galdaza.jlpharmacyyh.activity.ShowProBigImgActivity;
import com.galdaza.jlpharmacyyh.activity.YdxxActivity;
import com.galdaza.jlpharmacyyh.activity.YhqActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.DateUtils;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProuctGoodsFragment extends BaseLazyFragment {

    /**
     * Product id and shop id taken from the arguments; both stay 0 when the arguments are missing
     * or lack the key, and both are sent as-is in the productInfo request.
     */
    private int id;
    private int shopid;

    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;

    @BindView(R.id.tvSaleCount)
    TextView tvSaleCount;
    @BindView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;
    @BindView(R.id.tvActivitycount)
    TextView tvActivitycount;
    @BindView(R.id.tvGoShop)
    TextView tvGoShop;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.rbLevel)
    RatingBar rbLevel;
    @BindView(R.id.wvShopinfo)
    WebView wvShopinfo;
    @BindView(R.id.tvAllComment)
    TextView tvAllComment;
    @BindView(R.id.lvCommentlist)
    ListView lvCommentlist;
    @BindView(R.id.nscPro01)
    NestedScrollView nscPro01;
    @BindView(R.id.tvProname)
    TextView tvProname;
    @BindView(R.id.tvProdesc)
    TextView tvProdesc;
    @BindView(R.id.tvSaleprice)
    TextView tvSaleprice;
    @BindView(R.id.tvMarketprice)
    TextView tvMarketprice;
    @BindView(R.id.ivJian)
    ImageView ivJian;
    @BindView(R.id.ivCu)
    ImageView ivCu;
    private CommentlistAdapter commentlistAdapter;
    /**
     * Login token read once in onFirstUserVisible. It is passed to every request here, and the
     * comment-like click refuses to call the server while it is empty.
     */
    private String token;
    private List<ProductInfo.ProductInfoRes.ProductInfoResMoreproimg> moreproimg;
    /**
     * List positions, not comment ids, of comments liked during this fragment's life.
     * CommentlistAdapter paints the red like icon for these positions, and the list is not cleared
     * when data is reloaded.
     */
    private ArrayList<Integer> zans = new ArrayList<>();
    /**
     * Longitude (x) and latitude (y) from MyToken, sent with the productInfo request in that order
     * after shopid and id.
     */
    private String x, y;
    @BindView(R.id.tvMj)
    TextView tvMj;
    @BindView(R.id.tvMjDesc)
    TextView tvMjDesc;
    @BindView(R.id.tvMs)
    TextView tvMs;
    @BindView(R.id.tvMsDesc)
    TextView tvMsDesc;
    @BindView(R.id.tvIscollect)
    TextView tvIscollect;
    @BindView(R.id.ivIscollect)
    ImageView ivIscollect;
    @BindView(R.id.llIscollect)
    LinearLayout llIscollect;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.lineshop)
    TextView lineshop;
    @BindView(R.id.lineyhj)
    TextView lineyhj;
    @BindView(R.id.linecuxiao)
    TextView linecuxiao;
    /**
     * 满赠
     */
    @BindView(R.id.llManS)
    LinearLayout llManS;
    @BindView(R.id.llManJ)
    LinearLayout llManJ;
    @BindView(R.id.llYHQ)
    LinearLayout llYHQ;
    @BindView(R.id.lvActivitylist)
    ListView lvActivitylist;
    @BindView(R.id.rvAc)
    RecyclerView rvAc;
    private List<ProductInfo.ProductInfoRes.ProductInfoResActivitylist> activitylist;

    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;//倒计时器

    @BindView(R.id.tvMsPrice)
    TextView tvMsPrice;//今日特价
    @BindView(R.id.tvAgoPrice)
    TextView tvAgoPrice;//原价
    @BindView(R.id.llMs)
    LinearLayout llMs;//秒杀集合
    @BindView(R.id.llIsothershow)
    LinearLayout llIsothershow;
    @BindView(R.id.llGG)
    LinearLayout llGG;
    @BindView(R.id.tvProGG)
    TextView tvProGG;
    private List<ProductInfo.ProductInfoRes.ProductInfoResRelevantList> RelevantList;
    private List<ProductInfo.ProductInfoRes.ProductInfoResJoinProductList> xg;
    private XgAdapter xgAdapter;
    @BindView(R.id.gvXG)
    GridView gvXG;
    /**
     * The last successful response body. It is null until the first load succeeds, which is why
     * the shop, promotion and store-info click handlers return early while it is null.
     */
    private ProductInfo.ProductInfoRes res;
    private List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist> commentlist;
    /**
     * Entries shown in the promotion rows: the server's promotion list plus one entry built from
     * the TaoZhuang data when getHasTZ() is 1. setCuXiao trims the first two from it when there
     * are three or more, and MjMsAdapter reads what remains.
     */
    private List<ProductInfo.ProductInfoRes.ProductInfoResPromotionList> mjms;
    /**
     * Static so it outlives this instance. It is written from res in the llCuuXiao click just
     * before CxTzActivity starts, so it always reflects the last loaded product that was clicked.
     */
    public static String promotionDesc;
    @BindView(R.id.llCuuXiao)
    LinearLayout llCuuXiao;
    @BindView(R.id.yhqTopLine)
    TextView yhqTopLine;

    public ProuctGoodsFragment() {
    }

    /**
     * Builds the fragment with its ids in the arguments Bundle under the keys "id" and "shopid",
     * the same keys onFirstUserVisible reads back.
     */
    public static ProuctGoodsFragment newInstance(int id, int shopid) {
        ProuctGoodsFragment fragment = new ProuctGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);//商品id
        args.putInt("shopid", shopid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, replaced with the server's promotion list on every successful load, so it holds the
     * most recently loaded product even across instances.
     */
    public static List<ProductInfo.ProductInfoRes.ProductInfoResPromotionList> promotionList;

    /**
     * Left empty: nothing is set up at view creation. Data loading and listener setup are deferred
     * to onFirstUserVisible.
     */
    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Runs the one-time setup in order. The ids and token must be read before loadData builds the
     * request. setListeners runs right after the request is only enqueued, so handlers can fire
     * before any data arrives.
     */
    @Override
    protected void onFirstUserVisible() {
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id", 0);//商品id
            shopid = args.getInt("shopid", 0);
        }
        // Three separate MyToken instances are created, each reading one stored value. A null or
        // empty token is still sent to productInfo.
        token = new MyToken(getContext()).getToken();
        x = new MyToken(getContext()).getLon();
        y = new MyToken(getContext()).getLat();
        loadData();

        setListeners();
    }

    /**
     * Static copies of the product id and its TaoZhuang data, set only in the llCuuXiao click,
     * just before CxTzActivity opens.
     */
    public static int showId;
    public static ProductInfo.ProductInfoRes.ProductInfoResTaoZhuang taoZhuang;

    /**
     * Registers every click and scroll listener that does not depend on a particular response.
     * Each one either checks res for null or uses only id, so it works whenever the user taps. The
     * collect button is instead wired in setData because its action depends on the loaded state.
     */
    private void setListeners() {
        //查看店铺信息
        tvGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard needed because the shop id comes from the response, not from the
                // fragment's own shopid field.
                if (res == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("shopid", res.getShopid());
                readyGo(ShopInfoActivity.class, bundle);
            }
        });
        llCuuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res == null) {
                    return;
                }
                // The three statics are written before navigation so they are in place when
                // CxTzActivity starts.
                taoZhuang = res.getTaoZhuang();
                promotionDesc = res.getPromotionDesc();
                showId = id;
                readyGo(CxTzActivity.class);
            }
        });
        llYHQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses only the fragment's own id, so no null check on res is needed. The row
                // itself is hidden by setData when the gift list is empty.
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                readyGo(YhqActivity.class, bundle);
            }
        });
        tvAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProductInfoInfoActivity) getActivity()).changePage3();
            }
        });

        // 监听滚动到底部
        nscPro01.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset exactly equals the maximum offset, that is the
                // content height minus the viewport height. For example, with content 3000 px tall
                // in a 1200 px view it fires at scrollY 1800. The host must be
                // ProductInfoInfoActivity or the cast throws ClassCastException.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    ((ProductInfoInfoActivity) getActivity()).changePage2();
                }
            }
        });
        // Sends the shop's id, logo, name and address taken from the response. Appending "" turns
        // each value into a String, so a null is sent as the text "null".
        llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", res.getShopid());
                bundle.putString("head", res.getLogo() + "");
                bundle.putString("name", res.getName() + "");
                bundle.putString("address", res.getAddress() + "");
                readyGo(YdxxActivity.class, bundle);
            }
        });
        llGG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RelevantList is assigned only in setGG when the server list is non-empty. When
                // it is empty, llGG is hidden, so this handler is reached only after a non-empty
                // list has been stored.
                Intent intent = new Intent(getActivity(), QTGGActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("qtgg", (Serializable) RelevantList);
                bundle.putInt("id", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the product and redraws the whole page. It is also called after collect or
     * un-collect and through reLoad, and each call rebuilds every adapter from the new response.
     */
    private void loadData() {
        // The loading dialog is closed on every exit path below: failure, empty body, status 999,
        // status 0 and any other status.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中");
        Call<ProductInfo> call = RetrofitService.getInstance().productInfo(token, shopid, id, x, y);
        Log.i("", "aaabbb=" + shopid + "," + id + "," + x + "," + y);
        call.enqueue(new Callback<ProductInfo>() {
            @Override
            public void onResponse(Call<ProductInfo> call, Response<ProductInfo> response) {
                // A null body, for example from a non-2xx HTTP reply, is reported through
                // responseFail and nothing on screen changes.
                if (response == null || response.body() == null) {
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the stored token under "jlpyhToken"/"jlpyh_token" and opens
                // LoginActivity. This branch does not return, so the check below also runs: 999 is
                // not 0, so the else branch closes the dialog again and shows the message again.
                if (response.body().getStatus() == 999) {
                    WeiboDialogUtils.closeDialog(loading);
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Fields are assigned before the set* calls because every setter and adapter reads
                // them. Order matters further down: setData calls setImg, which needs moreproimg,
                // setAdapter needs commentlist, and setXG needs xg.
                if (response.body().getStatus() == 0) {
                    WeiboDialogUtils.closeDialog(loading);
                    commentlist = response.body().getRes().getCommentlist();
                    moreproimg = response.body().getRes().getMoreproimg();
                    activitylist = response.body().getRes().getActivitylist();
                    res = response.body().getRes();
                    // The loop's copy is replaced on the next line by the server's own list, so
                    // promotionList ends up pointing at res.getPromotionList().
                    promotionList = new ArrayList<>();
                    for (int i = 0; i < res.getPromotionList().size(); i++) {
                        promotionList.add(res.getPromotionList().get(i));
                    }
                    promotionList = res.getPromotionList();
                    xg = res.getJoinProductList();
                    setShopName();//店铺名称
                    setMS();//秒杀
                    setCuXiao();//促销好标签
                    setData();//数据源
                    setAdapter();//设置评论集合
                    setXG();//相关商品
                    setGG();
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                    showToast(response.body().getMes());
                }
            }

            // A network failure only closes the dialog and leaves the previous content, if any, on
            // screen.
            @Override
            public void onFailure(Call<ProductInfo> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Hides the llGG row and its separator when the server sends no relevant list. Otherwise it
     * shows the product name there and keeps the list for the llGG click.
     */
    private void setGG() {
        if (res.getRelevantList().size() == 0 || res.getRelevantList().isEmpty()) {
            llGG.setVisibility(View.GONE);
            yhqTopLine.setVisibility(View.GONE);
            return;
        }
        tvProGG.setText("" + res.getProname());
        RelevantList = res.getRelevantList();
    }

    /**
     * A shop id of 0 from the server hides the shop row. Any other value shows the row and its
     * separator line.
     */
    private void setShopName() {
        if (res.getShopid() == 0) {
            llShop.setVisibility(View.GONE);
        } else {
            llShop.setVisibility(View.VISIBLE);
            lineshop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 相关商品
     */
    private void setXG() {
        // Turning off focus on the GridView keeps it from taking focus when it is filled, which
        // can otherwise make the enclosing NestedScrollView jump to it.
        gvXG.setFocusable(false);
        xgAdapter = new XgAdapter();
        gvXG.setAdapter(xgAdapter);
    }

    /**
     * Serves the response's join-product list (xg) to the gvXG grid. It reads the field at call
     * time, so it needs xg to be non-null before setAdapter is called.
     */
    class XgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return xg.size();
        }

        @Override
        public ProductInfo.ProductInfoRes.ProductInfoResJoinProductList getItem(int position) {
            return xg.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                // View-holder pattern: the views are looked up only when a row is first inflated,
                // and recycled rows reuse the holder stored in the tag.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_xg, null);
                XgHolder holder = new XgHolder();
                holder.ivImg = convertView.findViewById(R.id.ivImg);
                holder.tvName = convertView.findViewById(R.id.tvName);
                holder.tvPrice = convertView.findViewById(R.id.tvPrice);
                holder.tvOPrice = convertView.findViewById(R.id.tvOPrice);
                holder.tvYueXiao = convertView.findViewById(R.id.tvYueXiao);
                convertView.setTag(holder);
            }
            XgHolder holder = (XgHolder) convertView.getTag();
            final ProductInfo.ProductInfoRes.ProductInfoResJoinProductList item = getItem(position);
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivImg);
            holder.tvName.setText("" + item.getName());
            holder.tvPrice.setText("￥" + item.getSalePrice());
            holder.tvOPrice.setText("￥" + item.getPrice());
            holder.tvOPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvYueXiao.setText("月销" + item.getMonthCount());
            if (convertView != null) {
                // Opens the product page again for the tapped item's id and finishes the current
                // activity, so the new product replaces this page instead of stacking on it.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getID());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                        getActivity().finish();
                    }
                });
            }
            return convertView;
        }

        class XgHolder {
            ImageView ivImg;
            TextView tvName;
            TextView tvPrice;
            TextView tvOPrice;
            TextView tvYueXiao;
        }
    }

    /**
     * 促销好标签
     */
    private void setCuXiao() {
        // Copies the promotion list instead of using it directly, so the TaoZhuang entry and the
        // later removals do not change res.
        mjms = new ArrayList<>();

        for (int i = 0; i < res.getPromotionList().size(); i++) {
            mjms.add(res.getPromotionList().get(i));
        }

        // The TaoZhuang title and content are wrapped in a promotion-list entry so all rows can be
        // read through getTitie and getContent.
        if (res.getTaoZhuang().getHasTZ() == 1) {
            ProductInfo.ProductInfoRes.ProductInfoResPromotionList zhuang = new ProductInfo.ProductInfoRes.ProductInfoResPromotionList(res.getTaoZhuang().getTitle(), res.getTaoZhuang().getContent());
            mjms.add(zhuang);
        }

        // The entry count picks the layout: 0 hides the promotion block, 1 fills only the first
        // row, 2 fills both rows, 3 or more fills both rows and sends the rest to rvAc.
        if (mjms.size() == 0) {
            llCuuXiao.setVisibility(View.GONE);
            linecuxiao.setVisibility(View.GONE);
        } else if (mjms.size() == 1) {
            // With one entry the second row (llManS) is hidden and the first row shows entry 0.
            llManS.setVisibility(View.GONE);
            tvMj.setText(mjms.get(0).getTitie());
            tvMjDesc.setText(mjms.get(0).getContent());
        } else if (mjms.size() == 2) {
            tvMj.setText(mjms.get(0).getTitie());
            tvMjDesc.setText(mjms.get(0).getContent());
            tvMs.setText(mjms.get(1).getTitie());
            tvMsDesc.setText(mjms.get(1).getContent());
        } else {
            // Example: with four entries, entries 0 and 1 fill the two rows. After the two
            // removals below, mjms holds the old entries 2 and 3, which MjMsAdapter shows.
            tvMj.setText(mjms.get(0).getTitie());
            tvMjDesc.setText(mjms.get(0).getContent());
            tvMs.setText(mjms.get(1).getTitie());
            tvMsDesc.setText(mjms.get(1).getContent());
            // drop the two entries already shown above
            mjms.remove(0);
            mjms.remove(0);
            // The adapter reads the field mjms, not a copy, so the removals above must happen
            // before it is attached.
            setMjMsAdapter();
        }
    }

    /**
     * Lays out the remaining promotion entries in a horizontal list. setHasFixedSize tells the
     * RecyclerView that item changes will not change its own size.
     */
    private void setMjMsAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvAc.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAc.setHasFixedSize(true);
        MjMsAdapter adapter = new MjMsAdapter();
        rvAc.setAdapter(adapter);
    }

    /**
     * Shows only the title of each entry left in mjms after setCuXiao removed the first two.
     */
    private class MjMsAdapter extends RecyclerView.Adapter<MjMsAdapter.RecHolder> {

        @Override
        public MjMsAdapter.RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_proinfo_cuxiao, parent, false);
            return new RecHolder(view);
        }

        @Override
        public void onBindViewHolder(MjMsAdapter.RecHolder holder, int position) {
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
                ttt = view.findViewById(R.id.ttt);
            }
        }
    }

    /**
     * getIsMs() equal to 1 shows the llMs block with the strike-through market price, the MsPrice
     * and a countdown, and hides the regular price views. Any other value hides llMs and shows the
     * regular prices. tvSaleCount and tvDeliveryFee are set here and again, with the same text, by
     * setData, which runs afterwards.
     */
    private void setMS() {
        if (res.getIsMs() == 1) {//秒杀
            llMs.setVisibility(View.VISIBLE);
            tvAgoPrice.setText("￥" + res.getMarketprice());
            tvAgoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvMsPrice.setText("" + res.getMsPrice());
            tvSaleCount.setText("月销" + res.getSalecount() + "笔");
            tvDeliveryFee.setText("库存" + res.getStockCount() + "件");

            String nowTime = res.getNowTime();
            String msEndTime = res.getMsEndTime();
            // Both server times go through DateUtils.dataOne and must come back as integer
            // strings, otherwise Long.parseLong throws NumberFormatException.
            Long now = Long.parseLong(DateUtils.dataOne(nowTime));
            Long end = Long.parseLong(DateUtils.dataOne(msEndTime));

            // Remaining time is end minus now. It is negative if the end time has already passed.
            long newEnd = end - now;

            // The difference is multiplied by 1000 before it reaches the countdown. For example,
            // now 1000 and end 4600 give 3600, and 3,600,000 is passed to start.
            cv_countdown.start(newEnd * 1000);
            // INVISIBLE, not GONE, so the hidden price views keep their space in the layout.
            tvSaleprice.setVisibility(View.INVISIBLE);
            tvMarketprice.setVisibility(View.INVISIBLE);
        } else {
            llMs.setVisibility(View.GONE);
            tvSaleprice.setVisibility(View.VISIBLE);
            tvMarketprice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the static product and shop views from res, wires the collect toggle, loads the
     * details URL into the WebView and finally starts the image banner.
     */
    private void setData() {
        //优惠卷
        if (res.getGiftList().size() == 0) {
            llYHQ.setVisibility(View.GONE);
            lineyhj.setVisibility(View.GONE);
        } else {
            llYHQ.setVisibility(View.VISIBLE);
            lineyhj.setVisibility(View.VISIBLE);
        }
        // The ivJian and ivCu badges are shown for any non-zero flag and set INVISIBLE for 0, so
        // their space is kept.
        if (res.getIsJian() == 0) {
            ivJian.setVisibility(View.INVISIBLE);
        } else {
            ivJian.setVisibility(View.VISIBLE);
        }
        if (res.getIsCu() == 0) {
            ivCu.setVisibility(View.INVISIBLE);
        } else {
            ivCu.setVisibility(View.VISIBLE);
        }
        tvProname.setText("" + res.getProname());//name
        tvProdesc.setText("" + res.getProdesc());//desc
        tvSaleprice.setText("￥" + res.getSaleprice());//现价，低价
        tvMarketprice.setText("￥" + res.getMarketprice());//原价
        tvMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//原价样式
        tvSaleCount.setText("月销" + res.getSalecount() + "笔");//月销
        tvDeliveryFee.setText("库存" + res.getStockCount() + "件");//库存
        tvActivitycount.setText("" + res.getActivitycount());//优惠
        tvName.setText("" + res.getName());//店名
        Glide.with(getContext()).load(res.getLogo()).error(R.mipmap.head).into(ivLogo);//店图
        rbLevel.setRating(res.getLevel());//评分
        // The listener is replaced on every load, so after a collect or un-collect reload the same
        // row performs the opposite action.
        if (res.isIscollect()) {
            tvIscollect.setText("已收藏");
            ivIscollect.setImageResource(R.mipmap.hongwuxing);
            llIscollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Cancle();
                }
            });
        } else if (!res.isIscollect()) {
            tvIscollect.setText("  收藏  ");
            ivIscollect.setImageResource(R.mipmap.shoucang);
            llIscollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Collect();
                }
            });
        }
        // JavaScript, wide viewport and overview mode are enabled before loadUrl so the details
        // page is laid out to fit the view width.
        WebSettings settings = wvShopinfo.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wvShopinfo.loadUrl(res.getDetailsurl() + "");

        setImg();
    }

    /**
     * Adds this product to the collection. On status 0 it reloads both this fragment and the host
     * activity so the collect button and any state the activity shows reflect the new state.
     */
    private void Collect() {//收藏
        Call<DefaultBean> call = RetrofitService.getInstance().addProductCollect(token, id);
        call.enqueue(new Callback<DefaultBean>() {

            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // As in loadData, the 999 branch falls through to the status check, so the else
                // branch below also toasts the message.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadData();
                    ((ProductInfoInfoActivity) getActivity()).reLoad();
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

    /**
     * Removes this product from the collection. It mirrors Collect, with the same 999 handling and
     * the same double reload on status 0.
     */
    private void Cancle() {//取消收藏
        Call<DefaultBean> call = RetrofitService.getInstance().collectProductDelete(token, id);
        call.enqueue(new Callback<DefaultBean>() {

            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    loadData();
                    ((ProductInfoInfoActivity) getActivity()).reLoad();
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

    /**
     * Public entry point that refetches the product and rebuilds every section.
     */
    public void reLoad() {
        loadData();
    }

    /**
     * Sets the banner timing (a delay of 2000 and an animation of 500) and a yellow and white dot
     * indicator. It then attaches an adapter that reads moreproimg.
     */
    private void setImg() {
        //设置延时
        mRollViewPager.setPlayDelay(2000);
        //设置动画播放速度
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(getContext(), Color.YELLOW, Color.WHITE));
    }

    /**
     * Builds one centre-cropped full-size ImageView per entry in moreproimg, so the banner's page
     * count equals that list's size.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getActivity()).load(moreproimg.get(position).getImgSrc()).into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ShowProBigImgActivity.class);
                    Bundle bundle = new Bundle();
                    // Tapping any page opens ShowProBigImgActivity with the whole image list and
                    // the tapped page's index, so the viewer can start on that image.
                    bundle.putSerializable("listImg", (Serializable) res.getMoreproimg());
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return moreproimg.size();
        }
    }

    /**
     * A new adapter is created on every load, so the list always reads the current commentlist
     * field.
     */
    private void setAdapter() {
        commentlistAdapter = new CommentlistAdapter();
        lvCommentlist.setAdapter(commentlistAdapter);
    }

    /**
     * Serves commentlist to lvCommentlist. Each row shows a comment's text, score, like count,
     * user and time, plus a horizontal strip of its images.
     */
    class CommentlistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return commentlist.size();
        }

        @Override
        public ProductInfo.ProductInfoRes.ProductInfoResCommentlist getItem(int position) {
            return commentlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View holder as in XgAdapter: the child views are looked up once per inflated row and
            // reused for recycled rows.
            if (null == convertView) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_spxq_sp, null);
                Holder holder = new Holder();
                holder.ivUserLogo = convertView.findViewById(R.id.ivUserLogo);//头像
                holder.tvContent = convertView.findViewById(R.id.tvContent);//内容
                holder.tvTime = convertView.findViewById(R.id.tvTime);//时间
                holder.tvScore = convertView.findViewById(R.id.tvScore);//评分
                holder.tvZan = convertView.findViewById(R.id.tvZan);//赞
                holder.tvUserName = convertView.findViewById(R.id.tvUserName);//用户名
                holder.rvListImg = convertView.findViewById(R.id.rvListImg);//列表图
                holder.llZan = convertView.findViewById(R.id.llZan);//点赞
                holder.ivZan = convertView.findViewById(R.id.ivZan);//点赞
                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            final ProductInfo.ProductInfoRes.ProductInfoResCommentlist order = getItem(position);
            Glide.with(getContext()).load(order.getUserLogo()).into(holder.ivUserLogo);//头像
            holder.tvContent.setText("" + order.getContent());//内容
            holder.tvScore.setText("" + order.getScore());//评分
            holder.tvZan.setText("" + order.getZan());//赞
            holder.tvUserName.setText("" + order.getUserName());//用户名
            holder.tvTime.setText("" + order.getTime());//时间
            //list recycleview
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // A fresh LinearLayoutManager and ListImgAdapter are created on every bind, so a
            // recycled row always shows the images of the comment at its current position.
            holder.rvListImg.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvListImg.setHasFixedSize(true);
            ListImgAdapter adapter = new ListImgAdapter(order.getListImg());
            holder.rvListImg.setAdapter(adapter);
            //点赞
            holder.llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Likes are refused with a toast when the token is empty. Otherwise the server
                    // call receives the comment's server id and the row position used for the
                    // local update.
                    if (token.equals("") || token == null) {
                        showToast("请先登录");
                        return;
                    }
                    zan(order.getID(), position);
                }
            });
            // Only positions recorded in zans get the red icon. The default icon is not set again
            // here, so a recycled row keeps whichever icon it last had.
            if (zans.contains(position)) {
                holder.ivZan.setImageResource(R.mipmap.zan_red);
            }
            return convertView;
        }

        class Holder {
            ImageView ivUserLogo;
            TextView tvContent;
            TextView tvTime;
            TextView tvScore;
            TextView tvZan;
            TextView tvUserName;
            RecyclerView rvListImg;
            LinearLayout llZan;
            ImageView ivZan;
        }
    }

    /**
     * Sends a like for one comment. On status 0 it bumps that comment's local count and records
     * the position, so the list updates without reloading the page.
     */
    private void zan(int proudctcommentid, final int index) {//点赞
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(getActivity(), "");
        Call<DefaultBean> call = RetrofitService.getInstance().productCommentZan(token, proudctcommentid);
        call.enqueue(new Callback<DefaultBean>() {

            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // The 999 handling does not close the loading dialog itself. The dialog is closed
                // by the else branch below, which also runs because 999 is not 0.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    WeiboDialogUtils.closeDialog(loading);
                    // Increments the cached count in place. For example, a comment showing 5 likes
                    // shows 6 after notifyDataSetChanged rebinds the rows.
                    commentlist.get(index).setZan(commentlist.get(index).getZan() + 1);

                    zans.add(index);
                    commentlistAdapter.notifyDataSetChanged();
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                    showToast("" + response.body().getMes());
                }
            }

            // A network failure closes the dialog and shows the Throwable's text in a toast.
            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
                showToast("" + t);
            }
        });
    }

    /**
     * Shows one comment's images horizontally. The list passed to the constructor is kept by
     * reference, and a tap sends the whole list with the tapped position.
     */
    private class ListImgAdapter extends RecyclerView.Adapter<ListImgAdapter.RecHolder> {
        List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist.ProductInfoResCommentlistListImg> listImg;

        public ListImgAdapter(List<ProductInfo.ProductInfoRes.ProductInfoResCommentlist.ProductInfoResCommentlistListImg> listImg) {
            this.listImg = listImg;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_img, parent, false);
            return new RecHolder(view);
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            // Glide falls back to R.mipmap.head when an image fails to load.
            Glide.with(getContext()).load(listImg.get(position).getImg()).error(R.mipmap.head).into(holder.ivImg);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ShowBigImgActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras are "listImg", "position" and "index" with the value 1, read by
                    // ShowBigImgActivity.
                    bundle.putSerializable("listImg", (Serializable) listImg);
                    bundle.putInt("position", position);
                    bundle.putInt("index", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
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
                ivImg = view.findViewById(R.id.ivImg);
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_spxq_sp;
    }
}
