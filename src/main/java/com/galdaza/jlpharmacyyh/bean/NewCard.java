/*
 * Holds a card-list response: a status and message envelope with res wrapping a list of cards.
 * Each card has only a card number and a score, both stored as text, so a score must be parsed
 * before any sum or comparison.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 卡包会员卡列表响应（NewCard）。 */
public class NewCard {
    private int status;
    private String mes;
    private NewCardRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public NewCardRes getRes() {
        return res;
    }

    public static class NewCardRes {
        private List<ResCardList> cardList;

        public List<ResCardList> getCardList() {
            return cardList;
        }

        public static class ResCardList {
            private String cardNo;
            private String score;

            public String getCardNo() {
                return cardNo;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
