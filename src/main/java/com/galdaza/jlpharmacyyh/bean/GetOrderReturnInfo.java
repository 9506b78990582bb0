/*
 * Holds the response used to set up a return request for one order. res joins three parts:
 * orderInfo with shop name, order number, tip text, a canSelect int and a list of selectable
 * types; a productList of the order's items; and the shop's int ID. All members are read-only
 * getters, and an unset reference reads null. Callers read orderInfo for the choices and
 * productList for what is being returned.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 退款申请信息接口的返回 */
public class GetOrderReturnInfo {
    private int status;
    private String mes;
    private GetOrderReturnInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetOrderReturnInfoRes getRes() {
        return res;
    }

    public static class GetOrderReturnInfoRes {
        private ResOrderInfo orderInfo;
        private List<ResProductList> productList;
        /**
         * shopID is an int here, while product IDs in ResProductList are strings, so comparing
         * them needs a conversion.
         */
        private int shopID;

        public ResOrderInfo getOrderInfo() {
            return orderInfo;
        }

        public List<ResProductList> getProductList() {
            return productList;
        }

        public int getShopID() {
            return shopID;
        }

        public static class ResOrderInfo {
            private List<ResOrderInfoTypeList> typeList;
            private String shopName;
            private String orderNumber;
            private String returnTip;
            /**
             * canSelect is an int, reading 0 when unset; this class attaches no meaning to its
             * values.
             */
            private int canSelect;

            public List<ResOrderInfoTypeList> getTypeList() {
                return typeList;
            }

            public String getShopName() {
                return shopName;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getReturnTip() {
                return returnTip;
            }

            public int getCanSelect() {
                return canSelect;
            }

            /**
             * Each type entry pairs a display name and desc with an int ID, which is the value a
             * caller would pass on when one is picked.
             */
            public static class ResOrderInfoTypeList {
                private String name;
                private String desc;
                private int ID;

                public String getName() {
                    return name;
                }

                public String getDesc() {
                    return desc;
                }

                public int getID() {
                    return ID;
                }
            }
        }

        /**
         * Every product field is a string, including price, count and isScore, so arithmetic on
         * them requires parsing first.
         */
        public static class ResProductList {
            private String imgSrc;
            private String name;
            private String price;
            private String count;
            private String isScore;
            /**
             * ID is a String in this type but an int in ResOrderInfoTypeList, so the two ID kinds
             * cannot be mixed without converting.
             */
            private String ID;

            public String getImgSrc() {
                return imgSrc;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getCount() {
                return count;
            }

            public String getIsScore() {
                return isScore;
            }

            public String getID() {
                return ID;
            }
        }
    }
}
