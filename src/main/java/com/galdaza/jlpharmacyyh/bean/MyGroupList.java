/*
 * Holds a group-list response: a status and message envelope with res wrapping one list of group
 * entries, each an int ID plus text fields. Fields are private with getters only, so they are
 * filled by reflection or left null and 0.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 我的社区列表响应（MyGroupList.aspx）。 */
public class MyGroupList {
    private int status;
    private String mes;
    private MyGroupListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public MyGroupListRes getRes() {
        return res;
    }

    public static class MyGroupListRes {
        private List<ResGroupList> groupList;

        public List<ResGroupList> getGroupList() {
            return groupList;
        }

        public static class ResGroupList {
            /**
             * ID is an int that reads 0 when absent, while followCount and topicCount are strings
             * that need parsing before any arithmetic or numeric sort.
             */
            private int ID;
            private String title;
            private String imgSrc;
            private String followCount;
            private String topicCount;

            public int getID() {
                return ID;
            }

            public String getTitle() {
                return title;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public String getFollowCount() {
                return followCount;
            }

            public String getTopicCount() {
                return topicCount;
            }
        }
    }
}
