/*
 * Holds the reply for one delivery address. Its result holds name, phone, city, position, address,
 * postcode, isdefault and the x and y strings, all as Strings.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 收货地址详情接口的返回 */
public class GetDeliveryInfo {
    private int status;
    private String mes;
    private GetDeliveryInfoRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public GetDeliveryInfoRes getRes() {
        return res;
    }

    public static class GetDeliveryInfoRes {
        private String x;
        private String y;
        private String name;
        private String phone;
        private String city;
        private String position;
        private String address;
        /**
         * Kept as a String, so leading zeros are preserved.
         */
        private String postcode;
        /**
         * isdefault is a String, not a boolean, so test it with equals against the expected text.
         */
        private String isdefault;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCity() {
            return city;
        }

        public String getPosition() {
            return position;
        }

        public String getAddress() {
            return address;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getIsdefault() {
            return isdefault;
        }
    }
}
