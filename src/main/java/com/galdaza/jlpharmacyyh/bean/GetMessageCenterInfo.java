/*
 * Holds the message-center response as a read-only tree: status and mes at the top, then res with
 * one latest entry each for youHui, fuWu and wuLiu, plus a list of keFu entries. Every field is
 * private and has only a getter, so this class has no way to fill them itself. An unset int reads
 * 0 and an unset reference reads null. Callers therefore check getRes() and each nested object
 * before chaining further getters.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 消息中心接口的返回 */
public class GetMessageCenterInfo {
    private int status;
    private String mes;
    /**
     * Stays null unless something fills it, so getRes().getYouHui() on a missing res throws
     * NullPointerException in the caller.
     */
    private GetMessageCenterInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetMessageCenterInfoRes getRes() {
        return res;
    }

    public static class GetMessageCenterInfoRes {
        private GetMessageCenterInfoYouHui youHui;
        private GetMessageCenterInfoFuWu fuWu;
        private GetMessageCenterInfoWuLiu wuLiu;
        /**
         * keFu is the only list here, so each keFu item carries its own img, name and link next to
         * the latest content and time.
         */
        private List<GetMessageCenterInfoKeFu> keFu;

        public GetMessageCenterInfoYouHui getYouHui() {
            return youHui;
        }

        public GetMessageCenterInfoFuWu getFuWu() {
            return fuWu;
        }

        public GetMessageCenterInfoWuLiu getWuLiu() {
            return wuLiu;
        }

        public List<GetMessageCenterInfoKeFu> getKeFu() {
            return keFu;
        }

        /**
         * YouHui, FuWu and WuLiu have identical shapes, lastContent and lastTime as raw strings,
         * yet are separate types with no shared parent.
         */
        public static class GetMessageCenterInfoYouHui {
            private String lastContent;
            private String lastTime;

            public String getLastContent() {
                return lastContent;
            }

            public String getLastTime() {
                return lastTime;
            }
        }

        public static class GetMessageCenterInfoFuWu {
            private String lastContent;
            private String lastTime;

            public String getLastContent() {
                return lastContent;
            }

            public String getLastTime() {
                return lastTime;
            }
        }

        public static class GetMessageCenterInfoWuLiu {
            private String lastContent;
            private String lastTime;

            public String getLastContent() {
                return lastContent;
            }

            public String getLastTime() {
                return lastTime;
            }
        }

        /**
         * Both lastTime and link are returned as stored strings; no parsing or validation happens
         * here.
         */
        public static class GetMessageCenterInfoKeFu {
            private String img;
            private String name;
            private String lastContent;
            private String lastTime;
            private String link;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getLastContent() {
                return lastContent;
            }

            public String getLastTime() {
                return lastTime;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
