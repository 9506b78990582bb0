/*
 * Holds the parsed comment list reply for content: status, message and a res whose commentList
 * holds one entry per comment with face image link, nick name, time, zanCount, content and ID, all
 * text.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 内容评论列表接口的返回 */
public class ContentCommentList {
    private int status;
    private String mes;
    private ContentCommentListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ContentCommentListRes getRes() {
        return res;
    }

    public static class ContentCommentListRes {
        /**
         * Null when the reply has no comment list.
         */
        private List<ContentCommentListCommentList> commentList;

        public List<ContentCommentListCommentList> getCommentList() {
            return commentList;
        }

        public static class ContentCommentListCommentList {
            private String faceUrl;
            private String nickName;
            private String time;
            /**
             * zanCount is text, so a count must be parsed before it is incremented or compared.
             */
            private String zanCount;
            private String content;
            /**
             * ID is a String, so ids are compared with equals rather than ==.
             */
            private String ID;

            public String getFaceUrl() {
                return faceUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTime() {
                return time;
            }

            public String getZanCount() {
                return zanCount;
            }

            public String getContent() {
                return content;
            }

            public String getID() {
                return ID;
            }
        }
    }
}
