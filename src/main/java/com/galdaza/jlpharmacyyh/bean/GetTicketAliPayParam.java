/*
 * Wraps the ticket payment-parameter response: status, mes and a res holding one orderString.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 活动票支付宝支付参数接口的返回 */
public class GetTicketAliPayParam {
    private int status;
    private String mes;
    private GetTicketAliPayParamRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetTicketAliPayParamRes getRes() {
        return res;
    }

    public static class GetTicketAliPayParamRes {
        /**
         * Returned exactly as stored; nothing here builds or checks it.
         */
        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }
}
