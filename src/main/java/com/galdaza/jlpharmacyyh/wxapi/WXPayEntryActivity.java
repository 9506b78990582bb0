/*
 * Receives the WeChat payment result and routes it by the origin the paying screen stored in the
 * jlpyhFrom preferences. Each known origin shows its own success or failure message and may open a
 * follow-up screen, and then this activity always finishes. The WeChat API handles the launching
 * intent in onCreate and any later intent in onNewIntent, and in both cases it calls onResp.
 */
package com.galdaza.jlpharmacyyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.galdaza.jlpharmacyyh.activity.ActivityBuyActivity;
import com.galdaza.jlpharmacyyh.activity.AlPaySuccessfulActivity;
import com.galdaza.jlpharmacyyh.activity.TopUpPriceActivity;
import com.galdaza.jlpharmacyyh.utils.ToastEmail;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this screen back with the payment result. The pay screens store where the payment
 * came from (jlpyhFrom) before handing it to WeChat; the result goes where their Alipay branches
 * go on the same answer: OrderPayment → AlPaySuccessfulActivity, TopUpPrice → "充值成功"/"充值失败",
 * TicketPay → ActivityBuyActivity with the stored buy id and event id.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as paid; a cancel or any other error code takes the failure branch.
        boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
        // The empty default matches no origin, so a missing value just closes this screen with no
        // message.
        String from = getSharedPreferences("jlpyhFrom", MODE_PRIVATE).getString("jlpyh_from", "");
        if (from.equals("OrderPayment")) {
            Toast.makeText(this, paid ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, AlPaySuccessfulActivity.class);
            intent.putExtra("payresult", paid ? "支付成功" : "支付失败");
            startActivity(intent);
        } else if (from.equals("TopUpPrice")) {
            ToastEmail.getToastEmail().ToastShow(this, null, paid ? "充值成功" : "充值失败");
            if (paid) {
                // On success the top-up screen is closed through its static reference; on failure
                // it stays open.
                TopUpPriceActivity.topUpPriceActivity.finish();
            }
        } else if (from.equals("TicketPay")) {
            Toast.makeText(this, paid ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
            if (paid) {
                Intent intent = new Intent(this, ActivityBuyActivity.class);
                // An id that is missing from its preferences arrives as 0.
                intent.putExtra("buyid", getSharedPreferences("jlpyhBuyId", MODE_PRIVATE).getInt("jlpyh_buyid", 0));
                intent.putExtra("id", getSharedPreferences("jlpyhHDPid", MODE_PRIVATE).getInt("jlpyh_hdpid", 0));
                startActivity(intent);
            }
        }
        // Reached on every branch, including an unknown origin, so this screen never stays
        // visible.
        finish();
    }
}
