/*
 * Wraps the data shown before posting an order review: status, mes, and a res with the shop's name
 * and logo, psName, psFace, sendTime and the list of products.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 晒单信息接口的返回 */
public class GetOrderShowInfo {
    private int status;
    private String mes;
    private GetOrderShowInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetOrderShowInfoRes getRes() {
        return res;
    }

    public static class GetOrderShowInfoRes {
        private String shopName;
        private String shopLogo;
        private String psName;
        private String sendTime;
        private String psFace;
        /**
         * All fields, sendTime included, are plain strings; an unset one reads null.
         */
        private List<ResProductlist> productlist;

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getPsName() {
            return psName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getPsFace() {
            return psFace;
        }

        public List<ResProductlist> getProductlist() {
            return productlist;
        }

        /**
         * Unlike ResProductlist in GetOrderShowDetails, this entry has an id, a String named in
         * lower case, which callers use to refer to a product when reviewing it.
         */
        public static class ResProductlist {
            private String id;
            private String name;
            private String imgurl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
