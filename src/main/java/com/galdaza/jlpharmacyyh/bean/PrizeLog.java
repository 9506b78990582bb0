/*
 * Holds one page of prize records: status and message, then res with prizeList, each entry a title
 * and a time kept as an unparsed string. A missing list leaves getPrizeList() returning null
 * rather than an empty list.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 抽奖记录分页响应（PrizeLog.aspx）。 */
public class PrizeLog {
    private int status;
    private String mes;
    private PrizeLogRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public PrizeLogRes getRes() {
        return res;
    }

    public static class PrizeLogRes {
        private List<ResPrizeList> prizeList;

        public List<ResPrizeList> getPrizeList() {
            return prizeList;
        }

        public static class ResPrizeList {
            private String title;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
