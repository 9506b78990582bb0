/*
 * Holds the Alipay login-parameter reply. Unlike most replies here, res is a bare String rather
 * than a nested result object.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 获取支付宝登录参数接口的返回 */
public class GetAlipayLoginParam {
    private int status;
    private String mes;
    /** The signed auth info handed to Alipay's AuthTask. */
    private String res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public String getRes() {
        return res;
    }
}
