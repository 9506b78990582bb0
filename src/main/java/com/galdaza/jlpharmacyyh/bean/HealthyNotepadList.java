/*
 * Holds a decoded notepad-list reply: status, message and a res whose notepadList gives each
 * entry's clock, date, content and id. Fields lack setters, so each stays null or 0 unless it is
 * filled reflectively.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 健康记事本列表接口的返回 */
public class HealthyNotepadList {
    private int status;
    private String mes;
    private HealthyNotepadListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public HealthyNotepadListRes getRes() {
        return res;
    }

    public static class HealthyNotepadListRes {
        private List<ResNotepadList> notepadList;

        public List<ResNotepadList> getNotepadList() {
            return notepadList;
        }

        public static class ResNotepadList {
            private String clock;
            private String date;
            private String content;
            /**
             * id is a lowercase int that defaults to 0 when never filled, while clock and date
             * stay as unparsed strings.
             */
            private int id;

            public String getClock() {
                return clock;
            }

            public String getDate() {
                return date;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }
        }
    }
}
