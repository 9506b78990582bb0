/*
 * Holds the order-creation reply: an int status, a message string, and a nested result whose only
 * value is the order number. getRes() returns null if no result object was filled in.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 创建订单接口的返回 */
public class CreateOrder {
    private int status;
    private String mes;
    private CreateOrderRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public CreateOrderRes getRes() {
        return res;
    }

    /**
     * Has no setter or constructor. orderNumber stays null unless it is set reflectively.
     */
    public static class CreateOrderRes {
        private String orderNumber;

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
