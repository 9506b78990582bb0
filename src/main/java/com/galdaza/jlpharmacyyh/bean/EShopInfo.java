/*
 * Holds the shop detail reply. Its single result object carries the shopX and shopY strings,
 * phone, address, work time, activity text, three score strings and three nested lists: delivery
 * options, authorization images and shop images. Every numeric-looking value except isXLS is a
 * String. Each list may be null, so check each one before iterating.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 店铺详情接口的返回 */
public class EShopInfo {
    private int status;
    private String mes;
    private EShopInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public EShopInfoRes getRes() {
        return res;
    }

    public static class EShopInfoRes {
        /**
         * shopX and shopY are kept as Strings exactly as received, and nothing here parses them.
         */
        private String shopX;
        private String shopY;
        private String logo;
        private String shopphone;
        /**
         * Three separate lists, each of which is null when its value is absent from the reply.
         */
        private List<EShopInfoResdeliverylist> deliverylist;
        private List<EShopInfoResshopauthimglist> shopauthimglist;
        private List<EShopInfoResshopimglist> shopimglist;
        /**
         * The only int in the result, so a missing value reads as 0.
         */
        private int isXLS;
        private String name;
        /**
         * salesVolume, monthorder and distance are Strings, so numeric use needs parsing.
         */
        private String salesVolume;
        private String monthorder;
        private String distance;
        /**
         * The underscored names are kept as they stand, and their getters mirror them as
         * getScore_Total, getScore_Service and getScore_Response.
         */
        private String score_Total;
        private String score_Service;
        private String score_Response;
        private String shopaddress;
        private String shopworktime;
        private String activityinfo;

        public String getShopX() {
            return shopX;
        }

        public String getShopY() {
            return shopY;
        }

        public String getLogo() {
            return logo;
        }

        public String getShopphone() {
            return shopphone;
        }

        public List<EShopInfoResdeliverylist> getDeliverylist() {
            return deliverylist;
        }

        public List<EShopInfoResshopauthimglist> getShopauthimglist() {
            return shopauthimglist;
        }

        public List<EShopInfoResshopimglist> getShopimglist() {
            return shopimglist;
        }

        public int getIsXLS() {
            return isXLS;
        }

        public String getName() {
            return name;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getMonthorder() {
            return monthorder;
        }

        public String getDistance() {
            return distance;
        }

        public String getScore_Total() {
            return score_Total;
        }

        public String getScore_Service() {
            return score_Service;
        }

        public String getScore_Response() {
            return score_Response;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getShopworktime() {
            return shopworktime;
        }

        public String getActivityinfo() {
            return activityinfo;
        }

        /**
         * type is a String here, unlike the int type fields in other replies, so compare it with
         * equals rather than ==.
         */
        public static class EShopInfoResdeliverylist {
            /**
             * deliveryPrice is text and must be parsed before it is added to any total.
             */
            private String deliveryPrice;
            private String title;
            private String type;

            public String getDeliveryPrice() {
                return deliveryPrice;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Auth images and shop images use two separate one-field classes. They have identical
         * shape but are distinct types, so a list of one cannot be assigned to the other.
         */
        public static class EShopInfoResshopauthimglist {
            private String imgSrc;

            public String getImgSrc() {
                return imgSrc;
            }
        }

        public static class EShopInfoResshopimglist {
            private String imgSrc;

            public String getImgSrc() {
                return imgSrc;
            }
        }
    }
}
