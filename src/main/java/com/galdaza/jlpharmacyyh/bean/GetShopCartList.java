/*
 * Holds the shopping-cart response as a tree that callers also change: res holds a cartlist of
 * shops, each with single products and sets (taoZhuangList), and each set has its own product
 * list. Unlike the other beans, several int fields have setters, so the check flags and counts act
 * as shared mutable state for whatever holds these objects. hasCheckedItem reads the current
 * proCheck and tzCheck values, so any setProCheck or setTzCheck calls made earlier change its
 * result.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 购物车列表接口的返回 */
public class GetShopCartList {
    private int status;
    private String mes;
    private GetShopCartListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetShopCartListRes getRes() {
        return res;
    }

    public static class GetShopCartListRes {
        /**
         * One entry per shop; an unset list reads null.
         */
        private List<GetShopCartListResCartlist> cartlist;

        public List<GetShopCartListResCartlist> getCartlist() {
            return cartlist;
        }

        /**
         * One shop's part of the cart, with its flags, its products, its sets and its identity.
         */
        public static class GetShopCartListResCartlist {
            /**
             * shopCheck is an int kept apart from the item flags; setShopCheck does not update the
             * products or sets, and setting a product does not update shopCheck.
             */
            private int shopCheck;
            private List<GetShopCartListResCartlistProductList> productList;
            private List<GetShopCartListResCartlistTaoZhuangList> taoZhuangList;
            /**
             * shopSB is an int with a setter; this class gives it no meaning beyond storing it.
             */
            private int shopSB;
            private int shopID;
            private String shopName;

            public int getShopCheck() {
                return shopCheck;
            }

            public void setShopCheck(int shopCheck) {
                this.shopCheck = shopCheck;
            }

            public List<GetShopCartListResCartlistProductList> getProductList() {
                return productList;
            }

            public List<GetShopCartListResCartlistTaoZhuangList> getTaoZhuangList() {
                return taoZhuangList;
            }

            public int getShopSB() {
                return shopSB;
            }

            public void setShopSB(int shopSB) {
                this.shopSB = shopSB;
            }

            /** Whether a product or a set of this shop is checked. */
            public boolean hasCheckedItem() {
                // The product list is scanned first and the first proCheck equal to 1 returns true
                // at once. Only the value 1 counts, so a flag of 2 or -1 is treated as unchecked.
                // Both productList and taoZhuangList must be non-null, since an enhanced for over
                // null throws NullPointerException.
                for (GetShopCartListResCartlistProductList p : productList) {
                    if (p.getProCheck() == 1) {
                        return true;
                    }
                }
                // Reached only when no product has proCheck 1. With products flagged 0 and 0 and
                // sets flagged 0 and 1, the first loop finds nothing, the second finds the set at
                // index 1, and the result is true.
                for (GetShopCartListResCartlistTaoZhuangList t : taoZhuangList) {
                    if (t.getTzCheck() == 1) {
                        return true;
                    }
                }
                // Also the result when both lists are empty, so a shop with no items counts as
                // having nothing checked.
                return false;
            }

            public int getShopID() {
                return shopID;
            }

            public String getShopName() {
                return shopName;
            }

            /**
             * A single cart product. The fields with setters, proCheck and count, can change after
             * loading, while the rest stay read-only.
             */
            public static class GetShopCartListResCartlistProductList {
                private int proCheck;
                /**
                 * unionID is a String that sits beside the int ID, so the two are separate
                 * identifiers in this type.
                 */
                private String unionID;
                private String imgSrc;
                private String name;
                private int isMs;
                private int type;
                /**
                 * salePrice, integral and markPrice are kept as strings, so totals need parsing by
                 * the caller.
                 */
                private String salePrice;
                private String integral;
                private String markPrice;
                /**
                 * setCount stores any int; nothing here compares it with maxCount, so callers keep
                 * it within 1..maxCount themselves.
                 */
                private int count;
                private int maxCount;
                private int ID;

                public int getProCheck() {
                    return proCheck;
                }

                public void setProCheck(int proCheck) {
                    this.proCheck = proCheck;
                }

                public String getUnionID() {
                    return unionID;
                }

                public String getImgSrc() {
                    return imgSrc;
                }

                public String getName() {
                    return name;
                }

                public int getIsMs() {
                    return isMs;
                }

                public int getType() {
                    return type;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getIntegral() {
                    return integral;
                }

                public String getMarkPrice() {
                    return markPrice;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getMaxCount() {
                    return maxCount;
                }

                public int getID() {
                    return ID;
                }
            }

            /**
             * A set in the cart, with its own check flag, count and price, and the list of
             * products it contains.
             */
            public static class GetShopCartListResCartlistTaoZhuangList {
                private int tzCheck;
                private String unionID;
                /**
                 * The contained products have no check flag or count, so the set is checked and
                 * counted only as a whole.
                 */
                private List<GetShopCartListResCartlistTaoZhuangListProductList> productList;
                private int count;
                private String name;
                private String salePrice;
                private int maxCount;

                public int getTzCheck() {
                    return tzCheck;
                }

                public void setTzCheck(int tzCheck) {
                    this.tzCheck = tzCheck;
                }

                public String getUnionID() {
                    return unionID;
                }

                public List<GetShopCartListResCartlistTaoZhuangListProductList> getProductList() {
                    return productList;
                }

                public int getCount() {
                    return count;
                }

                /**
                 * As with single products, this setter does not compare the value against
                 * maxCount.
                 */
                public void setCount(int count) {
                    this.count = count;
                }

                public String getName() {
                    return name;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public int getMaxCount() {
                    return maxCount;
                }

                /**
                 * Holds only name, imgSrc and an int ID for display inside the set.
                 */
                public static class GetShopCartListResCartlistTaoZhuangListProductList {
                    private String name;
                    private String imgSrc;
                    private int ID;

                    public String getName() {
                        return name;
                    }

                    public String getImgSrc() {
                        return imgSrc;
                    }

                    public int getID() {
                        return ID;
                    }
                }
            }
        }
    }
}
