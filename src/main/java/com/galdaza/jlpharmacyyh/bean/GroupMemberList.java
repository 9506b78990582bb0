/*
 * Holds a decoded member-list reply: status, message and a res whose memberList gives each
 * member's name and face image URL. Fields have no setters, so all values stay at null or 0 unless
 * they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 社区成员列表接口的返回 */
public class GroupMemberList {
    private int status;
    private String mes;
    private GroupMemberListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GroupMemberListRes getRes() {
        return res;
    }

    public static class GroupMemberListRes {
        private List<ResMemberList> memberList;

        public List<ResMemberList> getMemberList() {
            return memberList;
        }

        public static class ResMemberList {
            private String name;
            private String faceUrl;

            public String getName() {
                return name;
            }

            public String getFaceUrl() {
                return faceUrl;
            }
        }
    }
}
