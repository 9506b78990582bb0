/*
 * Carries one video detail reply: status and message, then res with the video's text fields, a
 * collect flag and two lists of related items. isCollect is the only field with a setter, so a
 * caller can change it on the same object after a collect or uncollect action instead of
 * refetching the whole reply.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现视频详情响应（NewVideoDetails）：播放地址、相关商品与相关视频。 */
public class NewVideoDetails {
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
        private String playUrl;
        private String imgSrc;
        private String shareUrl;
        private String viewCount;
        private String date;
        private String commentCount;
        /**
         * Held as an int rather than a boolean, so an absent value reads as 0.
         */
        private int isCollect;
        /**
         * Either list is null when the input omits it, so callers should check before iterating.
         */
        private List<Productlist> productlist;
        private List<Videolist> videolist;

        public String getTitle() {
            return title;
        }

        public String getPlayUrl() {
            return playUrl;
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

        public String getDate() {
            return date;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public List<Productlist> getProductlist() {
            return productlist;
        }

        public List<Videolist> getVideolist() {
            return videolist;
        }

        /**
         * NOIDTB005 is an int while Videolist's NOIDTB371 is a String, so the two kinds of item
         * IDs cannot be compared without conversion.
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

        public static class Videolist {
            private String NOIDTB371;
            private String f002TB371;
            private String f009TB371;
            /**
             * This viewCount belongs to one related video and is separate from Res.viewCount of
             * the main video.
             */
            private String viewCount;

            public String getNOIDTB371() {
                return NOIDTB371;
            }

            public String getF002TB371() {
                return f002TB371;
            }

            public String getF009TB371() {
                return f009TB371;
            }

            public String getViewCount() {
                return viewCount;
            }
        }
    }
}
