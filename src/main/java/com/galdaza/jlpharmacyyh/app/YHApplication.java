package com.galdaza.jlpharmacyyh.app;

import com.online.doctor.sdkutils.SDKApplication;

/**
 * The app's Application (named in the manifest). It extends the online-doctor SDK's application,
 * which sets up the Flutter module the SDK opens, and holds the chosen delivery position and the
 * shop chosen for ordering.
 */
public class YHApplication extends SDKApplication {

    private static YHApplication application;

    /**
     * 经度
     */
    private String x;

    /**
     * 纬度
     */
    private String y;

    /**
     * 选定下单的店铺id
     */
    private String fixedShopID;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static YHApplication getApplication() {
        return application;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setFixedShopID(String fixedShopID) {
        this.fixedShopID = fixedShopID;
    }
}
