package com.galdaza.jlpharmacyyh.bean;

/** 收藏商品列表接口的返回 */
public class CollectProductList {
}
