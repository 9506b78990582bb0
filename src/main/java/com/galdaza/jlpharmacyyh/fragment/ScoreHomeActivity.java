/*
 * Runs the points-mall home screen. At start it reads the saved token, queues one integralMall
 * request with it and attaches the click handlers. A reply with status 0 stores the result and
 * both lists, then builds the banner pager, the product list and the score text. Both adapters
 * read the stored lists directly, so they are created only after those lists are assigned. Status
 * 999 erases the saved token and opens LoginActivity. Taps open the goods list with a type of 1 or
 * 2, or a product's detail page by its id, or close the screen.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreGoodsListActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.IntegralMall;
import com.galdaza.jlpharmacyyh.bean.IntegralMall.IntegralMallRes;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreHomeActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvGo1)
    TextView tvGo1;
    @BindView(R.id.tvGo2)
    TextView tvGo2;
    @BindView(R.id.rpgBanner)
    RollPagerView rpgBanner;

    /**
     * Read once at start and sent with the mall request. It is not re-read after the 999 branch
     * erases the saved copy.
     */
    private String token;

    /**
     * Null until a status-0 reply arrives. TestNormalAdapter indexes it for each page and for its
     * count, which is why the pager adapter is installed only after this field is set.
     */
    private List<IntegralMallRes.ResBannerList> bannerlist;

    /**
     * Also null before a successful reply. ProductListAdapter reads it for every row and for its
     * count.
     */
    private List<IntegralMallRes.ResProductList> productList;

    private ProductListAdapter adapter;

    /**
     * Kept so setData can read the user's score after the two lists have been taken from it.
     */
    private IntegralMallRes res;

    @Override
    public int getContentView() {
        return R.layout.activity_score_home;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The token has to be read before loadData sends it. Listeners are attached while the
        // request is still pending, so back and both Go buttons work before any data arrives.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();

    }

    private void setBannerShow() {
        // Pages advance every 2000 ms with a 500 ms transition. The hint view takes the
        // current-page dot color first and the other dots' color (white) second.
        rpgBanner.setPlayDelay(2000);
        rpgBanner.setAnimationDurtion(500);
        rpgBanner.setAdapter(new TestNormalAdapter());
        rpgBanner.setHintView(new ColorPointHintView(getApplicationContext(), 0xFFFFFF00, Color.WHITE));
    }


    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                readyGo(ScoreGoodsListActivity.class, bundle);
            }
        });
        tvGo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                readyGo(ScoreGoodsListActivity.class, bundle);
            }
        });
    }


    /**
     * 获取数据
     */
    private void loadData() {
        // Retrofit's enqueue runs the call in the background, and on Android it delivers the
        // callbacks on the main thread, so they can update views directly.
        RetrofitService.getInstance().integralMall(token).enqueue(new Callback<IntegralMall>() {
            @Override
            public void onResponse(Call<IntegralMall> call, Response<IntegralMall> response) {
                // Retrofit leaves body() null for non-2xx replies, so such replies are handled the
                // same way as a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Writes an empty string under jlpyh_token in the jlpyhToken preferences, then
                // opens login. commit() writes synchronously, so the value is stored before the
                // next screen starts.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putString("jlpyh_token", "");
                    ed.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 is success. The three calls that follow need res and both lists
                // assigned first, because the adapters and setData read those fields.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    bannerlist = response.body().getRes().getBannerList();
                    productList = response.body().getRes().getProductList();
                    setBannerShow();
                    setAdapter();
                    setData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<IntegralMall> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Built here rather than at start, so getCount never runs while productList is still null.
     */
    private void setAdapter() {
        adapter = new ProductListAdapter();
        lvList.setAdapter(adapter);
    }

    private void setData() {
        // Appending "" produces a String, so setText shows the score as text and never treats a
        // numeric score as a resource id.
        tvScore.setText(res.getUserScore() + "");

    }

    /**
     * banner
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        /**
         * Each page is a new full-size, centre-cropped ImageView. Glide loads the banner's img
         * into it asynchronously, and position indexes bannerlist directly.
         */
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getApplicationContext()).load(bannerlist.get(position).getImg()).into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return bannerlist.size();
        }

    }

    /**
     * List adapter over productList. Item ids are just positions, and each row opens the detail
     * page for its product.
     */
    class ProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public IntegralMallRes.ResProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflation and the view lookups happen only for a brand-new row. A recycled row
            // reuses the Holder kept in its tag, so every view is set again below.
            if (convertView == null) {
                convertView = LayoutInflater.from(ScoreHomeActivity.this).inflate(R.layout.item_score_home, null);
                ProductListAdapter.Holder holder = new ProductListAdapter.Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvIntegral = (TextView) convertView.findViewById(R.id.tvIntegral);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.ivImgSrc = (ImageView) convertView.findViewById(R.id.ivImgSrc);
                convertView.setTag(holder);
            }
            Holder tag = (ProductListAdapter.Holder) convertView.getTag();
            // Declared final so the click listener can capture this row's product. The listener is
            // replaced on every bind, so a recycled row opens the product it now shows.
            final IntegralMallRes.ResProductList orders = getItem(position);
            tag.tvName.setText(orders.getName() + "");
            tag.tvIntegral.setText(orders.getIntegral() + "");
            // The remaining count is placed between a fixed prefix and suffix. For example, a
            // count of 5 shows the prefix, then "5", then the suffix.
            tag.tvCount.setText("剩余" + orders.getCount() + "个");
            Glide.with(getApplicationContext()).load(orders.getImgSrc()).into(tag.ivImgSrc);
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the product's id as an int under the key
                        // "id".
                        bundle.putInt("id", orders.getID());
                        readyGo(ScoreProductInfoInfoActivity.class, bundle);
                    }
                });
            }
            return convertView;
        }

        /**
         * Caches the four row views found at inflation, so later binds skip findViewById.
         */
        class Holder {
            TextView tvName;
            TextView tvIntegral;
            TextView tvCount;
            ImageView ivImgSrc;
        }
    }

}
