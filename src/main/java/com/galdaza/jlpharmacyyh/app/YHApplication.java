/*
 * Keeps a static reference to itself from startup and connects the online-doctor SDK's pay request
 * to the app's cart. When the SDK asks for payment, onPay stores the SDK's result callback in
 * sdkPayResult and saves index 3 under jlpyhIndex. It then adds each product to the cart once per
 * unit of its quantity. The instance also holds the longitude, latitude and chosen shop id that
 * other screens set.
 */
package com.galdaza.jlpharmacyyh.app;

import android.widget.Toast;

import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.bean.AddShopCart;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.online.doctor.sdkutils.SDKApplication;
import com.online.doctor.sdkutils.SDKUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's Application (named in the manifest). It extends the online-doctor SDK's application,
 * which sets up the Flutter module the SDK opens, registers the SDK's pay page and pay callback, and
 * holds the chosen delivery position and the shop chosen for ordering.
 */
public class YHApplication extends SDKApplication {

    /**
     * Assigned in onCreate, so getApplication returns null only before the app has started.
     */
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

    /**
     * 在线问诊下单时 SDK 交来的支付结果回调，支付结果页(AlPaySuccessfulActivity)把结果交回
     */
    public static SDKUtil.PayResultCallbackInterface sdkPayResult;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // 在线问诊的订单：商品加入本 app 的购物车，支付页是购物车页签，在那里结算、支付
        SDKUtil.setPayPagePath(MainActivity.class.getName());
        // Registered once at startup, so every SDK pay request goes through this callback.
        SDKUtil.registerPayCallback(new SDKUtil.PayCallbackInterface() {
            @Override
            public void onPay(List<String> productIds, List<Integer> productQuantity,
                    SDKUtil.PayResultCallbackInterface payResult) {
                // Kept static so the pay result screen can report back after the cart checkout.
                sdkPayResult = payResult;
                getSharedPreferences("jlpyhIndex", MODE_PRIVATE).edit().putInt("jlpyh_Index", 3).commit();
                // productIds and productQuantity are parallel lists, and product i is added
                // productQuantity.get(i) times. For example, ids ["12","7"] with quantities [2,1]
                // send three requests: 12, 12 and 7.
                for (int i = 0; i < productIds.size(); i++) {
                    for (int n = 0; n < productQuantity.get(i); n++) {
                        RetrofitService.getInstance().addShopCart(Integer.parseInt(productIds.get(i)),
                                new MyToken(YHApplication.this).getToken(), 0).enqueue(new Callback<AddShopCart>() {
                            @Override
                            public void onResponse(Call<AddShopCart> call, Response<AddShopCart> response) {
                                // Only a body with a non-zero status shows the server message.
                                // Empty bodies and network failures pass silently.
                                if (response.body() != null && response.body().getStatus() != 0) {
                                    Toast.makeText(application, response.body().getMes(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<AddShopCart> call, Throwable t) {
                            }
                        });
                    }
                }
            }
        });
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
