/*
 * Holds the parsed reply of the concern list: status, message and a res whose concernList holds
 * entries with time, typeId, title, content, length, counts, logo and id. Apart from the int
 * typeId every field is text, so counts and length need parsing before arithmetic.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 关注/粉丝列表接口的返回 */
public class ConcernList {
    private int status;
    private String mes;
    private ConcernListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ConcernListRes getRes() {
        return res;
    }

    public static class ConcernListRes {
        private List<ResConcernList> concernList;

        public List<ResConcernList> getConcernList() {
            return concernList;
        }

        public static class ResConcernList {
            private String time;
            /**
             * The only int in the entry; it reads 0 when absent, and its values are not
             * interpreted in this class.
             */
            private int typeId;
            private String title;
            private String content;
            private String length;
            private String viewCount;
            private String commentCount;
            private String logo;
            /**
             * id is lower-case text here, unlike the upper-case ID used in some other replies.
             */
            private String id;

            public String getTime() {
                return time;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getLength() {
                return length;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getLogo() {
                return logo;
            }

            public String getId() {
                return id;
            }
        }
    }
}
