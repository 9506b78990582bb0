/*
 * Carries only the status code and message returned after saving a family member's record.
 */
package com.galdaza.jlpharmacyyh.bean;

/** 保存家庭成员健康档案接口的返回 */
public class HealthFamilyInfoSave {
    private int status;
    private String mes;

    public int getStatus() {
        return status;
    }

    public String getMes() {
        return mes;
    }
}
