/*
 * Each getter opens the named private SharedPreferences file afresh, so a value written elsewhere
 * shows up on the next read, with no caching here. All strings go through getString and the two
 * state values through getInt; nothing in this class writes. Key names must match their writers
 * exactly, including the "jlpsh" prefix of the two int keys.
 */
package com.galdaza.jlpharmacyyh.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the values the screens keep in SharedPreferences: login token, user id (the mobile
 * number), first-run flag, delivery location, payment, push registration id and the splash-ad /
 * location-dialog states. Each getter reads the file and key its writers use; a missing string
 * reads as "" and a missing number as 0.
 */
public class MyToken {

    private Context context;

    public MyToken(Context context) {
        this.context = context;
    }

    /**
     * Every value has its own file and key pair; for example, the token lives in file "jlpyhToken"
     * under key "jlpyh_token", the same pair that CaptureActivity clears on status 999.
     */
    private String getString(String file, String key) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * SharedPreferences.getInt throws ClassCastException if the key holds a value of another type.
     */
    private int getInt(String file, String key) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    /**
     * 登录token
     */
    public String getToken() {
        return getString("jlpyhToken", "jlpyh_token");
    }

    /**
     * 用户id，即保存的手机号
     */
    public String getUserId() {
        return getString("jlpyhPhone", "jlpyh_phone");
    }

    /**
     * 首次运行标记，空表示还未看过引导页
     */
    public String getFirst() {
        return getString("jlpyhFirst", "jlpyh_first");
    }

    /**
     * 推送注册id
     */
    public String getRid() {
        return getString("jlpyhRid", "jlpyh_rid");
    }

    /**
     * Coordinates are stored as strings, and callers must parse them. Latitude and longitude share
     * the "jlpyhLocation" file with the address parts, and all of them read "" until a location
     * has been saved.
     */
    public String getLat() {
        return getString("jlpyhLocation", "jlpyh_Lat");
    }

    public String getLon() {
        return getString("jlpyhLocation", "jlpyh_Lon");
    }

    public String getProvince() {
        return getString("jlpyhLocation", "jlpyh_province");
    }

    public String getCity() {
        return getString("jlpyhLocation", "jlpyh_city");
    }

    public String getStreet() {
        return getString("jlpyhLocation", "jlpyh_street");
    }

    public String getAddress() {
        return getString("jlpyhLocation", "jlpyh_address");
    }

    /**
     * 待支付订单号
     */
    public String getPayOrderNO() {
        return getString("jlpyhPayOrderNO", "jlpyh_payorderno");
    }

    /**
     * 实付款
     */
    public String getRealPay() {
        return getString("jlpyhRealPay", "jlpyh_real_pay");
    }

    /**
     * 启动广告状态，0 表示广告已结束
     */
    public int getADState() {
        return getInt("jlpyhADState", "jlpsh_ad_state");
    }

    /**
     * 定位提示框状态，1 表示本次启动已提示过
     */
    public int getLocationDialog() {
        return getInt("jlpyhLD", "jlpsh_ld");
    }
}
