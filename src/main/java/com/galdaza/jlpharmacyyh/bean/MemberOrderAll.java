/*
 * Holds the decoded order-list reply. Unlike most of these beans, res is itself a list of orders
 * with no wrapper. Each order carries its ID, number, shop, state, price, postWay, call and return
 * flags, a buttonState and a productlist of line items. No field has a setter, so everything stays
 * null or 0 unless filled reflectively, and callers must null-check res and each productlist
 * before iterating.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 会员订单列表响应（MemberOrderAll.aspx）。 */
public class MemberOrderAll {
    private int status;
    private String mes;
    private List<MemberOrderAllRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<MemberOrderAllRes> getRes() {
        return res;
    }

    public static class MemberOrderAllRes {
        private String ID;
        private String number;
        private String shopName;
        private String orderState;
        private String price;
        private String postWay;
        /**
         * showCall is an int while canReturn and buttonState are strings, so each flag is checked
         * in its own type; showCall reads 0 when never filled.
         */
        private int showCall;
        private String callPhone;
        private String canReturn;
        private String buttonState;
        private List<MemberOrderAllResProductlist> productlist;

        public String getID() {
            return ID;
        }

        public String getNumber() {
            return number;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getPrice() {
            return price;
        }

        public String getPostWay() {
            return postWay;
        }

        public int getShowCall() {
            return showCall;
        }

        public String getCallPhone() {
            return callPhone;
        }

        public String getCanReturn() {
            return canReturn;
        }

        public String getButtonState() {
            return buttonState;
        }

        public List<MemberOrderAllResProductlist> getProductlist() {
            return productlist;
        }

        public static class MemberOrderAllResProductlist {
            /**
             * isScore is a string, so callers compare its text rather than test a boolean. Count
             * and price need parsing before any total is computed; for example, count "2" and
             * price "9.50" give 19.00 only after conversion.
             */
            private String orderNumber;
            private String img;
            private String name;
            private String count;
            private String standard;
            private String isScore;
            private String price;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getCount() {
                return count;
            }

            public String getStandard() {
                return standard;
            }

            public String getIsScore() {
                return isScore;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
