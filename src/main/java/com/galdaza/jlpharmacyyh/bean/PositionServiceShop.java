/*
 * Reports the shop serving the current position as a status code plus res with the shop's ID and
 * name, two int flags and a group of update fields. Unlike most replies in this package it has no
 * message field, so a failure carries only the status code. All update fields are strings and are
 * returned unparsed.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 定位服务门店响应（PositionServiceShop）：当前服务门店及是否提示切换位置。 */
public class PositionServiceShop {
    private int status;
    private PositionServiceShopRes res;

    public int getStatus() {
        return status;
    }

    public PositionServiceShopRes getRes() {
        return res;
    }

    public static class PositionServiceShopRes {
        private int shopID;
        private String shopName;
        /**
         * Both flags are ints, so an absent key reads as 0 and callers compare numbers, not
         * booleans.
         */
        private int isDialog;
        private int isUpdatePosition;
        private String updateX;
        private String updatey;
        private String updateAddress;
        private String updateCity;

        public int getShopID() {
            return shopID;
        }

        public String getShopName() {
            return shopName;
        }

        public int getIsDialog() {
            return isDialog;
        }

        public int getIsUpdatePosition() {
            return isUpdatePosition;
        }

        public String getUpdateX() {
            return updateX;
        }

        public String getUpdatey() {
            return updatey;
        }

        public String getUpdateAddress() {
            return updateAddress;
        }

        public String getUpdateCity() {
            return updateCity;
        }
    }
}
