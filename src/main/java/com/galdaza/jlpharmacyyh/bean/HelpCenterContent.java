/*
 * Holds one decoded help-center article: status, message and a res with its title and content.
 * Each stays null unless filled reflectively, since no field has a setter.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 帮助中心内容接口的返回 */
public class HelpCenterContent {
    private int status;
    private String mes;
    private HelpCenterContentRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public HelpCenterContentRes getRes() {
        return res;
    }

    public static class HelpCenterContentRes {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
