/*
 * Holds the decoded detail reply for one topic. The status and message sit at the top, res wraps a
 * single info object, and info carries the post itself together with its group's logo, name and
 * counts, its share fields and a list of image entries. Every field lacks a setter, so each stays
 * null or 0 unless filled reflectively. Callers walk res, then info, then each nested level,
 * checking each for null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 帖子详情接口的返回 */
public class GroupTopicInfo {
    private int status;
    private String mes;
    private GroupTopicInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GroupTopicInfoRes getRes() {
        return res;
    }

    public static class GroupTopicInfoRes {
        private ResInfo info;

        public ResInfo getInfo() {
            return info;
        }

        public static class ResInfo {
            /**
             * Each element wraps one image string in its own imgs field. This Resimgs is a
             * different type from the one in GroupTopicList, whose field is named img, so the two
             * lists cannot be exchanged.
             */
            private List<Resimgs> imgs;
            private String shareTitle;
            private String shareImg;
            private String shareUrl;
            private String groupLogo;
            private String face;
            private String groupName;
            private String groupJoinCount;
            private String groupTopicCount;
            private String userName;
            private String time;
            private String content;
            private String viewCount;
            private String replyCount;
            /**
             * hasDelete and isZan are ints that read 0 when never filled; which values mean what
             * is not fixed in this class.
             */
            private int hasDelete;
            private int isZan;

            public List<Resimgs> getImgs() {
                return imgs;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareImg() {
                return shareImg;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getGroupLogo() {
                return groupLogo;
            }

            public String getFace() {
                return face;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupJoinCount() {
                return groupJoinCount;
            }

            public String getGroupTopicCount() {
                return groupTopicCount;
            }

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

            public int getHasDelete() {
                return hasDelete;
            }

            public int getIsZan() {
                return isZan;
            }

            public static class Resimgs {
                private String imgs;

                public String getImgs() {
                    return imgs;
                }
            }
        }
    }
}
