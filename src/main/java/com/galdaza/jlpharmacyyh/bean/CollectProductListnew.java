/*
 * Holds the parsed reply of the collected products call: status, message and a res with two
 * separate lists, classList of named classes with int IDs and productList of products with image,
 * title, price, market price and int id. Nothing in the class links a product to a class; the two
 * lists are only read side by side.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 收藏商品列表(按分类)接口的返回 */
public class CollectProductListnew {
    private int status;
    private String mes;
    private CollectNewRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public CollectNewRes getRes() {
        return res;
    }

    public static class CollectNewRes {
        private List<CollectNewClassList> classList;
        private List<CollectNewProductList> productList;

        public List<CollectNewClassList> getClassList() {
            return classList;
        }

        public List<CollectNewProductList> getProductList() {
            return productList;
        }

        public static class CollectNewClassList {
            private String name;
            /**
             * Upper-case ID here and lower-case id on products; each getter follows its field's
             * case.
             */
            private int ID;

            public String getName() {
                return name;
            }

            public int getID() {
                return ID;
            }
        }

        public static class CollectNewProductList {
            private String img;
            private String title;
            private String price;
            /**
             * price and marketprice are text, so comparing them needs parsing first.
             */
            private String marketprice;
            private int id;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public int getId() {
                return id;
            }
        }
    }
}
