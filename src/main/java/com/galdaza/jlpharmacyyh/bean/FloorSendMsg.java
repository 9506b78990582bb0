/*
 * Pairs a LinearLayoutManager with the product list of one home-page floor so both travel in a
 * single object. Both fields start null and are filled only through the setters.
 */
package com.galdaza.jlpharmacyyh.bean;

import android.support.v7.widget.LinearLayoutManager;

import java.util.List;

/** 首页楼层商品轮播发给 Handler 的消息(布局管理器与商品列表) */
public class FloorSendMsg {
    private LinearLayoutManager prosLayoutManager;
    /**
     * Holds the very list passed to setPros, not a copy, so later changes to that list show
     * through here.
     */
    private List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros;

    public LinearLayoutManager getProsLayoutManager() {
        return prosLayoutManager;
    }

    public void setProsLayoutManager(LinearLayoutManager prosLayoutManager) {
        this.prosLayoutManager = prosLayoutManager;
    }

    public List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> getPros() {
        return pros;
    }

    public void setPros(List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros) {
        this.pros = pros;
    }
}
