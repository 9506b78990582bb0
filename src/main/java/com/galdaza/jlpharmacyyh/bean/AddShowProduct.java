/*
 * Parsed reply of posting a product review, holding only a status and a message.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 发表商品评价(晒单)接口的返回 */
public class AddShowProduct {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
