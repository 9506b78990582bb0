/*
 * Wraps status, mes and a res carrying giftlist, a list of coupons. Each coupon has an ID plus
 * condition, price, source, begin and end strings. The nested coupon class has the same simple
 * name as the one in UserCenterCouponList but is a different type with an extra ID, so importing
 * both needs qualified names.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 下单可用优惠券列表响应（ShopOrderCoupon）。 */
public class ShopOrderCoupon {
    private int status;
    private String mes;
    private ShopOrderCouponRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ShopOrderCouponRes getRes() {
        return res;
    }

    public static class ShopOrderCouponRes {
        private List<UserCenterCouponListList> giftlist;

        public List<UserCenterCouponListList> getGiftlist() {
            return giftlist;
        }

        public static class UserCenterCouponListList {
            /**
             * This is the only numeric field; the coupons in UserCenterCouponList have no ID at
             * all.
             */
            private int ID;
            private String condition;
            private String price;
            private String source;
            private String begin;
            private String end;

            public int getID() {
                return ID;
            }

            public String getCondition() {
                return condition;
            }

            public String getPrice() {
                return price;
            }

            public String getSource() {
                return source;
            }

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }
        }
    }
}
