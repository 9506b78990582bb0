/*
 * Holds the decoded member-profile reply: status, message and a flat res of profile fields. No
 * setters exist, so values stay null or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 会员资料响应（MemberInfo.aspx）：头像、昵称、姓名、性别、生日与手机号。 */
public class MemberInfo {
    private int status;
    private String mes;
    private MemberInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public MemberInfoRes getRes() {
        return res;
    }

    public static class MemberInfoRes {
        private String headPhoto;
        private String nickName;
        private String realName;
        /**
         * sex is an int that defaults to 0 when never filled, so a real 0 cannot be told from a
         * missing value; birthday stays a string.
         */
        private int sex;
        private String birthday;
        private String mobilePhone;

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }
    }
}
