/*
 * Holds the member-card list reply. res is a List directly and is null when absent, and each card
 * gives a card number and a score.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 会员卡列表接口的返回 */
public class GetCardList {
    private int status;
    private String mes;
    private List<GetCardListRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<GetCardListRes> getRes() {
        return res;
    }

    public static class GetCardListRes {
        private String cardNo;
        /**
         * score is a String, so adding scores across cards needs parsing first.
         */
        private String score;

        public String getCardNo() {
            return cardNo;
        }

        public String getScore() {
            return score;
        }
    }
}
