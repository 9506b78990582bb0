/*
 * Holds the parsed reply of the ticket purchase call: status, message and a res with the buyID.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 活动购票接口的返回 */
public class ActivityTicketBuy {
    private int status;
    private String mes;
    private ActivityTicketBuyRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ActivityTicketBuyRes getRes() {
        return res;
    }

    public static class ActivityTicketBuyRes {
        /**
         * Reads 0 when the reply has no buyID.
         */
        private int buyID;

        public int getBuyID() {
            return buyID;
        }
    }
}
