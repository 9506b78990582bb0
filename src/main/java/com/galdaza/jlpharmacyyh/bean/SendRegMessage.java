/*
 * Has the same envelope as SendBindCardMessage, but obj here is a String, so it is null rather
 * than 0 when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 发送注册短信验证码响应（SendRegMessage.aspx）：返回校验用的 obj。 */
public class SendRegMessage {
    private int status;
    private String mes;
    private SendRegMessageRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public SendRegMessageRes getRes() {
        return res;
    }

    public static class SendRegMessageRes {
        private String obj;

        public String getObj() {
            return obj;
        }
    }
}
