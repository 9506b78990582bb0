/*
 * Wraps status, mes and a res holding giftlist, whose coupons carry condition, price, source,
 * begin and end as strings. It mirrors the coupon list in ShopOrderCoupon but has no ID per
 * coupon. Its nested class has the same name as the one there but is a different type.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 个人中心优惠券列表响应（UserCenterCouponList）。 */
public class UserCenterCouponList {
    private int status;
    private String mes;
    private UserCenterCouponListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public UserCenterCouponListRes getRes() {
        return res;
    }

    public static class UserCenterCouponListRes {
        /**
         * Null rather than empty when the reply omits giftlist.
         */
        private List<UserCenterCouponListList> giftlist;

        public List<UserCenterCouponListList> getGiftlist() {
            return giftlist;
        }

        public static class UserCenterCouponListList {
            private String condition;
            private String price;
            private String source;
            private String begin;
            private String end;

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
