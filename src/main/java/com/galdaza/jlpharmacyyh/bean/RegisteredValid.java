/*
 * Status and message plus res holding one int, wanshan; a missing res makes getRes() null, and a
 * missing key makes wanshan 0, which differs from 1.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 注册信息校验响应（RegisteredValid.aspx）：wanshan 为 1 时需先完善会员卡。 */
public class RegisteredValid {
    private int status;
    private String mes;
    private RegisteredValidRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public RegisteredValidRes getRes() {
        return res;
    }

    public static class RegisteredValidRes {
        private int wanshan;

        public int getWanshan() {
            return wanshan;
        }
    }
}
