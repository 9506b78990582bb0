/*
 * Wraps the cart item-count response as status, mes and a res holding one count.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 购物车商品数接口的返回 */
public class GetShopCartCount {
    private int status;
    private String mes;
    private GetShopCartCountRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetShopCartCountRes getRes() {
        return res;
    }

    public static class GetShopCartCountRes {
        /**
         * count is a String here, unlike the int count in GetNoReadMessageCount, so showing it
         * needs no conversion but comparing or adding it does.
         */
        private String count;

        public String getCount() {
            return count;
        }
    }
}
