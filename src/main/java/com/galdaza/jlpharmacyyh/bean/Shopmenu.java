/*
 * Wraps status, mes and a res with three lists, serviceList, sortList and filterList, whose
 * entries each hold ID, name and imgName. The three entry classes have identical fields yet are
 * separate types, so a shared adapter must be generic or convert between them.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 门店筛选菜单响应（Shopmenu）：服务、排序与筛选选项。 */
public class Shopmenu {
    private int status;
    private String mes;
    private ShopmenuRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ShopmenuRes getRes() {
        return res;
    }

    public static class ShopmenuRes {
        /**
         * Each of these three lists is null, not empty, when its key is missing, so iterate only
         * after a null check.
         */
        private List<ShopmenuServiceList> serviceList;
        private List<ShopmenuSortList> sortList;
        private List<ShopmenuFilterList> filterList;

        public List<ShopmenuServiceList> getServiceList() {
            return serviceList;
        }

        public List<ShopmenuSortList> getSortList() {
            return sortList;
        }

        public List<ShopmenuFilterList> getFilterList() {
            return filterList;
        }

        public static class ShopmenuServiceList {
            private int ID;
            private String name;
            /**
             * imgName is kept as a plain string, and the same field appears in all three entry
             * types.
             */
            private String imgName;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getImgName() {
                return imgName;
            }
        }

        /**
         * Has the same fields as ShopmenuServiceList but is a distinct class, so instances of one
         * aren't assignable to the other.
         */
        public static class ShopmenuSortList {
            private int ID;
            private String name;
            private String imgName;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getImgName() {
                return imgName;
            }
        }

        public static class ShopmenuFilterList {
            private int ID;
            private String name;
            private String imgName;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getImgName() {
                return imgName;
            }
        }
    }
}
