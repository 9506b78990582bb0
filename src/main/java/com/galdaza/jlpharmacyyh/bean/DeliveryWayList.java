/*
 * Holds the delivery-way reply. Its result pairs a shared desc string with a list of Reslist
 * options, and each option has a title, two descriptions, and the ints TID, isSelect and tag.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 配送方式列表接口的返回 */
public class DeliveryWayList {
    private int status;
    private String mes;
    private DeliveryWayListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public DeliveryWayListRes getRes() {
        return res;
    }

    public static class DeliveryWayListRes {
        /**
         * No selected index is stored at this level. Selection lives on each entry through
         * isSelect, and the list itself is null when absent.
         */
        private List<Reslist> deliverylist;
        private String desc;

        public List<Reslist> getDeliverylist() {
            return deliverylist;
        }

        public String getDesc() {
            return desc;
        }

        public static class Reslist {
            private String title;
            private String desc2;
            private int TID;
            /**
             * A plain int, so an entry that lacks it reads as 0.
             */
            private int isSelect;
            private int tag;
            private String desc;

            public String getTitle() {
                return title;
            }

            public String getDesc2() {
                return desc2;
            }

            public int getTID() {
                return TID;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public int getTag() {
                return tag;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
