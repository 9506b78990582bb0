/*
 * Wraps status, mes and a res of seven strings. timestamp is a string too, so it passes through
 * unchanged.
 */
package com.galdaza.jlpharmacyyh.bean;

import com.google.gson.annotations.SerializedName;

/** 微信支付参数响应（WeiXinPayParam）：调起微信支付所需的各字段。 */
public class WeiXinPayParam {
    private int status;
    private String mes;
    private WeiXinPayParamRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public WeiXinPayParamRes getRes() {
        return res;
    }

    public static class WeiXinPayParamRes {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and can't be a field name, so the field is called packageX.
         * This annotation maps the JSON key "package" onto it; without it the value stays null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        /**
         * Exposes packageX under the keyword-free name getPackage.
         */
        public String getPackage() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
