/*
 * res is the list of rows itself, not an object wrapping one. Each row holds week, date, price and
 * des as strings.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 余额明细分页响应（UserCenterAccountBalance.aspx）。 */
public class UserCenterAccountBalance {
    private int status;
    private String mes;
    private List<UserCenterAccountBalanceRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<UserCenterAccountBalanceRes> getRes() {
        return res;
    }

    public static class UserCenterAccountBalanceRes {
        private String week;
        /**
         * This field is named date here but time in UserCenterAccountIntegral, so one row class
         * can't stand in for the other.
         */
        private String date;
        private String price;
        private String des;

        public String getWeek() {
            return week;
        }

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }

        public String getDes() {
            return des;
        }
    }
}
