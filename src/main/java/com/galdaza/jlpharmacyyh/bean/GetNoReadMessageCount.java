/*
 * Wraps the unread-message count response as status, mes and a res holding one int count.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 未读消息数接口的返回 */
public class GetNoReadMessageCount {
    private int status;
    private String mes;
    private GetNoReadMessageCountRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetNoReadMessageCountRes getRes() {
        return res;
    }

    public static class GetNoReadMessageCountRes {
        /**
         * An int that reads 0 when unset, so a missing count and a real zero look the same.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
