/*
 * Holds a decoded family-list reply: status, message and a res whose familyList gives each
 * member's name, guanXi, mobile, image and ID. No setters exist, so values stay null or 0 unless
 * they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 家庭成员列表接口的返回 */
public class HealthFamilyList {
    private int status;
    private String mes;
    private HealthFamilyListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public HealthFamilyListRes getRes() {
        return res;
    }

    public static class HealthFamilyListRes {
        private List<ResFamilyList> familyList;

        public List<ResFamilyList> getFamilyList() {
            return familyList;
        }

        public static class ResFamilyList {
            private String name;
            private String guanXi;
            private String mobile;
            private String imgSrc;
            /**
             * ID is a String here, not an int as in the group and invoice beans, so it can be
             * handed on as text without conversion.
             */
            private String ID;

            public String getName() {
                return name;
            }

            public String getGuanXi() {
                return guanXi;
            }

            public String getMobile() {
                return mobile;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public String getID() {
                return ID;
            }
        }
    }
}
