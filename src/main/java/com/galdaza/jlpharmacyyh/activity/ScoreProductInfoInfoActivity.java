/*
 * Shows one points-mall product. On start it reads the stored token and coordinates, then sends
 * separate asynchronous requests for the cart badge count and the product details, and wires the
 * click listeners. The details record is kept in res: setData renders it, and the buy-now handler
 * needs it, so buying does nothing until the details arrive. Adding to the cart refreshes the
 * badge through loadCartCount, and collecting or uncollecting reruns loadData, so setData rebinds
 * the collect button to the opposite action. Every callback treats status 999 as an expired login,
 * which clears the saved token and opens LoginActivity, and treats status 0 as success.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.AddShopCart;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetShopCartCount;
import com.galdaza.jlpharmacyyh.bean.IntegralMallProductDatails;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.vector.update_app.view.NumberProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分商城商品详情
 */

public class ScoreProductInfoInfoActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvMarkPrice)
    TextView tvMarkPrice;

    @BindView(R.id.tvSaleCount)
    TextView tvSaleCount;

    @BindView(R.id.tvCollect)
    TextView tvCollect;

    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    @BindView(R.id.rlCollect)
    RelativeLayout rlCollect;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.wvContentUrl)
    WebView wvContentUrl;

    @BindView(R.id.tvCartCount)
    TextView tvCartCount;

    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;

    @BindView(R.id.ivImgSrc)
    ImageView ivImgSrc;

    @BindView(R.id.rlGoBuyCar)
    RelativeLayout rlGoBuyCar;

    @BindView(R.id.tvAddBuy)
    TextView tvAddBuy;

    @BindView(R.id.tvCount)
    TextView tvCount;


    @BindView(R.id.progress)
    NumberProgressBar progress;


    /**
     * Product id from the launching bundle. It is sent with every request and passed on to the
     * settlement screen.
     */
    private int id;




    @Override
    public int getContentView() {
        return R.layout.activity_score_product_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The default of 0 means a launch without an "id" extra still goes ahead and requests
        // product 0.
        id=extras.getInt("id",0);
    }


    /**
     * Last successfully loaded detail record. It stays null until a loadData call succeeds, and
     * the buy-now handler checks for that.
     */
    private IntegralMallProductDatails.IntegralMallProductDatailsRes res;
    /**
     * Last count string received for the cart badge.
     */
    private String cartCount;
    private String token;
    /**
     * Longitude (x) and latitude (y) from MyToken, filled in initViewsAndEvents and sent only with
     * the detail request.
     */
    private String x="",y="";

    @Override
    protected void initViewsAndEvents() {
        // The token and coordinates are read before the requests below, because each request uses
        // the field values at the moment it is sent.
        token = new MyToken(this.getApplicationContext()).getToken();
        x = new MyToken(this).getLon();
        y = new MyToken(this).getLat();
        // These two requests run at the same time and may finish in either order. They update
        // different views.
        loadCartCount();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //购物车
        rlGoBuyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(BuyCarActivity.class);

            }
        });

        tvAddBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBuy();
            }
        });
        //立即购买
        tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Details are not loaded yet, so the shop id is unknown and the tap is ignored.
            if (res == null) {
                return;
            }
            Bundle b = new Bundle();
            b.putInt("id", id);
            // The shop id arrives as a string and is parsed here, so "12" becomes 12. It goes to
            // OrderSettlementActivity together with the product id and the fixed "now" value 4.
            b.putInt("shopid",Integer.parseInt(res.getShopID()));
            b.putInt("now", 4);
            readyGo(OrderSettlementActivity.class, b);
        }

    });

    }
    /**
     * Adds this product to the cart, with 0 as the fixed third argument. On status 0 it refreshes
     * the badge with a new loadCartCount request; any other status only toasts the server message.
     */
    private void toBuy() {
        RetrofitService.getInstance()
                .addShopCart(id, token, 0)
                .enqueue(new Callback<AddShopCart>() {
                    @Override
                    public void onResponse(Call<AddShopCart> call, Response<AddShopCart> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        // The 999 branch does not return, so after the login screen opens, the
                        // status check below still runs and its else branch toasts the message
                        // too.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            loadCartCount();
                            showToast(response.body().getMes());
                        }else {
                            showToast(response.body().getMes());
                        }
                    }
                    @Override
                    public void onFailure(Call<AddShopCart> call, Throwable t) {
                        responseFail();
                    }
                });
    }

    private void loadCartCount() {
        RetrofitService.getInstance()
                .getShopCartCount(token)
                .enqueue(new Callback<GetShopCartCount>() {
                    @Override
                    public void onResponse(Call<GetShopCartCount> call, Response<GetShopCartCount> response) {
                        // A null response or body is ignored silently here. No failure toast is
                        // shown for the badge.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            // The count arrives as a string and is shown as it is. This branch
                            // only sets the text; it does not make the badge visible again after
                            // an earlier failure hid it.
                            cartCount = response.body().getRes().getCount();
                            tvCartCount.setText(cartCount);
                        } else {
                            tvCartCount.setVisibility(View.INVISIBLE);
                        }
                    }
                    @Override
                    public void onFailure(Call<GetShopCartCount> call, Throwable t) {
                        tvCartCount.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Sends the token, id and coordinates. On status 0 it stores the record in res and renders it.
     * Collect and Cancle call it again after they succeed, which re-renders the whole page and
     * reloads the web content.
     */
    private void loadData() {
        RetrofitService.getInstance()
                .integralMallProductDatails(token, id,x,y)
                .enqueue(new Callback<IntegralMallProductDatails>() {
                    @Override
                    public void onResponse(Call<IntegralMallProductDatails> call, Response<IntegralMallProductDatails> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            res = response.body().getRes();
                            setData();
                        } else {
                            showToast(response.body().getMes());
                        }
                    }
                    @Override
                    public void onFailure(Call<IntegralMallProductDatails> call, Throwable t) {
                        responseFail();
                    }
                });
    }

    private void setData() {
        // Appending "" turns the value into text whatever its type; a null becomes "null".
        tvPrice.setText(res.getPrice() + "");
        tvMarkPrice.setText("￥" + res.getMarkPrice());
        // setFlags replaces the paint's whole flag set with strike-through alone, rather than
        // adding strike-through to the flags already set.
        tvMarkPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSaleCount.setText(res.getSaleCount() + "");
        tvTitle.setText(res.getTitle() + "");
        // For example, a count of 5 renders as 剩余5个.
        tvCount.setText("剩余" + res.getCount() + "个");
        // The cache is cleared and the app cache is turned off, so the description page is fetched
        // again on each render.
        wvContentUrl.clearCache(true);
        wvContentUrl.getSettings().setDomStorageEnabled(true);
        wvContentUrl.getSettings().setAppCacheEnabled(false);
        wvContentUrl.getSettings().setJavaScriptEnabled(true);
        wvContentUrl.getSettings().setSupportZoom(true);
        wvContentUrl.getSettings().setUseWideViewPort(true);
        wvContentUrl.getSettings().setDisplayZoomControls(true);
        wvContentUrl.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wvContentUrl.getSettings().setLoadWithOverviewMode(true);
        wvContentUrl.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        wvContentUrl.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wvContentUrl.setHorizontalScrollbarOverlay(true);
        wvContentUrl.setVerticalScrollBarEnabled(true);
        // Drives the number bar from the page's load progress. Any value below 100 shows the bar
        // with that percentage, and 100 hides it.
        wvContentUrl.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                }
            }
        });
        // String concatenation turns a null URL into the text "null" instead of passing null to
        // loadUrl.
        wvContentUrl.loadUrl("" + res.getContentUrl());
        // Glide loads with the application context, and the head mipmap is shown if the image
        // fails to load.
        Glide.with(this.getApplicationContext())
                .load(res.getImgSrc())
                .error(R.mipmap.head)
                .into(ivImgSrc);
        // "1" binds the button to Cancle and "0" binds it to Collect. Any other value leaves the
        // text, icon and listener as they were.
        if (res.getIsCollect().equals("1")) {
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.mipmap.hongwuxing);
            rlCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Cancle();
                }
            });
        } else if (res.getIsCollect().equals("0")) {
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.mipmap.shoucang);
            rlCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Collect();
                }
            });
        }
    }

    /**
     * Marks the product as collected. On success it reloads the details so the button switches to
     * the cancel action.
     */
    private void Collect() {
        RetrofitService.getInstance()
                .addProductCollect(token, id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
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

    /**
     * Mirrors Collect: it removes the collection and, on success, reloads the details so the
     * button switches back to collecting.
     */
    private void Cancle() {
        RetrofitService.getInstance()
                .collectProductDelete(token, id)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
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

}
