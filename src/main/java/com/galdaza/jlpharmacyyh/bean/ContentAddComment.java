/*
 * Parsed reply of posting a comment on content, holding only a status and a message.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 内容发表评论接口的返回 */
public class ContentAddComment {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
