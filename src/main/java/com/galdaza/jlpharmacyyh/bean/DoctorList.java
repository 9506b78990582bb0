/*
 * Holds the doctor-list reply: a status, a message and a result wrapping one list of doctors. Each
 * doctor is described by five strings: title, name, speciality, logo and link.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 医生列表接口的返回 */
public class DoctorList {
    private int status;
    private String mes;
    private DoctorListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public DoctorListRes getRes() {
        return res;
    }

    public static class DoctorListRes {
        /**
         * Null when the result carries no list. getDoctorList() hands back the stored reference,
         * not a copy.
         */
        private List<ResDoctorList> doctorList;

        public List<ResDoctorList> getDoctorList() {
            return doctorList;
        }

        public static class ResDoctorList {
            private String title;
            private String name;
            private String speciality;
            private String logo;
            /**
             * Kept exactly as received, and nothing here checks its format.
             */
            private String link;

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getSpeciality() {
                return speciality;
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
