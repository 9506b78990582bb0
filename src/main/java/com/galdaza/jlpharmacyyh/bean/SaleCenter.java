/*
 * Holds promotion statistics: status and message, then res with five strings: member count, order
 * count, total price, orderCountYjs and orderCountWjs. All are text, so summing or comparing them
 * needs parsing, and each is null when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 推广中心统计响应（SaleCenter）。 */
public class SaleCenter {
    private int status;
    private String mes;
    private SaleCenterRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public SaleCenterRes getRes() {
        return res;
    }

    public static class SaleCenterRes {
        private String memberCount;
        private String orderCount;
        private String totalPrice;
        private String orderCountYjs;
        private String orderCountWjs;

        public String getMemberCount() {
            return memberCount;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getOrderCountYjs() {
            return orderCountYjs;
        }

        public String getOrderCountWjs() {
            return orderCountWjs;
        }
    }
}
