/*
 * Holds a login reply whose res wraps a single token string; when res was not bound, getRes() is
 * null and calling getRes().getToken() throws NullPointerException.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 短信验证码登录响应（MobileLogin.aspx）：成功时返回 token。 */
public class MobileLogin {
    private int status;
    private String mes;
    private MobileLoginRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public MobileLoginRes getRes() {
        return res;
    }

    public static class MobileLoginRes {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
