/*
 * Holds the decoded help-center index: status, message and a res that is itself a list of id and
 * title pairs, with no wrapper object between them.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 帮助中心首页接口的返回 */
public class HelpCenterIndex {
    private int status;
    private String mes;
    private List<HelpCenterIndexRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<HelpCenterIndexRes> getRes() {
        return res;
    }

    public static class HelpCenterIndexRes {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
