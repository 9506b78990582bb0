package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the real one needs the Alipay app or Alipay's servers).
 * payV2 shows nothing and answers at once with {resultStatus, result, memo}: by default
 * "6001" (the user cancelled, unpaid); only a test may make it answer paid, through
 * {@link #setResultStatusForTest(String)}.
 */
public class PayTask {

    private static volatile String resultStatus = "6001";
    private static volatile String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        if ("9000".equals(status)) {
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("result", "");
            result.put("memo", "6001".equals(status) ? "用户中途取消" : "支付未完成");
        }
        return result;
    }

    /**
     * Test hook: the resultStatus later payV2 calls answer ("9000" paid, "6001" cancelled, ...).
     */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    /**
     * Test hook: the order string of the last payV2 call (null before any).
     */
    public static String getLastOrderInfoForTest() {
        return lastOrderInfo;
    }
}
