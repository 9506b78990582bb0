/*
 * Carries only status and mes; the updated count isn't in the reply.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 修改购物车商品数量响应（UpdateShopCartCount）。 */
public class UpdateShopCartCount {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
