/*
 * Holds the parsed reply of the featured home page: status, message and a res with six lists
 * (banners, two ad lists, categories and two product lists). Banner and both ad entries share the
 * same three text fields, image, link type and link value, but are separate classes, so code
 * showing them needs one path per type or a copy step. Category and product ids are Strings here,
 * unlike the int ids of some other replies. Every list is null when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 精选首页接口的返回 */
public class Choice {
    private int status;
    private String mes;
    private ChoiceRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ChoiceRes getRes() {
        return res;
    }

    public static class ChoiceRes {
        private List<ChoiceResBannerList> bannerList;
        private List<ChoiceResADList1> ADList1;
        private List<ChoiceResADList2> ADList2;
        /**
         * Each entry has only a text ID and a name, so an id must be parsed before numeric use.
         */
        private List<ChoiceResCategoryList> categoryList;
        /**
         * productList1 entries carry both salePrice and price, while productList2 entries carry
         * only salePrice.
         */
        private List<ChoiceResProductList1> productList1;
        private List<ChoiceResProductList2> productList2;

        public List<ChoiceResBannerList> getBannerList() {
            return bannerList;
        }

        public List<ChoiceResADList1> getADList1() {
            return ADList1;
        }

        public List<ChoiceResADList2> getADList2() {
            return ADList2;
        }

        public List<ChoiceResCategoryList> getCategoryList() {
            return categoryList;
        }

        public List<ChoiceResProductList1> getProductList1() {
            return productList1;
        }

        public List<ChoiceResProductList2> getProductList2() {
            return productList2;
        }

        /**
         * linkType and linkValue are both text; this class does not interpret them, so what a link
         * type means is decided by the code reading it.
         */
        public static class ChoiceResBannerList {
            private String imgSrc;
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

        /**
         * Same fields as ChoiceResBannerList, but a distinct type with no shared supertype other
         * than Object.
         */
        public static class ChoiceResADList1 {
            private String imgSrc;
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

        /**
         * Same fields again; a change to one ad or banner shape must be repeated by hand in the
         * other two.
         */
        public static class ChoiceResADList2 {
            private String imgSrc;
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

        public static class ChoiceResCategoryList {
            private String ID;
            private String name;

            public String getID() {
                return ID;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Prices are text, so a value such as "9.90" keeps its digits and must be parsed before
         * salePrice and price are compared.
         */
        public static class ChoiceResProductList1 {
            private String imgSrc;
            private String name;
            private String salePrice;
            private String price;
            private String ID;

            public String getImgSrc() {
                return imgSrc;
            }

            public String getName() {
                return name;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getPrice() {
                return price;
            }

            public String getID() {
                return ID;
            }
        }

        /**
         * Like ChoiceResProductList1 without price, so only one price is available for these
         * entries.
         */
        public static class ChoiceResProductList2 {
            private String imgSrc;
            private String name;
            private String salePrice;
            private String ID;

            public String getImgSrc() {
                return imgSrc;
            }

            public String getName() {
                return name;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getID() {
                return ID;
            }
        }
    }
}
