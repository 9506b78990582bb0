/*
 * Shows the review already posted for one order. The order number from the launch bundle is sent
 * with the stored token to getOrderShowDetails. On status 0, setData fills the shop name, four
 * rating bars, text and time, then hands the reviewed products to ProAdapter. The views are found
 * by hand in initViewsAndEvents before loadData starts, because setData writes them from the
 * network callback.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetOrderShowDetails;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查看评价：getOrderShowDetails 读出订单(number)已发表的评价，显示店铺、星级、内容、时间和商品。
 */
public class CommentInfoActivity extends BaseActivity {
    /**
     * Plain fields assigned with findViewById in initViewsAndEvents. They must be set before
     * loadData's response arrives, because setData writes into them.
     */
    ImageButton ibBack;
    TextView tvShopName;
    RatingBar rbFw;
    RatingBar rbXy;
    RatingBar rbPstd;
    RatingBar rbPs;
    TextView tvContent;
    TextView tvTime;
    ListView lvPros;

    /**
     * A missing extra leaves this empty, and the request is still sent with it.
     */
    private String number = "";
    /**
     * Set by setData just before the adapter is created. ProAdapter reads it for every count and
     * every row.
     */
    private List<GetOrderShowDetails.GetOrderShowDetailsRes.ResProductlist> productlist;

    @Override
    protected void getBundleExtras(Bundle extras) {
        number = extras.getString("number", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_comment_info;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tvShopName = (TextView) findViewById(R.id.tvShopName);
        rbFw = (RatingBar) findViewById(R.id.rbFw);
        rbXy = (RatingBar) findViewById(R.id.rbXy);
        rbPstd = (RatingBar) findViewById(R.id.rbPstd);
        rbPs = (RatingBar) findViewById(R.id.rbPs);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvTime = (TextView) findViewById(R.id.tvTime);
        lvPros = (ListView) findViewById(R.id.lvPros);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData();
    }

    private void loadData() {
        RetrofitService.getInstance().getOrderShowDetails(new MyToken(getApplicationContext()).getToken(), number)
                .enqueue(new Callback<GetOrderShowDetails>() {
                    @Override
                    public void onResponse(Call<GetOrderShowDetails> call, Response<GetOrderShowDetails> response) {
                        // A null body, as for a non-2xx HTTP status, is reported through
                        // responseFail and nothing on screen changes.
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            // Clearing the saved token under jlpyhToken means later screens see no
                            // login. The callback then carries on into the status check below.
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            setData(response.body().getRes());
                        } else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetOrderShowDetails> call, Throwable t) {
                        responseFail();
                    }
                });
    }

    private void setData(GetOrderShowDetails.GetOrderShowDetailsRes res) {
        tvShopName.setText("" + res.getShopName());
        // The server scores map to the bars as follows: fwtd to rbFw, xysd to rbXy, fwtd2 to
        // rbPstd and pssx to rbPs.
        rbFw.setRating(res.getFwtd());
        rbXy.setRating(res.getXysd());
        rbPstd.setRating(res.getFwtd2());
        rbPs.setRating(res.getPssx());
        tvContent.setText("" + res.getContent());
        tvTime.setText("" + res.getTime());
        productlist = res.getProductlist();
        // A new adapter is built for each response. It reads productlist by reference, so
        // replacing the list later needs a new adapter or notifyDataSetChanged.
        lvPros.setAdapter(new ProAdapter());
    }

    class ProAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productlist.size();
        }

        @Override
        public GetOrderShowDetails.GetOrderShowDetailsRes.ResProductlist getItem(int i) {
            return productlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A row is inflated only when the ListView offers no recycled view. The Holder kept as
            // its tag avoids repeating findViewById on reuse.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ping_lun_pro, null);
                Holder holder = new Holder();
                holder.ivImgurl = (ImageView) view.findViewById(R.id.ivImgurl);
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            GetOrderShowDetails.GetOrderShowDetailsRes.ResProductlist item = getItem(i);
            holder.tvName.setText("" + item.getName());
            // Glide loads the product picture and shows the default image on failure. Loading into
            // a reused ImageView replaces any load still pending for it.
            Glide.with(getApplicationContext()).load(item.getImgurl()).error(R.mipmap.deafult).into(holder.ivImgurl);
            return view;
        }

        class Holder {
            ImageView ivImgurl;
            TextView tvName;
        }
    }
}
