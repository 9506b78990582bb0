/*
 * Wraps status, mes and a res that pairs one question object with answerList. The question carries
 * title, desc, time and doctorCount. Each answer carries the doctor fields plus content, all as
 * strings.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 寻医问药问题详情响应（xywydetails.aspx）：问题与医生回答。 */
public class xywydetails {
    private int status;
    private String mes;
    private xywydetailsRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public xywydetailsRes getRes() {
        return res;
    }

    public static class xywydetailsRes {
        /**
         * A single object, not a list; null when the reply has no question.
         */
        private ResQuestion question;
        /**
         * Null rather than empty when the reply contains no answers.
         */
        private List<ResAnswerList> answerList;

        public ResQuestion getQuestion() {
            return question;
        }

        public List<ResAnswerList> getAnswerList() {
            return answerList;
        }

        public static class ResQuestion {
            private String title;
            private String desc;
            private String time;
            /**
             * doctorCount is read as given, a string held apart from answerList's length, so parse
             * it to use it as a number.
             */
            private String doctorCount;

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
        }

        public static class ResAnswerList {
            /**
             * doctorID is a string here, while the IDs in xywy and xywylist are ints, so passing
             * it to code that expects an int needs a parse.
             */
            private String doctorID;
            private String doctorName;
            private String doctorTitle;
            private String doctorZhuanChang;
            private String doctorImg;
            private String content;

            public String getDoctorID() {
                return doctorID;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getDoctorTitle() {
                return doctorTitle;
            }

            public String getDoctorZhuanChang() {
                return doctorZhuanChang;
            }

            public String getDoctorImg() {
                return doctorImg;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
