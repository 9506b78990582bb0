/*
 * Holds the parsed reply listing an activity's ticket types: status, message and a res whose
 * ticketList has one entry per type with name, price, content, two int flags and an int ID.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 活动票种列表接口的返回 */
public class ActivityTicketList {
    private int status;
    private String mes;
    private ActivityTicketListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ActivityTicketListRes getRes() {
        return res;
    }

    public static class ActivityTicketListRes {
        /**
         * Null when the reply has no ticket list.
         */
        private List<ResTicketList> ticketList;

        public List<ResTicketList> getTicketList() {
            return ticketList;
        }

        public static class ResTicketList {
            private String name;
            private String price;
            private String content;
            /**
             * isFree and isSellOut are ints that read 0 when missing; their values are not
             * interpreted in this class.
             */
            private int isFree;
            private int ID;
            private int isSellOut;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getContent() {
                return content;
            }

            public int getIsFree() {
                return isFree;
            }

            public int getID() {
                return ID;
            }

            public int getIsSellOut() {
                return isSellOut;
            }
        }
    }
}
