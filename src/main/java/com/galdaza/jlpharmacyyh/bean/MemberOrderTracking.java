/*
 * Holds an order-tracking response: a status and message envelope around one res object. res
 * carries the latest update, a single person record in psyInfo and a list of track entries. Fields
 * are private with getters only, so values arrive by reflection and unbound ones stay null or 0.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 订单跟踪响应（MemberOrderTracking.aspx）：配送员与物流轨迹。 */
public class MemberOrderTracking {
    private int status;
    private String mes;
    private MemberOrderTrackingRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public MemberOrderTrackingRes getRes() {
        return res;
    }

    /**
     * getPsyInfo() and getTrackList() each return null when that part was not bound, so both need
     * their own checks.
     */
    public static class MemberOrderTrackingRes {
        private String lastDate;
        private String lastTime;
        private String address;
        private ResPsyInfo psyInfo;
        /**
         * Returned as the stored list, not a copy; entries stay in the order they were bound,
         * since nothing here sorts them.
         */
        private List<MemberOrderTrackingTrackList> trackList;

        public String getLastDate() {
            return lastDate;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getAddress() {
            return address;
        }

        public ResPsyInfo getPsyInfo() {
            return psyInfo;
        }

        public List<MemberOrderTrackingTrackList> getTrackList() {
            return trackList;
        }

        public static class MemberOrderTrackingTrackList {
            private String date;
            private String time;
            private String title;
            private String desc;
            /**
             * isNew and hasMap are ints that read 0 when absent, so a test such as getHasMap() ==
             * 1 is false for an unbound entry.
             */
            private int isNew;
            private int hasMap;
            /**
             * Three coordinate pairs kept as strings; plotting them means parsing each one, and a
             * null value makes Double.parseDouble throw.
             */
            private String userX;
            private String userY;
            private String shopX;
            private String shopY;
            private String deliveryX;
            private String deliveryY;

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public int getIsNew() {
                return isNew;
            }

            public int getHasMap() {
                return hasMap;
            }

            public String getUserX() {
                return userX;
            }

            public String getUserY() {
                return userY;
            }

            public String getShopX() {
                return shopX;
            }

            public String getShopY() {
                return shopY;
            }

            public String getDeliveryX() {
                return deliveryX;
            }

            public String getDeliveryY() {
                return deliveryY;
            }
        }

        public static class ResPsyInfo {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
