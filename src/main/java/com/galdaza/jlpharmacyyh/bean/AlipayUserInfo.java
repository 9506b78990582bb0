/*
 * Holds the parsed reply of the Alipay user info call: status, message and a res with user id,
 * nick name, face image link and sex, all as text.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 支付宝用户信息接口的返回 */
public class AlipayUserInfo {
    private int status;
    private String mes;
    private AlipayUserInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public AlipayUserInfoRes getRes() {
        return res;
    }

    public static class AlipayUserInfoRes {
        private String userId;
        private String nickName;
        private String faceUrl;
        /**
         * sex is a String, so its value is kept exactly as sent.
         */
        private String sex;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getSex() {
            return sex;
        }
    }
}
