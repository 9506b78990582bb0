/*
 * Wraps a list reply in three levels: status and message, then res, then physicalExaminationList,
 * whose items each carry a title, profile, logo and link as strings. Every level is null if
 * missing from the input, so reading an item means checking getRes() and the list first.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 体检机构列表响应（PhysicalExaminationList）。 */
public class PhysicalExaminationList {
    private int status;
    private String mes;
    private PhysicalExaminationListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public PhysicalExaminationListRes getRes() {
        return res;
    }

    public static class PhysicalExaminationListRes {
        private List<ResPhysicalExaminationList> physicalExaminationList;

        public List<ResPhysicalExaminationList> getPhysicalExaminationList() {
            return physicalExaminationList;
        }

        public static class ResPhysicalExaminationList {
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
