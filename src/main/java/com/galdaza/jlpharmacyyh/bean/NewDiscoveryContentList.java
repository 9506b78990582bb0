/*
 * Holds a content-list response: a status and message envelope around res, which wraps one list of
 * content entries, each with its own nested image list. Fields are private with getters only and
 * are filled by reflection or left null and 0, so both the outer list and each entry's imageList
 * can be null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现频道内容列表响应（NewDiscoveryContentList）。 */
public class NewDiscoveryContentList {
    private int status;
    private String mes;
    private NewDiscoveryContentListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public NewDiscoveryContentListRes getRes() {
        return res;
    }

    public static class NewDiscoveryContentListRes {
        private List<NewDiscoveryContentListResContentList> contentList;

        public List<NewDiscoveryContentListResContentList> getContentList() {
            return contentList;
        }

        public static class NewDiscoveryContentListResContentList {
            private String ID;
            /**
             * type is an int, 0 when unbound, while showType is a String, so branching uses a
             * numeric comparison for one and a text comparison for the other.
             */
            private int type;
            private String showType;
            private String title;
            private String commentCount;
            private String time;
            /**
             * An entry carries a single imgSrc and also imageList; nothing here ties the two
             * together, so callers choose which to show.
             */
            private String imgSrc;
            private List<ContentListImageList> imageList;

            public String getID() {
                return ID;
            }

            public int getType() {
                return type;
            }

            public String getShowType() {
                return showType;
            }

            public String getTitle() {
                return title;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getTime() {
                return time;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public List<ContentListImageList> getImageList() {
                return imageList;
            }

            /**
             * A wrapper that holds one image string per element.
             */
            public static class ContentListImageList {
                private String imgSrc;

                public String getImgSrc() {
                    return imgSrc;
                }
            }
        }
    }
}
