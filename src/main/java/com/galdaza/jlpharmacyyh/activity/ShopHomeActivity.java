/*
 * Shows one shop's page: its name, sale and collect counts, logo, and a grid of its products,
 * loaded through eShop with the id from the "shopid" extra. Each successful load stores res and
 * productList, fills the header through setData and builds a new grid adapter. The collect label
 * toggles: when the shop is collected a tap calls Cancle, and otherwise it calls Collect. Both of
 * these reload the whole page on status 0, so the label and the count are read from the server.
 * onRestart reads the token again and reloads whenever the activity comes back to the foreground.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.EShop;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopHomeActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSalecount)
    TextView tvSalecount;
    @BindView(R.id.tvCollectcount)
    TextView tvCollectcount;
    @BindView(R.id.tvIscollect)
    TextView tvIscollect;
    @BindView(R.id.tvShopinfo)
    TextView tvShopinfo;
    @BindView(R.id.ivLogo)
    CircleImageView ivLogo;
    @BindView(R.id.gvShop)
    GridView gvShop;

    private String token;
    /**
     * Last successful shop reply, or null before one arrives; the shop-info click checks for this.
     */
    private EShop.EShopRes res;
    /**
     * Shop id from the "shopid" extra, default 0; it is used to load, collect and uncollect.
     */
    private int id;
    private EShopResProductListAdapter adapter;
    /**
     * Products from the last reply; the grid adapter reads this field directly.
     */
    private List<EShop.EShopRes.EShopResProductList> productList;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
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
        tvShopinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first successful reply do nothing.
                if (res == null) {
                    return;
                }
                Bundle bd = new Bundle();
                // Passes the id from the server reply, not the id field.
                bd.putInt("shopid", res.getId());
                readyGo(ShopInfoActivity.class, bd);
            }
        });


    }

    private void loadData() {
        // Loads the shop and its products. Collect, Cancle and onRestart also call this, so the
        // page is always rebuilt from a fresh reply.
        RetrofitService.getInstance().eShop(token, id).enqueue(new Callback<EShop>() {
            @Override
            public void onResponse(Call<EShop> call, Response<EShop> response) {
                // A missing response or body goes to responseFail and stops, so the code below
                // never reads a null body.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 clears the saved token and opens LoginActivity. It does not return,
                // so the status-0 check still runs.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // res and productList must be set before setData and setAdapter, because both
                    // of them read these fields.
                    res = response.body().getRes();
                    productList = response.body().getRes().getProductList();
                    setData();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<EShop> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Fills the header from res and chooses the label and click action from isIscollect. For
     * example, when isIscollect is true the label reads collected and a tap calls Cancle. A
     * status-0 reply then reloads the page, the new reply has isIscollect false, and the label
     * switches to calling Collect. The listener is replaced on each load so that it matches the
     * current state.
     */
    private void setData() {
        tvName.setText("" + res.getName());
        tvCollectcount.setText("收藏" + res.getCollectcount());
        tvSalecount.setText("销量" + res.getSalecount());
        if (res.isIscollect()) {
            tvIscollect.setText("  已收藏  ");
            tvIscollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Cancle();
                }
            });
        } else if (!res.isIscollect()) {
            tvIscollect.setText("收藏店铺");
            tvIscollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Collect();
                }
            });
        }

        // The logo falls back to R.mipmap.head when loading fails.
        Glide.with(getApplicationContext())
                .load(res.getLogo())
                .error(R.mipmap.head)
                .into(ivLogo);
    }


    /**
     * Adds this shop to the user's collection. It does not update the label locally; a status-0
     * reply triggers a full reload instead.
     */
    private void Collect() {
        RetrofitService.getInstance().addShopCollect(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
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
     * Removes this shop from the user's collection and, on status 0, reloads the page so the label
     * and count follow the server.
     */
    private void Cancle() {
        RetrofitService.getInstance().collectShopDelete(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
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
     * A new adapter is made for each successful load, including reloads after collecting.
     */
    private void setAdapter() {
        adapter = new EShopResProductListAdapter();
        gvShop.setAdapter(adapter);
    }

    /**
     * Shows productList in the grid. getCount dereferences productList, which is set before
     * setAdapter runs.
     */
    class EShopResProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public EShop.EShopRes.EShopResProductList getItem(int i) {
            return productList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view2, ViewGroup viewGroup) {
            // New cells are inflated without a parent, and their child views are kept in a holder
            // in the tag, so recycled cells skip the lookups.
            if (view2 == null) {
                view2 = LayoutInflater.from(ShopHomeActivity.this).inflate(R.layout.item_gv_shop,
                        null);
                EShopResProductListHolder holder = new EShopResProductListHolder();
                holder.tvProductName = (TextView) view2.findViewById(R.id.tvProductName);
                holder.tvShortDis = (TextView) view2.findViewById(R.id.tvShortDis);
                holder.tvSalePrice = (TextView) view2.findViewById(R.id.tvSalePrice);
                holder.tvMarketPrice = (TextView) view2.findViewById(R.id.tvMarketPrice);
                holder.llWhat = (LinearLayout) view2.findViewById(R.id.llWhat);
                holder.ivProductImg = (ImageView) view2.findViewById(R.id.ivProductImg);
                view2.setTag(holder);
            }
            EShopResProductListHolder holder = (EShopResProductListHolder) view2.getTag();
            final EShop.EShopRes.EShopResProductList orders = getItem(i);
            holder.tvProductName.setText("" + orders.getProductName());
            holder.tvShortDis.setText("" + orders.getShortDis());
            holder.tvSalePrice.setText("￥" + orders.getSalePrice());
            // Makes the sale price look bold by drawing it with fake bold on the cell's paint.
            holder.tvSalePrice.getPaint().setFakeBoldText(true);
            holder.tvMarketPrice.setText("￥" + orders.getMarketPrice());
            // setFlags replaces the paint's whole flag set with strike-through only; it does not
            // add to the flags already set.
            holder.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            Glide.with(getApplicationContext())
                    .load(orders.getProductImg())
                    .into(holder.ivProductImg);
            if (view2 != null){
                // The whole cell is clickable. The listener is set again on each bind so it
                // captures this cell's product and not the product the recycled cell showed
                // before.
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bd = new Bundle();
                        bd.putInt("id",orders.getID());
                        // Sends the product id together with the shop id taken from the current
                        // reply.
                        bd.putInt("shopid",res.getId());
                        readyGo(ProductInfoInfoActivity.class, bd);
                    }
                });
            }
            return view2;
        }

        class EShopResProductListHolder {
            TextView tvProductName;
            TextView tvShortDis;
            TextView tvSalePrice;
            TextView tvMarketPrice;
            LinearLayout llWhat;
            ImageView ivProductImg;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(this).getToken();
        loadData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extra defaults the shop id to 0.
        id = extras.getInt("shopid", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shop_home;
    }
}
