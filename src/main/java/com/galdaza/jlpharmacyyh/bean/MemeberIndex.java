/*
 * Holds the member-home response: a status and message envelope plus one res record with profile
 * text and four int counters. Fields are private with getters only, so they are filled by
 * reflection or stay null and 0.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 会员中心首页响应（MemeberIndex）：昵称、积分、余额与各状态订单数。 */
public class MemeberIndex {
    private int status;
    private String mes;
    private MemeberIndexRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public MemeberIndexRes getRes() {
        return res;
    }

    public static class MemeberIndexRes {
        /**
         * hasTG is an int flag that reads 0 when absent.
         */
        private int hasTG;
        private String level;
        /**
         * dfk, dfh, dsh and dpj are ints, so an unbound counter reads as 0 and shows the same as a
         * true zero.
         */
        private int dfk;
        private int dfh;
        private int dsh;
        private int dpj;
        private String nickName;
        /**
         * score, vouchersCount and mainPrice are strings; comparing or summing them needs parsing
         * first.
         */
        private String score;
        private String vouchersCount;
        private String mainPrice;
        private String headPhoto;
        private String mobilePhone;

        public int getHasTG() {
            return hasTG;
        }

        public String getLevel() {
            return level;
        }

        public int getDfk() {
            return dfk;
        }

        public int getDfh() {
            return dfh;
        }

        public int getDsh() {
            return dsh;
        }

        public int getDpj() {
            return dpj;
        }

        public String getNickName() {
            return nickName;
        }

        public String getScore() {
            return score;
        }

        public String getVouchersCount() {
            return vouchersCount;
        }

        public String getMainPrice() {
            return mainPrice;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }
    }
}
