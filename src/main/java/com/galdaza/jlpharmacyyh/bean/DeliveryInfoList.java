/*
 * Holds the delivery-address list reply. Unlike most replies here, res is a List directly rather
 * than a wrapper object. Each entry keeps moren, name, address, phone, city and the x and y
 * strings, plus an int id.
 */
package com.galdaza.jlpharmacyyh.bean;

import java.util.List;

/** 收货地址列表接口的返回 */
public class DeliveryInfoList {
    private int status;
    private String mes;
    /**
     * Null rather than empty when the reply has no list, so check it before iterating.
     */
    private List<DeliveryInfoListRes> res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public List<DeliveryInfoListRes> getRes() {
        return res;
    }

    public static class DeliveryInfoListRes {
        private String moren;
        private String name;
        private String address;
        private String phone;
        private int id;
        private String city;
        private String y;
        private String x;

        public String getMoren() {
            return moren;
        }

        /**
         * This is the only setter in the class, so moren is the one entry value that can be
         * changed after the object is filled.
         */
        public void setMoren(String moren) {
            this.moren = moren;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public int getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getY() {
            return y;
        }

        public String getX() {
            return x;
        }
    }
}
