/*
 * Holds the parsed reply of collected shops: status, message and res as a direct list of shops
 * with image, title, score, attentionquanty and star, all text.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 收藏店铺列表接口的返回 */
public class CollectShopList {
    private int status;
    private String mes;
    /**
     * A list rather than a wrapper object, so getRes() can be iterated directly once it is known
     * not to be null.
     */
    private List<CollectShopListRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<CollectShopListRes> getRes() {
        return res;
    }

    public static class CollectShopListRes {
        private String img;
        private String title;
        private String score;
        private String attentionquanty;
        private String star;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getAttentionquanty() {
            return attentionquanty;
        }

        public String getStar() {
            return star;
        }
    }
}
