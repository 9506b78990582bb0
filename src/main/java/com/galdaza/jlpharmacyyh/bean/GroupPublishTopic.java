/*
 * Carries only the status code and message returned after publishing a topic, with no payload.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 社区发帖接口的返回 */
public class GroupPublishTopic {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
