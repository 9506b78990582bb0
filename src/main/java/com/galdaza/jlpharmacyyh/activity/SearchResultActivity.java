/*
 * Shows the shops found for a search keyword near the saved location, and each shop row contains a
 * nested list of its matching products. The keyword comes from the "k" extra. Latitude and
 * longitude come from MyToken as y and x, and loadData sends all three in one request at startup.
 * A response with status 0 fills res and attaches FatherAdapter, which builds a ProAdapter for
 * each shop row. Tapping a shop opens ShopInfoActivity. Tapping a product opens
 * ProductInfoInfoActivity with the product id and the shop id.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetSearchResult;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.lvSearchResult)
    ListView lvSearchResult;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    private FatherAdapter fatherAdapter;
    /**
     * Results from the last response with status 0. It is null until then, and FatherAdapter reads
     * it directly.
     */
    private List<GetSearchResult.GetSearchResultRes> res;
    private String keyword = "";
    /**
     * x holds longitude and y latitude, the same mapping that SearchLocationActivity uses for the
     * application's X and Y.
     */
    private String x = "";
    private String y = "";
    private Dialog loading;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Assumes the launching intent has extras. A missing "k" key leaves the keyword empty
        // rather than null.
        keyword = extras.getString("k", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken mt = new MyToken(this);
        y = mt.getLat();
        x = mt.getLon();
        // Loads only once per activity creation; there is no reload on restart.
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
    }

    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().getSearchResult(keyword, x, y).enqueue(new Callback<GetSearchResult>() {
            @Override
            public void onResponse(Call<GetSearchResult> call, Response<GetSearchResult> response) {
                if (response != null && response.body() != null) {
                    // Status 999 clears the stored token and opens LoginActivity. The else branch
                    // below then shows the same message a second time.
                    if (response.body().getStatus() == 999) {
                        showToast("" + response.body().getMes());
                        SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                        editor.putString("jlpyh_token", "");
                        editor.commit();
                        readyGo(LoginActivity.class);
                    }
                    // Only status 0 replaces the list. Any other status shows the server message
                    // and keeps what was already displayed.
                    if (response.body().getStatus() == 0) {
                        res = response.body().getRes();
                        setFatherAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        showToast(response.body().getMes());
                        WeiboDialogUtils.closeDialog(loading);
                    }

                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<GetSearchResult> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setFatherAdapter() {
        fatherAdapter = new FatherAdapter();
        lvSearchResult.setAdapter(fatherAdapter);
    }

    class FatherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public GetSearchResult.GetSearchResultRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Shop rows are recycled through FatherHolder. Every field is set again on each bind so no
         * stale shop data remains.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_search_result_father, null);
                FatherHolder holder = new FatherHolder();
                holder.rbScore = (RatingBar) convertView.findViewById(R.id.rbScore);
                holder.ivSearchShop = (ImageView) convertView.findViewById(R.id.ivSearchShop);
                holder.tvSearchShopName = (TextView) convertView.findViewById(R.id.tvSearchShopName);
                holder.tvSaleTotal = (TextView) convertView.findViewById(R.id.tvSaleTotal);
                holder.tvDelMoney = (TextView) convertView.findViewById(R.id.tvDelMoney);
                holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
                holder.lvChild = (ListView) convertView.findViewById(R.id.lvChild);
                convertView.setTag(holder);
            }
            FatherHolder holder = (FatherHolder) convertView.getTag();
            final GetSearchResult.GetSearchResultRes item = getItem(position);

            //设置image
            Glide.with(getApplicationContext()).load(item.getShopImg()).into(holder.ivSearchShop);

            holder.tvSearchShopName.setText("" + item.getShopName());
            holder.tvSaleTotal.setText("月销" + item.getProductCount());
            holder.tvDelMoney.setText("配送费" + item.getDeliveryPrice());
            holder.tvDistance.setText("" + item.getDistance());
            // Each bind creates a new product adapter holding this shop's products and its id, so
            // product taps can pass the shop along.
            holder.lvChild.setAdapter(new ProAdapter(item.getProductList(), item.getShopID()));

            if (convertView != null) {
                // The listener is replaced on every bind so it captures the shop this row
                // currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putInt("shopid", item.getShopID());
                        readyGo(ShopInfoActivity.class, b);
                    }
                });
            }
            return convertView;
        }

        class FatherHolder {
            RatingBar rbScore;
            ImageView ivSearchShop;
            TextView tvSearchShopName, tvSaleTotal, tvDelMoney, tvDistance;
            ListView lvChild;
        }
    }

    /**
     * Lists one shop's products. It keeps the shop id because a product tap needs both ids.
     */
    class ProAdapter extends BaseAdapter {
        private List<GetSearchResult.GetSearchResultRes.GetSearchResultProductList>
                productList;
        private int shopID;

        public ProAdapter(List<GetSearchResult.GetSearchResultRes.
                GetSearchResultProductList> productList, int shopID) {
            this.productList = productList;
            this.shopID = shopID;
        }

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public GetSearchResult.GetSearchResultRes.GetSearchResultProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Product rows are recycled through ProHolder, in the same way as the shop rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_search_result_child, null);
                ProHolder holder = new ProHolder();
                holder.tvProName = (TextView) convertView.findViewById(R.id.tvProName);
                holder.tvProSale = (TextView) convertView.findViewById(R.id.tvProSale);
                holder.tvProPingLun = (TextView) convertView.findViewById(R.id.tvProPingLun);
                holder.tvProPrice = (TextView) convertView.findViewById(R.id.tvProPrice);
                convertView.setTag(holder);
            }
            ProHolder holder = (ProHolder) convertView.getTag();
            final GetSearchResult.GetSearchResultRes.GetSearchResultProductList item = getItem(position);

            holder.tvProName.setText("" + item.getName());
            holder.tvProSale.setText("月销" + item.getSaleCount());
            // This field is always set to empty text.
            holder.tvProPingLun.setText("");
            holder.tvProPrice.setText("￥" + item.getPrice());

            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the product id as "id" and the owning shop's id as "shopid".
                        Bundle b = new Bundle();
                        b.putInt("id", item.getID());
                        b.putInt("shopid", shopID);
                        readyGo(ProductInfoInfoActivity.class, b);
                    }
                });
            }
            return convertView;
        }

        class ProHolder {
            TextView tvProName, tvProSale, tvProPingLun, tvProPrice;
        }
    }
}
