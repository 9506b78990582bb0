/*
 * Shows three fixed points on a Baidu map alongside the device's live location. getBundleExtras
 * stores the user, shop and delivery coordinates as strings. initMap turns on the location layer
 * and starts a LocationClient that reports to MyLocationListenner. Each fix updates the location
 * dot, and the first fix also centres the camera. Every callback then parses the stored strings
 * and adds markers A, B and C. The map view follows the activity lifecycle, and the three marker
 * bitmaps are recycled on destroy.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

public class BigMapActivity extends BaseActivity{
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    private BaiduMap mBaidumap;
    /**
     * Each X value is used as longitude and each Y as latitude when the markers are built.
     */
    private String UserX;
    private String UserY;
    private String ShopX;
    private String ShopY;
    private String DeliveryX;
    private String DeliveryY;
    private LocationClient mLocClient;
    private Marker mMarkerA;
    private Marker mMarkerB;
    private Marker mMarkerC;
    /**
     * Ensures the camera is moved only once, on the first fix, so later fixes do not undo the
     * user's panning.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private int mCurrentDirection = 0;
    private MyLocationData locData;
    public MyLocationListenner myListener = new MyLocationListenner();
    BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_marka);
    BitmapDescriptor bdB = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_markb);
    BitmapDescriptor bdC = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_markc);
    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra defaults to "0", which parses to 0.0, so that marker lands at latitude
        // 0, longitude 0. A non-numeric value throws NumberFormatException in initMarkers.
        UserX = extras.getString("UserX", "0");
        UserY = extras.getString("UserY", "0");
        ShopX = extras.getString("ShopX", "0");
        ShopY = extras.getString("ShopY", "0");
        DeliveryX = extras.getString("DeliveryX", "0");
        DeliveryY = extras.getString("DeliveryY", "0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_big_map;
    }

    @Override
    protected void initViewsAndEvents() {
        initMap();
        setListeners();
    }
    private void setListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initMap() {

        mBaidumap = map.getMap();

        //开启实时定位图层
        mBaidumap.setMyLocationEnabled(true);

        // 定位初始化
        mLocClient = new LocationClient(BMapManager.getContext());
        // The listener is registered before start, so the first fix is not missed.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Fixes arrive in bd09ll. The marker coordinates are plotted without conversion, so they
        // only line up with the dot if they use the same system.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    private void initMarkers() {
        // Y goes first as latitude. For example, UserX "116.4" and UserY "39.9" give LatLng(39.9,
        // 116.4).
        LatLng UserL = new LatLng(Double.parseDouble(UserY), Double.parseDouble(UserX));
        LatLng ShopL = new LatLng(Double.parseDouble(ShopY), Double.parseDouble(ShopX));
        LatLng DeliveryL = new LatLng(Double.parseDouble(DeliveryY), Double.parseDouble(DeliveryX));
        // 添加在地图中的标志(不可拖拽)
        OverlayOptions UserM = new MarkerOptions()
                .position(UserL).icon(bdA)
                .zIndex(9).draggable(false);

        // 添加在地图中的标志(不可拖拽)
        mMarkerA = (Marker) (mBaidumap.addOverlay(UserM));
        // 添加在地图中的标志(不可拖拽)
        OverlayOptions ShopM = new MarkerOptions()
                .position(ShopL).icon(bdB)
                .zIndex(9).draggable(false);
        // 添加在地图中的标志(不可拖拽)
        mMarkerB = (Marker) (mBaidumap.addOverlay(ShopM));
        // 添加在地图中的标志(不可拖拽)
        OverlayOptions DeliveryM = new MarkerOptions()
                .position(DeliveryL).icon(bdC)
                .zIndex(9).draggable(false);
        // 添加在地图中的标志(不可拖拽)
        mMarkerC = (Marker) (mBaidumap.addOverlay(DeliveryM));

    }

    @Override
    protected void onPause() {
        // The MapView's own pause, resume and destroy are forwarded from the matching activity
        // callbacks so it can release and restore its rendering.
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        map.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        bdA.recycle();
        bdB.recycle();
        bdC.recycle();
    }

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips fixes that arrive with no location or after the map field has been cleared.
            if (location == null || map == null) {
                return;
            }
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaidumap.setMyLocationData(locData);
            // Only the first fix animates the camera to the device at zoom level 15. Later fixes
            // move only the location dot.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(15.0f);
                mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // Runs on every fix, and each call adds three more overlays rather than moving the
            // existing markers.
            initMarkers();
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

}
