/*
 * Holds the parsed reply for one article: status, message and a res with content link, collect
 * flag, date, view count, title and share link. Unlike the other fields, isCollect has a setter,
 * so the collect state can be changed on the held object after parsing.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 文章详情接口的返回 */
public class ArticleContent {
    private int status;
    private String mes;
    private ArticleContentRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ArticleContentRes getRes() {
        return res;
    }

    public static class ArticleContentRes {
        private String contentUrl;
        private int isCollect;
        private String date;
        private String viewCount;
        private String title;
        private String shareUrl;

        public String getContentUrl() {
            return contentUrl;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Writes only this object; nothing here sends the change anywhere.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getDate() {
            return date;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getTitle() {
            return title;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
