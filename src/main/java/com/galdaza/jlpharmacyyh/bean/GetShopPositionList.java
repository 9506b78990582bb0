/*
 * Wraps the shop-list response: status, mes and a res with a list of shops, each holding its
 * display fields. Only isXLS is an int; all other fields, ID included, are strings.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 附近门店列表接口的返回 */
public class GetShopPositionList {
    private int status;
    private String mes;
    private GetShopPositionListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetShopPositionListRes getRes() {
        return res;
    }

    public static class GetShopPositionListRes {
        /**
         * Reads null if unset, so callers check it before iterating.
         */
        private List<ResShoplist> shoplist;

        public List<ResShoplist> getShoplist() {
            return shoplist;
        }

        public static class ResShoplist {
            /**
             * isXLS is an int reading 0 when unset; this class gives its values no meaning.
             */
            private int isXLS;
            private String businessHours;
            private String name;
            private String saleTotal;
            /**
             * deliverymoney, freefiltermoney, saleTotal and distance are strings, so comparing
             * shops by price or distance needs parsing.
             */
            private String deliverymoney;
            private String freefiltermoney;
            private String distance;
            private String mark;
            private String logo;
            /**
             * ID is a String here, unlike the int shopID in GetSearchResult and
             * GetOrderReturnInfo.
             */
            private String ID;

            public int getIsXLS() {
                return isXLS;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public String getName() {
                return name;
            }

            public String getSaleTotal() {
                return saleTotal;
            }

            public String getDeliverymoney() {
                return deliverymoney;
            }

            public String getFreefiltermoney() {
                return freefiltermoney;
            }

            public String getDistance() {
                return distance;
            }

            public String getMark() {
                return mark;
            }

            public String getLogo() {
                return logo;
            }

            public String getID() {
                return ID;
            }
        }
    }
}
