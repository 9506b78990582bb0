/*
 * Holds the decoded points-mall home reply. Under status and message, res gives the user's score
 * as a string and a banner list whose entries pair an image with linkType and linkValue. It also
 * holds a product list with ID, name, integral, stock count, saleCount and image. No setters
 * exist, so values stay null or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 积分商城首页响应（IntegralMall.aspx）：积分、轮播图与积分商品。 */
public class IntegralMall {
    private int status;
    private String mes;
    private IntegralMallRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public IntegralMallRes getRes() {
        return res;
    }

    public static class IntegralMallRes {
        private String userScore;
        private List<ResBannerList> bannerList;
        private List<ResProductList> productList;

        public String getUserScore() {
            return userScore;
        }

        public List<ResBannerList> getBannerList() {
            return bannerList;
        }

        public List<ResProductList> getProductList() {
            return productList;
        }

        public static class ResBannerList {
            private String img;
            /**
             * linkType and linkValue are carried as plain strings, and how a banner tap uses them
             * is left to callers.
             */
            private String linkType;
            private String linkValue;

            public String getImg() {
                return img;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getLinkValue() {
                return linkValue;
            }
        }

        /**
         * This ResProductList is its own nested type. The ones in IntegralMallList and
         * IntegralMallGiftList share the name but are separate classes, so lists of them cannot be
         * assigned to each other.
         */
        public static class ResProductList {
            private int ID;
            private String name;
            private String integral;
            private String count;
            private String saleCount;
            private String imgSrc;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getIntegral() {
                return integral;
            }

            public String getCount() {
                return count;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getImgSrc() {
                return imgSrc;
            }
        }
    }
}
