/*
 * Holds the parsed reply of the ticket purchase info call: status, message and a res with ticket
 * name, title, content and ticket number, all as text.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 活动购票信息接口的返回 */
public class ActivityTicketBuyInfo {
    private int status;
    private String mes;
    private ActivityTicketBuyInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ActivityTicketBuyInfoRes getRes() {
        return res;
    }

    public static class ActivityTicketBuyInfoRes {
        private String ticketName;
        private String title;
        private String content;
        /**
         * ticketNumber is a String, so leading zeros or letters in it are kept exactly as sent.
         */
        private String ticketNumber;

        public String getTicketName() {
            return ticketName;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTicketNumber() {
            return ticketNumber;
        }
    }
}
