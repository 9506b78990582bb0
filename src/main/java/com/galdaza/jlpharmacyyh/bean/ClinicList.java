/*
 * Holds the parsed clinic list reply: status, message and a res whose clinicList holds entries
 * with title, profile, logo and link, all text.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 诊所列表接口的返回 */
public class ClinicList {
    private int status;
    private String mes;
    private ClinicListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ClinicListRes getRes() {
        return res;
    }

    public static class ClinicListRes {
        /**
         * Null when the reply gives no clinic list; res itself is null when absent too.
         */
        private List<ResClinicLis> clinicList;

        public List<ResClinicLis> getClinicList() {
            return clinicList;
        }

        /**
         * One clinic row; a nested static class, so it is created without a ClinicListRes
         * instance.
         */
        public static class ResClinicLis {
            private String title;
            private String profile;
            private String logo;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getProfile() {
                return profile;
            }

            public String getLogo() {
                return logo;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
