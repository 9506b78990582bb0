/*
 * Lets the user pick the location the app uses: either the device's current position or one of the
 * user's saved delivery addresses. On startup the mCurrent* fields are filled from the values
 * MyToken stores. When a token exists, the address list is requested and shown in lvAddress.
 * Tapping tvReLoc starts a single location request. Its listener overwrites the mCurrent* fields
 * and updates the map and the label. Tapping the label or an address row writes the chosen values
 * to the jlpyhLocation preferences and to YHApplication's X and Y, then closes the screen.
 * onRestart reads the token again and reloads the list.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DeliveryInfoList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchLocationActivity extends BaseActivity {
    @BindView(R.id.tvCurrentLocation)
    TextView tvCurrentLocation;
    @BindView(R.id.lvAddress)
    ListView lvAddress;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tvReLoc)
    TextView tvReLoc;
    @BindView(R.id.tvChoose)
    TextView tvChoose;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.ibBack)
    ImageButton ibBack;

    private BaiduMap mBaiduMap;
    private AddressAdapter addressAdapter;
    /**
     * Delivery addresses from the last response with status 0. It stays null until then, and
     * AddressAdapter reads it directly, so the adapter is only attached after this is set.
     */
    private List<DeliveryInfoList.DeliveryInfoListRes> res;
    private Dialog loading;
    private Dialog locLoading;
    private MyToken sp;
    private String token;

    private LocationClient mLocClient;
    /**
     * One listener instance serves every LocationClient that initMap creates, so repeated
     * relocations all report into the same mCurrent* fields.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Latitude and longitude are kept as strings because they are copied unchanged to and from
     * string preferences.
     */
    private String mCurrentLat;
    private String mCurrentLon;
    private String mCurrentProvince;
    private String mCurrentCity;
    private String mCurrentStreet;
    private String mCurrentAddress;

    private MyLocationData locData;
    private float mCurrentAccracy;
    /**
     * Only the first successful fix for this activity instance moves the camera. Later fixes from
     * tvReLoc only move the location marker.
     */
    boolean isFirstLoc = true;//是否首次定位

    private int mCurrentDirection = 0;

    /**
     * Static handle to the most recently initialised instance, assigned in initViewsAndEvents.
     */
    public static SearchLocationActivity slActivity;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initViewsAndEvents() {
        slActivity = this;
        sp = new MyToken(this);
        token = sp.getToken();
        // Seeding these from stored values means that tapping the label before any new fix saves
        // the previous location back unchanged.
        mCurrentProvince = sp.getProvince();
        mCurrentCity = sp.getCity();
        mCurrentStreet = sp.getStreet();
        mCurrentAddress = sp.getAddress();
        mCurrentLat = sp.getLat();
        mCurrentLon = sp.getLon();
        tvCurrentLocation.setText(sp.getAddress());

        // A null token and an empty token both count as signed out. In that case no request is
        // made and lvAddress has no adapter.
        if (token != null && !token.equals("")) {
            loadData();
        }
        setListeners();
    }

    private void setListeners() {
        tvCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shown address confirms whatever the mCurrent* fields hold right now,
                // whether stored or freshly located.
                saveInfo();
            }
        });
        tvReLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new LocationClient and a new loading dialog.
                initMap();
            }
        });
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing addresses requires a token; without one only the login toast is shown.
                if (token != null && !token.equals("")) {
                    readyGo(EditAddressActivity.class);
                } else {
                    showToast("请先登录");
                }
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")) {
                    // The extras carry isChoose = 1 to the address management screen.
                    Bundle b = new Bundle();
                    b.putInt("isChoose", 1);
                    readyGo(AddressManagementActivity.class, b);
                } else {
                    showToast("请先登录");
                }
            }
        });
    }

    /**
     * Saves the six current values and then finishes. Longitude goes to the application's X and
     * latitude to Y. Because of the "" + prefix, a null coordinate is stored as the text "null".
     */
    private void saveInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences("jlpyhLocation", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString("jlpyh_province", mCurrentProvince);
        editor.putString("jlpyh_city", mCurrentCity);
        editor.putString("jlpyh_street", mCurrentStreet);
        editor.putString("jlpyh_address", mCurrentAddress);
        editor.putString("jlpyh_Lat", "" + mCurrentLat);
        editor.putString("jlpyh_Lon", "" + mCurrentLon);
        YHApplication.getApplication().setX(mCurrentLon + "");
        YHApplication.getApplication().setY(mCurrentLat + "");
        // commit writes synchronously, so the values are persisted before the previous screen
        // resumes.
        editor.commit();
        finish();
    }

    /**
     * Shows a loading dialog, then asynchronously requests the delivery list with the token and an
     * empty second argument. Every response and failure path closes the dialog.
     */
    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().deliveryInfoList(token, "").enqueue(new Callback<DeliveryInfoList>() {
            @Override
            public void onResponse(Call<DeliveryInfoList> call, Response<DeliveryInfoList> response) {
                if (response != null && response.body() != null) {
                    // Status 999 clears the stored token and opens LoginActivity. Execution then
                    // continues into the check below, whose else branch closes the dialog.
                    if (response.body().getStatus() == 999) {
                        showToast("" + response.body().getMes());
                        SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                        editor.putString("jlpyh_token", "");
                        editor.commit();
                        readyGo(LoginActivity.class);
                    }
                    // Only status 0 replaces res and binds a new adapter. Any other status keeps
                    // the previous list.
                    if (response.body().getStatus() == 0) {
                        res = response.body().getRes();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<DeliveryInfoList> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * A fresh adapter is created on each load instead of notifying the old one, so the list always
     * reflects the current res.
     */
    private void setAdapter() {
        addressAdapter = new AddressAdapter();
        lvAddress.setAdapter(addressAdapter);
    }

    /**
     * Configures a location request with GPS enabled and bd09ll coordinates. The result arrives in
     * MyLocationListenner.onReceiveLocation, which closes locLoading.
     */
    private void initMap() {
        locLoading = WeiboDialogUtils.createLoadingDialog(this, "定位中...");

        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(BMapManager.getContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 0 asks for a single fix rather than periodic updates.
        option.setScanSpan(0);
        //设置是否需要地址信息
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The token may have changed while another screen was on top, such as after logging in, so
        // it is read again before deciding whether to reload.
        token = sp.getToken();
        if (token != null && !token.equals("")) {
            loadData();
        }
    }

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mMapView becomes null once the view bindings are cleared, so a fix arriving after
            // that is ignored.
            if (location == null || mMapView == null) {
                return;
            }
            int locType = location.getLocType();
            // Only GPS, network and offline fixes are accepted. Any other type just closes the
            // dialog, and the previous values stay in place.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                WeiboDialogUtils.closeDialog(locLoading);
                return;
            }

            // Coordinates become strings by concatenation; for example, latitude 39.9 becomes
            // "39.9".
            mCurrentLat = location.getLatitude() + "";
            mCurrentLon = location.getLongitude() + "";
            mCurrentProvince = location.getProvince();
            mCurrentCity = location.getCity();
            mCurrentStreet = location.getStreet();
            mCurrentAddress = location.getAddrStr();
            tvCurrentLocation.setText(mCurrentAddress);

            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            // Centers the camera on the first fix at zoom level 18.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            WeiboDialogUtils.closeDialog(locLoading);
        }

        public void onReceivePoi(BDLocation poiLocation) {
            // Also closes the locating dialog.
            WeiboDialogUtils.closeDialog(locLoading);
        }
    }

    /**
     * Shows name, phone and address for each entry in res. Tapping a row saves that address as the
     * chosen location.
     */
    class AddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public DeliveryInfoList.DeliveryInfoListRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are inflated only once and then recycled. The holder caches the three
            // TextViews through the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_location, null);
                AddressHolder holder = new AddressHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
                holder.tvAddress = (TextView) convertView.findViewById(R.id.tvAddress);
                convertView.setTag(holder);
            }
            AddressHolder holder = (AddressHolder) convertView.getTag();
            final DeliveryInfoList.DeliveryInfoListRes item = getItem(position);

            holder.tvName.setText(item.getName());
            holder.tvPhone.setText(item.getPhone());
            holder.tvAddress.setText(item.getAddress());

            if (convertView != null) {
                // The listener is replaced on every bind, so a recycled row saves the item it
                // currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferences sharedPreferences = getSharedPreferences("jlpyhLocation", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                        // Province, city and street come from the current location. The address
                        // and coordinates come from the tapped item, with Y as latitude and X as
                        // longitude, trimmed of whitespace.
                        editor.putString("jlpyh_province", mCurrentProvince);
                        editor.putString("jlpyh_city", mCurrentCity);
                        editor.putString("jlpyh_street", mCurrentStreet);
                        editor.putString("jlpyh_address", item.getAddress());
                        editor.putString("jlpyh_Lat", "" + item.getY().trim());
                        editor.putString("jlpyh_Lon", "" + item.getX().trim());
                        YHApplication.getApplication().setX(item.getX().trim() + "");
                        YHApplication.getApplication().setY(item.getY().trim() + "");
                        editor.commit();
                        finish();
                    }
                });
            }
            return convertView;
        }

        class AddressHolder {
            TextView tvName, tvPhone, tvAddress;
        }
    }
}
