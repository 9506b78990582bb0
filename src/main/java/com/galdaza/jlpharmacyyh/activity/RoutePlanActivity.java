/*
 * Puts two fixed markers on a Baidu map: one at the user's position and one at the shop, both
 * taken from the start extras. The map is centered at their midpoint at zoom 13. The shop logo
 * from the extras is loaded into the title bar by Glide, with a default image on error. The
 * activity passes pause, resume and destroy on to the MapView, and the two marker bitmaps are
 * recycled after destroy.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;

/**
 * 到店导航：在地图上标出当前位置(mCurrentLat/mCurrentLon)和店铺(shopY/shopX)，地图中心在两点之间；
 * 标题栏显示店铺 logo。
 */
public class RoutePlanActivity extends BaseActivity {
    ImageButton ibBack;
    ImageView ivLogo;
    MapView map;

    private double mCurrentLon;
    private double mCurrentLat;
    /**
     * shopX is the shop's longitude and shopY its latitude, as the LatLng built in initMap shows.
     */
    private double shopX;
    private double shopY;
    private String logo = "";
    private BaiduMap mBaidumap;
    /**
     * bdA marks the user and bdB the shop. Both are created with the activity and recycled in
     * onDestroy.
     */
    BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_marka);
    BitmapDescriptor bdB = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_markb);

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key reads as 0.0 from getDouble, which would place that marker at coordinates
        // 0,0.
        mCurrentLon = extras.getDouble("mCurrentLon");
        mCurrentLat = extras.getDouble("mCurrentLat");
        shopX = extras.getDouble("shopX");
        shopY = extras.getDouble("shopY");
        // Defaults to an empty string when the extra is absent.
        logo = extras.getString("logo", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_route_plan;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        ivLogo = (ImageView) findViewById(R.id.ivLogo);
        map = (MapView) findViewById(R.id.map);
        Glide.with(getApplicationContext()).load(logo).error(R.mipmap.deafult).into(ivLogo);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMap();
    }

    private void initMap() {
        mBaidumap = map.getMap();
        LatLng userL = new LatLng(mCurrentLat, mCurrentLon);
        // LatLng takes latitude first, so shopY comes before shopX.
        LatLng shopL = new LatLng(shopY, shopX);
        // 添加在地图中的标志(不可拖拽)
        OverlayOptions userM = new MarkerOptions()
                .position(userL).icon(bdA)
                .zIndex(9).draggable(false);
        mBaidumap.addOverlay(userM);
        OverlayOptions shopM = new MarkerOptions()
                .position(shopL).icon(bdB)
                .zIndex(9).draggable(false);
        mBaidumap.addOverlay(shopM);
        // 地图中心放在两点之间
        LatLng center = new LatLng((mCurrentLat + shopY) / 2, (mCurrentLon + shopX) / 2);
        // The center is the plain average of both coordinates. For example, a user at latitude
        // 30.0 and a shop at 30.2 give a center latitude of 30.1.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center).zoom(13.0f);
        mBaidumap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected void onPause() {
        // The MapView needs these lifecycle calls passed on from the activity.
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
        // The map is destroyed before the marker bitmaps are recycled.
        map.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        bdA.recycle();
        bdB.recycle();
    }
}
