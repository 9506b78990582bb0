/*
 * Holds the decoded detail reply for one points product: status, message and a flat res of strings
 * covering shopID, price, markPrice, saleCount, title, count, contentUrl, image and isCollect. No
 * field has a setter, so each stays null unless it is filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 积分商品详情响应（IntegralMallProductDatails.aspx）。 */
public class IntegralMallProductDatails {
    private int status;
    private String mes;
    private IntegralMallProductDatailsRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public IntegralMallProductDatailsRes getRes() {
        return res;
    }

    public static class IntegralMallProductDatailsRes {
        private String shopID;
        private String price;
        private String markPrice;
        private String saleCount;
        private String title;
        private String count;
        private String contentUrl;
        private String imgSrc;
        /**
         * isCollect is a string rather than a boolean, so callers compare its text. shopID is also
         * a string, unlike the int ID in the list beans.
         */
        private String isCollect;

        public String getShopID() {
            return shopID;
        }

        public String getPrice() {
            return price;
        }

        public String getMarkPrice() {
            return markPrice;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getIsCollect() {
            return isCollect;
        }
    }
}
