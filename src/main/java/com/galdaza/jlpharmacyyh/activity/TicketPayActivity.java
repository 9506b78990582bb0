/*
 * Takes payment for a ticket purchase identified by the buyid and id extras, through WeChat or
 * Alipay. The OK button first stores the purchase context in several SharedPreferences files, then
 * calls toWXPay or toALPay according to payWay, which the radio group sets. toALPay fetches a
 * signed order string, runs the Alipay PayTask on a worker thread and passes its result map back
 * through zfbHandler, which opens ActivityBuyActivity on success. toWXPay fetches the prepay
 * fields, sends a PayReq through the WeChat API and closes the screen without waiting for a result
 * here.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetTicketAliPayParam;
import com.galdaza.jlpharmacyyh.bean.GetTicketWeiXinPayParam;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.AuthResult;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketPayActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.rbWX)
    RadioButton rbWX;
    @BindView(R.id.rbZFB)
    RadioButton rbZFB;
    @BindView(R.id.rbQQ)
    RadioButton rbQQ;
    @BindView(R.id.rgPay)
    RadioGroup rgPay;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * Purchase id; both pay-parameter requests send it, and Alipay success passes it on together
     * with id.
     */
    private int buyid;
    private int id;
    /**
     * Used only for the amount label; a missing extra gives "0".
     */
    private String price;
    private String token;

    /**
     * Chosen method: 0 means none yet, 1 WeChat, 2 Alipay, 3 the third radio button.
     */
    private int payWay = 0;

    private IWXAPI api;
    /**
     * Message codes for zfbHandler; within this class only SDK_PAY_FLAG is sent.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Kept in a field because the asynchronous Alipay callbacks need to close it.
     */
    private Dialog zfbLoading;

    @SuppressLint("HandlerLeak")
    private Handler zfbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Bundle bundle = new Bundle();
                        bundle.putInt("buyid", buyid);
                        bundle.putInt("id", id);
                        readyGo(ActivityBuyActivity.class, bundle);
                        finish();
                    } else {
                        showToast("支付失败");
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(TicketPayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(TicketPayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void getBundleExtras(Bundle extras) {
        buyid = extras.getInt("buyid", 0);
        id = extras.getInt("id", 0);
        price = extras.getString("price", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ticket_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken = new MyToken(this);
        token = myToken.getToken();
        // The price string is shown as passed in, after a currency sign.
        tvMoney.setText("￥" + price);
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the three buttons puts payWay back to 0.
                switch (checkedId) {
                    case R.id.rbWX:
                        payWay = 1;
                        break;
                    case R.id.rbZFB:
                        payWay = 2;
                        break;
                    case R.id.rbQQ:
                        payWay = 3;
                        break;
                    default:
                        payWay = 0;
                        break;
                }
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five preference values are written on every click, before the method check,
                // even when no method is chosen: real-pay "0", an empty order number, origin
                // "TicketPay", buyid and id.
                SharedPreferences sp = getSharedPreferences("jlpyhRealPay", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("jlpyh_real_pay", "0");
                editor.commit();

                SharedPreferences sp2 = getSharedPreferences("jlpyhPayOrderNO", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sp2.edit();
                editor2.putString("jlpyh_payorderno", "");
                editor2.commit();

                SharedPreferences sp3 = getSharedPreferences("jlpyhFrom", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sp3.edit();
                editor3.putString("jlpyh_from", "TicketPay");
                editor3.commit();

                SharedPreferences sp4 = getSharedPreferences("jlpyhBuyId", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = sp4.edit();
                editor4.putInt("jlpyh_buyid", buyid);
                editor4.commit();

                SharedPreferences sp5 = getSharedPreferences("jlpyhHDPid", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor5 = sp5.edit();
                editor5.putInt("jlpyh_hdpid", id);
                editor5.commit();

                // Only values 1 and 2 start a payment; all others show a prompt to choose a
                // method.
                switch (payWay) {
                    case 1:
                        toWXPay();
                        break;
                    case 2:
                        toALPay();
                        break;
                    default:
                        showToast("请选择支付方式");
                        break;
                }
            }
        });
    }

    private void toALPay() {
        // A new dialog is stored on each call, replacing the field's previous value.
        zfbLoading = WeiboDialogUtils.createLoadingDialog(this, "请稍等...");
        RetrofitService.getInstance().getTicketAliPayParam(token, "" + buyid).enqueue(new Callback<GetTicketAliPayParam>() {
            @Override
            public void onResponse(Call<GetTicketAliPayParam> call, Response<GetTicketAliPayParam> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(zfbLoading);
                    return;
                }
                // Status 999 clears the stored token and opens LoginActivity, then the code still
                // reaches the status-0 check below.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    final String orderString = response.body().getRes().getOrderString();
                    // PayTask.payV2 waits until the Alipay flow ends, so it runs on a new thread
                    // and hands its result to zfbHandler.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(TicketPayActivity.this);
                            Map<String, String> result = alipay.payV2(orderString, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            zfbHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                    // The dialog closes as soon as the thread starts, not when payment ends.
                    WeiboDialogUtils.closeDialog(zfbLoading);
                } else {
                    // Any other status shows the server message.
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(zfbLoading);
                }
            }

            @Override
            public void onFailure(Call<GetTicketAliPayParam> call, Throwable t) {
                WeiboDialogUtils.closeDialog(zfbLoading);
            }
        });
    }

    private void toWXPay() {
        final Dialog ticketLoading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().getTicketWeiXinPayParam(token, "" + buyid).enqueue(new Callback<GetTicketWeiXinPayParam>() {
            @Override
            public void onResponse(Call<GetTicketWeiXinPayParam> call, Response<GetTicketWeiXinPayParam> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(ticketLoading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    GetTicketWeiXinPayParam.GetTicketWeiXinPayParamRes wx = response.body().getRes();

                    // The app is registered with the same id used to create the API before the
                    // request is sent.
                    api = WXAPIFactory.createWXAPI(TicketPayActivity.this, "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();

                    // Every request field, the signature included, is copied unchanged from the
                    // server response.
                    req.appId = wx.getAppid();
                    req.partnerId = wx.getPartnerid();
                    req.prepayId = wx.getPrepayid();
                    req.packageValue = wx.getPackage();
                    req.nonceStr = wx.getNoncestr();
                    req.timeStamp = wx.getTimestamp();
                    req.sign = wx.getSign();

                    api.sendReq(req);
                    Log.i("0.0", "wx=" + response.body().getMes() + response.body().getRes());

                    WeiboDialogUtils.closeDialog(ticketLoading);
                    // The screen closes right after the request is handed to WeChat.
                    finish();
                } else {
                    // A non-zero status only closes the dialog.
                    WeiboDialogUtils.closeDialog(ticketLoading);
                }
            }

            @Override
            public void onFailure(Call<GetTicketWeiXinPayParam> call, Throwable t) {
                WeiboDialogUtils.closeDialog(ticketLoading);
            }
        });
    }
}
