/*
 * Wraps the details of one posted order review: status, mes, and a res with the shop name, four
 * float scores, the text content, its time and the products it covers.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 晒单详情接口的返回 */
public class GetOrderShowDetails {
    private int status;
    private String mes;
    private GetOrderShowDetailsRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetOrderShowDetailsRes getRes() {
        return res;
    }

    public static class GetOrderShowDetailsRes {
        private String shopName;
        /**
         * fwtd, xysd, fwtd2 and pssx are floats, each reading 0.0 when unset, so a missing score
         * cannot be told apart from a zero score.
         */
        private float fwtd;
        private float xysd;
        private float fwtd2;
        private float pssx;
        private String content;
        private String time;
        /**
         * Each product entry has only name and imgurl, with no ID, so entries here cannot be
         * matched back to an order line.
         */
        private List<ResProductlist> productlist;

        public String getShopName() {
            return shopName;
        }

        public float getFwtd() {
            return fwtd;
        }

        public float getXysd() {
            return xysd;
        }

        public float getFwtd2() {
            return fwtd2;
        }

        public float getPssx() {
            return pssx;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public List<ResProductlist> getProductlist() {
            return productlist;
        }

        public static class ResProductlist {
            private String name;
            private String imgurl;

            public String getName() {
                return name;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
