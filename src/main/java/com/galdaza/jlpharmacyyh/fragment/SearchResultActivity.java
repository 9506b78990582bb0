/*
 * Shows search results for keyword k near the user's saved position, as a list of shops where each
 * row holds a nested list of that shop's products. getBundleExtras stores k, and
 * initViewsAndEvents reads latitude and longitude from MyToken before calling loadData. loadData
 * fetches results asynchronously and, on status 0, stores them in res and installs FatherAdapter.
 * Each shop row builds its own ProAdapter over that shop's products. Tapping a shop opens
 * ShopInfoActivity with its shop id; tapping a product opens ProductInfoInfoActivity with the
 * product id and the shop id. Status 999 clears the saved token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.Context;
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
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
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

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.lvSearchResult)
    ListView lvSearchResult;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    private Dialog loading;
    private FatherAdapter fatherAdapter;
    /**
     * y holds the latitude and x the longitude, both read from MyToken; the request sends x before
     * y.
     */
    private String y = "";
    private String x = "";
    /**
     * Search keyword taken from the launching extras; if nothing sets it, the empty default is
     * sent.
     */
    private String k = "";
    /**
     * Stays null until a status-0 response arrives; FatherAdapter is only created after this is
     * assigned, so its getCount never runs before then.
     */
    private List<GetSearchResult.GetSearchResultRes> res;

    @Override
    protected void initViewsAndEvents() {

        // Coordinates are read once per initViewsAndEvents call, and every request made afterwards
        // uses those values.
        MyToken token = new MyToken(this);
        y = token.getLat();
        x = token.getLon();

        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadData() {


        // The dialog is shown before the request, and every callback path closes it: null
        // response, status 0, any other status (including 999) and network failure.
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        // Arguments go in the order keyword, longitude, latitude; the callback runs later, after
        // loadData has returned.
        RetrofitService.getInstance().getSearchResult(k, x, y).enqueue(new Callback<GetSearchResult>() {
            @Override
            public void onResponse(Call<GetSearchResult> call, Response<GetSearchResult> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 does not return here, so execution falls through to the else branch
                // below, which shows the message a second time and closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    // Writing an empty string to jlpyh_token in the jlpyhToken preferences clears
                    // the saved login before the login screen opens; commit writes it
                    // synchronously.
                    SharedPreferences sp_user = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor_user = sp_user.edit();//获取编辑器
                    editor_user.putString("jlpyh_token", "");
                    editor_user.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 replaces res, and each success builds a fresh FatherAdapter rather
                // than refreshing an existing one.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setFatherAdapter();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<GetSearchResult> call, Throwable throwable) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });

    }

    private void setFatherAdapter() {

        fatherAdapter = new FatherAdapter();
        lvSearchResult.setAdapter(fatherAdapter);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

        // Missing key yields an empty keyword instead of null.
        k = extras.getString("k", "");


    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_result;
    }

    /**
     * Adapter for the outer list, one row per shop in res, with positions used directly as item
     * ids.
     */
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

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Uses the holder pattern: a new row is inflated and its children are looked up once,
            // then the holder is stored in the tag so recycled rows skip findViewById.
            FatherHolder fatherHolder = null;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_search_result_father, null);
                fatherHolder = new FatherHolder();

                fatherHolder.rbScore = (RatingBar) view.findViewById(R.id.rbScore);
                fatherHolder.ivSearchShop = (ImageView) view.findViewById(R.id.ivSearchShop);
                fatherHolder.tvSearchShopName = (TextView) view.findViewById(R.id.tvSearchShopName);
                fatherHolder.tvSaleTotal = (TextView) view.findViewById(R.id.tvSaleTotal);
                fatherHolder.tvDelMoney = (TextView) view.findViewById(R.id.tvDelMoney);
                fatherHolder.tvDistance = (TextView) view.findViewById(R.id.tvDistance);
                fatherHolder.lvChild = (ListView) view.findViewById(R.id.lvChild);

                view.setTag(fatherHolder);

            }
            // Read from the tag for both new and recycled rows, so the holder created just above
            // is the same object fetched here.
            fatherHolder = (FatherHolder) view.getTag();
            // Declared final so the click listener below can capture it; the listener is set again
            // on every bind, so a recycled row opens the shop it currently shows.
            final GetSearchResult.GetSearchResultRes item = getItem(i);

            Glide.with(getApplicationContext()).load(item.getShopImg()).into(fatherHolder.ivSearchShop);
            fatherHolder.tvSearchShopName.setText("" + item.getShopName());
            fatherHolder.tvSaleTotal.setText("月销" + item.getProductCount());
            fatherHolder.tvDelMoney.setText("配送费" + item.getDeliveryPrice());
            fatherHolder.tvDistance.setText("" + item.getDistance());
            // A new ProAdapter is created on each bind, given this shop's product list and id, so
            // product taps carry the correct shop.
            fatherHolder.lvChild.setAdapter(new ProAdapter(item.getProductList(), item.getShopID()));

            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopid", item.getShopID());
                        readyGo(ShopInfoActivity.class, bundle);
                    }
                });
            }


            return view;
        }

        class FatherHolder {

            RatingBar rbScore;
            ImageView ivSearchShop;
            TextView tvSearchShopName;
            TextView tvSaleTotal;
            TextView tvDelMoney;
            TextView tvDistance;
            ListView lvChild;
        }
    }


    /**
     * Adapter for the nested product list inside one shop row; shopID is kept so a product tap can
     * pass the owning shop along.
     */
    class ProAdapter extends BaseAdapter {
        private List<GetSearchResult.GetSearchResultRes.GetSearchResultProductList> productList;
        private int shopID;

        public ProAdapter(List<GetSearchResult.GetSearchResultRes.GetSearchResultProductList> productList, int shopID) {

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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Same holder pattern as the shop rows: inflate and look up children only when no
            // recycled view is supplied.
            ProHolder proHolder = null;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_search_result_child, null);

                proHolder = new ProHolder();
                proHolder.tvProName = (TextView) view.findViewById(R.id.tvProName);
                proHolder.tvProSale = (TextView) view.findViewById(R.id.tvProSale);
                proHolder.tvProPingLun = (TextView) view.findViewById(R.id.tvProPingLun);
                proHolder.tvProPrice = (TextView) view.findViewById(R.id.tvProPrice);


                view.setTag(proHolder);
            }
            proHolder = (ProHolder) view.getTag();
            final GetSearchResult.GetSearchResultRes.GetSearchResultProductList item = getItem(i);

            proHolder.tvProName.setText("" + item.getName());
            proHolder.tvProSale.setText("月销" + item.getSaleCount());
            // Always set to empty text, so a recycled row never keeps text from an earlier item.
            proHolder.tvProPingLun.setText("");
            proHolder.tvProPrice.setText("￥" + item.getPrice());

            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Both the product id and the owning shop id go to the detail screen.
                        bundle.putInt("id", item.getID());
                        bundle.putInt("shopid", shopID);
                        readyGo(ProductInfoInfoActivity.class, bundle);
                    }
                });
            }

            return view;
        }

        class ProHolder {
            TextView tvProName;
            TextView tvProSale;
            TextView tvProPingLun;
            TextView tvProPrice;
        }
    }
}
