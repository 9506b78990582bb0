/*
 * Holds a channel response with two lists under res, the selected channels and the others. Unlike
 * most beans here it has no mes field, so the int status, 0 when absent, is the only result
 * indicator.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 发现频道响应（NewDiscoveryChannel）：已选频道与其它频道。 */
public class NewDiscoveryChannel {
    private int status;
    private Res res;

    public int getStatus() {
        return status;
    }

    public Res getRes() {
        return res;
    }

    public static class Res {
        private List<ResSelectList> selectList;
        private List<ResOtherList> otherList;

        public List<ResSelectList> getSelectList() {
            return selectList;
        }

        public List<ResOtherList> getOtherList() {
            return otherList;
        }

        public static class ResSelectList {
            /**
             * Selected entries carry CID while other entries carry ID, so moving an entry between
             * the lists means copying its identifier across differently named fields.
             */
            private String CID;
            private String name;

            public String getCID() {
                return CID;
            }

            public String getName() {
                return name;
            }
        }

        public static class ResOtherList {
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
