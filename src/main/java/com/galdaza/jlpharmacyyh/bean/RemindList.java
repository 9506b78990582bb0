/*
 * Lists reminders: status and message, then res with remindList, each entry carrying an int ID,
 * name, drug and info strings, further string fields and an int remind. remind is the only field
 * with a setter, so a caller can change it on the shown entry after a toggle without reloading the
 * list.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 服药提醒列表响应（RemindList）。 */
public class RemindList {
    private int status;
    private String mes;
    private RemindListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public RemindListRes getRes() {
        return res;
    }

    public static class RemindListRes {
        private List<ResRemindList> remindList;

        public List<ResRemindList> getRemindList() {
            return remindList;
        }

        public static class ResRemindList {
            private int ID;
            private String name;
            private String drug;
            private String info;
            private String c1;
            private String c2;
            private String c3;
            private String c4;
            /**
             * An int, so an absent key reads as 0; setRemind stores whatever value it is given,
             * with no range check.
             */
            private int remind;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getDrug() {
                return drug;
            }

            public String getInfo() {
                return info;
            }

            public String getC1() {
                return c1;
            }

            public String getC2() {
                return c2;
            }

            public String getC3() {
                return c3;
            }

            public String getC4() {
                return c4;
            }

            public int getRemind() {
                return remind;
            }

            public void setRemind(int remind) {
                this.remind = remind;
            }
        }
    }
}
