/*
 * Takes an order number and total from the launch bundle, shows the total, and lets the user pick
 * WeChat or Alipay with a radio group before confirming. On confirm it writes the amount, the
 * order number and an origin marker to three SharedPreferences files, then asks the server for
 * payment parameters for that order. For Alipay, the returned order string goes to PayTask on a
 * worker thread, and the result comes back to the main thread through zfbHandler, which opens
 * AlPaySuccessfulActivity and finishes. For WeChat, the response fields are copied into a PayReq
 * that is sent through IWXAPI, and the activity finishes at once.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.galdaza.jlpharmacyyh.bean.GetOrderAliPayParam;
import com.galdaza.jlpharmacyyh.bean.WeiXinPayParam;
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

public class OrderPaymentActivity extends BaseActivity {

    /**
     * These are the message codes zfbHandler switches on. Only SDK_PAY_FLAG is sent by code in
     * this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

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
     * Read once in initViewsAndEvents and passed with the order number to both payment-parameter
     * requests.
     */
    private String token;

    private String toatalprice;
    private String number;

    /**
     * Only the rgPay listener changes this value. It is read when btnOK is clicked, so it holds
     * the last checked button.
     */
    private int payWay = 0;//未选中0，微信1，支付宝2，QQ3

    private Dialog wxLoading;
    private Dialog zfbLoading;

    private IWXAPI api;

    @Override
    protected void initViewsAndEvents() {
        // tvMoney is filled from toatalprice here, so this relies on getBundleExtras having
        // already set it. Otherwise the text reads "￥null".
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
        tvMoney.setText("￥" + toatalprice);
    }

    private void setListeners() {
        //返回
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //选择支付方式
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewIdsString) {
                switch (viewIdsString) {
                    case R.id.rbWX:
                        payWay = 1;//微信
                        break;
                    case R.id.rbZFB:
                        payWay = 2;//支付宝
                        break;
                    case R.id.rbQQ:
                        payWay = 3;//QQ
                        break;
                    default:
                        payWay = 0;
                        break;
                }
            }
        });
        //点击付款
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存应付数额
                SharedPreferences settings = getSharedPreferences("jlpyhRealPay", MODE_PRIVATE);
                SharedPreferences.Editor realpayEditor = settings.edit();
                realpayEditor.putString("jlpyh_real_pay", toatalprice);
                realpayEditor.commit();
                //保存订单号
                settings = getSharedPreferences("jlpyhPayOrderNO", MODE_PRIVATE);
                SharedPreferences.Editor orderNoEditor = settings.edit();
                orderNoEditor.putString("jlpyh_payorderno", number);
                orderNoEditor.commit();
                //从哪去到支付页面
                settings = getSharedPreferences("jlpyhFrom", MODE_PRIVATE);
                SharedPreferences.Editor fromEditor = settings.edit();
                fromEditor.putString("jlpyh_from", "OrderPayment");
                fromEditor.commit();
                // A payWay of 3 is handled like 0 by the default case, which only shows a toast.
                switch (payWay) {
                    case 1://微信
                        toWXPay();
                        break;
                    case 2://支付宝
                        toALPay();
                        break;
                    default://未选中或QQ
                        showToast("请选择支付方式");
                        break;
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler zfbHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Both branches open the same result screen and differ only in the
                        // "payresult" text, for example "支付成功" after status 9000. The finish()
                        // call removes this screen from the back stack.
                        Bundle bundle = new Bundle();
                        bundle.putString("payresult", "支付成功");
                        readyGo(AlPaySuccessfulActivity.class,bundle);
                        finish();
                    } else {
                        // 其他状态值则视为支付失败
                        showToast("支付失败");
                        Bundle bundle = new Bundle();
                        bundle.putString("payresult", "支付失败");
                        readyGo(AlPaySuccessfulActivity.class,bundle);
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(OrderPaymentActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(OrderPaymentActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     *支付宝支付接口调用
     */
    private void toALPay() {
        // Every path through the callback below closes this dialog: an empty body, status 0 after
        // the thread starts, any other status, and network failure.
        zfbLoading = WeiboDialogUtils.createLoadingDialog(OrderPaymentActivity.this, "请稍等...");
        RetrofitService.getInstance().getOrderAliPayParam(token, number).enqueue(new Callback<GetOrderAliPayParam>() {
            @Override
            public void onResponse(Call<GetOrderAliPayParam> call, Response<GetOrderAliPayParam> response) {
                // An empty body ends the flow silently, leaving the user on this screen.
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(zfbLoading);
                    return;
                }
                //0 正确，999 token失效用户重新登录
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    //删除本地Token
                    SharedPreferences settings = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // The order string is captured as final so the worker Runnable can pass it to
                    // PayTask.
                    final String orderInfo = response.body().getRes().getOrderString();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // payV2 blocks until the user leaves the payment UI, which is why it
                            // runs on its own thread and not in this callback.
                            PayTask alipay = new PayTask(OrderPaymentActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());

                            // The result map is passed to zfbHandler, because this thread cannot
                            // touch the UI.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            zfbHandler.sendMessage(msg);
                        }
                    };

                    // 在子线程中发起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    // The dialog closes as soon as the thread starts, not when payment ends.
                    WeiboDialogUtils.closeDialog(zfbLoading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(zfbLoading);
                }
            }

            @Override
            public void onFailure(Call<GetOrderAliPayParam> call, Throwable t) {
                // A network failure only closes the dialog, with no message shown.
                WeiboDialogUtils.closeDialog(zfbLoading);
            }
        });
    }

    /**
     * 微信支付接口调用
     */
    private void toWXPay() {
        //等待圈
        wxLoading = WeiboDialogUtils.createLoadingDialog(OrderPaymentActivity.this, "请稍等...");
        //请求支付参数
        RetrofitService.getInstance().getWeiXinPayParam(token, number).enqueue(new Callback<WeiXinPayParam>() {
            @Override
            public void onResponse(Call<WeiXinPayParam> call, Response<WeiXinPayParam> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(wxLoading);
                    return;
                }
                //0 正确，999 token失效用户重新登录
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    //删除本地Token
                    SharedPreferences settings = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    WeiXinPayParam.WeiXinPayParamRes res = response.body().getRes();
                    // The API object is created and registered with the same app ID before any
                    // request is sent.
                    api = WXAPIFactory.createWXAPI(OrderPaymentActivity.this, "WX_APP_ID_PLACEHOLDER", false);
                    api.registerApp("WX_APP_ID_PLACEHOLDER");
                    // Each PayReq field comes directly from the server response, including the
                    // signature, so the client computes nothing.
                    PayReq req = new PayReq();
                    req.appId = res.getAppid();
                    req.partnerId = res.getPartnerid();
                    req.prepayId = res.getPrepayid();
                    req.packageValue = res.getPackage();
                    req.nonceStr = res.getNoncestr();
                    req.timeStamp = res.getTimestamp();
                    req.sign = res.getSign();
                    // sendReq hands the request to WeChat and returns without a payment outcome.
                    // The activity finishes right after, without waiting for one.
                    api.sendReq(req);
                    Log.i("0.0", "wx=" + response.body().getMes() + response.body().getRes());
                    WeiboDialogUtils.closeDialog(wxLoading);
                    finish();
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(wxLoading);
                }

            }

            @Override
            public void onFailure(Call<WeiXinPayParam> call, Throwable t) {
                // The toast shows the throwable's toString(), for example its class name and
                // message.
                showToast("" + t);
                WeiboDialogUtils.closeDialog(wxLoading);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Both values default to "0" when the key is missing, so a bundle without "toatalprice"
        // shows "￥0".
        number = bundle.getString("number", "0");
        toatalprice = bundle.getString("toatalprice", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_payment;
    }

    private void loadData() {
    }

}
