/*
 * Minimal reply holding only a status and a message. A missing status reads as 0 and a missing
 * message as null.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 只带状态和消息的通用返回 */
public class DefaultBean {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
