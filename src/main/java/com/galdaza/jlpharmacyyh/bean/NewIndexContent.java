/*
 * Holds the home-page content response: a status and message envelope around one res object that
 * groups a dozen independent sections. Most sections are lists of small entries with an image and
 * a linkType/linkValue pair. The shop, miaosha, doctor and floor sections have their own shapes,
 * and floor entries nest two further lists. Every section is filled by reflection or stays null,
 * so any one section can be absent while the rest are present and each needs its own null check.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 新版首页内容响应（NewIndexContent）：轮播、菜单、秒杀、名医、门店、楼层等。 */
public class NewIndexContent {
    private int status;
    private String mes;
    private NewIndexContentRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public NewIndexContentRes getRes() {
        return res;
    }

    public static class NewIndexContentRes {
        /**
         * Each list getter returns the stored list, not a copy, so a caller that edits one changes
         * it for every other reader of this res.
         */
        private List<Nbannerlist> bannerlist;
        private List<Nmenulist> menulist;
        private List<Ntextlist> textlist;
        private List<Nhotshop> hotshop;
        private List<NXSTH1list> XSTH1list;
        /**
         * miaosha is the one single-object section; all other sections are lists.
         */
        private Nmiaosha miaosha;
        private List<Ndoctorlist> doctorlist;
        private List<Nfloorlist> floorlist;
        private List<NzzList> zzList;
        private List<Npplist> pplist;
        private List<Nmdd3list> mdd3list;
        private List<Nmdx2list> mdx2list;

        public List<Nbannerlist> getBannerlist() {
            return bannerlist;
        }

        public List<Nmenulist> getMenulist() {
            return menulist;
        }

        public List<Ntextlist> getTextlist() {
            return textlist;
        }

        public List<Nhotshop> getHotshop() {
            return hotshop;
        }

        public List<NXSTH1list> getXSTH1list() {
            return XSTH1list;
        }

        public Nmiaosha getMiaosha() {
            return miaosha;
        }

        public List<Ndoctorlist> getDoctorlist() {
            return doctorlist;
        }

        public List<Nfloorlist> getFloorlist() {
            return floorlist;
        }

        public List<NzzList> getZzList() {
            return zzList;
        }

        public List<Npplist> getPplist() {
            return pplist;
        }

        public List<Nmdd3list> getMdd3list() {
            return mdd3list;
        }

        public List<Nmdx2list> getMdx2list() {
            return mdx2list;
        }

        /**
         * Several section types (this one, NXSTH1list, Npplist, Nmdd3list, Nmdx2list and
         * NfloorlistNewAD) have the same three string fields but are separate classes, so a single
         * handler cannot accept them all without a shared type or an adapter.
         */
        public static class Nbannerlist {
            private String imgSrc;
            /**
             * linkType and linkValue are both strings; code that dispatches on linkType compares
             * text and receives linkValue unconverted.
             */
            private String linkType;
            private String linkValue;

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
         * Menu entries have an image and a title but no link fields, so the caller decides what
         * each one opens.
         */
        public static class Nmenulist {
            private String imgSrc;
            private String title;

            public String getImgSrc() {
                return imgSrc;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Text entries have a title and the same link pair as the banners, but no image.
         */
        public static class Ntextlist {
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

        public static class Nhotshop {
            /**
             * shopID is an int and score a float, both 0 when unbound; the other fields are
             * strings.
             */
            private int shopID;
            private String shopName;
            private String shopImg;
            /**
             * distance, singular and businessHours stay as bound; nothing here converts or formats
             * them.
             */
            private String distance;
            private String singular;
            private String businessHours;
            /**
             * Because this is a float, 4.5 is held exactly while 4.7 is stored as the nearest
             * float value, so display code formats it itself.
             */
            private float score;
            /**
             * This is one String, not a List, so any per-service handling starts from that single
             * text.
             */
            private String servicelist;

            public int getShopID() {
                return shopID;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopImg() {
                return shopImg;
            }

            public String getDistance() {
                return distance;
            }

            public String getSingular() {
                return singular;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public float getScore() {
                return score;
            }

            public String getServicelist() {
                return servicelist;
            }
        }

        public static class NXSTH1list {
            private String imgSrc;
            private String linkType;
            private String linkValue;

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
         * Holds the time strings and product list for one sale session; the times stay unparsed,
         * so a countdown parses them and subtracts nowTime from endTime.
         */
        public static class Nmiaosha {
            private String nowTime;
            private String startTime;
            private String endTime;
            /**
             * Null when the section had no product list bound.
             */
            private List<NmiaoshaListX> listX;

            public String getNowTime() {
                return nowTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<NmiaoshaListX> getListX() {
                return listX;
            }

            public static class NmiaoshaListX {
                /**
                 * ID is a String here, unlike the int shopID in Nhotshop.
                 */
                private String ID;
                private String name;
                /**
                 * price and marketPrice are text, so a discount such as "59.00" minus "39.00"
                 * giving 20 requires parsing both.
                 */
                private String price;
                private String marketPrice;
                private String imgSrc;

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

                public String getImgSrc() {
                    return imgSrc;
                }
            }
        }

        /**
         * Doctor entries hold every field as a string, including ID and chatCount, so sorting by
         * chatCount needs parsing first or "9" sorts after "10".
         */
        public static class Ndoctorlist {
            private String ID;
            private String name;
            private String title;
            private String chatCount;
            private String zhuanChang;
            private String imgSrc;

            public String getID() {
                return ID;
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

            public String getZhuanChang() {
                return zhuanChang;
            }

            public String getImgSrc() {
                return imgSrc;
            }
        }

        /**
         * A floor pairs one logo string with two independent lists, ads and products, and either
         * list can be null while the other is present.
         */
        public static class Nfloorlist {
            private String floorLogo;
            private List<NfloorlistNewAD> newAD;
            private List<NfloorlistProductList> productList;

            public String getFloorLogo() {
                return floorLogo;
            }

            public List<NfloorlistNewAD> getNewAD() {
                return newAD;
            }

            public List<NfloorlistProductList> getProductList() {
                return productList;
            }

            /**
             * Has the same three string fields as the top-level banner entries.
             */
            public static class NfloorlistNewAD {
                private String imgSrc;
                private String linkType;
                private String linkValue;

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
             * Product entries with a string ID and string prices, so prices need the same parsing
             * before any comparison.
             */
            public static class NfloorlistProductList {
                private String ID;
                private String productName;
                private String productImg;
                private String salePrice;
                private String marketPrice;

                public String getID() {
                    return ID;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductImg() {
                    return productImg;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }
            }
        }

        /**
         * Like the banner entries, with an added title string.
         */
        public static class NzzList {
            private String imgSrc;
            private String title;
            private String linkType;
            private String linkValue;

            public String getImgSrc() {
                return imgSrc;
            }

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

        /**
         * Npplist, Nmdd3list and Nmdx2list each repeat imgSrc, linkType and linkValue as strings.
         */
        public static class Npplist {
            private String imgSrc;
            private String linkType;
            private String linkValue;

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

        public static class Nmdd3list {
            private String imgSrc;
            private String linkType;
            private String linkValue;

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
         * The last of the link-only sections; its getters return the bound strings unchanged.
         */
        public static class Nmdx2list {
            private String imgSrc;
            private String linkType;
            private String linkValue;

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
    }
}
