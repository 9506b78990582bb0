/*
 * Wraps the order payment-parameter response: status, mes and a res holding one orderString.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 订单支付宝支付参数接口的返回 */
public class GetOrderAliPayParam {
    private int status;
    private String mes;
    private GetOrderAliPayParamRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetOrderAliPayParamRes getRes() {
        return res;
    }

    public static class GetOrderAliPayParamRes {
        /**
         * Returned exactly as stored; nothing here builds, splits or checks it.
         */
        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }
}
