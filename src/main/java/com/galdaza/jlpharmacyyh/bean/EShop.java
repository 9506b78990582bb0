/*
 * Holds the shop home reply. Its result describes one shop (int id, name, logo, counts and a
 * collect flag) together with that shop's product list.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 店铺首页接口的返回 */
public class EShop {
    private int status;
    private String mes;
    private EShopRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public EShopRes getRes() {
        return res;
    }

    public static class EShopRes {
        private int id;
        /**
         * Null when absent. Each product carries its own int ID, separate from the shop's id.
         */
        private List<EShopResProductList> productList;
        private String name;
        /**
         * collectcount and salecount are Strings, so any arithmetic on them needs parsing first.
         */
        private String collectcount;
        private String salecount;
        /**
         * A primitive boolean, so a reply without this value reads as false. The getter is named
         * isIscollect, derived from the field name.
         */
        private boolean iscollect;
        private String logo;

        public int getId() {
            return id;
        }

        public List<EShopResProductList> getProductList() {
            return productList;
        }

        public String getName() {
            return name;
        }

        public String getCollectcount() {
            return collectcount;
        }

        public String getSalecount() {
            return salecount;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public String getLogo() {
            return logo;
        }

        public static class EShopResProductList {
            private String productName;
            private String shortDis;
            /**
             * Both prices are Strings, and comparing them as text can misorder them. For example,
             * "9.90" sorts after "10.00" because '9' is greater than '1'.
             */
            private String salePrice;
            private String marketPrice;
            private String productImg;
            /**
             * An int, so a missing value reads as 0.
             */
            private int ID;

            public String getProductName() {
                return productName;
            }

            public String getShortDis() {
                return shortDis;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getProductImg() {
                return productImg;
            }

            public int getID() {
                return ID;
            }
        }
    }
}
