/*
 * Wraps the search-list response: status, mes and a res with two title lists, historysearch and
 * hotsearch.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 搜索历史/热门搜索接口的返回 */
public class GetSearchList {
    private int status;
    private String mes;
    private GetSearchListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetSearchListRes getRes() {
        return res;
    }

    public static class GetSearchListRes {
        /**
         * The two lists are read separately; either may be null if missing, and neither is merged
         * or deduplicated here.
         */
        private List<GetSearchListhistorysearch> historysearch;
        private List<GetSearchListhotsearch> hotsearch;

        public List<GetSearchListhistorysearch> getHistorysearch() {
            return historysearch;
        }

        public List<GetSearchListhotsearch> getHotsearch() {
            return hotsearch;
        }

        /**
         * The history and hot item types both hold one title string but are distinct classes, so
         * one list cannot hold the other's items.
         */
        public static class GetSearchListhistorysearch {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class GetSearchListhotsearch {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
