/*
 * Holds the parsed reply of the activity list call: status, message and a res whose activityList
 * has one entry per activity. Each entry mixes text fields (status, times, price, counts, names)
 * with int flags and ids, and only getters exist, so values come from parsing.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 活动列表接口的返回 */
public class AcitivityList {
    private int status;
    private String mes;
    /**
     * res stays null when the reply has none, and activityList likewise, so each level may need a
     * null check before iterating.
     */
    private ActivityListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ActivityListRes getRes() {
        return res;
    }

    public static class ActivityListRes {
        private List<ResActivityList> activityList;

        public List<ResActivityList> getActivityList() {
            return activityList;
        }

        /**
         * One activity row; being a nested static class, it is created without an outer instance.
         */
        public static class ResActivityList {
            private String activityStatus;
            private String enrollTime;
            private String title;
            private String activityTime;
            private String userName;
            /**
             * ticketPrice is text, so a price such as "12.50" keeps its exact digits and needs
             * parsing before use in sums.
             */
            private String ticketPrice;
            private String ticketStatus;
            /**
             * showBuy, showCancel and isEnroll are int flags that read 0 when the reply omits
             * them.
             */
            private int showBuy;
            private int showCancel;
            private int isEnroll;
            private String totalCount;
            private String viewCount;
            private String ticketName;
            private int ID;
            private int isEnd;
            /**
             * ticketID is an int here, while the activity detail reply carries its ticket id as
             * text.
             */
            private int ticketID;

            public String getActivityStatus() {
                return activityStatus;
            }

            public String getEnrollTime() {
                return enrollTime;
            }

            public String getTitle() {
                return title;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public String getUserName() {
                return userName;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }

            public String getTicketStatus() {
                return ticketStatus;
            }

            public int getShowBuy() {
                return showBuy;
            }

            public int getShowCancel() {
                return showCancel;
            }

            public int getIsEnroll() {
                return isEnroll;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getTicketName() {
                return ticketName;
            }

            public int getID() {
                return ID;
            }

            public int getIsEnd() {
                return isEnd;
            }

            public int getTicketID() {
                return ticketID;
            }
        }
    }
}
