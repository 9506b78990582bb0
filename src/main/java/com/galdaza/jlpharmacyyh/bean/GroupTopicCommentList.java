/*
 * Holds a decoded comment-list reply for a topic: status, message and a res whose commentList has
 * one entry per comment with time, author nickname, zanCount, text and face URL. No field has a
 * setter, so values stay null or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 帖子评论列表接口的返回 */
public class GroupTopicCommentList {
    private int status;
    private String mes;
    private GroupTopicCommentListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GroupTopicCommentListRes getRes() {
        return res;
    }

    public static class GroupTopicCommentListRes {
        private List<ResCommentList> commentList;

        public List<ResCommentList> getCommentList() {
            return commentList;
        }

        public static class ResCommentList {
            /**
             * Time and zanCount are plain strings kept as delivered; nothing here parses or
             * formats them.
             */
            private String time;
            private String nickName;
            private String zanCount;
            private String content;
            private String faceUrl;

            public String getTime() {
                return time;
            }

            public String getNickName() {
                return nickName;
            }

            public String getZanCount() {
                return zanCount;
            }

            public String getContent() {
                return content;
            }

            public String getFaceUrl() {
                return faceUrl;
            }
        }
    }
}
