package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (the real one needs the Alipay app or Alipay's servers to
 * authorise). authV2 shows nothing and answers at once {resultStatus, result, memo}: by default
 * "6001", the user did not authorise; only a test may make it answer authorised with an auth code,
 * through {@link #setAuthCodeForTest(String)}.
 */
public class AuthTask {

    private static volatile String authCode;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String code = authCode;
        Map<String, String> result = new HashMap<>();
        if (code != null) {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + code);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    /**
     * Test hook: later authV2 calls answer authorised with this auth code (null: not authorised).
     */
    public static void setAuthCodeForTest(String code) {
        authCode = code;
    }
}
