/*
 * Only status and mes come back, with no res, so success has to be judged from status alone.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 保存收货地址响应（SaveDeliveryInfo）。 */
public class SaveDeliveryInfo {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
