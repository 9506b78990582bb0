package com.galdaza.jlpharmacyyh.bean;

/** 第三方登录响应（ThirdLogin.aspx）；现有代码未读取任何字段。 */
public class ThirdLogin {
}
