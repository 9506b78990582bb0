/*
 * Returns status, mes and a res whose obj is an int. SendRegMessage has the same layout but keeps
 * obj as a String, so the two can't share handling code.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 绑定会员卡短信验证码响应（SendBindCardMessage.aspx）：返回校验用的 obj。 */
public class SendBindCardMessage {
    private int status;
    private String mes;
    private SendBindCardMessageRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public SendBindCardMessageRes getRes() {
        return res;
    }

    public static class SendBindCardMessageRes {
        private int obj;

        public int getObj() {
            return obj;
        }
    }
}
