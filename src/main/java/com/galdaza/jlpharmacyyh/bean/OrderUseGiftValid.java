/*
 * Holds only the status code and message of a coupon-use check; with no res, callers decide purely
 * from status.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 订单使用优惠券校验响应（OrderUseGiftValid）。 */
public class OrderUseGiftValid {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
