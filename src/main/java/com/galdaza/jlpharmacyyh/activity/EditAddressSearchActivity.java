/*
 * Lets the user choose an address on a Baidu map or by keyword search, then returns it to
 * EditAddressActivity. initViewsAndEvents seeds the mCurrent* fields from MyToken, starts a single
 * location fix in initMap and then wires listeners. initMap must run first because setListeners
 * uses mBaiduMap. Whenever the map stops moving, a reverse geocode fills lvAddAddress with nearby
 * POIs. Typed text runs a city POI search that fills lvSearch. Tapping a search hit only pans the
 * map, which refreshes the nearby list; tapping a nearby POI copies it into the mCurrent* fields
 * and finishes with result code 969.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.SouSuoDiZhi;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;

/**
 * 编辑地址----搜索地址
 */
public class EditAddressSearchActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.lvSearch)
    ListView lvSearch;
    @BindView(R.id.lvAddAddress)
    ListView lvAddAddress;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.ib_goLast)
    ImageButton ibGoLast;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private MyLocationData locData;
    private float mCurrentAccracy;
    private MyToken sp;

    /**
     * Loading dialog for the location fix; each path through MyLocationListenner closes it.
     */
    private Dialog locLoading;
    //获取地址信息
    private String mCurrentProvince;//省
    private String mCurrentCity;//市
    private String mCurrentStreet;//街道
    private String mCurrentAddress;//地址
    /**
     * Kept as decimal text; ibGoLast and the location callback turn them back into numbers with
     * Double.parseDouble, which throws on null or non-numeric text.
     */
    private String mCurrentLat, mCurrentLon;//纬度、经度
    /**
     * Created in setListeners; the map status listener calls it on every finished map move.
     */
    private GeoCoder search;

    private PoiSearch poiSearch;
    /**
     * Rebuilt on every non-blank text change, using the keyword together with the current value of
     * mCurrentCity.
     */
    private PoiCitySearchOption poiCitySearchOption;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_edit_address_search;
    }

    @Override
    protected void initViewsAndEvents() {
        // Reading the saved values first lets ibGoLast and the city search work before a new fix
        // arrives.
        sp = new MyToken(this);
        mCurrentProvince = sp.getProvince();
        mCurrentCity = sp.getCity();
        mCurrentStreet = sp.getStreet();
        mCurrentAddress = sp.getAddress();
        mCurrentLat = sp.getLat();
        mCurrentLon = sp.getLon();

        // Results arrive in onGetPoiSearchResultListener, which fills lvSearch.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);

        initMap();
        setListeners();
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setText("");
            }
        });
        // Clearing the text makes the watcher hide the results panel and the clear icon.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setText("");
            }
        });
        ibGoLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the last accepted fix, or to the saved location if no fix has come
                // yet.
                location(Double.parseDouble(mCurrentLat), Double.parseDouble(mCurrentLon));
            }
        });
        etSearch.addTextChangedListener(watcher);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // This also fires after programmatic moves, so a fix, ibGoLast and a tapped search
                // hit all end in a reverse geocode of the new center.
                double latitude = mapStatus.target.latitude;
                double longitude = mapStatus.target.longitude;
                LatLng ptCenter = new LatLng(latitude, longitude);
                search.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
            }

            @Override
            public void onMapStatusChange(MapStatus arg0) {
            }
        });
        search = GeoCoder.newInstance();
        search.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed result leaves the current nearby list as it was.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                    // Removes overlays and recenters on the geocoded point without animation.
                    mBaiduMap.clear();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
                    result.getAddress();
                    ArrayList<SouSuoDiZhi> list = new ArrayList<SouSuoDiZhi>();
                    // If the POI list is null the adapter is not replaced. POIs without a location
                    // are skipped. Concatenating with "" turns numbers into text (latitude 31.2
                    // becomes "31.2") and a null name into "null".
                    if (result.getPoiList() != null) {
                        for (int i = 0; i < result.getPoiList().size(); i++) {
                            if (result.getPoiList().get(i).location != null) {
                                SouSuoDiZhi s = new SouSuoDiZhi(result.getPoiList().get(i).location.latitude + "",
                                        result.getPoiList().get(i).location.longitude + "",
                                        result.getPoiList().get(i).name + "", result.getPoiList().get(i).address + "",
                                        result.getPoiList().get(i).city + "");
                                list.add(s);
                            }
                        }
                        // Mode 1 targets lvAddAddress, whose rows end the activity when tapped.
                        setSouSuoDiZhiAdapter(list, 1);
                    }
                }
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }
        });
    }

    /**
     * 设置数据源，适配器
     *
     * @param list 地址数据
     * @param map
     * 哪一种地址数据 1：百度地图查找地址 2：搜索地址
     */
    private void setSouSuoDiZhiAdapter(ArrayList<SouSuoDiZhi> list, int map) {

        // Any value other than 1 or 2 leaves both lists untouched.
        switch (map) {
            case 1:
                SouSuoDiZhiAdapter adapter = new SouSuoDiZhiAdapter(list);
                lvAddAddress.setAdapter(adapter);
                break;
            case 2:
                SouSuoAdapter adapter2 = new SouSuoAdapter(list);
                lvSearch.setAdapter(adapter2);
                break;
        }
    }

    /**
     * 保存地址信息并返回
     */
    private void saveInfo() {
        // Each extra is built by concatenating with "", so a null field is sent as the text
        // "null". jlpyh_Address carries mCurrentStreet, which a tapped nearby POI sets to the POI
        // name.
        Intent intent = new Intent(EditAddressSearchActivity.this, EditAddressActivity.class);

        intent.putExtra("jlpyh_Lat", "" + mCurrentLat);
        intent.putExtra("jlpyh_Lon", "" + mCurrentLon);
        intent.putExtra("jlpyh_Address", "" + mCurrentStreet);
        intent.putExtra("jlpyh_city", "" + mCurrentCity);
        setResult(969, intent);

        finish();
    }

    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Only the first accepted fix zooms the map to level 18; later fixes only pan.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private int mCurrentDirection = 0;

    /**
     * 初始化地图
     */
    private void initMap() {
        locLoading = WeiboDialogUtils.createLoadingDialog(this, "定位中...");

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(BMapManager.getContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 0 asks for a single fix instead of periodic updates.
        option.setScanSpan(0);
        // Address data is requested so the fix can supply province, city, street and full address.
        option.setIsNeedAddress(true);

        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            int locType = location.getLocType();
            // Only GPS, network and offline fixes are used; any other type closes the dialog and
            // keeps the previous location values.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                WeiboDialogUtils.closeDialog(locLoading);
                return;
            }

            mCurrentLat = location.getLatitude() + "";
            mCurrentLon = location.getLongitude() + "";
            mCurrentProvince = location.getProvince();
            mCurrentCity = location.getCity();
            mCurrentStreet = location.getStreet();
            mCurrentAddress = location.getAddrStr();
            mCurrentAccracy = location.getRadius();
            // Pans to the fix, and the finished pan then triggers the reverse geocode of the
            // nearby list.
            location(Double.parseDouble(mCurrentLat), Double.parseDouble(mCurrentLon));
            // The direction is fixed at mCurrentDirection, which stays 0.
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            WeiboDialogUtils.closeDialog(locLoading);
        }

        /**
         * A POI callback also closes the loading dialog.
         */
        public void onReceivePoi(BDLocation poiLocation) {
            WeiboDialogUtils.closeDialog(locLoading);
        }
    }

    /**
     * 将地图移动到指定位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void location(double lat, double lng) {
        LatLng ll = new LatLng(lat, lng);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);
    }

    /**
     * 搜索地址改变监听器
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text made only of whitespace counts as empty. For example, "  " trims to "", so the
            // panel and clear icon are hidden and no search runs.
            if (editable != null && !(editable + "").trim().equals("")) {
                llSearch.setVisibility(View.VISIBLE);
                ivClear.setVisibility(View.VISIBLE);
                poiCitySearchOption = new PoiCitySearchOption().city(mCurrentCity)
                        .keyword((editable + "").trim());
                poiSearch.searchInCity(poiCitySearchOption);
            } else {
                llSearch.setVisibility(View.GONE);
                ivClear.setVisibility(View.GONE);
                hideInputMethod();
            }
        }
    };
    /**
     * 搜索地址监听器
     */
    OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            ArrayList<SouSuoDiZhi> list = new ArrayList<SouSuoDiZhi>();
            // The adapter is always replaced, even with an empty list, so the hits of an earlier
            // keyword do not stay on screen.
            if (poiResult.getAllPoi() != null) {
                for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                    if (poiResult.getAllPoi().get(i).location != null) {
                        SouSuoDiZhi s = new SouSuoDiZhi(poiResult.getAllPoi().get(i).location.latitude + "",
                                poiResult.getAllPoi().get(i).location.longitude + "",
                                poiResult.getAllPoi().get(i).name + "", poiResult.getAllPoi().get(i).address + "",
                                poiResult.getAllPoi().get(i).city + "");
                        list.add(s);
                    }
                }
            }
            setSouSuoDiZhiAdapter(list, 2);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * 搜索结果适配器
     */
    class SouSuoAdapter extends BaseAdapter {

        /**
         * The adapter keeps the list it is given and does not copy it.
         */
        private ArrayList<SouSuoDiZhi> diZhiArrayList;

        public SouSuoAdapter(ArrayList<SouSuoDiZhi> diZhiArrayList) {
            this.diZhiArrayList = diZhiArrayList;
        }

        @Override
        public int getCount() {
            return diZhiArrayList.size();
        }

        @Override
        public SouSuoDiZhi getItem(int i) {
            return diZhiArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DiZhiViewHolder diZhiViewHolder;
            if (view == null) {
                // Rows are inflated without a parent, using the map SDK's context. The holder is
                // created only for new rows.
                view = LayoutInflater.from(BMapManager.getContext()).inflate(R.layout.item_search_input, null);
                diZhiViewHolder = new DiZhiViewHolder();
                diZhiViewHolder.tvInput = (TextView) view.findViewById(R.id.tvInput);
                diZhiViewHolder.tvInputAddress = (TextView) view.findViewById(R.id.tvInputAddress);
                view.setTag(diZhiViewHolder);
            }
            // Reused rows get their holder back from the tag.
            diZhiViewHolder = (DiZhiViewHolder) view.getTag();
            final SouSuoDiZhi diZhi = getItem(i);
            // The first line shows name and address joined by "-", and the second line repeats the
            // address.
            diZhiViewHolder.tvInput.setText(diZhi.getDizhiName() + "-" + diZhi.getDizhiAddress());
            diZhiViewHolder.tvInputAddress.setText(diZhi.getDizhiAddress() + "");
            // The listener is set on each bind so that a reused row acts on its current item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getX holds latitude and getY holds longitude, following the constructor
                    // order. Panning the map refreshes the nearby list, and clearing the text
                    // hides this panel.
                    location(Double.parseDouble(diZhi.getX()), Double.parseDouble(diZhi.getY()));
                    etSearch.setText("");
                }
            });
            return view;
        }

        class DiZhiViewHolder {
            TextView tvInput;
            TextView tvInputAddress;
        }
    }

    /**
     * 地址适配器
     */
    class SouSuoDiZhiAdapter extends BaseAdapter {

        private ArrayList<SouSuoDiZhi> diZhiArrayList;

        public SouSuoDiZhiAdapter(ArrayList<SouSuoDiZhi> diZhiArrayList) {
            this.diZhiArrayList = diZhiArrayList;
        }

        @Override
        public int getCount() {
            return diZhiArrayList.size();
        }

        @Override
        public SouSuoDiZhi getItem(int i) {
            return diZhiArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DiZhiViewHolder diZhiViewHolder;
            if (view == null) {
                view = LayoutInflater.from(BMapManager.getContext()).inflate(R.layout.item_search_address_01, null);
                diZhiViewHolder = new DiZhiViewHolder();
                diZhiViewHolder.tv_sousuodizhi_item = (TextView) view.findViewById(R.id.tv_sousuodizhi_item);
                diZhiViewHolder.tv_sousuodizhi_item2 = (TextView) view.findViewById(R.id.tv_sousuodizhi_item2);
                view.setTag(diZhiViewHolder);
            }
            diZhiViewHolder = (DiZhiViewHolder) view.getTag();
            final SouSuoDiZhi diZhi = getItem(i);
            diZhiViewHolder.tv_sousuodizhi_item.setText("" + diZhi.getDizhiName());
            diZhiViewHolder.tv_sousuodizhi_item2.setText("" + diZhi.getDizhiAddress());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the tapped POI into the shared fields. saveInfo reads them, so they
                    // must be set before it runs.
                    mCurrentCity = diZhi.getCity();
                    mCurrentAddress = diZhi.getDizhiAddress();
                    mCurrentStreet = diZhi.getDizhiName();
                    mCurrentLat = diZhi.getX();
                    mCurrentLon = diZhi.getY();
                    saveInfo();
                }
            });
            return view;
        }

        class DiZhiViewHolder {
            TextView tv_sousuodizhi_item;
            TextView tv_sousuodizhi_item2;
        }
    }

    @Override
    protected void onDestroy() {
        // Map overlays and the map view are released before location updates stop.
        mBaiduMap.clear();
        mMapView.onDestroy();
        mLocClient.stop();
        super.onDestroy();
    }
}
