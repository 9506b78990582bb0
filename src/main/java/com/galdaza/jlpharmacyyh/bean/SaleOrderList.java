/*
 * Holds the status and mes of one reply, plus a res whose orderlist carries one entry per order.
 * There are no setters or constructors, so values can only arrive through reflection-based
 * deserialisation. Readers reach rows through getRes().getOrderlist().
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 推广订单列表响应（SaleOrderList）。 */
public class SaleOrderList {
    /**
     * Stays 0 if the reply carries no status, as any unset int field does.
     */
    private int status;
    private String mes;
    /**
     * Null when the reply has no res, so check it before reading orderlist.
     */
    private SaleOrderListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public SaleOrderListRes getRes() {
        return res;
    }

    public static class SaleOrderListRes {
        /**
         * Null, not empty, when the key is absent.
         */
        private List<SaleOrderListOrderList> orderlist;

        public List<SaleOrderListOrderList> getOrderlist() {
            return orderlist;
        }

        public static class SaleOrderListOrderList {
            private String number;
            private String nickName;
            private String userFace;
            private String status;
            /**
             * Counts and prices stay strings as received, so parse them before doing arithmetic.
             */
            private String productCount;
            private String orderPrice;
            private String deliveryPrice;

            public String getNumber() {
                return number;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserFace() {
                return userFace;
            }

            public String getStatus() {
                return status;
            }

            public String getProductCount() {
                return productCount;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getDeliveryPrice() {
                return deliveryPrice;
            }
        }
    }
}
