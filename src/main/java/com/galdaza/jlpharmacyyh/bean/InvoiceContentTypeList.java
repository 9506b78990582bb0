/*
 * Holds a decoded reply listing invoice content types: status, message and a res whose list holds
 * entries that have only a name. Each name is null unless filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发票内容类型列表响应（InvoiceContentTypeList.aspx）。 */
public class InvoiceContentTypeList {
    private int status;
    private String mes;
    private InvoiceContentTypeListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public InvoiceContentTypeListRes getRes() {
        return res;
    }

    public static class InvoiceContentTypeListRes {
        private List<ResList> list;

        public List<ResList> getList() {
            return list;
        }

        public static class ResList {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
