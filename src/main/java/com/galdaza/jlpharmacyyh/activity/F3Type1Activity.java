/*
 * Shows one article, fetched by the id passed in the launching bundle. loadData requests the
 * content, and on a status-0 reply stores it in res. It then fills the web view, the title and
 * counters, a horizontal product strip and a list of related items. res is the state shared by the
 * share, collect-toggle, fill and adapter code, so most of it only works after that first reply;
 * showShare returns early while res is null. Tapping a related item reopens this activity with
 * that item's id, and tapping a product opens ProductInfoInfoActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.NewArticleContent;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class F3Type1Activity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ivFx)
    ImageView ivFx;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.lvMoreSp)
    ListView lvMoreSp;
    @BindView(R.id.tvPLCount)
    TextView tvPLCount;
    /**
     * Article id read in getBundleExtras; it is sent with both the content request and the collect
     * request.
     */
    private String id;
    private String playUrl;

    @Override
    protected void initViewsAndEvents() {
        // The request is asynchronous, so the listeners set next are in place before any reply
        // arrives and may fire while res is still null.
        loadData();
        setListeners();
    }
    /**
     * A new instance is created and attached each time setProductsAdapter runs.
     */
    private LinearLayoutManager mLayoutManager;

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        // Both the top-bar ivFx and this ivFenXiang run the same share.
        ivFenXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        ivCang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCang();
            }
        });
    }

    /**
     * Sends the collect request with the stored token and the article id. On status 0 it flips
     * res's collect flag locally, 0 to 1 and any other value to 0, then redraws the icon. The new
     * state comes from this local flip, not from the reply body.
     */
    private void changeCang() {
        RetrofitService.getInstance()
                .videoCollect(new MyToken(this).getToken(), id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        // An empty reply ends silently, with no toast and no icon change.
                        if (null == response || null == response.body()) {
                            return;
                        }
                        // Status 999 shows the server message, blanks the value stored under
                        // jlpyh_token and opens LoginActivity. There is no return, so the check
                        // below also runs, and because 999 is not 0 the failure toast is shown
                        // too.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("jlpyh_token", "");
                            // commit writes synchronously, so the blanked token is stored before
                            // LoginActivity starts.
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }

                        if (response.body().getStatus() == 0) {
                            // The toggle needs the loaded article; if the content request has not
                            // succeeded, there is nothing to flip.
                            if (res == null) {
                                return;
                            }
                            if (res.getIsCollect() == 0) {
                                res.setIsCollect(1);
                            } else {
                                res.setIsCollect(0);
                            }
                            setCang();
                        } else {
                            showToast("收藏失败,请重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        showToast("收藏失败,请重试");
                    }
                });
    }

    /**
     * Chooses the icon from res's collect flag: 0 shows shoucang_new_2 and any other value shows
     * shoucang_new_1. Callers must already have a non-null res.
     */
    private void setCang() {
        if (res.getIsCollect() == 0){
            ivCang.setImageResource(R.mipmap.shoucang_new_2);
        }else {
            ivCang.setImageResource(R.mipmap.shoucang_new_1);
        }
    }

    /**
     * 弹出一键分享当前文章
     */
    private void showShare() {
        // Nothing can be shared until the article has loaded.
        if (res == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(res.getTitle());
        // The title link, target URL and site URL all use the article's share URL; the text and
        // comment are left empty.
        oks.setTitleUrl(res.getShareUrl());
        oks.setText("");
        oks.setImageUrl(res.getImgSrc());
        oks.setUrl(res.getShareUrl());
        oks.setComment("");
        oks.setSite("吉林大药房");
        oks.setSiteUrl(res.getShareUrl());
        oks.show(this);
    }

    /**
     * Shows a loading dialog and requests the article by id. Each exit path closes the dialog: an
     * empty body, a non-zero status or a network failure.
     */
    private void loadData() {
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "");
        RetrofitService.getInstance()
                .newArticleContent(id)
                .enqueue(new Callback<NewArticleContent>() {
                    @Override
                    public void onResponse(Call<NewArticleContent> call, Response<NewArticleContent> response) {
                        if (null == response || null == response.body()) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus() == 0) {
                            // res must be assigned before the three fill steps, because each of
                            // them reads it.
                            res = response.body().getRes();
                            setArticleInfo();
                            setProductlist();
                            setArticlelist();
                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            showToast("" + response.body().getMes());
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewArticleContent> call, Throwable t) {
                        // The toast text is the throwable's toString.
                        showToast("" + t);
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Configures the web view, loads the article's content URL and writes the title, view count
     * and comment count. The comment count goes into both tvPL and tvPLCount, and the collect icon
     * is set last.
     */
    private void setArticleInfo() {
        WebSettings webSettings = wvWz.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //使用宽视口
        webSettings.setUseWideViewPort(true);
        // Clears any previously shown page before the new client and content URL are set.
        wvWz.loadUrl("about:blank");
        wvWz.setWebViewClient(new WebViewClient() {
            //点击网页里面的链接还是在当前的webView里跳转,不跳到浏览器那边
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        wvWz.loadUrl(res.getContentUrl());
        // The "" + prefix turns a null value into the text "null" instead of throwing.
        tvTitle.setText("" + res.getTitle());
        tvLL.setText("" + res.getViewCount());
        tvPL.setText("" + res.getCommentCount());
        tvPLCount.setText("" + res.getCommentCount());
        setCang();
    }

    @BindView(R.id.ivCang)
    ImageView ivCang;
    @BindView(R.id.ivFenXiang)
    ImageView ivFenXiang;
    @BindView(R.id.wvWz)
    WebView wvWz;

    /**
     * Read by ProductsAdapter by position; it is assigned from res just before the adapter is
     * created.
     */
    private List<NewArticleContent.Res.Productlist> productlist;
    private ProductsAdapter productsAdapter;

    private void setProductlist() {
        productlist = res.getProductlist();
        setProductsAdapter();
    }

    /**
     * Builds a horizontal LinearLayoutManager with stackFromEnd set, so when the cards do not fill
     * the width they gather at the end edge. Each call replaces the adapter.
     */
    private void setProductsAdapter() {
        //设置布局管理器
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        mLayoutManager.setStackFromEnd(true);
        rvProducts.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置Item增加、移除动画
        rvProducts.setItemAnimator(new DefaultItemAnimator());
        //设置适配器
        rvProducts.setHasFixedSize(true);
        productsAdapter = new ProductsAdapter();
        rvProducts.setAdapter(productsAdapter);
    }

    private List<NewArticleContent.Res.Articlelist> articlelist;
    private VideosAdapter videosAdater;
    @BindView(R.id.tvLL)
    TextView tvLL;
    @BindView(R.id.tvPL)
    TextView tvPL;

    /**
     * Takes the related-item list from res and attaches a fresh VideosAdapter.
     */
    private void setArticlelist() {
        articlelist = res.getArticlelist();
        setVideosAdapter();
    }

    private void setVideosAdapter() {
        videosAdater = new VideosAdapter();
        lvMoreSp.setAdapter(videosAdater);
    }

    /**
     * Article payload from the last status-0 content reply, and null until then. Both adapters use
     * it indirectly through the lists taken from it.
     */
    private NewArticleContent.Res res;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // If the extra is missing, the id falls back to the string "0".
        id = extras.getString("id", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_f3_type_1;
    }

    /**
     * 更多视频适配器
     */
    class VideosAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The size comes straight from articlelist, so this adapter must be attached only
            // after setArticlelist has assigned it.
            return articlelist.size();
        }

        @Override
        public NewArticleContent.Res.Articlelist getItem(int position) {
            return articlelist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Row recycling: a row is inflated and its views cached in a VideosHolder tag only
            // when convertView is null; recycled rows reuse that tag.
            VideosHolder holder = null;
            if (convertView == null) {
                // With a null parent, the row root's layout params are not generated from the
                // ListView.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_f3_type3_02, null);
                holder = new VideosHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvViewCount = (TextView) convertView.findViewById(R.id.tvViewCount);
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (VideosHolder) convertView.getTag();
            }

            final NewArticleContent.Res.Articlelist item = getItem(position);
            holder.tvName.setText("" + item.getF003TB341());
            holder.tvViewCount.setText(item.getViewcount() + "人浏览");
            // Glide.with(activity) ties the image load to this activity's lifecycle.
            Glide.with(F3Type1Activity.this).load(item.getImgsrc()).into(holder.img);
            // The listener is set again on every bind, so a recycled row opens the item it
            // currently shows. The id is sent as a string, matching what getBundleExtras reads.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getNOIDTB341());
                    readyGo(F3Type1Activity.class, bundle);
                }
            });
            return convertView;
        }

        class VideosHolder {
            TextView tvName;
            TextView tvViewCount;
            ImageView img;
        }
    }
    /**
     * Horizontal product cards. The image, price and name each open ProductInfoInfoActivity,
     * passing the product id as an int extra rather than the string extra this activity reads.
     */
    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.TopHolder> {
        @Override
        public TopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_f3_type3_01, parent, false);
            return new TopHolder(view);
        }

        @Override
        public void onBindViewHolder(TopHolder holder, final int position) {
            // position is captured final at bind time, and the three click listeners below index
            // productlist with it.
            Glide.with(F3Type1Activity.this)
                    .load(productlist.get(position).getF005TB005())
                    .into(holder.img);
            holder.tv.setText("" + productlist.get(position).getF001TB005());
            // The price is shown after a ￥ sign.
            holder.tvMoney.setText("￥" + productlist.get(position).getPrice());
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", productlist.get(position).getNOIDTB005());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            holder.tvMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", productlist.get(position).getNOIDTB005());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", productlist.get(position).getNOIDTB005());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Like VideosAdapter, this requires productlist to be set; setProductlist assigns it
            // right before the adapter is created.
            return productlist.size();
        }

        /**
         * Looks up the three card views once per created holder, so binding does not repeat
         * findViewById.
         */
        class TopHolder extends RecyclerView.ViewHolder {
            private ImageView img;
            public TextView tv;
            public TextView tvMoney;

            public TopHolder(View itemView) {
                super(itemView);
                img = (ImageView) itemView.findViewById(R.id.img);
                tv = (TextView) itemView.findViewById(R.id.tv);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
            }
        }
    }
}
