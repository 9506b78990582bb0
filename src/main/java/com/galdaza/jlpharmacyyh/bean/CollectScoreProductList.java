/*
 * Holds the parsed reply of collected score products: status, message and res, which is the list
 * itself rather than an object wrapping one. Entries hold image, title, price, market price and
 * id, all text.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 收藏积分商品列表接口的返回 */
public class CollectScoreProductList {
    private int status;
    private String mes;
    private List<CollectScoreProductListRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<CollectScoreProductListRes> getRes() {
        return res;
    }

    public static class CollectScoreProductListRes {
        private String img;
        private String title;
        private String price;
        private String marketprice;
        /**
         * id is a String here, while CollectProductListnew gives its product id as an int.
         */
        private String id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getId() {
            return id;
        }
    }
}
