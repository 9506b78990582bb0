/*
 * Wraps the product-comment response: status, mes and a res with a list of comments. Each comment
 * has user details, text, a score string, a time, an int ID, a list of image entries and a zan
 * count that can be changed in place.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.io.Serializable;
import java.util.List;

/** 商品评价列表接口的返回 */
public class GetShopProductEvaluateContent {
    private int status;
    private String mes;
    private GetShopProductEvaluateContentRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetShopProductEvaluateContentRes getRes() {
        return res;
    }

    public static class GetShopProductEvaluateContentRes {
        /**
         * Reads null when unset, so an absent list and an empty one differ to callers.
         */
        private List<GetShopProductEvaluateContentResCommentlist> commentlist;

        public List<GetShopProductEvaluateContentResCommentlist> getCommentlist() {
            return commentlist;
        }

        public static class GetShopProductEvaluateContentResCommentlist {
            /**
             * zan is the only field with a setter, so callers can update the count on the held
             * object without reloading the list.
             */
            private int zan;
            private String userLogo;
            private String content;
            /**
             * score is a String, so a numeric rating display has to parse it.
             */
            private String score;
            private String userName;
            private String time;
            /**
             * Each image is wrapped in its own object instead of a plain string, so reading a path
             * takes getImg() on each entry.
             */
            private List<GetShopProductEvaluateContentListImg> listImg;
            private int ID;

            public int getZan() {
                return zan;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }

            public String getUserLogo() {
                return userLogo;
            }

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public String getUserName() {
                return userName;
            }

            public String getTime() {
                return time;
            }

            public List<GetShopProductEvaluateContentListImg> getListImg() {
                return listImg;
            }

            public int getID() {
                return ID;
            }

            /**
             * The only type in this file that implements Serializable, so image entries can be
             * written with Java serialization while the comment and response types do not declare
             * it.
             */
            public static class GetShopProductEvaluateContentListImg implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
