/*
 * Carries status, mes and a nested res whose only value is imgSrc, a string. res is null when the
 * reply has none, so getRes().getImgSrc() needs a null check first.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 推广二维码响应（SaleQrCode）。 */
public class SaleQrCode {
    private int status;
    private String mes;
    private SaleQrCodeRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public SaleQrCodeRes getRes() {
        return res;
    }

    public static class SaleQrCodeRes {
        private String imgSrc;

        public String getImgSrc() {
            return imgSrc;
        }
    }
}
