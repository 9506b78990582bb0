/*
 * Wraps the notification-list response: status, mes and a res whose only content is a list of
 * notices, each with time, title, content and img as plain strings.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 通知消息列表接口的返回 */
public class GetMessageNotifyList {
    private int status;
    private String mes;
    private GetMessageNotifyListRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetMessageNotifyListRes getRes() {
        return res;
    }

    public static class GetMessageNotifyListRes {
        /**
         * Reads null when unset, so an empty reply and a missing list are not the same to callers
         * iterating it.
         */
        private List<GetMessageNotifyListResList> list;

        public List<GetMessageNotifyListResList> getList() {
            return list;
        }

        /**
         * time stays a string, so any ordering by time must be done by the caller.
         */
        public static class GetMessageNotifyListResList {
            private String time;
            private String title;
            private String content;
            private String img;

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
