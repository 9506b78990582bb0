/*
 * Parsed add-to-cart reply holding only a status and a message.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 加入购物车接口的返回 */
public class AddShopCart {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public static class AddShopCartRes {
    }
}
