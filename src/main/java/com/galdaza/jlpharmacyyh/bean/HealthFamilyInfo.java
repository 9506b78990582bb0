/*
 * Holds the decoded reply for one family member's health record: status, message and a flat res of
 * string fields. These cover photo, name, guanxi, sex, birthday, moblie, idcard, cm, kg and
 * address, plus the jbs, sss, gms and cyy texts. Nothing here assigns a field, so each stays null
 * unless it is filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 家庭成员健康档案接口的返回 */
public class HealthFamilyInfo {
    private int status;
    private String mes;
    private HealthFamilyInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public HealthFamilyInfoRes getRes() {
        return res;
    }

    public static class HealthFamilyInfoRes {
        private String imgSrc;
        private String name;
        private String guanxi;
        /**
         * Sex, birthday and the measures are all strings here, unlike MemberInfo, where sex is an
         * int; parse cm and kg before computing with them.
         */
        private String sex;
        private String birthday;
        private String moblie;
        private String idcard;
        private String cm;
        private String kg;
        private String address;
        private String jbs;
        private String sss;
        private String gms;
        private String cyy;

        public String getImgSrc() {
            return imgSrc;
        }

        public String getName() {
            return name;
        }

        public String getGuanxi() {
            return guanxi;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        /**
         * The getter name follows the field name exactly, including moblie.
         */
        public String getMoblie() {
            return moblie;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getCm() {
            return cm;
        }

        public String getKg() {
            return kg;
        }

        public String getAddress() {
            return address;
        }

        public String getJbs() {
            return jbs;
        }

        public String getSss() {
            return sss;
        }

        public String getGms() {
            return gms;
        }

        public String getCyy() {
            return cyy;
        }
    }
}
