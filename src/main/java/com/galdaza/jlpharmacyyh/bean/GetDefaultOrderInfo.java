/*
 * Holds the checkout summary reply. Its result splits into five parts: the delivery address, the
 * order options, the money totals, the product rows and the score usage. Amounts and counts are
 * Strings, while IDs and score flags are ints, so arithmetic needs parsing and missing flags read
 * as 0. Any of the five parts can be null on its own.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 订单结算信息接口的返回 */
public class GetDefaultOrderInfo {
    private int status;
    private String mes;
    private GetDefaultOrderInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetDefaultOrderInfoRes getRes() {
        return res;
    }

    public static class GetDefaultOrderInfoRes {
        /**
         * Each of these five parts is filled independently, and a missing part leaves its getter
         * returning null.
         */
        private ResDeliveryInfo deliveryInfo;
        private ResOrderInfo orderInfo;
        private ResOrderTotal orderTotal;
        private List<ResProductList> productList;
        private ResScoreInfo scoreInfo;

        public ResDeliveryInfo getDeliveryInfo() {
            return deliveryInfo;
        }

        public ResOrderInfo getOrderInfo() {
            return orderInfo;
        }

        public ResOrderTotal getOrderTotal() {
            return orderTotal;
        }

        public List<ResProductList> getProductList() {
            return productList;
        }

        public ResScoreInfo getScoreInfo() {
            return scoreInfo;
        }

        public static class ResDeliveryInfo {
            /**
             * An int, so a missing value reads as 0 and cannot be told apart from a real ID of 0.
             */
            private int deliveryID;
            private String deliveryName;
            private String deliveryPhone;
            private String deliveryAddress;

            public int getDeliveryID() {
                return deliveryID;
            }

            public String getDeliveryName() {
                return deliveryName;
            }

            public String getDeliveryPhone() {
                return deliveryPhone;
            }

            public String getDeliveryAddress() {
                return deliveryAddress;
            }
        }

        public static class ResOrderInfo {
            /**
             * deliveryWayID and invoiceID sit beside their display strings deliveryWay and
             * invoice. The class keeps no rule tying each ID to its text.
             */
            private int deliveryWayID;
            private int invoiceID;
            private String shopName;
            private String deliveryWay;
            private String invoice;
            private String giftInfo;
            /**
             * useGiftPrice and giftInfo are Strings, like every price in this reply.
             */
            private String useGiftPrice;

            public int getDeliveryWayID() {
                return deliveryWayID;
            }

            public int getInvoiceID() {
                return invoiceID;
            }

            public String getShopName() {
                return shopName;
            }

            public String getDeliveryWay() {
                return deliveryWay;
            }

            public String getInvoice() {
                return invoice;
            }

            public String getGiftInfo() {
                return giftInfo;
            }

            public String getUseGiftPrice() {
                return useGiftPrice;
            }
        }

        public static class ResOrderTotal {
            private String productPrice;
            /**
             * orderPrice is delivered as its own value. This class does not derive it from
             * productPrice, expressFee or reductionPrice, so nothing here keeps those values
             * consistent.
             */
            private String orderPrice;
            private String expressFee;
            /**
             * productCount is a String, so "3" must be parsed to 3 before it is added to another
             * count.
             */
            private String productCount;
            private String reductionPrice;
            /**
             * scoreDiscountCount and scoreDiscountPrice are stored in the totals, apart from the
             * flags in ResScoreInfo.
             */
            private String scoreDiscountCount;
            private String scoreDiscountPrice;
            private String giveScore;

            public String getProductPrice() {
                return productPrice;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getExpressFee() {
                return expressFee;
            }

            public String getProductCount() {
                return productCount;
            }

            public String getReductionPrice() {
                return reductionPrice;
            }

            public String getScoreDiscountCount() {
                return scoreDiscountCount;
            }

            public String getScoreDiscountPrice() {
                return scoreDiscountPrice;
            }

            public String getGiveScore() {
                return giveScore;
            }
        }

        public static class ResProductList {
            /**
             * isMs and isScore are Strings, not booleans or ints. Compare them with equals, since
             * == on Strings checks object identity.
             */
            private String isMs;
            private String isScore;
            private String price;
            private String name;
            private String scorePrice;
            /**
             * count and scorePrice are text, so a row total such as price times count needs both
             * values parsed first.
             */
            private String count;
            private String imgSrc;

            public String getIsMs() {
                return isMs;
            }

            public String getIsScore() {
                return isScore;
            }

            public String getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public String getScorePrice() {
                return scorePrice;
            }

            public String getCount() {
                return count;
            }

            public String getImgSrc() {
                return imgSrc;
            }
        }

        public static class ResScoreInfo {
            /**
             * isUse and canUse are ints, so a reply without them reads as 0 for both.
             */
            private int isUse;
            /**
             * A display string kept apart from the numeric totals.
             */
            private String scoreDiscountInfo;
            private int canUse;

            public int getIsUse() {
                return isUse;
            }

            public String getScoreDiscountInfo() {
                return scoreDiscountInfo;
            }

            public int getCanUse() {
                return canUse;
            }
        }
    }
}
