/*
 * Wraps a single content string under res; when res is absent getRes() returns null, so reading
 * the content needs a null check first.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 注册协议响应（RegAgreement.aspx）。 */
public class RegAgreement {
    private int status;
    private String mes;
    private RegAgreementRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public RegAgreementRes getRes() {
        return res;
    }

    public static class RegAgreementRes {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
