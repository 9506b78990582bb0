/*
 * Wraps the web-link response: status, mes and a res holding one link string.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 获取网页链接(抽奖等)接口的返回 */
public class GetWapLink {
    private int status;
    private String mes;
    private GetWapLinkRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetWapLinkRes getRes() {
        return res;
    }

    public static class GetWapLinkRes {
        /**
         * Returned as stored, with no check that it is a valid link.
         */
        private String link;

        public String getLink() {
            return link;
        }
    }
}
