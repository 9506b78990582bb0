/*
 * Wraps status, mes and a res holding two strings, app and wx. res is null if absent, and either
 * string may be null on its own.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 推广图片响应（Tgtp）：App 下载图与微信关注图地址。 */
public class Tgtp {
    private int status;
    private String mes;
    private TgtpRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public TgtpRes getRes() {
        return res;
    }

    public static class TgtpRes {
        private String app;
        private String wx;

        public String getApp() {
            return app;
        }

        public String getWx() {
            return wx;
        }
    }
}
