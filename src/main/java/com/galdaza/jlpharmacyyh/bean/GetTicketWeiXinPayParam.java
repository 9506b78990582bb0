/*
 * Wraps the WeChat payment parameters for a ticket: status, mes and a res of seven strings that
 * callers read one by one through getters and pass on unchanged.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 活动票微信支付参数接口的返回 */
public class GetTicketWeiXinPayParam {
    private int status;
    private String mes;
    private GetTicketWeiXinPayParamRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetTicketWeiXinPayParamRes getRes() {
        return res;
    }

    public static class GetTicketWeiXinPayParamRes {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The field cannot be named package because that is a Java keyword, so it is stored as
         * packageValue and read through getPackage().
         */
        private String packageValue;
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
         * The getter name differs from the field, so anything that maps by field name sees
         * packageValue rather than package.
         */
        public String getPackage() {
            return packageValue;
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
