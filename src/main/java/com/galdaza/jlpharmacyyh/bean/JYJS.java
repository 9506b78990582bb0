/*
 * Holds a decoded reply for a page made of banners and product categories. Under status and
 * message, res carries a bannerList of image, linkType and linkValue entries and a categoryList.
 * Each category has a title, desc, image and its own productList. Reaching a product means walking
 * res, then a category, then its productList. Each level may be null, because no field has a
 * setter and values stay null or 0 unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 家用检测页响应（JYJS）：轮播图与分类商品。 */
public class JYJS {
    private int status;
    private String mes;
    private JYJSRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public JYJSRes getRes() {
        return res;
    }

    public static class JYJSRes {
        private List<JYJSBannerList> bannerList;
        private List<JYJSCategoryList> categoryList;

        public List<JYJSBannerList> getBannerList() {
            return bannerList;
        }

        public List<JYJSCategoryList> getCategoryList() {
            return categoryList;
        }

        public static class JYJSBannerList {
            /**
             * The banner image field is imgSrc here, while the IntegralMall banner uses img, so
             * the two banner types expose different getter names.
             */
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

        public static class JYJSCategoryList {
            private String title;
            private String desc;
            private String img;
            private List<JYJSProductList> productList;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public List<JYJSProductList> getProductList() {
                return productList;
            }

            public static class JYJSProductList {
                /**
                 * Product ID, price, saleCount and commentCount are all strings, so sorting or
                 * summing them needs parsing first.
                 */
                private String ID;
                private String img;
                private String name;
                private String price;
                private String saleCount;
                private String commentCount;

                public String getID() {
                    return ID;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getSaleCount() {
                    return saleCount;
                }

                public String getCommentCount() {
                    return commentCount;
                }
            }
        }
    }
}
