/*
 * Static entry point for the host app: it stores the user identity, logs in in the background to
 * get a token, opens the Flutter screen, and passes payments between Dart and the host. All
 * methods share static state: user id, token, pay activity class name and the host's pay callback.
 * setUserInfo must finish its login before openSDK works, and setPayPagePath plus
 * registerPayCallback must be called before Dart sends "orderPay". The host reports a payment
 * result through the callback handed to onPay, which payStatusCallback forwards to Dart as
 * "payStatus".
 */
package com.online.doctor.sdkutils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKUtil {

    /**
     * Fully qualified class name of the host's pay activity; empty means not set, and it is only
     * stored once the class can be loaded.
     */
    private static String PAY_PAY_PATH = "";

    private static String USER_ID = "";

    /**
     * Filled in asynchronously from the login response; setUserInfo and logout clear it.
     */
    private static String USER_TOKEN = "";

    private static PayCallbackInterface payCallback;

    /**
     * Given to the host with each order; the host calls onPayResult when the payment finishes.
     */
    public interface PayResultCallbackInterface {
        void onPayResult(String status, String orderId);
    }

    public interface PayCallbackInterface {
        void onPay(List<String> productId, List<Integer> productQuantity, PayResultCallbackInterface payCallback);
    }

    /**
     * 通过通知打开SDK，目前未实现，始终返回false
     */
    public static boolean openWithNotification(Context context, String route) {
        // The route is ignored.
        return false;
    }

    /**
     * 设置支付页面路径
     */
    public static boolean setPayPagePath(String path) {
        // Null or empty paths are rejected and the earlier path is kept.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            Class<?> payClass = Class.forName(path);
            if (payClass != null) {
                // Stored only after the class has loaded, so the Class.forName call in callAppPay
                // can resolve it later.
                PAY_PAY_PATH = path;
                return true;
            } else {
                return false;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfo(String phone, String password) {
        // The id is set at once but the token is cleared, so getSDKStatus stays false until the
        // login response arrives.
        USER_ID = phone;
        USER_TOKEN = "";
        new Thread(() -> {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody body = new FormBody.Builder()
                    .add("mobilePhone", phone)
                    .add("password", password)
                    .build();
            okHttpClient.newCall(new Request.Builder()
                    .url(System.getProperty("jlpyh.server", "https://pharmacy.example:2043/") + "api/patients/login")
                    .post(body)
                    .build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {

                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                    // Only 200 and 201 are parsed; any other status leaves the token empty.
                    if (response.code() == 200 || response.code() == 201) {
                        try {
                            String responseString = response.body().string();
                            JSONObject responseObj = new JSONObject(responseString);
                            JSONObject responseData = responseObj.optJSONObject("data");
                            // For {"success":true,"data":{"token":"t1"}} the token becomes "t1"; a
                            // missing token key gives "", which keeps getSDKStatus false.
                            if (responseObj.optBoolean("success") && responseData != null && responseData.length() > 0) {
                                USER_TOKEN = responseData.optString("token");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }).start();
    }

    /**
     * 单纯打开首页
     */
    public static void openSDK(Context context) {
        openPage(context, "home", null);
    }

    /**
     * 打开指定页面
     */
    private static boolean openPage(Context context, String route, JSONObject jsonObject) {
        if (getSDKStatus()) {
            Intent intent = new Intent(context, SDKMain.class);
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                // userId and userToken are always written, overwriting the same keys passed in.
                jsonObject.put("userId", USER_ID);
                jsonObject.put("userToken", USER_TOKEN);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            // With id "u1" and token "t1" the route becomes home?{"userId":"u1","userToken":"t1"}.
            intent.putExtra(SDKMain.ROUTE, route + "?" + jsonObject.toString());
            context.startActivity(intent);
            return true;
        } else {
            Toast.makeText(context, "请先设置用户信息再使用", Toast.LENGTH_LONG).show();
            try {
                // The exception is thrown and caught at once only to print a stack trace; the
                // caller gets false.
                throw new Exception("set user info before using sdk");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 注册支付回调
     */
    public static void registerPayCallback(PayCallbackInterface callback) {
        // Replaces any earlier callback; passing null makes callAppPay show its toast again.
        payCallback = callback;
    }

    /**
     * 登出功能
     */
    public static void logout() {
        USER_ID = "";
        USER_TOKEN = "";
        // Dart is told about the logout only if an SDKMain has already created the channel.
        if (SDKMain.methodChannel != null) {
            SDKMain.methodChannel.invokeMethod("loginOut", null);
        }
    }

    /**
     * 检测sdk是否可用（已设置用户信息）
     */
    public static boolean getSDKStatus() {
        // Both the id and the token must be non-empty.
        return !(TextUtils.isEmpty(USER_ID) || TextUtils.isEmpty(USER_TOKEN));
    }

    /**
     * 支付功能接口，必须先注册支付页面和支付回调
     */
    protected static void callAppPay(Context context, List<String> productId, List<Integer> productQuantity) {
        if (payCallback == null || TextUtils.isEmpty(PAY_PAY_PATH)) {
            Toast.makeText(context, "请设置支付页面和支付回调", Toast.LENGTH_LONG).show();
            return;
        }
        // The host callback runs first, then the pay activity is started with the same lists as
        // the extras productIds and productQuantity.
        payCallback.onPay(productId, productQuantity, (status, orderId) -> payStatusCallback(status, orderId));
        try {
            Intent intent = new Intent(context, Class.forName(PAY_PAY_PATH));
            intent.putExtra("productIds", (Serializable) productId);
            intent.putExtra("productQuantity", (Serializable) productQuantity);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付结果回调，会传递订单id
     */
    private static void payStatusCallback(String status, String orderId) {
        // A result that arrives after logout is not forwarded; only a stack trace is printed.
        if (getSDKStatus()) {
            if (SDKMain.methodChannel == null) {
                try {
                    throw new Exception("sdk status error, please check");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The keys status and orderId are what Dart reads from the payStatus call.
            Map<String, String> payResultMap = new HashMap<>();
            payResultMap.put("status", status);
            payResultMap.put("orderId", orderId);
            SDKMain.methodChannel.invokeMethod("payStatus", payResultMap);
        } else {
            try {
                throw new Exception("set user info before using sdk");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
