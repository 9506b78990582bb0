package com.galdaza.jlpharmacyyh.bean;

/** 发现最新内容列表接口的返回 */
public class DiscoveryContentNew extends DiscoveryContentList {
}
