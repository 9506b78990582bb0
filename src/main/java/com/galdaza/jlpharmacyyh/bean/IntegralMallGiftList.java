/*
 * Holds a decoded gift-list reply: status, message and a res whose productList gives each gift's
 * int ID, name, integral, count and image. Fields have no setters, so they stay null or 0 unless
 * they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 积分礼品列表响应（IntegralMallGiftList.aspx）。 */
public class IntegralMallGiftList {
    private int status;
    private String mes;
    private IntegralMallGiftListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public IntegralMallGiftListRes getRes() {
        return res;
    }

    public static class IntegralMallGiftListRes {
        private List<ResProductList> productList;

        public List<ResProductList> getProductList() {
            return productList;
        }

        /**
         * Unlike the product entries in IntegralMall and IntegralMallList, this type has no
         * saleCount field.
         */
        public static class ResProductList {
            private int ID;
            private String name;
            private String integral;
            private String count;
            private String imgSrc;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getIntegral() {
                return integral;
            }

            public String getCount() {
                return count;
            }

            public String getImgSrc() {
                return imgSrc;
            }
        }
    }
}
