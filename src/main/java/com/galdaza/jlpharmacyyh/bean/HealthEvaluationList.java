/*
 * Holds a decoded health-evaluation list reply: status, message and a res whose evaluationList
 * gives each evaluation's title, PTotal, content and link. Fields have no setters, so they keep
 * null or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 健康评测列表接口的返回 */
public class HealthEvaluationList {
    private int status;
    private String mes;
    private HealthEvaluationListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public HealthEvaluationListRes getRes() {
        return res;
    }

    public static class HealthEvaluationListRes {
        private List<ResEvaluationList> evaluationList;

        public List<ResEvaluationList> getEvaluationList() {
            return evaluationList;
        }

        public static class ResEvaluationList {
            private String title;
            /**
             * PTotal is kept as a string, so a caller that wants a number must parse it and handle
             * text that is not numeric.
             */
            private String PTotal;
            private String content;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getPTotal() {
                return PTotal;
            }

            public String getContent() {
                return content;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
