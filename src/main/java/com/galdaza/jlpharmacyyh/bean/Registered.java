/*
 * Status and message plus res holding two strings, type and token; since type is a string, callers
 * branch on its text, and either value is null when absent.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 注册响应（Registered.aspx）：按 type 区分后续去向并返回 token。 */
public class Registered {
    private int status;
    private String mes;
    private RegisteredRes res;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }

    public RegisteredRes getRes() {
        return res;
    }

    public static class RegisteredRes {
        private String type;
        private String token;

        public String getType() {
            return type;
        }

        public String getToken() {
            return token;
        }
    }
}
