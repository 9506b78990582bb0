/*
 * Holds a decoded invoice-title list reply: status, message and a res whose invoiceList gives each
 * entry's int ID, title, content, int type and number. No setters exist, so values stay null or 0
 * unless they are filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发票抬头列表响应（InvoiceList.aspx）。 */
public class InvoiceList {
    private int status;
    private String mes;
    private InvoiceListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public InvoiceListRes getRes() {
        return res;
    }

    public static class InvoiceListRes {
        private List<ResInvoiceList> invoiceList;

        public List<ResInvoiceList> getInvoiceList() {
            return invoiceList;
        }

        public static class ResInvoiceList {
            private int ID;
            private String title;
            private String content;
            /**
             * type is an int and reads 0 when never filled; which numbers stand for which kind is
             * not fixed in this class.
             */
            private int type;
            private String number;

            public int getID() {
                return ID;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
