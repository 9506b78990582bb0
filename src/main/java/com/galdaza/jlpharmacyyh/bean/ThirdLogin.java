/*
 * Wraps status, mes and a res holding token and mobile as strings. When res is null there is no
 * token to read, so callers must check it before calling getToken().
 */
package com.galdaza.jlpharmacyyh.bean;

/** 第三方登录响应（ThirdLogin.aspx）：已绑定的账号返回 token 和手机号。 */
public class ThirdLogin {
    private int status;
    private String mes;
    private ThirdLoginRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ThirdLoginRes getRes() {
        return res;
    }

    public static class ThirdLoginRes {
        private String token;
        private String mobile;

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
