/*
 * Holds one flash-sale response: status and message, then res with share title, image and link
 * plus two activity blocks, nowInfo and laterInfo. Each block carries a hasData flag, its time
 * texts, an image and its own product list. The types have no setters or constructors, so fields
 * are only written from outside the class; any object field absent from the answer reads as null
 * and any int or double as 0.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 秒杀活动响应（MiaoSha）：正在进行与即将开始两场活动及其商品。 */
public class MiaoSha {
    /**
     * Same status, mes and res shape as the other responses read in this document, where 0 means
     * res holds data and 999 means the token is no longer valid.
     */
    private int status;
    private String mes;
    private MiaoShaRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public MiaoShaRes getRes() {
        return res;
    }

    /**
     * res may be null, so callers need a null check before reading nowInfo or laterInfo.
     */
    public static class MiaoShaRes {
        /**
         * The three share fields sit at this level, so they apply to the whole response rather
         * than to one block.
         */
        private String shareTitle;
        private String shareImg;
        private String shareUrl;
        /**
         * nowInfo and laterInfo are separate types with their own product item classes, so code
         * that handles both has to treat them apart even though most fields match.
         */
        private ResNowInfo nowInfo;
        private ResLaterInfo laterInfo;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public ResNowInfo getNowInfo() {
            return nowInfo;
        }

        public ResLaterInfo getLaterInfo() {
            return laterInfo;
        }

        /**
         * One activity block; its product items are NowInfoProductList objects.
         */
        public static class ResNowInfo {
            /**
             * An int, not a boolean; 0 is also what it reads as when the answer leaves it out.
             */
            private int hasData;
            /**
             * The time fields are kept as text; any countdown or comparison has to parse them, and
             * this class does not fix their format.
             */
            private String nowTime;
            private String startTime;
            private String endTime;
            private String activityImg;
            private List<NowInfoProductList> productList;

            public int getHasData() {
                return hasData;
            }

            public String getNowTime() {
                return nowTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getActivityImg() {
                return activityImg;
            }

            /**
             * Null when the answer has no list, so check it before iterating.
             */
            public List<NowInfoProductList> getProductList() {
                return productList;
            }

            /**
             * One product in the nowInfo block; it has savePrice, which the laterInfo items lack.
             */
            public static class NowInfoProductList {
                private int ID;
                private String productImg;
                private String productName;
                private String shortDis;
                /**
                 * Prices and counts are Strings, so arithmetic on them needs parsing first and an
                 * empty or null value has to be handled.
                 */
                private String salePrice;
                private String marketPrice;
                private String syCount;
                private String savePrice;
                private String statusInfo;
                /**
                 * The only double in the item, so unlike the prices it can be used in arithmetic
                 * without parsing; its range is not set here.
                 */
                private double ratio;

                public int getID() {
                    return ID;
                }

                public String getProductImg() {
                    return productImg;
                }

                public String getProductName() {
                    return productName;
                }

                public String getShortDis() {
                    return shortDis;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public String getSyCount() {
                    return syCount;
                }

                public String getSavePrice() {
                    return savePrice;
                }

                public String getStatusInfo() {
                    return statusInfo;
                }

                public double getRatio() {
                    return ratio;
                }
            }
        }

        /**
         * Same fields as ResNowInfo except that its list holds LaterInfoProductList items.
         */
        public static class ResLaterInfo {
            private int hasData;
            private String nowTime;
            private String startTime;
            private String endTime;
            private String activityImg;
            private List<LaterInfoProductList> productList;

            public int getHasData() {
                return hasData;
            }

            public String getNowTime() {
                return nowTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getActivityImg() {
                return activityImg;
            }

            public List<LaterInfoProductList> getProductList() {
                return productList;
            }

            /**
             * Like NowInfoProductList but with no savePrice field, so code reading savings must
             * not expect it here.
             */
            public static class LaterInfoProductList {
                private int ID;
                private String productImg;
                private String productName;
                private String shortDis;
                private String salePrice;
                private String marketPrice;
                private String syCount;
                private String statusInfo;
                /**
                 * Reads as 0.0 when the answer leaves it out.
                 */
                private double ratio;

                public int getID() {
                    return ID;
                }

                public String getProductImg() {
                    return productImg;
                }

                public String getProductName() {
                    return productName;
                }

                public String getShortDis() {
                    return shortDis;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public String getSyCount() {
                    return syCount;
                }

                public String getStatusInfo() {
                    return statusInfo;
                }

                public double getRatio() {
                    return ratio;
                }
            }
        }
    }
}
