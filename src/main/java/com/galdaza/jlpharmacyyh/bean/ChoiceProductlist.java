/*
 * Holds the parsed reply of a featured category's product list: status, message and a res whose
 * productList holds entries with image, name, sale price and id, all text.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 精选分类商品列表接口的返回 */
public class ChoiceProductlist {
    private int status;
    private String mes;
    private ChoiceProductlistRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ChoiceProductlistRes getRes() {
        return res;
    }

    public static class ChoiceProductlistRes {
        private List<ResProductList> productList;

        public List<ResProductList> getProductList() {
            return productList;
        }

        /**
         * Same four fields as Choice's ChoiceResProductList2 but a separate class, so code written
         * for one does not accept the other.
         */
        public static class ResProductList {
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
