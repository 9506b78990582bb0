/*
 * Lets the user choose a payment channel for a top-up amount passed in by the previous screen,
 * asks the server to create a top-up order, and hands the returned payment data to Alipay or
 * WeChat. The radio group sets `type`, and the OK button calls loadUserInfo only when `type` is
 * non-empty. The order callback stores the response in `res` and dispatches on `type` to toWXPay
 * or toZFBPay. The Alipay call runs on its own thread and posts its result map to zfbHandler; on
 * success the handler closes this screen and TopUpPriceActivity. The WeChat path saves an origin
 * marker in preferences and finishes without waiting for a result here.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.CreateTopUpOrder;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.AuthResult;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.utils.PayResult;
import com.galdaza.jlpharmacyyh.utils.ToastEmail;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpPricePayActivity extends BaseActivity {
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.rgPay)
    RadioGroup rgPay;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * Values of msg.what that zfbHandler switches on to decide whether msg.obj holds a payment
     * result map or an authorization result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Points at the live instance once initViewsAndEvents runs, so code outside the class can
     * reach it, much as the handler reaches TopUpPriceActivity through its static field.
     */
    public static TopUpPricePayActivity topUpPricePayActivity;
    private Dialog loading;
    /**
     * `type` is "" until a channel is picked; rbQQ also sets it back to "", so the OK button
     * treats that choice as none. `token` is read once in initViewsAndEvents.
     */
    private String token, type = "";
    /**
     * Order data from the last status-0 createTopUpOrder response; toWXPay and toZFBPay read from
     * it, so they may run only after it is set.
     */
    private CreateTopUpOrder.CreateTopUpOrderRes res;
    //充值金额
    private String price;

    /**
     * Built on the main thread while the activity is constructed, so handleMessage runs on the UI
     * thread, where toasts and finish() are allowed even though the payment result comes from a
     * worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler zfbHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastEmail.getToastEmail().ToastShow(TopUpPricePayActivity.this,null,"充值成功");
                        // On success the amount-entry screen is closed through its static
                        // reference before this one, so the user returns past both screens.
                        TopUpPriceActivity.topUpPriceActivity.finish();
                        finish();
                    } else {
                        ToastEmail.getToastEmail().ToastShow(TopUpPricePayActivity.this,null,"充值失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(TopUpPricePayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(TopUpPricePayActivity.this,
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
        // `extras` must be non-null here; a missing "price" key falls back to "0", which is then
        // shown and sent to the server as-is.
        price = extras.getString("price", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_top_up_price_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        topUpPricePayActivity = this;
        token = new MyToken(this).getToken();
        // The price string is shown unformatted after the currency sign, e.g. "50" becomes "￥50".
        tvMoney.setText("￥" + price);
        setListeners();
    }

    private void setListeners() {
        // Maps the checked radio button to the channel code sent to the server and later matched
        // in the order callback.
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rbQQ == checkedId) {
                    type = "";
                } else if (R.id.rbWX == checkedId) {
                    type = "wx";
                } else if (R.id.rbZFB == checkedId) {
                    type = "zfb";
                }
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("")) {
                    showToast("请选择支付方式");
                } else {
                    loadUserInfo();
                }
            }
        });
    }

    private void loadUserInfo() {
        // The dialog opened here is closed on the empty-body, failure and non-zero-status paths,
        // and by toWXPay or toZFBPay after a payment starts.
        loading = WeiboDialogUtils.createLoadingDialog(this, "获取信息");
        // Retrofit's enqueue runs the request in the background and delivers the callback on the
        // main thread, so the callback may touch views and dialogs directly.
        RetrofitService.getInstance().createTopUpOrder(token, price, type).enqueue(new Callback<CreateTopUpOrder>() {
            @Override
            public void onResponse(Call<CreateTopUpOrder> call, Response<CreateTopUpOrder> response) {
                if (response == null || response.body() == null) {
                    showToast("出错!请重试");
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the saved token and opens the login screen; because 999 is not
                // 0, the else branch below then also shows the message and closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    // `type` is read when the response arrives, not when the button was pressed,
                    // so it reflects the radio group at that moment.
                    switch (type) {
                        case "wx":
                            toWXPay();
                            break;
                        case "zfb":
                            toZFBPay();
                            break;
                    }
                } else {
                    showToast("" + response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<CreateTopUpOrder> call, Throwable t) {
                showToast("出错!请重试");
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * The dialog is closed as soon as the worker thread starts, not when Alipay returns; the
     * outcome reaches the user only through zfbHandler's SDK_PAY_FLAG message.
     */
    private void toZFBPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TopUpPricePayActivity.this);
                Map<String, String> result = alipay.payV2(res.getAlipayInfo(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                zfbHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        WeiboDialogUtils.closeDialog(loading);
    }

    private void toWXPay() {
        // The WeChat API object is created and registered before sendReq. Each PayReq field is
        // copied unchanged from wxpayInfo in the server response, including the server-computed
        // signature.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = res.getWxpayInfo().getAppId();
        request.partnerId = res.getWxpayInfo().getPartnerId();
        request.prepayId = res.getWxpayInfo().getPrepayId();
        request.packageValue = res.getWxpayInfo().getPackage();
        request.nonceStr = res.getWxpayInfo().getNonceStr();
        request.timeStamp = res.getWxpayInfo().getTimeStamp();
        request.sign = res.getWxpayInfo().getPaySign();
        msgApi.sendReq(request);
        // Records "TopUpPrice" under "jlpyh_from" in the "jlpyhFrom" preferences before finishing;
        // commit() writes synchronously, so the value is stored before the activity closes.
        SharedPreferences sp = getSharedPreferences("jlpyhFrom", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("jlpyh_from", "TopUpPrice");
        editor.commit();
        // The screen finishes as soon as the request is handed to WeChat; this class never sees
        // the payment result.
        finish();
        WeiboDialogUtils.closeDialog(loading);
    }
}
