/*
 * Wraps the search-result response; res is itself a list of shops, each with its display strings,
 * an int shopID and a nested list of matching products. Callers iterate shops, then each shop's
 * productList.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 搜索结果接口的返回 */
public class GetSearchResult {
    private int status;
    private String mes;
    /**
     * Unlike the other beans, res here is a List rather than one wrapper object, so callers index
     * it directly and check it for null first.
     */
    private List<GetSearchResultRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<GetSearchResultRes> getRes() {
        return res;
    }

    public static class GetSearchResultRes {
        private String shopImg;
        private String shopName;
        /**
         * productCount, deliveryPrice and distance are strings; any sort or sum on them needs
         * parsing first.
         */
        private String productCount;
        private String deliveryPrice;
        private String distance;
        private List<GetSearchResultProductList> productList;
        private int shopID;

        public String getShopImg() {
            return shopImg;
        }

        public String getShopName() {
            return shopName;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getDeliveryPrice() {
            return deliveryPrice;
        }

        public String getDistance() {
            return distance;
        }

        public List<GetSearchResultProductList> getProductList() {
            return productList;
        }

        public int getShopID() {
            return shopID;
        }

        /**
         * name, saleCount and price are strings while ID is an int that reads 0 when unset.
         */
        public static class GetSearchResultProductList {
            private String name;
            private String saleCount;
            private String price;
            private int ID;

            public String getName() {
                return name;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getPrice() {
                return price;
            }

            public int getID() {
                return ID;
            }
        }
    }
}
