/*
 * Holds job postings: status and message, then res with recruitList, each entry a title, working
 * place, salary and link, all strings. salary is text, so it cannot be compared numerically
 * without parsing, and missing levels are null and must be checked before reading entries.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 招聘职位列表响应（RecruitList）。 */
public class RecruitList {
    private int status;
    private String mes;
    private RecruitListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public RecruitListRes getRes() {
        return res;
    }

    public static class RecruitListRes {
        private List<ResRecruitList> recruitList;

        public List<ResRecruitList> getRecruitList() {
            return recruitList;
        }

        public static class ResRecruitList {
            private String title;
            private String workingPlace;
            private String salary;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getWorkingPlace() {
                return workingPlace;
            }

            public String getSalary() {
                return salary;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
