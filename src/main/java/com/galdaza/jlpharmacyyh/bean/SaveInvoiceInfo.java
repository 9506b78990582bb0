/*
 * Carries just status and mes with no payload; it has the same shape as SaveDeliveryInfo but is a
 * separate type.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 保存发票信息响应（SaveInvoiceInfo）。 */
public class SaveInvoiceInfo {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
