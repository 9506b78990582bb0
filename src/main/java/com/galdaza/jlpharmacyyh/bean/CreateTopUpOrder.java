/*
 * Holds the top-up order reply. Its result carries two payment payloads side by side: an Alipay
 * string and a group of WeChat Pay parameters. Nothing here requires exactly one of them to be
 * set, so either can be null and each should be checked before use.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 创建充值订单接口的返回 */
public class CreateTopUpOrder {
    private int status;
    private String mes;
    private CreateTopUpOrderRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public CreateTopUpOrderRes getRes() {
        return res;
    }

    public static class CreateTopUpOrderRes {
        private String alipayInfo;
        private WxpayInfo wxpayInfo;

        public String getAlipayInfo() {
            return alipayInfo;
        }

        public WxpayInfo getWxpayInfo() {
            return wxpayInfo;
        }

        /**
         * Every WeChat Pay parameter is stored as a String exactly as received, including
         * timeStamp. No conversion or validation happens here.
         */
        public static class WxpayInfo {
            private String appId;
            private String partnerId;
            private String prepayId;
            private String packageValue;
            private String nonceStr;
            private String timeStamp;
            private String paySign;

            public String getAppId() {
                return appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            /**
             * The getter is named getPackage but the field is packageValue, because package is a
             * reserved word in Java and cannot name a field.
             */
            public String getPackage() {
                return packageValue;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getPaySign() {
                return paySign;
            }
        }
    }
}
