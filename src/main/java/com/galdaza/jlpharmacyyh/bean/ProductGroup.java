/*
 * Describes product bundles: status and message, then res with groupList, where each group has an
 * int ID, a name, a price and a saved amount as strings, and its own productList of names and
 * images. Nesting is two lists deep, so rendering a bundle walks groupList and then each group's
 * productList, checking each for null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 优惠套装响应（ProductGroup）：各套装及其商品。 */
public class ProductGroup {
    private int status;
    private String mes;
    private ProductGroupRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ProductGroupRes getRes() {
        return res;
    }

    public static class ProductGroupRes {
        private List<ProductGroupGroupList> groupList;

        public List<ProductGroupGroupList> getGroupList() {
            return groupList;
        }

        public static class ProductGroupGroupList {
            private int ID;
            private String name;
            private String price;
            /**
             * price and savePrice are strings, so any arithmetic on them needs parsing first, and
             * parsing fails on null or empty values.
             */
            private String savePrice;
            private List<ProductGroupProductList> productList;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getSavePrice() {
                return savePrice;
            }

            public List<ProductGroupProductList> getProductList() {
                return productList;
            }

            public static class ProductGroupProductList {
                private String name;
                private String imgSrc;

                public String getName() {
                    return name;
                }

                public String getImgSrc() {
                    return imgSrc;
                }
            }
        }
    }
}
