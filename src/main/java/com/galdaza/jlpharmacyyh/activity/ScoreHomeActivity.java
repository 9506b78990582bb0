/*
 * Runs the points home screen: it reads the saved token, requests the points-mall data over
 * Retrofit, and on a successful reply fills the banner carousel, the product list and the user's
 * score. The two adapters read the shared bannerlist and productList fields, so they are only
 * built after the reply has set those fields. Banner taps go through ByTypeGo, which picks a
 * target screen from the banner's link type. A status of 999 clears the stored token and opens the
 * login screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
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
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.IntegralMall;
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
    @BindView(R.id.rpgBanner)
    RollPagerView rpgBanner;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvGo1)
    TextView tvGo1;
    @BindView(R.id.tvGo2)
    TextView tvGo2;
    @BindView(R.id.tvGoCJ)
    TextView tvGoCJ;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.tvGoZQ)
    TextView tvGoZQ;
    /**
     * Read once during setup and sent with the points-mall request.
     */
    private String token ;
    /**
     * These three fields stay null until a reply with status 0 arrives; the adapters and setData
     * read them without checks.
     */
    private IntegralMall.IntegralMallRes res;
    private List<IntegralMall.IntegralMallRes.ResBannerList> bannerlist;
    private List<IntegralMall.IntegralMallRes.ResProductList> productList;
    private ProductListAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_score_home;
    }
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(getApplicationContext());
        token = myToken.getToken();
        // The token must be read before loadData, because the request sends it.
        loadData();
        setListeners();
    }
    /**
     * Called only after bannerlist is set, since TestNormalAdapter.getCount reads
     * bannerlist.size() as soon as the adapter is attached.
     */
    private void setBannerShow() {
        //            设置播放时间间隔
        rpgBanner.setPlayDelay(2000);
        // The 500 ms slide animation fits inside the 2000 ms gap between pages.
        rpgBanner.setAnimationDurtion(500);
        /*设置适配器*/
        rpgBanner.setAdapter(new TestNormalAdapter());
        /*设置指示器*/
        rpgBanner.setHintView(new ColorPointHintView(getApplicationContext(), Color.YELLOW, Color.WHITE));

    }
    /**
     * Returns true only when str parses as a Java int: "42" gives true, while "4.2", "abc" and a
     * number beyond int range give false, and null gives false because parseInt throws
     * NumberFormatException.
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    //    1：内部网页 3：产品 7：产品分类 8：品牌分类 9：搜索商品
    private void ByTypeGo(String type, String value) {
        // Types 3, 7 and 8 need an int value and do nothing when it does not parse; any type not
        // listed also does nothing. For example, type "3" with value "15" opens
        // ProductInfoInfoActivity with id 15.
        switch (type) {
            case "1":
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", value);
                readyGo(ByLinkWebActivity.class, bundle1);
                break;
            case "3":
                if (isNumeric(value)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("id", Integer.parseInt(value));
                    readyGo(ProductInfoInfoActivity.class, bundle3);
                }
                break;
            case "7":
                // Types 7 and 8 open the same screen; only the bundle key, "cid" or "bid", tells
                // the two apart.
                if (isNumeric(value)) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putInt("cid", Integer.parseInt(value));
                    readyGo(CpflActivity.class, bundle7);
                }
                break;
            case "8":
                if (isNumeric(value)) {
                    Bundle bundle8 = new Bundle();
                    bundle8.putInt("bid", Integer.parseInt(value));
                    readyGo(CpflActivity.class, bundle8);
                }
                break;
            case "9":
                Bundle bundle9 = new Bundle();
                // The concatenation always stores a String under "k", even when value is null.
                bundle9.putString("k", value + "");
                readyGo(CpflActivity.class, bundle9);
                break;
        }
    }
    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvGoCJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(ChouJiangActivity.class);
            }
        });
        // tvGo1 and tvGo2 send type 1 and type 2 to two different list screens.
        tvGo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                readyGo(ScoreGoodsListActivity.class,bundle);
            }
        });
        tvGo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                readyGo(ScoreGiftListActivity.class,bundle);
            }
        });
        tvGoZQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(IntegralMallActivity.class);
            }
        });
    }

    private void loadData() {
        // enqueue runs the request in the background, and Retrofit on Android calls onResponse or
        // onFailure on the main thread, so the views can be updated directly.
        RetrofitService.getInstance().integralMall(token).enqueue(new Callback<IntegralMall>() {
            @Override
            public void onResponse(Call<IntegralMall> call, Response<IntegralMall> response) {
                // A missing body is handled the same way as a network failure.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    // Writing an empty string under "jlpyh_token" clears the saved login. commit
                    // writes it synchronously, so the cleared value is stored before the login
                    // screen opens.
                    SharedPreferences myToken = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = myToken.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                // The fields must be assigned before setBannerShow and setAdapter, because both
                // adapters read the lists as soon as they are attached.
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

    private void setAdapter() {
        // A new adapter is made for each successful load, so the list always reads the current
        // productList.
        adapter = new ProductListAdapter();
        lvList.setAdapter(adapter);
    }

    private void setData() {
        // The concatenation turns the score into text before it is passed to setText.
        tvScore.setText(""+res.getUserScore());
    }

    /**
     * Builds one full-size, center-cropped ImageView per banner and loads its image with Glide.
     * The final position lets the click listener find the same banner later.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getApplicationContext()).load(bannerlist.get(position).getImg()).into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The banner's link type and value are read from bannerlist when the tap
                    // happens, not when the view is built.
                    ByTypeGo(bannerlist.get(position).getLinkType(), bannerlist.get(position).getLinkValue());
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
     * Shows one row per product and reuses recycled rows through a Holder kept in each row's tag.
     */
    class ProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public IntegralMall.IntegralMallRes.ResProductList getItem(int i) {
            return productList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a row only when no recycled view is available; the Holder in the tag lets
            // later calls skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(ScoreHomeActivity.this).inflate(R.layout.item_score_home, null);
                Holder holder = new Holder();
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.tvIntegral = (TextView) view.findViewById(R.id.tvIntegral);
                holder.tvCount = (TextView) view.findViewById(R.id.tvCount);
                holder.tvSaleCount = (TextView) view.findViewById(R.id.tvSaleCount);
                holder.ivImgSrc = (ImageView) view.findViewById(R.id.ivImgSrc);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            // Declared final so the click listener below can capture the item for this position.
            final IntegralMall.IntegralMallRes.ResProductList orders =getItem(i);
            holder.tvName.setText(""+orders.getName());
            holder.tvIntegral.setText(""+orders.getIntegral());
            // Shows the remaining count in the form "剩余N件", meaning "N items left".
            holder.tvCount.setText("剩余"+orders.getCount()+"件");
            holder.tvSaleCount.setText(""+orders.getSaleCount());
            Glide.with(getApplicationContext()).load(orders.getImgSrc()).into(holder.ivImgSrc);
            if(view!=null){
                // The listener is replaced on every bind, so a recycled row opens the product it
                // now shows, identified by its ID.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",orders.getID());
                        readyGo(ScoreProductInfoInfoActivity.class,bundle);
                    }
                });
            }
            return view;
        }

        /**
         * Caches a row's child views so getView does not look them up again on each bind.
         */
        class Holder {
            TextView tvName;
            TextView tvIntegral;
            TextView tvCount;
            TextView tvSaleCount;
            ImageView ivImgSrc;
        }
    }
}
