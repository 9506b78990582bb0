package com.galdaza.jlpharmacyyh.bean;

/** 支付宝用户信息接口的返回 */
public class AlipayUserInfo {
}
