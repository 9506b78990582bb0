/*
 * Holds a category response with no mes field: an int status, 0 when absent, and under res a list
 * of categories, each an ID and name held as strings. res and the list can each be null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现首页频道分类响应（NewDiscoveryIndex）。 */
public class NewDiscoveryIndex {
    private int status;
    private NewDiscoveryIndexRes res;

    public int getStatus() {
        return status;
    }

    public NewDiscoveryIndexRes getRes() {
        return res;
    }

    public static class NewDiscoveryIndexRes {
        private List<ResCategoryList> categoryList;

        public List<ResCategoryList> getCategoryList() {
            return categoryList;
        }

        public static class ResCategoryList {
            private String ID;
            private String name;

            public String getID() {
                return ID;
            }

            public String getName() {
                return name;
            }
        }
    }
}
