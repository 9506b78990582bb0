/*
 * Runs the order settlement screen: it loads a default order quote from the server, shows the
 * address, shop, delivery ways, invoice, coupon, points and product rows, lets the user change
 * these choices, and submits the order. At startup the now extra picks one of two load paths: 1
 * calls getDefaultOrderInfo with unionid, and 4 calls getDefaultOrderInfoNow with the stored
 * longitude and latitude. Each path, on success, fills the section fields and views and then
 * fetches the delivery way list into the grid. The fields deliveryid, postid, invoiceid, giftid
 * and usescore are shared state: grid taps, the points switch and results from picker screens
 * change them and call loadNewData, which re-quotes the totals with them, and the submit button
 * sends the same values to createOrder.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.CreateOrder;
import com.galdaza.jlpharmacyyh.bean.DeliveryWayList;
import com.galdaza.jlpharmacyyh.bean.GetDefaultOrderInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单结算
 */

public class OrderSettlementActivity extends BaseActivity {


    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvDeliveryName)
    TextView tvDeliveryName;
    @BindView(R.id.tvDeliveryPhone)
    TextView tvDeliveryPhone;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.llShopCoupon)
    LinearLayout llShopCoupon;
    @BindView(R.id.gvDeliveryWay)
    GridView gvDeliveryWay;
    @BindView(R.id.tvDeliveryWay)
    TextView tvDeliveryWay;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvGiftInfo)
    TextView tvGiftInfo;
    @BindView(R.id.tvProductCount)
    TextView tvProductCount;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvReductionPrice)
    TextView tvReductionPrice;
    @BindView(R.id.tvUseGiftPrice)
    TextView tvUseGiftPrice;
    @BindView(R.id.tvScoreDiscountCount)
    TextView tvScoreDiscountCount;
    @BindView(R.id.tvScoreDiscountPrice)
    TextView tvScoreDiscountPrice;
    @BindView(R.id.tvProductCount2)
    TextView tvProductCount2;
    @BindView(R.id.tvProductPrice2)
    TextView tvProductPrice2;
    @BindView(R.id.tvScoreDiscountPrice1)
    TextView tvScoreDiscountPrice1;
    @BindView(R.id.tvScoreDiscountInfo)
    TextView tvScoreDiscountInfo;
    /**
     * Points switch; its checked state decides usescore (1 on, 0 off) both in its own listener and
     * in onActivityResult, and setData sets it from the server's isUse.
     */
    @BindView(R.id.swJF)
    Switch swJF;
    @BindView(R.id.tvCanGetJF)
    TextView tvCanGetJF;
    @BindView(R.id.tvGo)
    TextView tvGo;
    /**
     * Address row; the delivery way grid hides it when the checked way's TID is 1 and shows it for
     * any other TID.
     */
    @BindView(R.id.llGoAddress)
    LinearLayout llGoAddress;
    @BindView(R.id.llScoreInfo)
    LinearLayout llScoreInfo;
    @BindView(R.id.tvExpressFee)
    TextView tvExpressFee;
    @BindView(R.id.tvOrderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.llDeliveryWay)
    LinearLayout llDeliveryWay;
    @BindView(R.id.llGoInvoice)
    LinearLayout llGoInvoice;
    @BindView(R.id.etMark)
    EditText etMark;
    /**
     * TextView shown when points can't be used; setData shows it when canUse is 0 and hides it
     * when canUse is 1, and tapping it only shows a toast.
     */
    @BindView(R.id.llJF)
    TextView llJF;

    /**
     * These come from the launching extras in getBundleExtras; now selects the load path, and
     * shopid, id and c go into every order request. The now == 1 path overwrites id and c with 0,
     * and ll02 in the 102 dialog resets shopid to 0.
     */
    private int shopid, id, now, c;
    /**
     * token is read from MyToken at startup and sent with every request; unionid comes from the
     * ids extra and is passed to getDefaultOrderInfo, getOrderTotal and createOrder.
     */
    private String token, unionid;
    /**
     * Last successful order-info reply; the section fields below are copied out of it and are what
     * the screen and the listeners read.
     */
    private GetDefaultOrderInfo.GetDefaultOrderInfoRes res;
    /**
     * Current order choices sent to getOrderTotal and createOrder: address ID, delivery way ID
     * (postid), invoice ID, coupon ID and points use (1 or 0). giftid starts at 0 and each initial
     * load resets it to 0.
     */
    private int deliveryid, postid, invoiceid, giftid = 0, usescore;
    /**
     * Order remark; refreshed from etMark when a default load succeeds and again just before
     * createOrder, so the submitted value is the text at tap time.
     */
    private String mark;
    /**
     * Delivery ways for the shop, backing whichever grid adapter is set; null until the first
     * delivery way request succeeds.
     */
    private List<DeliveryWayList.DeliveryWayListRes.Reslist> reslist;
    private NowReslistAdapter nowdwadapter;
    private ReslistAdapter dwadapter;
    /**
     * Longitude and latitude strings from MyToken, sent only by getDefaultOrderInfoNow.
     */
    private String x, y;
    /**
     * Set to 1 or 4 to match now at startup and sent in every order request; stays 0 if now is
     * neither.
     */
    private int buytype;
    /**
     * Loading dialog for the createOrder request, closed in each of its callback paths.
     */
    private Dialog loading;
    /**
     * Index into reslist of the highlighted delivery way; the grid adapters derive postid from it
     * on every row render.
     */
    private int checkPosition = 0;
    /**
     * Sections of res used by setData and the click listeners; all are null until the first
     * successful load, which the picker listeners check before opening their screens.
     */
    private GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResDeliveryInfo restDeliveryInfo;
    private GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResOrderInfo restOrderInfo;
    private GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResOrderTotal resOrderTotal;
    private List<GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResProductList> productList;
    private GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResScoreInfo resScoreInfo;
    /**
     * Delivery way ID copied from the order info by both initial loads; loadNewData leaves it
     * unchanged.
     */
    private int morenpostid;

    @Override
    public int getContentView() {
        return R.layout.activity_order_settlement;
    }

    @Override
    protected void initViewsAndEvents() {

        // The stored token and coordinates are read first, since every request below and in the
        // listeners sends them.
        token = new MyToken(getApplicationContext()).getToken();
        x = new MyToken(getApplicationContext()).getLon();
        y = new MyToken(getApplicationContext()).getLat();
        // now picks the load path: 1 forces id and c to 0 and buytype to 1 and calls loadData; 4
        // sets buytype to 4 and calls loadDataNow, keeping id and c from the extras. Any other
        // value makes no request, so the screen stays unfilled.
        if (now == 1) {
            id = 0;
            buytype = 1;
            c = 0;
            loadData();
        } else if (now == 4) {
            buytype = 4;
            loadDataNow();
        }


        // Listeners are attached right away, before any reply arrives; the ones that open picker
        // screens return early while the order sections are still null.
        setListeners();

    }

    /**
     * Fetches the shop's delivery ways for the now == 4 path and shows them with
     * NowReslistAdapter; apart from the adapter it matches loadDataDW.
     */
    private void loadDataNowDW() {
        RetrofitService.getInstance().deliveryWayList(token, shopid).enqueue(new Callback<DeliveryWayList>() {
            @Override
            public void onResponse(Call<DeliveryWayList> call, Response<DeliveryWayList> response) {
                // A missing response or body counts as a failure and stops here.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 clears the saved token in the jlpyhToken preferences and opens
                // LoginActivity. The method does not return here, and since 999 is not 0 the else
                // branch below shows the message a second time.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    reslist = response.body().getRes().getDeliverylist();

                    // Picks the last row flagged isSelect == 1; with none flagged, checkPosition
                    // keeps its value (0 on the first load). Example: flags 0, 1, 1 give
                    // checkPosition 2.
                    for (int i = 0; i < reslist.size(); i++) {
                        if (reslist.get(i).getIsSelect() == 1) {
                            checkPosition = i;
                        }
                    }
                    setAdapterNowDW();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DeliveryWayList> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Same request as loadDataNowDW, used on the now == 1 path, showing the list with
     * ReslistAdapter.
     */
    private void loadDataDW() {
        RetrofitService.getInstance().deliveryWayList(token, shopid).enqueue(new Callback<DeliveryWayList>() {
            @Override
            public void onResponse(Call<DeliveryWayList> call, Response<DeliveryWayList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    reslist = response.body().getRes().getDeliverylist();

                    for (int i = 0; i < reslist.size(); i++) {
                        if (reslist.get(i).getIsSelect() == 1) {
                            checkPosition = i;
                        }
                    }
                    setAdapterDW();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DeliveryWayList> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Creates a new adapter per call so the grid rebinds to the current reslist; the rows' click
     * handler refreshes through this dwadapter field.
     */
    private void setAdapterDW() {
        dwadapter = new ReslistAdapter();
        gvDeliveryWay.setAdapter(dwadapter);
    }

    /**
     * Grid adapter for delivery ways on the now == 1 path. Rendering also syncs state: each
     * getView sets postid from checkPosition and toggles the address row, and each row's click
     * moves the selection and re-quotes the order.
     */
    class ReslistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reslist.size();
        }

        @Override
        public DeliveryWayList.DeliveryWayListRes.Reslist getItem(int position) {
            return reslist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is given, storing its child views in a
            // Holder tag so later calls skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderSettlementActivity.this).inflate(R.layout.item_gv_deliveryway, null);
                Holder holder = new Holder();
                holder.llBack = convertView.findViewById(R.id.llBack);
                holder.tvTitle = convertView.findViewById(R.id.tvTitle);
                holder.ivImg = convertView.findViewById(R.id.ivImg);
                holder.tvDesc = convertView.findViewById(R.id.tvDesc);

                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();

            DeliveryWayList.DeliveryWayListRes.Reslist item = getItem(position);
            // Row text depends on tag: 1 shows desc2 and makes the image visible; 0 shows desc, or
            // hides the description when desc is the empty string. Other tag values set no text.
            if (item.getTag() == 1) {
                holder.tvTitle.setText(item.getTitle() + "");
                holder.tvDesc.setText(item.getDesc2() + "");
                holder.ivImg.setVisibility(View.VISIBLE);

            } else if (item.getTag() == 0 && !"".equals(item.getDesc())) {
                holder.tvTitle.setText(item.getTitle() + "");
                holder.tvDesc.setText(item.getDesc() + "");
            } else if (item.getTag() == 0 && "".equals(item.getDesc())) {
                holder.tvTitle.setText(item.getTitle() + "");
                holder.tvDesc.setVisibility(View.INVISIBLE);
            }
            // Every row render sets postid to the checked row's TID. Once the grid is drawn, this
            // replaces the delivery way ID taken from the order info; onActivityResult moves
            // checkPosition to the row it picked.
            postid = reslist.get(checkPosition).getTID();

            // TID 1 hides the address row; any other delivery way shows it so an address can be
            // picked.
            if (postid == 1) {
                llGoAddress.setVisibility(View.GONE);

            } else {
                llGoAddress.setVisibility(View.VISIBLE);
            }

            // Only the checked row gets the highlighted border; every other row gets the plain
            // one.
            if (checkPosition == position) {
                holder.llBack.setBackgroundResource(R.drawable.bg_borderyuan5_e14258);

            } else {
                holder.llBack.setBackgroundResource(R.drawable.bg_borderyuan5_eeeeee);

            }
            // A fresh listener is attached on each render so the captured position matches the row
            // now shown in this possibly recycled view.
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection and postid are updated before loadNewData so the totals
                        // request carries the new delivery way; notifyDataSetChanged redraws the
                        // borders and the address row.
                        checkPosition = position;

                        postid = reslist.get(checkPosition).getTID();


                        dwadapter.notifyDataSetChanged();
                        loadNewData();
                    }
                });
            }

            return convertView;
        }

        /**
         * Cached child views of one grid row.
         */
        class Holder {
            private LinearLayout llBack;
            private TextView tvTitle, tvDesc;
            private ImageView ivImg;
        }
    }

    /**
     * Binds the now == 4 grid adapter; its rows refresh through the nowdwadapter field.
     */
    private void setAdapterNowDW() {
        nowdwadapter = new NowReslistAdapter();
        gvDeliveryWay.setAdapter(nowdwadapter);
    }

    /**
     * Fetches the default quote for the now == 4 path, sending coordinates x and y instead of
     * unionid, with buytype placed before c, unlike loadData's argument order.
     */
    private void loadDataNow() {
        RetrofitService.getInstance().getDefaultOrderInfoNow(token, id, shopid, buytype, c, x, y).enqueue(new Callback<GetDefaultOrderInfo>() {
            @Override
            public void onResponse(Call<GetDefaultOrderInfo> call, Response<GetDefaultOrderInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Seeds the order choices from the server's defaults (address, delivery way,
                    // invoice and points use) and restarts giftid at 0; the section fields are
                    // then filled so setData can render them.
                    res = response.body().getRes();
                    deliveryid = response.body().getRes().getDeliveryInfo().getDeliveryID();
                    postid = response.body().getRes().getOrderInfo().getDeliveryWayID();
                    invoiceid = response.body().getRes().getOrderInfo().getInvoiceID();
                    giftid = 0;
                    mark = etMark.getText().toString().trim();
                    usescore = response.body().getRes().getScoreInfo().getIsUse();

                    restDeliveryInfo = response.body().getRes().getDeliveryInfo();
                    restOrderInfo = response.body().getRes().getOrderInfo();
                    resOrderTotal = response.body().getRes().getOrderTotal();
                    productList = response.body().getRes().getProductList();
                    resScoreInfo = response.body().getRes().getScoreInfo();

                    morenpostid = response.body().getRes().getOrderInfo().getDeliveryWayID();


                    // Order matters: setData and setAdapter need the section fields set above, and
                    // the delivery way list is fetched only after a successful quote; the grid's
                    // later render overwrites postid from checkPosition.
                    setData();
                    setAdapter();
                    loadDataNowDW();
                } else {
                    showToast(response.body().getMes());
                    // Logs the request parameters when the status is not 0.
                    Log.i("aaabbb", "aaabbb1=111" + id + "," + shopid + "," + buytype + "," + c + "," + x + "," + y);
                }
            }

            @Override
            public void onFailure(Call<GetDefaultOrderInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Grid adapter for the now == 4 path, with the same row rendering, postid sync and click
     * handling as ReslistAdapter, but refreshing through nowdwadapter.
     */
    class NowReslistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reslist.size();
        }

        @Override
        public DeliveryWayList.DeliveryWayListRes.Reslist getItem(int position) {
            return reslist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderSettlementActivity.this).inflate(R.layout.item_gv_deliveryway, null);
                Holder holder = new Holder();
                holder.llBack = convertView.findViewById(R.id.llBack);
                holder.tvTitle = convertView.findViewById(R.id.tvTitle);
                holder.ivImg = convertView.findViewById(R.id.ivImg);
                holder.tvDesc = convertView.findViewById(R.id.tvDesc);

                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();

            DeliveryWayList.DeliveryWayListRes.Reslist item = getItem(position);
            if (item.getTag() == 1) {
                holder.tvTitle.setText(item.getTitle() + "");
                holder.tvDesc.setText(item.getDesc2() + "");
                holder.ivImg.setVisibility(View.VISIBLE);

            } else if (item.getTag() == 0 && !"".equals(item.getDesc())) {
                holder.tvTitle.setText(item.getTitle() + "");
                holder.tvDesc.setText(item.getDesc() + "");
            } else if (item.getTag() == 0 && "".equals(item.getDesc())) {
                holder.tvTitle.setText(item.getTitle() + "");
                holder.tvDesc.setVisibility(View.INVISIBLE);
            }
            // Each render resets postid to the checked row's TID, the same sync as in
            // ReslistAdapter.
            postid = reslist.get(checkPosition).getTID();

            if (postid == 1) {
                llGoAddress.setVisibility(View.GONE);

            } else {
                llGoAddress.setVisibility(View.VISIBLE);
            }

            if (checkPosition == position) {
                holder.llBack.setBackgroundResource(R.drawable.bg_borderyuan5_e14258);

            } else {
                holder.llBack.setBackgroundResource(R.drawable.bg_borderyuan5_eeeeee);

            }
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the selection, takes its TID as postid, redraws and re-quotes, as
                        // in the other adapter.
                        checkPosition = position;

                        postid = reslist.get(checkPosition).getTID();


                        nowdwadapter.notifyDataSetChanged();
                        loadNewData();
                    }
                });
            }

            return convertView;
        }

        /**
         * Cached child views of one grid row.
         */
        class Holder {
            private LinearLayout llBack;
            private TextView tvTitle, tvDesc;
            private ImageView ivImg;
        }
    }

    /**
     * Each picker opens a screen for result with a request code (88 coupon, 66 delivery way, 44
     * invoice, 25 address), but onActivityResult dispatches on resultCode, so those screens must
     * return the matching code as the result.
     */
    private void setListeners() {
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-cancelable loading dialog covers the order request.
                loading = WeiboDialogUtils.createLoadingDialog(OrderSettlementActivity.this, "请稍等...");
                loading.setCancelable(false);
                // The remark is read at tap time; the other values are the current shared choices,
                // plus the fixed platform string android.
                mark = etMark.getText().toString().trim();
                RetrofitService.getInstance().createOrder(token, id, shopid, c, buytype, unionid, deliveryid, postid, invoiceid, giftid, usescore, mark, "android").enqueue(new Callback<CreateOrder>() {
                    @Override
                    public void onResponse(Call<CreateOrder> call, Response<CreateOrder> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast(response.body().getMes() + "");
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Status 0 opens OrderInfoActivity with the new order number; 101 shows
                        // the message and opens the address screen as the address row does; 102
                        // opens the three-choice dialog; any other status shows the message. A 999
                        // first clears the token and opens login, then also reaches the last
                        // branch.
                        if (response.body().getStatus() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ordernumber", response.body().getRes().getOrderNumber());
                            readyGo(OrderInfoActivity.class, bundle);
                        } else if (response.body().getStatus() == 101) {
                            showToast(response.body().getMes() + "");

                            Bundle bundle = new Bundle();
                            bundle.putInt("deliveryID", restDeliveryInfo.getDeliveryID());
                            bundle.putString("shopid", shopid + "");
                            readyGoForResult(AddressManagementActivity.class, 25, bundle);
                        } else if (response.body().getStatus() == 102) {
                            dialog102();
                        } else {
                            showToast(response.body().getMes());
                        }
                        // Closes the loading dialog after any handled status. The null-body path
                        // closes it before returning.
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<CreateOrder> call, Throwable t) {
                        responseFail();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llShopCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a quote has loaded; sends the current product price as a string,
                // with giftID fixed at 0 rather than the selected giftid.
                if (resOrderTotal == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("giftID", 0);
                bundle.putInt("shopid", shopid);
                bundle.putString("price", resOrderTotal.getProductPrice() + "");
                readyGoForResult(ShopCouponActivity.class, 88, bundle);
            }
        });
        llDeliveryWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the delivery way ID from the last quote's order info, not the current
                // postid.
                if (restOrderInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("postID", restOrderInfo.getDeliveryWayID());
                bundle.putInt("shopid", shopid);
                readyGoForResult(DeliveryWayActivity.class, 66, bundle);
            }
        });
        llGoInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restOrderInfo == null) {
                    return;
                }
                // Passes the invoice ID from the last quote's order info.
                Bundle bundle = new Bundle();
                bundle.putInt("invoiceID", restOrderInfo.getInvoiceID());
                readyGoForResult(InvoiceActivity.class, 44, bundle);
            }
        });
        llGoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restDeliveryInfo == null) {
                    return;
                }
                // Passes the address ID from the last quote and shopid as a string.
                Bundle bundle = new Bundle();
                bundle.putInt("deliveryID", restDeliveryInfo.getDeliveryID());
                bundle.putString("shopid", shopid + "");
                readyGoForResult(AddressManagementActivity.class, 25, bundle);
            }
        });
        swJF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Sets usescore to match the switch and re-quotes. setData also calls setChecked,
                // and the listener runs only on a real state change, so a quote whose isUse
                // differs from the switch triggers one more loadNewData.
                if (b) {
                    usescore = 1;
                    loadNewData();
                } else {
                    usescore = 0;
                    loadNewData();
                }
            }
        });
        llJF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only while the notice is visible, which setData arranges when canUse
                // is 0; the toast says points can't be used on this order.
                showToast("该订单不能使用积分");
            }
        });
    }

    /**
     * Shown for createOrder status 102 with three choices: ll01 dismisses and opens
     * BuyCarActivity, ll02 sets shopid to 0 and re-quotes, and ll03 opens the address screen with
     * request code 25.
     */
    private void dialog102() {
        RelativeLayout dview = (RelativeLayout) LayoutInflater.from(OrderSettlementActivity.this).inflate(R.layout.dialog_102, null);
        final Dialog dialog1 = new AlertDialog.Builder(OrderSettlementActivity.this, R.style.dialog).create();
        dialog1.setCancelable(false);
        // The custom layout is set on the window after show(), because AlertDialog installs its
        // own content when first shown and a later setContentView replaces it.
        dialog1.show();
        dialog1.getWindow().setContentView(dview);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input method focus.
        dialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        LinearLayout ll01 = dview.findViewById(R.id.ll01);
        LinearLayout ll02 = dview.findViewById(R.id.ll02);
        LinearLayout ll03 = dview.findViewById(R.id.ll03);

        ll01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog1.dismiss();
                readyGo(BuyCarActivity.class);
            }
        });
        ll02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

                // With shopid 0 the re-quote is made without a shop, and later requests and
                // createOrder send 0 too.
                shopid = 0;
                loadNewData();
            }
        });
        ll03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog1.dismiss();

                Bundle bundle = new Bundle();
                bundle.putInt("deliveryID", restDeliveryInfo.getDeliveryID());
                bundle.putString("shopid", shopid + "");
                readyGoForResult(AddressManagementActivity.class, 25, bundle);
            }
        });

        // The dialog ends up cancelable: this overrides the setCancelable(false) made before
        // show().
        dialog1.setCancelable(true);
    }

    /**
     * Fetches the default quote for the now == 1 path with id, shopid, c, buytype and unionid; on
     * success it seeds the choices as loadDataNow does and then loads the grid through loadDataDW.
     */
    private void loadData() {
        RetrofitService.getInstance().getDefaultOrderInfo(token, id, shopid, c, buytype, unionid).enqueue(new Callback<GetDefaultOrderInfo>() {
            @Override
            public void onResponse(Call<GetDefaultOrderInfo> call, Response<GetDefaultOrderInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    deliveryid = response.body().getRes().getDeliveryInfo().getDeliveryID();
                    postid = response.body().getRes().getOrderInfo().getDeliveryWayID();
                    invoiceid = response.body().getRes().getOrderInfo().getInvoiceID();
                    giftid = 0;
                    mark = etMark.getText().toString().trim();
                    usescore = response.body().getRes().getScoreInfo().getIsUse();
                    restDeliveryInfo = response.body().getRes().getDeliveryInfo();
                    restOrderInfo = response.body().getRes().getOrderInfo();
                    resOrderTotal = response.body().getRes().getOrderTotal();
                    productList = response.body().getRes().getProductList();
                    resScoreInfo = response.body().getRes().getScoreInfo();
                    morenpostid = response.body().getRes().getOrderInfo().getDeliveryWayID();
                    setData();
                    setAdapter();
                    loadDataDW();
                } else {
                    showToast(response.body().getMes());
                    Log.i("aaabbb", "aaabbb=" + id + "," + shopid + "," + c + "," + buytype + "," + unionid);
                }
            }

            @Override
            public void onFailure(Call<GetDefaultOrderInfo> call, Throwable t) {
                responseFail();
            }
        });
    }

    /**
     * Copies the current section fields into the views. Concatenating with an empty string turns
     * null values into the text null; prices get the ￥ sign, with + for charges and - for
     * discounts.
     */
    private void setData() {
        tvDeliveryName.setText(restDeliveryInfo.getDeliveryName() + "");
        tvDeliveryPhone.setText(restDeliveryInfo.getDeliveryPhone() + "");
        tvDeliveryAddress.setText(restDeliveryInfo.getDeliveryAddress() + "");
        tvShopName.setText(restOrderInfo.getShopName() + "");
        tvScoreDiscountInfo.setText(resScoreInfo.getScoreDiscountInfo() + "");
        // isUse 1 or 0 sets the switch and other values leave it as it was; a change here fires
        // the switch listener.
        if (resScoreInfo.getIsUse() == 1) {
            swJF.setChecked(true);
        } else if (resScoreInfo.getIsUse() == 0) {
            swJF.setChecked(false);
        }
        // canUse 1 enables the switch and hides the notice; canUse 0 disables it and shows the
        // notice.
        if (resScoreInfo.getCanUse() == 1) {
            swJF.setEnabled(true);
            llJF.setVisibility(View.GONE);
        } else if (resScoreInfo.getCanUse() == 0) {
            swJF.setEnabled(false);
            llJF.setVisibility(View.VISIBLE);
        }
        tvOrderPrice.setText("￥" + resOrderTotal.getOrderPrice() + "");
        tvExpressFee.setText("+￥" + resOrderTotal.getExpressFee() + "");
        tvProductPrice.setText("+￥" + resOrderTotal.getProductPrice() + "");
        tvProductPrice2.setText("合计:" + resOrderTotal.getProductPrice() + "元");
        tvDeliveryWay.setText(restOrderInfo.getDeliveryWay() + "");
        // An empty invoice string means no invoice and shows the 不需要发票 label instead.
        if (restOrderInfo.getInvoice().equals("")) {
            tvInvoice.setText("不需要发票");
        } else {
            tvInvoice.setText(restOrderInfo.getInvoice() + "");
        }
        tvGiftInfo.setText(restOrderInfo.getGiftInfo() + "");
        tvProductCount.setText("共" + resOrderTotal.getProductCount() + "件商品");
        tvProductCount2.setText("共" + resOrderTotal.getProductCount() + "件商品");
        tvReductionPrice.setText("-￥" + resOrderTotal.getReductionPrice() + "");
        tvUseGiftPrice.setText("-￥" + restOrderInfo.getUseGiftPrice() + "");
        tvScoreDiscountCount.setText(resOrderTotal.getScoreDiscountCount() + "");
        tvScoreDiscountPrice.setText("-￥" + resOrderTotal.getScoreDiscountPrice() + "");
        tvCanGetJF.setText(resOrderTotal.getGiveScore() + "");
    }

    /**
     * A new ProductListAdapter per call makes the list reread productList, which each successful
     * load replaces.
     */
    private void setAdapter() {
        adapter = new ProductListAdapter();
        lvList.setAdapter(adapter);
    }

    private ProductListAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing int extras default to 0 except c, which defaults to 1; unionid comes from the
        // ids key and defaults to an empty string.
        shopid = extras.getInt("shopid", 0);
        unionid = extras.getString("ids", "");
        id = extras.getInt("id", 0);
        now = extras.getInt("now", 0);
        c = extras.getInt("c", 1);
    }

    /**
     * Renders productList rows: name, count, image and either a cash price or a points price.
     */
    class ProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(OrderSettlementActivity.this).inflate(R.layout.item_order_settlement, null);
                Holder holder = new Holder();
                holder.tvName = convertView.findViewById(R.id.tvName);
                holder.tvPrice = convertView.findViewById(R.id.tvPrice);
                holder.tvCount = convertView.findViewById(R.id.tvCount);
                holder.tvScorePrice = convertView.findViewById(R.id.tvScorePrice);
                holder.ivImgSrc = convertView.findViewById(R.id.ivImgSrc);
                holder.tvMS = convertView.findViewById(R.id.tvMS);
                convertView.setTag(holder);
            }
            Holder holder = (Holder) convertView.getTag();
            GetDefaultOrderInfo.GetDefaultOrderInfoRes.ResProductList item = getItem(position);
            // isMs "1" shows the tvMS badge and "0" hides it; isScore "0" shows the cash price and
            // "1" the points price. Other strings change no visibility.
            if (item.getIsMs().equals("1")) {
                holder.tvMS.setVisibility(View.VISIBLE);
            } else if (item.getIsMs().equals("0")) {
                holder.tvMS.setVisibility(View.GONE);
            }
            if (item.getIsScore().equals("0")) {
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvScorePrice.setVisibility(View.GONE);
            } else if (item.getIsScore().equals("1")) {
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvScorePrice.setVisibility(View.VISIBLE);
            }
            // Both price texts are filled on every render; the visibility set above decides which
            // one shows.
            holder.tvPrice.setText("￥" + item.getPrice() + "");
            holder.tvName.setText(item.getName() + "");
            holder.tvScorePrice.setText(item.getScorePrice() + "积分");
            holder.tvCount.setText("X" + item.getCount());
            // Glide loads the image with the application context and shows mipmap head if loading
            // fails.
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.head).into(holder.ivImgSrc);
            return convertView;
        }

        class Holder {
            private TextView tvName, tvPrice, tvCount, tvScorePrice, tvMS;
            private ImageView ivImgSrc;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on resultCode, not requestCode: 25 sets deliveryid, 44 or 99 set invoiceid,
        // 66 sets postid and 88 sets giftid, each from its extra with default 0. It then syncs
        // usescore with the switch and calls loadNewData on every return, including a code that
        // matches none, such as a cancel.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 25) {
            deliveryid = data.getIntExtra("_deliveryid", 0);
        }
        if (resultCode == 44) {
            invoiceid = data.getIntExtra("_invoiceid", 0);
        }
        if (resultCode == 99) {
            invoiceid = data.getIntExtra("_invoiceid", 0);
        }
        // The grid selection follows the returned postid: checkPosition moves to the last row with
        // that TID and the grid is redrawn. Example: TIDs 1, 2, 3 with _postid 3 give
        // checkPosition 2. If no row matches, checkPosition stays, so the request below carries
        // the returned postid but the next render sets postid back to the checked row's TID.
        if (resultCode == 66) {
            postid = data.getIntExtra("_postid", 0);
            if (reslist != null) {
                for (int i = 0; i < reslist.size(); i++) {
                    if (reslist.get(i).getTID() == postid) {
                        checkPosition = i;
                    }
                }
                ((BaseAdapter) gvDeliveryWay.getAdapter()).notifyDataSetChanged();
            }
        }
        if (resultCode == 88) {
            giftid = data.getIntExtra("_giftid", 0);
        }
        // Re-derives usescore from the switch before the re-quote.
        if (swJF.isChecked()) {
            usescore = 1;

        } else if (!swJF.isChecked()) {
            usescore = 0;

        }
        loadNewData();
    }

    /**
     * Re-quotes the order with all current choices through getOrderTotal and redraws the sections
     * and product list from the reply. It does not reseed deliveryid, postid, invoiceid or giftid
     * from the reply or reload the delivery way grid, so the choices stay as the user picked them.
     */
    private void loadNewData() {
        RetrofitService.getInstance().getOrderTotal(token, id, shopid, c, buytype, unionid, deliveryid, postid, invoiceid, giftid, usescore).enqueue(new Callback<GetDefaultOrderInfo>() {
            @Override
            public void onResponse(Call<GetDefaultOrderInfo> call, Response<GetDefaultOrderInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // On success only the display sections change; setData may flip the points switch,
                // which re-enters this method through its listener.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    restDeliveryInfo = response.body().getRes().getDeliveryInfo();
                    restOrderInfo = response.body().getRes().getOrderInfo();
                    resOrderTotal = response.body().getRes().getOrderTotal();
                    productList = response.body().getRes().getProductList();
                    resScoreInfo = response.body().getRes().getScoreInfo();
                    setData();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetDefaultOrderInfo> call, Throwable t) {
                responseFail();
            }
        });
    }
}
