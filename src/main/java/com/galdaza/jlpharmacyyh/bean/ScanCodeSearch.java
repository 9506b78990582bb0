/*
 * Wraps status, mes and a res holding two ints, type and id. Callers branch on type to decide what
 * id refers to.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 扫码搜索响应（ScanCodeSearch.aspx）：type 1 商品、2 其它条码、3 门店，id 为对应编号。 */
public class ScanCodeSearch {
    private int status;
    private String mes;
    private ScanCodeSearchRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ScanCodeSearchRes getRes() {
        return res;
    }

    public static class ScanCodeSearchRes {
        private int type;
        /**
         * Reads 0 when absent, so 0 can't be told apart from a missing id.
         */
        private int id;

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }
    }
}
