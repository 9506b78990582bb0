/*
 * Holds a decoded points-product list reply: status, message and a res whose productList entries
 * carry int ID, name, integral, count, saleCount and image. No setters exist, so values stay null
 * or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 积分商品列表响应（IntegralMallList.aspx）。 */
public class IntegralMallList {
    private int status;
    private String mes;
    private IntegralMallListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public IntegralMallListRes getRes() {
        return res;
    }

    public static class IntegralMallListRes {
        private List<ResProductList> productList;

        public List<ResProductList> getProductList() {
            return productList;
        }

        public static class ResProductList {
            /**
             * ID defaults to 0 when absent. integral, count and saleCount are strings and need
             * parsing before any comparison or sum; for example, "120" must become 120 before it
             * is checked against a parsed user score.
             */
            private int ID;
            private String name;
            private String integral;
            private String count;
            private String saleCount;
            private String imgSrc;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getIntegral() {
                return integral;
            }

            public String getCount() {
                return count;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getImgSrc() {
                return imgSrc;
            }
        }
    }
}
