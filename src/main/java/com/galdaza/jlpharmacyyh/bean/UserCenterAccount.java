/*
 * Wraps status, mes and a res of three strings: mainPrice, vouchersCount and score.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 我的资产响应（UserCenterAccount.aspx）：余额、优惠券数与积分。 */
public class UserCenterAccount {
    private int status;
    private String mes;
    private UserCenterAccountRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public UserCenterAccountRes getRes() {
        return res;
    }

    public static class UserCenterAccountRes {
        /**
         * All three amounts arrive as strings. A count or balance must be parsed before
         * arithmetic, and parsing fails on null or empty values.
         */
        private String mainPrice;
        private String vouchersCount;
        private String score;

        public String getMainPrice() {
            return mainPrice;
        }

        public String getVouchersCount() {
            return vouchersCount;
        }

        public String getScore() {
            return score;
        }
    }
}
