/*
 * Wraps status, mes and a res of seven strings plus isCollect. Every field is read-only except
 * isCollect, which has a setter. A screen can therefore change that one flag on the held object
 * while everything else stays as received.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 视频/音频详情响应（VideoDetails.aspx）。 */
public class VideoDetails {
    private int status;
    private String mes;
    private VideoDetailsRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public VideoDetailsRes getRes() {
        return res;
    }

    public static class VideoDetailsRes {
        private String title;
        private String playUrl;
        private String imgSrc;
        private String shareUrl;
        private String contentUrl;
        private String date;
        /**
         * viewCount is a string, so it must be parsed before it can be incremented or compared.
         */
        private String viewCount;
        private int isCollect;

        public String getTitle() {
            return title;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getDate() {
            return date;
        }

        public String getViewCount() {
            return viewCount;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Changes only this object; nothing here sends the new value anywhere.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
