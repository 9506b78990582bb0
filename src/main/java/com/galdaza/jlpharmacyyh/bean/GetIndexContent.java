/*
 * Holds the home page reply. Its result gathers six independent sections: banners, text lines, hot
 * shops, one flash-sale block, doctors and floors. Five sections are lists and the flash sale is a
 * single object, and any of them can be null on its own, so check each one separately. Floors nest
 * further, each carrying a title plus five typed lists of tiles. Nearly every value is a String,
 * including prices, most IDs, counts and times.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 首页内容接口的返回 */
public class GetIndexContent {
    /**
     * A primitive int, so a reply missing it reads as 0.
     */
    private int status;
    private String mes;
    private GetIndexContentRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetIndexContentRes getRes() {
        return res;
    }

    public static class GetIndexContentRes {
        private List<GetIndexContentBannerlist> bannerlist;
        private List<GetIndexContentTextlist> textlist;
        private List<GetIndexContentHotshop> hotshop;
        /**
         * The one section that is a single object rather than a list. It is null when the reply
         * lacks it.
         */
        private GetIndexContentMiaosha miaosha;
        private List<GetIndexContentDoctorlist> doctorlist;
        /**
         * Each floor is one GetIndexContentFloorlist entry, and the list is null when absent.
         */
        private List<GetIndexContentFloorlist> floorlist;

        public List<GetIndexContentBannerlist> getBannerlist() {
            return bannerlist;
        }

        public List<GetIndexContentTextlist> getTextlist() {
            return textlist;
        }

        public List<GetIndexContentHotshop> getHotshop() {
            return hotshop;
        }

        public GetIndexContentMiaosha getMiaosha() {
            return miaosha;
        }

        public List<GetIndexContentDoctorlist> getDoctorlist() {
            return doctorlist;
        }

        public List<GetIndexContentFloorlist> getFloorlist() {
            return floorlist;
        }

        public static class GetIndexContentBannerlist {
            /**
             * Banner fields are img and linktype, while the other link-bearing classes in this
             * reply use imgSrc and linkType. Use the getter names exactly as they stand.
             */
            private String img;
            private String linktype;
            private String linkValue;

            public String getImg() {
                return img;
            }

            public String getLinktype() {
                return linktype;
            }

            public String getLinkValue() {
                return linkValue;
            }
        }

        public static class GetIndexContentDoctorlist {
            /**
             * ID is a String here, as it is in hot shops and flash-sale items.
             */
            private String ID;
            private String imgSrc;
            private String name;
            private String title;
            /**
             * chatCount and goodRatio are kept as text exactly as received, and no number is
             * computed from them.
             */
            private String chatCount;
            private String goodRatio;
            private String shopName;

            public String getID() {
                return ID;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getChatCount() {
                return chatCount;
            }

            public String getGoodRatio() {
                return goodRatio;
            }

            public String getShopName() {
                return shopName;
            }
        }

        public static class GetIndexContentFloorlist {
            /**
             * The only value a floor carries besides its five tile lists.
             */
            private String floorTitle;
            /**
             * A floor may fill any subset of the five lists, and each absent one is null.
             */
            private List<FloorlistE5> e5;
            private List<FloorlistA1> a1;
            private List<FloorlistB1> b1;
            private List<FloorlistC2> c2;
            private List<FloorlistD4> d4;

            public String getFloorTitle() {
                return floorTitle;
            }

            public List<FloorlistE5> getE5() {
                return e5;
            }

            public List<FloorlistA1> getA1() {
                return a1;
            }

            public List<FloorlistB1> getB1() {
                return b1;
            }

            public List<FloorlistC2> getC2() {
                return c2;
            }

            public List<FloorlistD4> getD4() {
                return d4;
            }

            /**
             * FloorlistA1, FloorlistB1, FloorlistC2 and FloorlistD4 declare the same five String
             * fields but are distinct classes. A list of one cannot be assigned to another without
             * copying.
             */
            public static class FloorlistA1 {
                private String title;
                private String desc;
                private String imgSrc;
                private String linkType;
                private String linkValue;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImgSrc() {
                    return imgSrc;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getLinkValue() {
                    return linkValue;
                }
            }

            public static class FloorlistB1 {
                private String title;
                private String desc;
                private String imgSrc;
                private String linkType;
                private String linkValue;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImgSrc() {
                    return imgSrc;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getLinkValue() {
                    return linkValue;
                }
            }

            public static class FloorlistC2 {
                private String title;
                private String desc;
                private String imgSrc;
                private String linkType;
                private String linkValue;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImgSrc() {
                    return imgSrc;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getLinkValue() {
                    return linkValue;
                }
            }

            public static class FloorlistD4 {
                private String title;
                private String desc;
                private String imgSrc;
                private String linkType;
                private String linkValue;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImgSrc() {
                    return imgSrc;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getLinkValue() {
                    return linkValue;
                }
            }

            /**
             * FloorlistE5 carries only a title and a link, with no desc or imgSrc, unlike the
             * other four tile classes.
             */
            public static class FloorlistE5 {
                private String title;
                private String linkType;
                private String linkValue;

                public String getTitle() {
                    return title;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getLinkValue() {
                    return linkValue;
                }
            }
        }

        public static class GetIndexContentHotshop {
            private String logo;
            private String saleTotal;
            /**
             * isXLS is an int, as in EShopInfo, so a missing value reads as 0. The other hot-shop
             * fields are Strings.
             */
            private int isXLS;
            private String mark;
            private String name;
            private String distance;
            /**
             * businessHours and distance are kept as received text, and nothing here parses them.
             */
            private String businessHours;
            private String ID;

            public String getLogo() {
                return logo;
            }

            public String getSaleTotal() {
                return saleTotal;
            }

            public int getIsXLS() {
                return isXLS;
            }

            public String getMark() {
                return mark;
            }

            public String getName() {
                return name;
            }

            public String getDistance() {
                return distance;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public String getID() {
                return ID;
            }
        }

        public static class GetIndexContentMiaosha {
            /**
             * All three times are Strings, so any countdown built from them must parse them first.
             * This class computes nothing.
             */
            private String nowTime;
            private String startTime;
            private String endTime;
            /**
             * Flash-sale items. The list is null when absent.
             */
            private List<GetIndexContentMiaoshaList> list;
            /**
             * An int, so a missing value reads as 0. Nothing here ties it to whether list is null,
             * empty or filled.
             */
            private int hasMS;

            public String getNowTime() {
                return nowTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<GetIndexContentMiaoshaList> getList() {
                return list;
            }

            public int getHasMS() {
                return hasMS;
            }

            public static class GetIndexContentMiaoshaList {
                private String imgSrc;
                private String ID;
                private String name;
                /**
                 * price and marketPrice are Strings, so compare them numerically only after
                 * parsing. Text order puts "9.9" after "19.9".
                 */
                private String price;
                private String marketPrice;

                public String getImgSrc() {
                    return imgSrc;
                }

                public String getID() {
                    return ID;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }
            }
        }

        public static class GetIndexContentTextlist {
            /**
             * Text-line entries have the same title, linkType and linkValue shape as FloorlistE5
             * but are a separate class.
             */
            private String title;
            private String linkType;
            private String linkValue;

            public String getTitle() {
                return title;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getLinkValue() {
                return linkValue;
            }
        }
    }
}
