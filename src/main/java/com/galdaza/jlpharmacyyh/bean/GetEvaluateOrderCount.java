/*
 * Holds a reply whose result has two count strings, dpj and ypj. Because they are Strings, numeric
 * use needs parsing, and a missing one reads as null rather than 0.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 待评价/已评价订单数接口的返回 */
public class GetEvaluateOrderCount {
    private int status;
    private String mes;
    private GetEvaluateOrderCountRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetEvaluateOrderCountRes getRes() {
        return res;
    }

    public static class GetEvaluateOrderCountRes {
        private String dpj;
        private String ypj;

        public String getDpj() {
            return dpj;
        }

        public String getYpj() {
            return ypj;
        }
    }
}
