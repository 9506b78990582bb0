/*
 * Holds the parsed category reply as a three-level tree: catelist holds top entries, each with a
 * name and a childList of second-level groups, each of which has a name and a childList of leaf
 * entries with name, image and int ID. Walking it takes three nested loops, and any list may be
 * null when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 商品分类列表接口的返回 */
public class CategoryList {
    private int status;
    private String mes;
    private CateRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public CateRes getRes() {
        return res;
    }

    public static class CateRes {
        private List<CateCateList> catelist;

        public List<CateCateList> getCatelist() {
            return catelist;
        }

        public static class CateCateList {
            /**
             * Every level names its list childList, but the element type changes from level to
             * level.
             */
            private List<CateCateListChildList> childList;
            private String name;

            public List<CateCateListChildList> getChildList() {
                return childList;
            }

            public String getName() {
                return name;
            }

            public static class CateCateListChildList {
                private String name;
                private List<CateCateListChildListChildList> childList;

                public String getName() {
                    return name;
                }

                public List<CateCateListChildListChildList> getChildList() {
                    return childList;
                }

                public static class CateCateListChildListChildList {
                    private String name;
                    private String img;
                    /**
                     * Only leaf entries carry an ID, so that is the level an id can be read from.
                     */
                    private int ID;

                    public String getName() {
                        return name;
                    }

                    public String getImg() {
                        return img;
                    }

                    public int getID() {
                        return ID;
                    }
                }
            }
        }
    }
}
