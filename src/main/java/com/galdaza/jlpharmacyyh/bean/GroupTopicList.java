/*
 * Holds a decoded topic-list reply: status, message and a res whose topicList has one entry per
 * topic with author, time, text, counts, face URL, an int ID and image entries. No setters exist,
 * so fields stay null or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.io.Serializable;
import java.util.List;

/** 帖子列表接口的返回 */
public class GroupTopicList {
    private int status;
    private String mes;
    private GroupTopicListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GroupTopicListRes getRes() {
        return res;
    }

    public static class GroupTopicListRes {
        private List<ResTopicList> topicList;

        public List<ResTopicList> getTopicList() {
            return topicList;
        }

        public static class ResTopicList {
            private String userName;
            private String time;
            private String content;
            private String viewCount;
            private String replyCount;
            private String face;
            private List<Resimgs> imgs;
            /**
             * ID is an int and reads 0 when absent, so a real 0 cannot be told apart from a
             * missing value.
             */
            private int ID;

            public String getUserName() {
                return userName;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getReplyCount() {
                return replyCount;
            }

            public String getFace() {
                return face;
            }

            public List<Resimgs> getImgs() {
                return imgs;
            }

            public int getID() {
                return ID;
            }

            /**
             * Only this image wrapper implements Serializable; ResTopicList and its enclosing
             * types do not, so only the image entries can go through Java serialization.
             */
            public static class Resimgs implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
