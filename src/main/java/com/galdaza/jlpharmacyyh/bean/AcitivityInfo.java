/*
 * Holds the parsed reply for one activity: status, message and a res with its enrollment, ticket,
 * counts, times, content link and image. Only getters exist, so values come from parsing; status
 * reads 0 when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 活动详情接口的返回 */
public class AcitivityInfo {
    private int status;
    private String mes;
    private AcitivityInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public AcitivityInfoRes getRes() {
        return res;
    }

    public static class AcitivityInfoRes {
        /**
         * isEnroll and ticketId are text, while isEnd and ID are ints that read 0 when missing.
         */
        private String isEnroll;
        private String ticketId;
        private int isEnd;
        private int ID;
        private String title;
        /**
         * viewCount and totalCount are kept as text, so they must be parsed before any arithmetic.
         */
        private String viewCount;
        private String activityTime;
        private String totalCount;
        private String enrollTime;
        private String contentUrl;
        private String imgSrc;

        public String getIsEnroll() {
            return isEnroll;
        }

        public String getTicketId() {
            return ticketId;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getEnrollTime() {
            return enrollTime;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }
}
