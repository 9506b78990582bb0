/*
 * Shows the details of one sale order. The order key from the launching bundle and the saved token
 * are sent to saleOrderInfo. A status-0 reply fills the header, address and price views from the
 * returned record, and its product list backs the ListView through the inner adapter. The record
 * and the list are shared fields that the click handlers and the adapter read; they stay null
 * until the reply arrives. A status-999 reply blanks the saved token and calls readyGo with
 * LoginActivity. Tapping a product row, the shop row of a pickup order, or the tvKF text hands
 * values to readyGo for ProductInfoInfoActivity, RoutePlanActivity or KeFuActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.SaleOrderInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TGinfoActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvOrderInfo)
    ListView lvOrderInfo;
    @BindView(R.id.tvCancal)
    TextView tvCancal;
    @BindView(R.id.tvReceivedName)
    TextView tvReceivedName;
    @BindView(R.id.tvReceivedPhone)
    TextView tvReceivedPhone;
    @BindView(R.id.tvReceivedAddress)
    TextView tvReceivedAddress;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvTotalPrice2)
    TextView tvTotalPrice2;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.tvOrderRemark)
    TextView tvOrderRemark;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.tvPostCode)
    TextView tvPostCode;
    @BindView(R.id.tvGiveIntegral)
    TextView tvGiveIntegral;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvPostFee)
    TextView tvPostFee;
    @BindView(R.id.tvPostModel)
    TextView tvPostModel;
    @BindView(R.id.tvPromotionprice)
    TextView tvPromotionprice;
    @BindView(R.id.tvGiftpayprice)
    TextView tvGiftpayprice;
    @BindView(R.id.tvIntegralPay)
    TextView tvIntegralPay;
    @BindView(R.id.tvScoreDiscountPrice)
    TextView tvScoreDiscountPrice;
    @BindView(R.id.llPostCode)
    LinearLayout llPostCode;
    @BindView(R.id.tvKF)
    TextView tvKF;
    @BindView(R.id.llGoMap)
    LinearLayout llGoMap;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * The order key from the launching bundle, sent as the second argument of saleOrderInfo.
     */
    private String id;
    private String token;
    /**
     * The order record from the last status-0 reply; it stays null until then, which is why the
     * click handlers check it first.
     */
    private SaleOrderInfo.SaleOrderInfoRes res;
    private String orderid;
    /**
     * The list behind ResProductlistAdapter. It is assigned just before the adapter is created,
     * because getCount() reads it directly.
     */
    private List<SaleOrderInfo.SaleOrderInfoRes.ResProductlist> productList;
    private ResProductlistAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // If the "ordernumber" extra is missing, the key falls back to "0", and that value is
        // still sent to the server.
        id = extras.getString("ordernumber", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tginfo;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token must be read before loadData(), which sends it with the request.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        // Listeners are attached right after the request is queued, so a tap can arrive before the
        // reply.
        setListeners();
    }

    private void setListeners() {
        llGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only orders whose delivery mode equals 到店自取 (in-store pickup) react; any other
                // mode, or a tap before the reply, does nothing.
                if (res != null && res.getPostmodel().equals("到店自取")) {
                    Bundle b = new Bundle();
                    // The saved longitude and latitude are stored as text and parsed to doubles
                    // here; text that cannot be parsed throws NumberFormatException.
                    b.putDouble("mCurrentLon", Double.parseDouble(new MyToken(TGinfoActivity.this).getLon()));
                    b.putDouble("mCurrentLat", Double.parseDouble(new MyToken(TGinfoActivity.this).getLat()));
                    // The shop coordinates are turned into text and parsed again, so they reach
                    // the bundle as doubles whatever type the record holds.
                    b.putDouble("shopX", Double.parseDouble(res.getShopx() + ""));
                    b.putDouble("shopY", Double.parseDouble(res.getShopy() + ""));
                    b.putString("logo", res.getShopImg() + "");

                    readyGo(RoutePlanActivity.class, b);
                }
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res == null) {
                    return;
                }
                Bundle b = new Bundle();
                // The shop id arrives as text and is parsed to an int; wtype is always 1 from this
                // screen.
                b.putInt("shopid", Integer.parseInt(res.getShopID()));
                b.putInt("wtype",1);
                readyGo(KeFuActivity.class, b);

            }
        });
    }

    private void setAdapter() {
        // A new adapter is built on each successful load, so the list shows only the latest
        // productList.
        adapter = new ResProductlistAdapter();
        lvOrderInfo.setAdapter(adapter);
    }

    private void setData() {
        // The arrow icon appears only for in-store pickup, the only mode in which tapping the shop
        // row does anything.
        if (res.getPostmodel().equals("到店自取")) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        tvState.setText(res.getState() + "");
        tvShopName.setText(res.getShopname() + "");
        tvOrderTime.setText("订单时间:" + res.getOrdertime());
        tvNumber.setText("订单号:" + res.getNumber());
        tvTotalPrice2.setText("￥" + res.getTotalprice());
        tvOrderRemark.setText("商家备注：" + res.getOrderremark());
        tvReceivedName.setText(res.getReceivedname() + "");
        tvReceivedPhone.setText(res.getReceivedphone() + "");
        tvReceivedAddress.setText(res.getReceivedaddress() + "");
        orderid = res.getOrderID() + "";
        tvPostModel.setText(res.getPostmodel() + "");
        // The post code row appears only when isPickUp is exactly "1"; any other value hides it.
        if (res.getIsPickUp().equals("1")) {
            llPostCode.setVisibility(View.VISIBLE);
            tvPostCode.setText(res.getPostcode());
        } else {
            llPostCode.setVisibility(View.GONE);
        }
        tvInvoice.setText(res.getInvoice() + "");

        tvGiveIntegral.setText(res.getGiveIntegral() + "");
        tvProductPrice.setText("￥" + res.getProductprice());
        // The postage, promotion, gift-pay and score-discount rows carry a -￥ prefix, so a
        // promotionprice of 5 reads -￥5, while the product price is shown with ￥ alone.
        tvPostFee.setText("-￥" + res.getPostprice());
        tvPromotionprice.setText("-￥" + res.getPromotionprice());
        tvGiftpayprice.setText("-￥" + res.getGiftpayprice());
        tvIntegralPay.setText(res.getIntegralPay() + "");
        tvScoreDiscountPrice.setText("-￥" + res.getScoreDiscountPrice());
    }

    private void loadData() {
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // directly.
        RetrofitService.getInstance().saleOrderInfo(token, id).enqueue(new Callback<SaleOrderInfo>() {
            @Override
            public void onResponse(Call<SaleOrderInfo> call, Response<SaleOrderInfo> response) {
                // A missing body is handled the same way as a network error.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // On status 999 the server message is shown, the saved token is blanked and
                // readyGo is called with LoginActivity; the status checks below still run on the
                // same body.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    //清空token
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // commit() writes synchronously, so the empty token is stored before readyGo
                    // runs.
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 counts as success; any other status shows the server message.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    productList = response.body().getRes().getProductlist();
                    // The countdown row is shown only when showtimer is exactly "1".
                    if (res.getShowtimer().equals("1")) {
                        llTime.setVisibility(View.VISIBLE);
                    } else {
                        llTime.setVisibility(View.GONE);
                    }
                    // setData() and setAdapter() both depend on res and productList, which must be
                    // assigned just above.
                    setData();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<SaleOrderInfo> call, Throwable t) {
                // Network and conversion failures take the same path as a null body.
                responseFail();
            }
        });
    }

    /**
     * Reads the activity's productList field directly, so its rows always follow whatever list
     * that field currently holds.
     */
    class ResProductlistAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public SaleOrderInfo.SaleOrderInfoRes.ResProductlist getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is simply its position.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // A row view is inflated and its children are looked up only when no recycled view is
            // offered; the holder kept in its tag spares those lookups later.
            if (convertView == null) {
                convertView = LayoutInflater.from(TGinfoActivity.this).inflate(R.layout.item_order_info, null);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.ivImgurl = (ImageView) convertView.findViewById(R.id.ivImgurl);
                convertView.setTag(holder);
            }
            // The holder is read back from the tag in both cases, so a reused row reuses the views
            // found when it was first inflated.
            holder = (Holder) convertView.getTag();

            final SaleOrderInfo.SaleOrderInfoRes.ResProductlist orders = getItem(position);
            holder.tvName.setText(orders.getName() + "");
            // isScore 1 marks a product bought with points: a price of 200 reads "200积分" (200
            // points) instead of "￥200".
            if (orders.getIsScore() == 1) {
                holder.tvPrice.setText(orders.getPrice() + "积分");
            } else {
                holder.tvPrice.setText("￥" + orders.getPrice());
            }
            holder.tvCount.setText("x" + orders.getCount());
            // Glide is given the application context, so the load is not tied to this activity's
            // lifecycle; if the load fails, R.mipmap.deafult is shown.
            Glide.with(getApplicationContext()).load(orders.getImgurl()).error(R.mipmap.deafult).into(holder.ivImgurl);
            if (convertView != null) {
                // The listener is replaced on every bind because recycled rows move between
                // positions; it captures this row's product.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // The product id arrives as text and is parsed to an int under the key
                        // "id".
                        b.putInt("id", Integer.parseInt(orders.getId()));
                        readyGo(ProductInfoInfoActivity.class, b);
                    }
                });
            }
            return convertView;
        }


        /**
         * Caches the four child views of one row, so findViewById runs once per inflated row.
         */
        class Holder {
            TextView tvName;
            TextView tvPrice;
            TextView tvCount;
            ImageView ivImgurl;
        }

    }

}
