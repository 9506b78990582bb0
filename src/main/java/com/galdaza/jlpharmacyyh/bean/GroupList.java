/*
 * Holds one decoded reply of the group list call: a status code and message, plus a nested res
 * whose SQList carries one entry per group. Nothing in these classes assigns a field, so every
 * value stays null or 0 unless it is filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 社区(圈子)列表接口的返回 */
public class GroupList {
    private int status;
    private String mes;
    private GroupListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GroupListRes getRes() {
        return res;
    }

    public static class GroupListRes {
        /**
         * Stays null if never filled, so callers must check it before iterating.
         */
        private List<ResSQList> SQList;

        public List<ResSQList> getSQList() {
            return SQList;
        }

        public static class ResSQList {
            /**
             * Counts arrive as text, so parse them before doing arithmetic.
             */
            private String followCount;
            private String topicCount;
            private String title;
            private String imgSrc;
            private int ID;

            public String getFollowCount() {
                return followCount;
            }

            public String getTopicCount() {
                return topicCount;
            }

            public String getTitle() {
                return title;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public int getID() {
                return ID;
            }
        }
    }
}
