/*
 * Holds the decoded reply describing how points are earned: status, message and a res with three
 * text fields, registerInfo, buyInfo and commentInfo. Each stays null unless filled reflectively,
 * since none has a setter.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 积分获取说明响应（IntegralMallPointEarn.aspx）。 */
public class IntegralMallPointEarn {
    private int status;
    private String mes;
    private IntegralMallPointEarnRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public IntegralMallPointEarnRes getRes() {
        return res;
    }

    public static class IntegralMallPointEarnRes {
        private String registerInfo;
        private String buyInfo;
        private String commentInfo;

        public String getRegisterInfo() {
            return registerInfo;
        }

        public String getBuyInfo() {
            return buyInfo;
        }

        public String getCommentInfo() {
            return commentInfo;
        }
    }
}
