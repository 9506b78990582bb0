/*
 * Has the same layout as UserCenterAccountBalance, with res directly the list of rows. Each row
 * holds week, time, price and des.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 积分明细分页响应（UserCenterAccountIntegral.aspx）。 */
public class UserCenterAccountIntegral {
    private int status;
    private String mes;
    private List<UserCenterAccountIntegralRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<UserCenterAccountIntegralRes> getRes() {
        return res;
    }

    public static class UserCenterAccountIntegralRes {
        private String week;
        /**
         * time takes the place of date in the balance rows, so code shared between the two must
         * read the differently named getter.
         */
        private String time;
        private String price;
        private String des;

        public String getWeek() {
            return week;
        }

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }

        public String getDes() {
            return des;
        }
    }
}
