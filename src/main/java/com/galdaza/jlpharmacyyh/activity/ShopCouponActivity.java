/*
 * Shows the coupons a shop offers for an order price, lets the user pick one, checks that pick
 * with the server, and hands a gift id back to the caller with result code 88 under the extra
 * "_giftid". shopid, giftID and price come from getBundleExtras. initViewsAndEvents reads the
 * token and starts the coupon-list request, and a status-0 reply fills res and builds the adapter.
 * A row's button stores that coupon's ID in giftid and calls Valid, which returns it only on a
 * status-0 reply. The toolbar back and the hardware back return the incoming giftID, and btnGo
 * returns 0.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.OrderUseGiftValid;
import com.galdaza.jlpharmacyyh.bean.ShopOrderCoupon;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCouponActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    private String token;
    /**
     * Coupon rows from the last status-0 list reply, or null before one arrives; the adapter reads
     * this field directly on every call.
     */
    private List<ShopOrderCoupon.ShopOrderCouponRes.UserCenterCouponListList> res;
    private CouponListAdapter adapter;
    /**
     * Shop id from the "shopid" extra, default 0; it is sent with both the list request and the
     * validity request.
     */
    private int shopid;
    /**
     * Order price from the "price" extra, default empty; it is passed as a string to both
     * requests.
     */
    private String price;
    /**
     * Id of the coupon whose row button was tapped last; Valid sends it and returns it on success.
     * It is separate from giftID, which differs only in case.
     */
    private int giftid;
    /**
     * Gift id the caller passed in under "giftID". Leaving by back returns it unchanged, so
     * the caller's earlier choice survives.
     */
    private int giftID;
    @BindView(R.id.btnGo)
    Button btnGo;

    @Override
    protected void initViewsAndEvents() {
        // The token is read once here and reused by every request this screen makes.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    /**
     * Both exits use result code 88 and the same "_giftid" key, so the caller can tell them apart
     * only by the value.
     */
    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("", "aaabbb=" + shopid);
                Intent intent = new Intent(ShopCouponActivity.this, OrderSettlementActivity.class);
                intent.putExtra("_giftid", giftID);
                setResult(88, intent);
                finish();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("", "aaabbb=" + shopid);
                Intent intent = new Intent(ShopCouponActivity.this, OrderSettlementActivity.class);
                // Sends 0 instead of any coupon id, unlike the back paths, which send giftID.
                intent.putExtra("_giftid", 0);
                setResult(88, intent);
                finish();
            }
        });

    }

    /**
     * Asks the server for this shop's coupons at the given price and shows them once the reply
     * arrives.
     */
    private void loadData() {
        Log.i("", "2aaabbb=" + shopid);
        RetrofitService.getInstance().shopOrderCoupon(token, shopid, price)
                .enqueue(new Callback<ShopOrderCoupon>() {
                    @Override
                    public void onResponse(Call<ShopOrderCoupon> call, Response<ShopOrderCoupon> response) {
                        // A missing response or body goes to responseFail and stops, so the status
                        // checks below never read a null body.
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        // Status 999 clears the saved token and opens LoginActivity; this branch
                        // does not return, so the status-0 check below still runs.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            // commit writes synchronously, so the empty token is stored before
                            // LoginActivity is started.
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            // Replaces res with the reply's gift list; setAdapter must follow,
                            // because the adapter only reads res.
                            res = response.body().getRes().getGiftlist();
                            setAdapter();
                        } else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<ShopOrderCoupon> call, Throwable t) {

                    }
                });
    }

    /**
     * A new adapter is made for each successful load; it holds no copy of the rows and reads res
     * on every call.
     */
    private void setAdapter() {
        adapter = new CouponListAdapter();
        lvList.setAdapter(adapter);

    }

    /**
     * Asks the server whether coupon giftid can be used for this shop and price. On status 0 it
     * closes the screen and returns giftid, and on any other status it only shows the server
     * message.
     */
    private void Valid() {
        Log.i("", "1aaabbb=" + shopid);
        RetrofitService.getInstance().orderUseGiftValid(token, shopid, giftid, price).enqueue(new Callback<OrderUseGiftValid>() {
            @Override
            public void onResponse(Call<OrderUseGiftValid> call, Response<OrderUseGiftValid> response) {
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
                    Intent intent = new Intent(ShopCouponActivity.this, OrderSettlementActivity.class);
                    // Returns the coupon id that the row click stored.
                    intent.putExtra("_giftid", giftid);
                    setResult(88, intent);
                    finish();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<OrderUseGiftValid> call, Throwable t) {

            }
        });
    }

    /**
     * Only the first back event (repeat count 0) returns giftID and finishes. The method returns
     * false for every key and does not call the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent(ShopCouponActivity.this, OrderSettlementActivity.class);
            intent.putExtra("_giftid", giftID);
            setResult(88, intent);
            finish();
        }
        return false;
    }

    /**
     * Lists res row by row. getCount dereferences res, which is safe here only because setAdapter
     * runs after res is assigned.
     */
    class CouponListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public ShopOrderCoupon.ShopOrderCouponRes.UserCenterCouponListList getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows are inflated without a parent, and their child views are looked up once and
            // kept in a Holder in the view's tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShopCouponActivity.this).inflate(R.layout.item_coupon, null);
                Holder holder = new Holder();
                holder.tvCondition = (TextView) convertView.findViewById(R.id.tvCondition);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvSource = (TextView) convertView.findViewById(R.id.tvSource);
                holder.tvBegin = (TextView) convertView.findViewById(R.id.tvBegin);
                holder.tvEnd = (TextView) convertView.findViewById(R.id.tvEnd);
                holder.btnGo = (Button) convertView.findViewById(R.id.btnGo);

                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            // Every bind rewrites all texts from the item at this position, because a recycled row
            // still shows the previous item's values.
            final ShopOrderCoupon.ShopOrderCouponRes.UserCenterCouponListList orders = getItem(position);
            holder.tvCondition.setText("" + orders.getCondition());
            holder.tvPrice.setText("" + orders.getPrice());
            holder.tvSource.setText("" + orders.getSource());
            holder.tvEnd.setText("结束时间:" + orders.getEnd());
            holder.tvBegin.setText("开始时间:" + orders.getBegin());


            // The listener is set again on each bind so that it captures this position and not the
            // one the recycled row last showed.
            holder.btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the coupon id from res when the button is clicked, then starts the
                    // validity check.
                    giftid = res.get(position).getID();
                    Log.i("", "aaabbb=" + shopid);
                    Valid();
                }
            });

            return convertView;
        }

        /**
         * Keeps one row's child views so they are looked up once per inflated row.
         */
        class Holder {
            TextView tvCondition;
            TextView tvPrice;
            TextView tvSource;
            TextView  tvBegin;
            TextView tvEnd;
            Button btnGo;


        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras default to shopid 0, giftID 0 and price "".
        shopid = extras.getInt("shopid", 0);
        giftID = extras.getInt("giftID", 0);
        price = extras.getString("price", "");
        Log.i("", "aaabbb=" + shopid);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shop_coupon;
    }
}
