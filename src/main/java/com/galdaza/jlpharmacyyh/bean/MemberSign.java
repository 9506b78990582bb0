/*
 * Holds a sign-in reply made only of an int status, 0 when unbound, and a message string.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 会员签到响应（MemberSign）。 */
public class MemberSign {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
