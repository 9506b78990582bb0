/*
 * Wraps status, mes and a res whose questionList holds one entry per question. Each entry has an
 * int ID and title, desc, time, doctorCount and zan as strings.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 寻医问药问题列表响应（xywylist.aspx）。 */
public class xywylist {
    private int status;
    private String mes;
    private xywylistRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public xywylistRes getRes() {
        return res;
    }

    public static class xywylistRes {
        private List<ResQuestionList> questionList;

        public List<ResQuestionList> getQuestionList() {
            return questionList;
        }

        public static class ResQuestionList {
            /**
             * The only int field in an entry; it reads 0 when the key is absent.
             */
            private int ID;
            private String title;
            private String desc;
            private String time;
            private String doctorCount;
            /**
             * zan is a string like the others and needs parsing before any arithmetic.
             */
            private String zan;

            public int getID() {
                return ID;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getTime() {
                return time;
            }

            public String getDoctorCount() {
                return doctorCount;
            }

            public String getZan() {
                return zan;
            }
        }
    }
}
