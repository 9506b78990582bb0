/*
 * Holds the launch advertisement reply: a single result with an image source plus a link type and
 * value, all Strings. res is null if no result object was filled.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 启动页广告接口的返回 */
public class GetIndexAD {
    private int status;
    private String mes;
    private GetIndexADRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetIndexADRes getRes() {
        return res;
    }

    public static class GetIndexADRes {
        private String imgSrc;
        /**
         * Spelled linkType here, while GetIndexContent banners use linktype, so the getters differ
         * as well: getLinkType versus getLinktype.
         */
        private String linkType;
        private String linkValue;

        public String getImgSrc() {
            return imgSrc;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkValue() {
            return linkValue;
        }
    }
}
