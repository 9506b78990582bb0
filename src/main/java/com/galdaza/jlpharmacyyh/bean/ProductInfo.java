/*
 * Models the product detail reply, the largest structure in this package: status and message wrap
 * res, which holds flat product, shop and flash-sale fields beside a bundle summary and seven
 * lists of promotions, coupons, extra images, activities, comments, related entries and joint
 * products. Most values are strings even when numeric, so callers parse them; flags are ints and
 * the collect state is a boolean. A few nested types implement Serializable or have setters or
 * constructors, so parts can be serialized, changed or built on their own. Absent keys leave
 * fields at 0, false or null.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.io.Serializable;
import java.util.List;

/** 商品详情响应（ProductInfo.aspx）：价格、门店、图片、评论、促销、套装、优惠券等。 */
public class ProductInfo {
    private int status;
    private String mes;
    private ProductInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public ProductInfoRes getRes() {
        return res;
    }

    public static class ProductInfoRes {
        private String proname;
        private String prodesc;
        /**
         * Prices are strings; any comparison, such as whether saleprice is below marketprice,
         * means parsing both and handling null or empty text.
         */
        private String saleprice;
        private String marketprice;
        private String salecount;
        /**
         * stockCount is a string too, so a zero-stock check is a text-to-number conversion, not an
         * int test.
         */
        private String stockCount;
        private String deliveryprice;
        private String activitycount;
        private String detailsurl;
        private String shareImg;
        private String shareUrl;
        /**
         * shopid is an int here, while SaleOrderInfo keeps its shopID as a String, so matching the
         * two needs conversion.
         */
        private int shopid;
        private String name;
        private String logo;
        private String address;
        /**
         * level is a float, so it can carry a fractional value such as 4.5.
         */
        private float level;
        /**
         * A boolean here, whereas NewVideoDetails uses an int isCollect; with no setter, the value
         * stays as received.
         */
        private boolean iscollect;
        /**
         * isJian, isCu and isMs are int flags, so absent keys read as 0.
         */
        private int isJian;
        private int isCu;
        private int isMs;
        /**
         * msPrice, nowTime and msEndTime are all strings; a remaining time means parsing nowTime
         * and msEndTime in the same format, and both come from this reply, not from the device
         * clock.
         */
        private String msPrice;
        private String nowTime;
        private String msEndTime;
        private String promotionDesc;
        /**
         * A single object, not a list; it is null when absent, so check it before reading hasTZ or
         * groupList.
         */
        private ProductInfoResTaoZhuang taoZhuang;
        /**
         * Each list getter returns the field itself, so changes a caller makes to the returned
         * list are seen by every later reader of this object.
         */
        private List<ProductInfoResPromotionList> promotionList;
        private List<ProductInfoResGiftList> giftList;
        private List<ProductInfoResMoreproimg> moreproimg;
        private List<ProductInfoResActivitylist> activitylist;
        private List<ProductInfoResCommentlist> commentlist;
        private List<ProductInfoResRelevantList> relevantList;
        private List<ProductInfoResJoinProductList> joinProductList;

        public String getProname() {
            return proname;
        }

        public String getProdesc() {
            return prodesc;
        }

        public String getSaleprice() {
            return saleprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getSalecount() {
            return salecount;
        }

        public String getStockCount() {
            return stockCount;
        }

        public String getDeliveryprice() {
            return deliveryprice;
        }

        public String getActivitycount() {
            return activitycount;
        }

        public String getDetailsurl() {
            return detailsurl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getShopid() {
            return shopid;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public float getLevel() {
            return level;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public int getIsJian() {
            return isJian;
        }

        public int getIsCu() {
            return isCu;
        }

        public int getIsMs() {
            return isMs;
        }

        public String getMsPrice() {
            return msPrice;
        }

        public String getNowTime() {
            return nowTime;
        }

        public String getMsEndTime() {
            return msEndTime;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public ProductInfoResTaoZhuang getTaoZhuang() {
            return taoZhuang;
        }

        public List<ProductInfoResPromotionList> getPromotionList() {
            return promotionList;
        }

        public List<ProductInfoResGiftList> getGiftList() {
            return giftList;
        }

        public List<ProductInfoResMoreproimg> getMoreproimg() {
            return moreproimg;
        }

        public List<ProductInfoResActivitylist> getActivitylist() {
            return activitylist;
        }

        public List<ProductInfoResCommentlist> getCommentlist() {
            return commentlist;
        }

        public List<ProductInfoResRelevantList> getRelevantList() {
            return relevantList;
        }

        public List<ProductInfoResJoinProductList> getJoinProductList() {
            return joinProductList;
        }

        /**
         * Bundle summary: text fields and a count as strings, plus a groupList that nests product
         * images two levels deeper.
         */
        public static class ProductInfoResTaoZhuang {
            private int hasTZ;
            private String title;
            private String content;
            private String count;
            private List<ProductInfoResTaoZhuangGroupList> groupList;

            public int getHasTZ() {
                return hasTZ;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public List<ProductInfoResTaoZhuangGroupList> getGroupList() {
                return groupList;
            }

            /**
             * Each group holds a name and a productList whose entries carry only imgSrc, so
             * nothing at this level gives a bundle price.
             */
            public static class ProductInfoResTaoZhuangGroupList {
                private String name;
                private List<GroupListProductList> productList;

                public String getName() {
                    return name;
                }

                public List<GroupListProductList> getProductList() {
                    return productList;
                }

                public static class GroupListProductList {
                    private String imgSrc;

                    public String getImgSrc() {
                        return imgSrc;
                    }
                }
            }
        }

        /**
         * Has an argument constructor and no no-argument one, so callers can build entries in
         * code; the field is spelled titie and its getter getTitie follows that spelling.
         */
        public static class ProductInfoResPromotionList {
            private String titie;
            private String content;

            public ProductInfoResPromotionList(String titie, String content) {
                this.titie = titie;
                this.content = content;
            }

            public String getTitie() {
                return titie;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Coupon entry: giftID and isGet are ints, while price, usePrice and the two dates are
         * strings left unparsed.
         */
        public static class ProductInfoResGiftList {
            private int giftID;
            /**
             * isGet has no setter, so this object cannot record a claim made after it was
             * received.
             */
            private int isGet;
            private String price;
            private String usePrice;
            private String startDate;
            private String endDate;

            public int getGiftID() {
                return giftID;
            }

            public int getIsGet() {
                return isGet;
            }

            public String getPrice() {
                return price;
            }

            public String getUsePrice() {
                return usePrice;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }
        }

        /**
         * ProductInfo and ProductInfoRes do not implement Serializable, so only these image
         * elements, not the whole reply, can go through Java serialization.
         */
        public static class ProductInfoResMoreproimg implements Serializable {
            private String imgSrc;

            public String getImgSrc() {
                return imgSrc;
            }
        }

        /**
         * Declares no fields, so elements of activitylist hold no data; only the list's size
         * carries information.
         */
        public static class ProductInfoResActivitylist {
        }

        /**
         * Comment entry in which zan is the only mutable field, through setZan, so that count can
         * be changed in place after the object is received.
         */
        public static class ProductInfoResCommentlist {
            private int ID;
            private String userLogo;
            private String userName;
            private String content;
            private String score;
            private String time;
            private int zan;
            /**
             * Null when the input omits it, so check it before showing images.
             */
            private List<ProductInfoResCommentlistListImg> listImg;

            public int getID() {
                return ID;
            }

            public String getUserLogo() {
                return userLogo;
            }

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public String getTime() {
                return time;
            }

            public int getZan() {
                return zan;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }

            public List<ProductInfoResCommentlistListImg> getListImg() {
                return listImg;
            }

            /**
             * Serializable, so these image elements can go through Java serialization even though
             * ProductInfoResCommentlist itself cannot.
             */
            public static class ProductInfoResCommentlistListImg implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }

        /**
         * Serializable, holding a string ID and a name; its ID is a String while
         * ProductInfoResJoinProductList uses an int ID.
         */
        public static class ProductInfoResRelevantList implements Serializable {
            private String ID;
            private String name;

            public String getID() {
                return ID;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Joint product entry: an int ID plus a name, an image, two prices and monthCount, all
         * strings.
         */
        public static class ProductInfoResJoinProductList {
            private int ID;
            private String name;
            private String imgSrc;
            private String salePrice;
            private String price;
            private String monthCount;

            public int getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getPrice() {
                return price;
            }

            public String getMonthCount() {
                return monthCount;
            }
        }
    }
}
