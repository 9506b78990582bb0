/*
 * Shows one member order's details, fetched by the order number passed in the extras.
 * initViewsAndEvents reads the stored token, starts the async order request and installs click
 * handlers at once, so the handlers see res as null until the response arrives. A successful
 * response fills res and productList, then drives the countdown, setData and the product list
 * adapter. The bottom button's action depends on res.getButtonState codes "1" to "5" (pay, none,
 * confirm receipt, review, delete). Every request shares the same status rules: 999 clears the
 * saved token and opens login, 0 is success, and any other status shows the server message.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.MemberOrderInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.DateUtils;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most handlers and setData read the loaded order from res. The handlers that use res return early
 * or skip while it is null.
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.lvOrderInfo)
    ListView lvOrderInfo;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.llTime)
    LinearLayout llTime;

    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvTotalPrice2)
    TextView tvTotalPrice2;
    @BindView(R.id.tvOrderRemark)
    TextView tvOrderRemark;
    @BindView(R.id.tvReceivedName)
    TextView tvReceivedName;
    @BindView(R.id.tvReceivedPhone)
    TextView tvReceivedPhone;
    @BindView(R.id.tvReceivedAddress)
    TextView tvReceivedAddress;
    @BindView(R.id.tvPostModel)
    TextView tvPostModel;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvGiveIntegral)
    TextView tvGiveIntegral;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvPostFee)
    TextView tvPostFee;
    @BindView(R.id.tvGiftpayprice)
    TextView tvGiftpayprice;
    @BindView(R.id.tvIntegralPay)
    TextView tvIntegralPay;
    @BindView(R.id.tvScoreDiscountPrice)
    TextView tvScoreDiscountPrice;
    @BindView(R.id.tvPromotionprice)
    TextView tvPromotionprice;

    /**
     * Read once in initViewsAndEvents and sent with every request this screen makes.
     */
    private String token;
    /**
     * Internal order ID copied from res in setData; only Cancle uses it, so cancelling depends on
     * the order having loaded.
     */
    private String orderid;
    /**
     * Order number from the extras; used to fetch the details and passed on to the review screen.
     */
    private String id;
    private ResProductlistAdapter adapter;
    /**
     * Null until loadData gets a status-0 response; replaced only by that response.
     */
    private MemberOrderInfo.MemberOrderInfoRes res;
    /**
     * Backing list for ResProductlistAdapter, read on each getCount and getItem. It must be
     * assigned before the adapter is attached, and loadData does this in that order.
     */
    private List<MemberOrderInfo.MemberOrderInfoRes.ResProductlist> productList;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.llGoMap)
    LinearLayout llGoMap;
    @BindView(R.id.tvHasTip)
    TextView tvHasTip;
    @BindView(R.id.llHasTip)
    LinearLayout llHasTip;
    @BindView(R.id.tvCancal)
    TextView tvCancal;
    @BindView(R.id.tvGo)
    TextView tvGo;
    /**
     * Started by setTimer with a duration in milliseconds when the server asks for a timer.
     */
    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.tvKF)
    TextView tvKF;
    @BindView(R.id.tvPostCode)
    TextView tvPostCode;
    @BindView(R.id.llPostCode)
    LinearLayout llPostCode;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;

    @Override
    public int getContentView() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        //id：订单号
        id = extras.getString("ordernumber", "0");
    }

    @Override
    protected void initViewsAndEvents() {
        // The token must be read before loadData, because the request is built with it.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();

    }

    private void setListeners() {
        //到店自取时打开路线规划

        llGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this delivery mode opens route planning. The user's position comes from
                // strings kept by MyToken, and the shop coordinates are turned into text and
                // parsed, so each must hold a decimal number or parseDouble throws.
                if (res != null && res.getPostmodel().equals("到店自取")) {
                    Bundle b = new Bundle();
                    b.putDouble("mCurrentLon", Double.parseDouble(new MyToken(OrderInfoActivity.this).getLon()));
                    b.putDouble("mCurrentLat", Double.parseDouble(new MyToken(OrderInfoActivity.this).getLat()));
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
        tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleDialog();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res == null) {
                    return;
                }
                // These codes match the labels setData puts on tvGo. Code 2 hides the button, so
                // its empty case is normally not reached.
                switch (res.getButtonState()) {
                    case "1":
                        //付款
                        Bundle b2 = new Bundle();
                        b2.putString("number", res.getNumber() + "");
                        b2.putString("toatalprice", res.getTotalprice() + "");
                        // Calling finish() removes this screen from the back stack, so leaving the
                        // payment screen does not return here.
                        readyGo(OrderPaymentActivity.class, b2);
                        finish();
                        break;
                    case "2":
                        break;
                    case "3":
                        //确认收货
                        signOrder(res.getOrderID());
                        break;
                    case "4":
                        //去评论
                        Bundle b = new Bundle();
                        // The review screen gets the order number id, not the internal orderID
                        // used by delete and sign.
                        b.putString("ordernumber", id);
                        readyGo(PingLunActivity.class, b);
                        break;
                    case "5":
                        //删除订单
                        deleteOrder(res.getOrderID());
                        break;
                }

            }
        });
        //去客服
        tvKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                if (res == null) {
                    return;
                }
                // The shop ID arrives as a string and must parse as an int, or this click throws.
                b.putInt("shopid",Integer.parseInt(res.getShopID()));
                b.putInt("wtype",1);
                readyGo(KeFuActivity.class,b);
            }
        });
    }

    //显示取消订单
    private void cancleDialog() {
        // Only the positive button triggers Cancle; either button dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认取消吗？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Cancle();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //删除订单
    private void deleteOrder(String orderID) {
        // The loading dialog is closed on every path. A 999 status also falls through to the else
        // branch below, which closes it.
        final Dialog deleteLoading = WeiboDialogUtils.createLoadingDialog(this, "删除中...");
        RetrofitService.getInstance().orderDelete(token, orderID)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            showToast("删除失败");
                            WeiboDialogUtils.closeDialog(deleteLoading);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            // A 999 status blanks the saved token under key jlpyh_token in the
                            // jlpyhToken preferences, written synchronously by commit(), then
                            // opens login.
                            SharedPreferences sp = getSharedPreferences("jlpyhToken",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            // On success the order no longer exists, so the screen closes.
                            finish();
                            WeiboDialogUtils.closeDialog(deleteLoading);
                        } else {
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(deleteLoading);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        // A network failure only closes the dialog; no message is shown.
                        WeiboDialogUtils.closeDialog(deleteLoading);
                    }
                });
    }


    //确认收货
    private void signOrder(String orderID) {
        // Follows the same pattern as deleteOrder. The difference is that an empty body closes the
        // dialog without a toast.
        final Dialog signLoading = WeiboDialogUtils.createLoadingDialog(this, "确认中...");
        RetrofitService.getInstance().orderSign(token, orderID)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {

                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(signLoading);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences sp = getSharedPreferences("jlpyhToken",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            finish();
                            WeiboDialogUtils.closeDialog(signLoading);
                        } else {
                            showToast(response.body().getMes());
                            WeiboDialogUtils.closeDialog(signLoading);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(signLoading);
                    }
                });
    }


    //取消订单
    private void Cancle() {
        // Takes no parameter and sends the orderid field set by setData. It shows no loading
        // dialog, and an empty body or a failure goes to responseFail.
        RetrofitService.getInstance().orderCancle(token, orderid).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences sp = getSharedPreferences("jlpyhToken",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // On success the server message is shown before the screen closes.
                    showToast(response.body().getMes());
                    finish();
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

    private void setAdapter() {
        // Each call makes a new adapter; the adapter reads productList lazily rather than copying
        // it.
        adapter = new ResProductlistAdapter();
        lvOrderInfo.setAdapter(adapter);
    }

    private void setData() {
        // ivRight is shown only for the exact postmodel value that makes llGoMap open route
        // planning.
        if (res.getPostmodel().equals("到店自取")){
            ivRight.setVisibility(View.VISIBLE);
        }else {
            ivRight.setVisibility(View.GONE);
        }

        //订单提醒
        if (res.getHasTip().equals("1")) {
            llHasTip.setVisibility(View.VISIBLE);
        } else {
            llHasTip.setVisibility(View.GONE);
        }
        // Concatenating with "" turns each value into text, so a null field shows as the word null
        // rather than throwing.
        tvHasTip.setText("" + res.getTipText());

        tvState.setText("" + res.getState());

        tvShopName.setText("" + res.getShopname());
        tvOrderTime.setText("订单时间:" + res.getOrdertime());
        tvNumber.setText("订单号:" + res.getNumber());
        tvTotalPrice2.setText("￥" + res.getTotalprice());
        tvOrderRemark.setText("商家备注：" + res.getOrderremark());
        tvReceivedName.setText("" + res.getReceivedname());
        tvReceivedPhone.setText("" + res.getReceivedphone());
        tvReceivedAddress.setText("" + res.getReceivedaddress());
        tvPostModel.setText("" + res.getPostmodel());
        // Cached so Cancle can send it later.
        orderid = res.getOrderID() + "";
        //自取类配送方式不显示收货地址
        if ((res.getPostmodel() + "").contains("到")
                || (res.getPostmodel() + "").contains("店")
                || (res.getPostmodel() + "").contains("自")
                || (res.getPostmodel() + "").contains("取")
                || (res.getPostmodel() + "").contains("提")) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
        }

        // The pickup code row appears only when isPickUp is "1"; otherwise postcode is not shown.
        if (res.getIsPickUp().equals("1")) {
            llPostCode.setVisibility(View.VISIBLE);
            tvPostCode.setText(res.getPostcode());
        } else {
            llPostCode.setVisibility(View.GONE);
        }

        tvInvoice.setText("" + res.getInvoice());
        tvGiveIntegral.setText("" + res.getGiveIntegral());
        tvProductPrice.setText("￥" + res.getProductprice());
        // The signs show how the amounts combine: postage is added, while the promotion, gift
        // payment and score discount are subtracted. Integral pay is shown without a currency
        // sign.
        tvPostFee.setText("+￥" + res.getPostprice());
        tvPromotionprice.setText("-￥" + res.getPromotionprice());
        tvGiftpayprice.setText("-￥" + res.getGiftpayprice());
        tvIntegralPay.setText("" + res.getIntegralPay());
        tvScoreDiscountPrice.setText("-￥" + res.getScoreDiscountPrice());

        // These are independent checks, so a code outside 1 to 5 leaves tvGo and tvCancal as the
        // layout defines them. Only code 2 hides tvGo, and only codes 1 and 2 show cancel.
        if (res.getButtonState().equals("1")) {
            tvGo.setText("去支付");
            tvCancal.setVisibility(View.VISIBLE);
        }
        if (res.getButtonState().equals("2")) {
            tvGo.setVisibility(View.GONE);
            tvCancal.setVisibility(View.VISIBLE);
        }
        if (res.getButtonState().equals("3")) {
            tvGo.setText("确认收货");
            tvCancal.setVisibility(View.GONE);
        }
        if (res.getButtonState().equals("4")) {
            tvGo.setText("去评价");
            tvCancal.setVisibility(View.GONE);
        }
        if (res.getButtonState().equals("5")) {
            tvGo.setText("删除订单");
            tvCancal.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // A 999 status also reaches the else branch, so its message is shown again.
        RetrofitService.getInstance().memberOrderInfo(token, id).enqueue(new Callback<MemberOrderInfo>() {
            @Override
            public void onResponse(Call<MemberOrderInfo> call, Response<MemberOrderInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences sp = getSharedPreferences("jlpyhToken",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // res and productList must be set before setTimer, setData and setAdapter,
                    // because all three read them.
                    res = response.body().getRes();
                    productList = response.body().getRes().getProductlist();
                    // The countdown row is shown and started only when showtimer is "1".
                    if (res.getShowtimer().equals("1")) {
                        llTime.setVisibility(View.VISIBLE);
                        setTimer();
                    } else {
                        llTime.setVisibility(View.GONE);
                    }
                    setData();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<MemberOrderInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setTimer() {

        String nowtime = res.getNowtime();
        String endtime = res.getEndtime();
        // Each dataOne result is parsed as a long, and the difference is scaled by 1000 into
        // milliseconds, so the code treats it as seconds. For example, now 1000 and end 1900 give
        // 900, which starts the countdown at 900000 ms (15 minutes).
        Long now = Long.parseLong(DateUtils.dataOne(nowtime));
        Long end = Long.parseLong(DateUtils.dataOne(endtime));
        long time = end - now;
        //开始计时
        cv_countdown.start(time * 1000);

    }


    /**
     * 订单商品列表
     */
    class ResProductlistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Assumes productList is non-null; the adapter is only created after loadData has
            // assigned it.
            return productList.size();
        }

        @Override
        public MemberOrderInfo.MemberOrderInfoRes.ResProductlist getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item ID; the adapter has no stable IDs.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // This is the view-holder pattern. A row is inflated once and its child views are
            // cached in the tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderInfoActivity.this).inflate(R.layout.item_order_info, null);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                holder.ivImgurl = (ImageView) convertView.findViewById(R.id.ivImgurl);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            final MemberOrderInfo.MemberOrderInfoRes.ResProductlist orders = getItem(position);
            holder.tvName.setText("" + orders.getName());
            // An isScore of 1 means the item was priced in points, so the price is shown with the
            // points suffix instead of the currency sign.
            if (orders.getIsScore() == 1){
                holder.tvPrice.setText(orders.getPrice()+"积分");
            }else {
                holder.tvPrice.setText("￥" + orders.getPrice());
            }
            holder.tvCount.setText("x" + orders.getCount());
            // Glide uses the application context, so the load is not tied to this activity, and a
            // failed load shows the default mipmap.
            Glide.with(OrderInfoActivity.this.getApplicationContext()).load(orders.getImgurl()).error(R.mipmap.deafult).into(holder.ivImgurl);
            // convertView is always non-null here. The listener is reset on every bind so that a
            // recycled row opens its current item rather than an earlier one.
            if (convertView != null) {
                //打开商品详情
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // The product ID string must parse as an int for the detail screen.
                        b.putInt("id",Integer.parseInt(orders.getId()));
                        readyGo(ProductInfoInfoActivity.class,b);
                    }
                });
            }
            return convertView;
        }

        /**
         * Caches the four child views of one row; it is stored in the row's tag and read back on
         * reuse.
         */
        class Holder {
            TextView tvName;
            ImageView ivImgurl;
            TextView tvPrice;
            TextView tvCount;
        }

    }
}
