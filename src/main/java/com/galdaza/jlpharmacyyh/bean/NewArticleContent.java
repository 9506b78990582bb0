/*
 * Holds an article-detail response: a status and message envelope around res, which carries
 * article text, a collect flag, a product list and a related-article list. It is the only bean
 * among these with a setter, so isCollect is the one field that can change after binding; the rest
 * stay as bound or at null and 0.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现文章详情响应（NewArticleContent）：正文链接、相关商品与相关文章。 */
public class NewArticleContent {
    private int status;
    private String mes;
    private Res res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public Res getRes() {
        return res;
    }

    public static class Res {
        private String title;
        private String contentUrl;
        private String imgSrc;
        private String shareUrl;
        private String viewCount;
        private String commentCount;
        /**
         * An int flag, 0 when unbound; setIsCollect writes any int without a range check, so
         * callers decide which values count as collected.
         */
        private int isCollect;
        private List<Productlist> productlist;
        private List<Articlelist> articlelist;

        public String getTitle() {
            return title;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Changes this Res in place, so every holder of the same instance sees the new value.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public List<Productlist> getProductlist() {
            return productlist;
        }

        public List<Articlelist> getArticlelist() {
            return articlelist;
        }

        /**
         * The getters mirror the field names exactly, e.g. NOIDTB005 is read by getNOIDTB005(),
         * and that id is an int that reads 0 when absent.
         */
        public static class Productlist {
            private int NOIDTB005;
            private String f001TB005;
            private String f005TB005;
            private String price;

            public int getNOIDTB005() {
                return NOIDTB005;
            }

            public String getF001TB005() {
                return f001TB005;
            }

            public String getF005TB005() {
                return f005TB005;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class Articlelist {
            /**
             * Here NOIDTB341 is a String, unlike the int id in Productlist, so ids from the two
             * lists cannot be compared without conversion.
             */
            private String NOIDTB341;
            private String f003TB341;
            private String imgsrc;
            private String viewcount;

            public String getNOIDTB341() {
                return NOIDTB341;
            }

            public String getF003TB341() {
                return f003TB341;
            }

            public String getImgsrc() {
                return imgsrc;
            }

            public String getViewcount() {
                return viewcount;
            }
        }
    }
}
