/*
 * Bundles five strings that are set once in the constructor and then only read. Unlike the reply
 * classes beside it, it has no status or res.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 地址搜索结果的一项：坐标（x 纬度、y 经度）、名称、地址与城市，非网络响应。 */
public class SouSuoDiZhi {
    private String x;
    private String y;
    private String dizhiName;
    private String dizhiAddress;
    private String city;

    /**
     * Arguments go in the order x, y, name, address, city; swapping x and y still compiles, since
     * all five are strings.
     */
    public SouSuoDiZhi(String x, String y, String dizhiName, String dizhiAddress, String city) {
        this.x = x;
        this.y = y;
        this.dizhiName = dizhiName;
        this.dizhiAddress = dizhiAddress;
        this.city = city;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getDizhiName() {
        return dizhiName;
    }

    public String getDizhiAddress() {
        return dizhiAddress;
    }

    public String getCity() {
        return city;
    }
}
