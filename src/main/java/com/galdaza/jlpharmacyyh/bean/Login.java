/*
 * Holds the decoded login reply: status, message and a res with the token string. The token is
 * null whenever res or token was never filled.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 账号密码登录响应（Login.aspx）：成功时返回 token。 */
public class Login {
    private int status;
    private String mes;
    private LoginRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public LoginRes getRes() {
        return res;
    }

    public static class LoginRes {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
