/*
 * Wraps the group home-page response: status, mes and a res with the group's image, title, desc,
 * counts, nickname, a join flag and a list of topic types. All members are read-only getters.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 社区(圈子)首页接口的返回 */
public class GroupIndex {
    private int status;
    private String mes;
    private GroupIndexRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GroupIndexRes getRes() {
        return res;
    }

    public static class GroupIndexRes {
        /**
         * Each entry pairs a typeName with an int typeID; an unset list reads null.
         */
        private List<ResTypeList> typeList;
        /**
         * isJoin is an int reading 0 when unset; this class gives its values no meaning.
         */
        private int isJoin;
        private String imgSrc;
        private String title;
        private String desc;
        /**
         * joinCount and topicCount are strings, so they can be shown directly but need parsing for
         * arithmetic.
         */
        private String joinCount;
        private String topicCount;
        private String groupNickName;

        public List<ResTypeList> getTypeList() {
            return typeList;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getJoinCount() {
            return joinCount;
        }

        public String getTopicCount() {
            return topicCount;
        }

        public String getGroupNickName() {
            return groupNickName;
        }

        /**
         * typeID reads 0 when unset, so a real ID of 0 cannot be told apart from a missing one.
         */
        public static class ResTypeList {
            private String typeName;
            private int typeID;

            public String getTypeName() {
                return typeName;
            }

            public int getTypeID() {
                return typeID;
            }
        }
    }
}
