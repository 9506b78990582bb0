/*
 * Wraps status, mes and a res holding two lists. Entries in bannerList carry only imgSrc. Entries
 * in categoryList each carry a title and their own subList of items with ID, title and imgSrc.
 * Reaching an item goes through res, categoryList and subList, and each step can be null when its
 * key is missing.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 寻医问药首页响应（xywy.aspx）：轮播图与科室分类。 */
public class xywy {
    private int status;
    private String mes;
    private xywyRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public xywyRes getRes() {
        return res;
    }

    public static class xywyRes {
        private List<ResBannerList> bannerList;
        private List<ResCategoryList> categoryList;

        public List<ResBannerList> getBannerList() {
            return bannerList;
        }

        public List<ResCategoryList> getCategoryList() {
            return categoryList;
        }

        public static class ResBannerList {
            private String imgSrc;

            public String getImgSrc() {
                return imgSrc;
            }
        }

        public static class ResCategoryList {
            private String title;
            /**
             * This is a second level of nesting; a category without this key has a null subList,
             * not an empty one.
             */
            private List<ResCategorySubList> subList;

            public String getTitle() {
                return title;
            }

            public List<ResCategorySubList> getSubList() {
                return subList;
            }

            public static class ResCategorySubList {
                /**
                 * An int, so it reads 0 when absent.
                 */
                private int ID;
                private String title;
                private String imgSrc;

                public int getID() {
                    return ID;
                }

                public String getTitle() {
                    return title;
                }

                public String getImgSrc() {
                    return imgSrc;
                }
            }
        }
    }
}
