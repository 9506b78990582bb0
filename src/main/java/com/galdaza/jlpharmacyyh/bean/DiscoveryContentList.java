/*
 * Holds the discovery content-list reply: a status, a message and a result wrapping one list of
 * content items. DiscoveryContentNew extends this class without adding anything, so both replies
 * share exactly this shape and these getters.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现频道内容列表接口的返回 */
public class DiscoveryContentList {
    private int status;
    private String mes;
    private DiscoveryContentNewRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public DiscoveryContentNewRes getRes() {
        return res;
    }

    public static class DiscoveryContentNewRes {
        /**
         * Null when the result carries no list. The getter returns the stored reference itself.
         */
        private List<DiscoveryContentNewContentList> contentList;

        public List<DiscoveryContentNewContentList> getContentList() {
            return contentList;
        }

        public static class DiscoveryContentNewContentList {
            private String time;
            /**
             * type is the only int among the item fields. time, length, viewCount and commentCount
             * are Strings and need parsing before any arithmetic.
             */
            private int type;
            private String title;
            private String introduction;
            private String length;
            private String viewCount;
            private String commentCount;
            private String imgSrc;
            /**
             * ID is a String here, while DiscoveryIndex uses int IDs, so values from the two
             * cannot be compared without conversion.
             */
            private String ID;

            public String getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduction() {
                return introduction;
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

            public String getImgSrc() {
                return imgSrc;
            }

            public String getID() {
                return ID;
            }
        }
    }
}
