/*
 * Holds the discovery home reply. Its result groups three independent lists: banners, categories
 * and SQList entries. Each list is null rather than empty when missing, and nothing here links
 * entries across the three lists.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现首页接口的返回 */
public class DiscoveryIndex {
    private int status;
    private String mes;
    private DiscoveryIndexRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public DiscoveryIndexRes getRes() {
        return res;
    }

    public static class DiscoveryIndexRes {
        private List<DiscoveryIndexBannerList> bannerList;
        private List<DiscoveryIndexCategoryList> categoryList;
        /**
         * The field name starts with capitals, so its getter is getSQList. Keep the field name and
         * getter name in step if either one changes.
         */
        private List<DiscoveryIndexSQList> SQList;

        public List<DiscoveryIndexBannerList> getBannerList() {
            return bannerList;
        }

        public List<DiscoveryIndexCategoryList> getCategoryList() {
            return categoryList;
        }

        public List<DiscoveryIndexSQList> getSQList() {
            return SQList;
        }

        public static class DiscoveryIndexBannerList {
            private String imgSrc;
            /**
             * linkType and linkValue are passed through as Strings, and this class does not
             * interpret them.
             */
            private String linkType;
            private String linkValue;

            public String getImgSrc() {
                return imgSrc;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getLinkValue() {
                return linkValue;
            }
        }

        public static class DiscoveryIndexCategoryList {
            private String title;
            /**
             * Category and SQList IDs are ints, so a missing ID reads as 0, which cannot be told
             * apart from a real 0.
             */
            private int ID;

            public String getTitle() {
                return title;
            }

            public int getID() {
                return ID;
            }
        }

        public static class DiscoveryIndexSQList {
            /**
             * followCount and topicCount are Strings, so sorting or summing them needs parsing
             * first.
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
