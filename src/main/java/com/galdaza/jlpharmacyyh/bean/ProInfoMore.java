/*
 * Plain value built by the caller in code; the constructor stores all three arguments unchanged,
 * with no validation of any of them.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 商品详情页“更多”弹出菜单的一项：名称、角标数与图标资源，非网络响应。 */
public class ProInfoMore {
    private String name;
    private String num;
    private int img;

    public ProInfoMore(String name, String num, int img) {
        this.name = name;
        this.num = num;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
