/*
 * Holds a decoded paged product-list reply as plain read-only data: a status code and message at
 * the top, then res wrapping productList, whose elements carry an ID, a name, an image and two
 * prices, all as strings. No field has a setter or constructor, so nothing in this class assigns
 * them, and any field absent from the input stays 0 or null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 首页“猜你喜欢”商品分页响应（NewIndexProductList）。 */
public class NewIndexProductList {
    private int status;
    private String mes;
    private NewIndexProductListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public NewIndexProductListRes getRes() {
        return res;
    }

    public static class NewIndexProductListRes {
        private List<NewIndexProductListResList> productList;

        public List<NewIndexProductListResList> getProductList() {
            return productList;
        }

        public static class NewIndexProductListResList {
            private String ID;
            private String productName;
            private String productImg;
            private String salePrice;
            private String marketPrice;

            public String getID() {
                return ID;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }
        }
    }
}
