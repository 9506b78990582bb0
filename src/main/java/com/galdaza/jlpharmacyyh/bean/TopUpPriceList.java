/*
 * Unlike most replies here, res is a list directly rather than an object wrapping one, so getRes()
 * returns the entries themselves.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 充值面额列表响应（TopUpPriceList.aspx）。 */
public class TopUpPriceList {
    private int status;
    private String mes;
    private List<TopUpPriceListRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<TopUpPriceListRes> getRes() {
        return res;
    }

    public static class TopUpPriceListRes {
        /**
         * price and price2 are both strings, so parse them before comparing or summing.
         */
        private String price;
        private String price2;

        public String getPrice() {
            return price;
        }

        public String getPrice2() {
            return price2;
        }
    }
}
