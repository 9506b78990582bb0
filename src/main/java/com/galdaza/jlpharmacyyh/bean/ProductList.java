/*
 * Unlike most replies here, res is the list itself rather than an object wrapping one, and count
 * sits beside it at the top level as a string. Each entry holds an ID, a name, an image and two
 * prices as strings, plus two int flags that read 0 when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 商品搜索/分类列表响应（ProductList.aspx）。 */
public class ProductList {
    private int status;
    private String mes;
    /**
     * A string, so using it as a total for paging means parsing it; it is null when absent.
     */
    private String count;
    private List<ProductListRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public String getCount() {
        return count;
    }

    public List<ProductListRes> getRes() {
        return res;
    }

    public static class ProductListRes {
        private String ID;
        private String name;
        private String img;
        private String price;
        private String OPrice;
        private String monthSaleCount;
        private int isJian;
        private int isCu;

        public String getID() {
            return ID;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getOPrice() {
            return OPrice;
        }

        public String getMonthSaleCount() {
            return monthSaleCount;
        }

        public int getIsJian() {
            return isJian;
        }

        public int getIsCu() {
            return isCu;
        }
    }
}
