/*
 * Describes one order in detail: status and message, then res with order, shop, receiver, delivery
 * and price fields, nearly all as strings, and a productlist of line items. Even flags such as
 * isPickUp and state are strings here, so callers compare text; the only int is isScore on each
 * item. Nothing in this class assigns the fields, so absent keys leave strings and the list null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 推广订单详情响应（SaleOrderInfo）。 */
public class SaleOrderInfo {
    private int status;
    private String mes;
    private SaleOrderInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public SaleOrderInfoRes getRes() {
        return res;
    }

    public static class SaleOrderInfoRes {
        private String orderID;
        private String number;
        /**
         * shopID is a String here, while ProductInfoRes.shopid is an int, so matching the two
         * needs conversion.
         */
        private String shopID;
        private String shopname;
        private String shopImg;
        /**
         * shopx and shopy are strings; any numeric use needs parsing, which fails on null or empty
         * values.
         */
        private String shopx;
        private String shopy;
        private String state;
        private String ordertime;
        private String orderremark;
        private String receivedname;
        private String receivedphone;
        private String receivedaddress;
        private String postmodel;
        /**
         * isPickUp is a string, unlike the int flags elsewhere, so a check must compare text.
         */
        private String isPickUp;
        private String postcode;
        private String invoice;
        private String giveIntegral;
        /**
         * The price fields from totalprice to scoreDiscountPrice are all strings and nothing here
         * relates them; any total or difference must be parsed and computed by the caller.
         */
        private String totalprice;
        private String productprice;
        private String postprice;
        private String promotionprice;
        private String giftpayprice;
        private String integralPay;
        private String scoreDiscountPrice;
        /**
         * showtimer is a string, so a caller using it as a flag or a time compares or parses text.
         */
        private String showtimer;
        private List<ResProductlist> productlist;

        public String getOrderID() {
            return orderID;
        }

        public String getNumber() {
            return number;
        }

        public String getShopID() {
            return shopID;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopx() {
            return shopx;
        }

        public String getShopy() {
            return shopy;
        }

        public String getState() {
            return state;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getOrderremark() {
            return orderremark;
        }

        public String getReceivedname() {
            return receivedname;
        }

        public String getReceivedphone() {
            return receivedphone;
        }

        public String getReceivedaddress() {
            return receivedaddress;
        }

        public String getPostmodel() {
            return postmodel;
        }

        public String getIsPickUp() {
            return isPickUp;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getInvoice() {
            return invoice;
        }

        public String getGiveIntegral() {
            return giveIntegral;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getProductprice() {
            return productprice;
        }

        public String getPostprice() {
            return postprice;
        }

        public String getPromotionprice() {
            return promotionprice;
        }

        public String getGiftpayprice() {
            return giftpayprice;
        }

        public String getIntegralPay() {
            return integralPay;
        }

        public String getScoreDiscountPrice() {
            return scoreDiscountPrice;
        }

        public String getShowtimer() {
            return showtimer;
        }

        public List<ResProductlist> getProductlist() {
            return productlist;
        }

        /**
         * Line item whose only int is isScore; id, price and count are strings, so a line total
         * such as price 12.50 times count 2 giving 25.00 requires parsing both.
         */
        public static class ResProductlist {
            private String id;
            private String name;
            private int isScore;
            private String price;
            private String count;
            private String imgurl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getIsScore() {
                return isScore;
            }

            public String getPrice() {
                return price;
            }

            public String getCount() {
                return count;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
