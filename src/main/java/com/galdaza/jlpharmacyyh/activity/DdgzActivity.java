/*
 * Shows the delivery tracking of one order. It reads an order id from the launching extras and
 * fetches the tracking record over Retrofit using the stored token. The record fills the header
 * text views and a list of track entries. When the first entry has map data, its user, shop and
 * delivery coordinates are kept as strings and the map is centred on the shop. A Baidu location
 * client is then started, and its callback places three markers from those same strings. The
 * coordinate fields are shared by initMap, initMarkers and the enlarge button, so they must be
 * assigned before initMap runs.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ZoomControls;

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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.MemberOrderTracking;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DdgzActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.lvWL)
    ListView lvWL;
    @BindView(R.id.tvNow)
    TextView tvNow;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.map)
    MapView map;
    /**
     * Order id taken from the "id" extra; it is "" when the extra is absent and is sent with the
     * token to memberOrderTracking.
     */
    private String id;
    private String token;
    private BaiduMap mBaidumap;
    /**
     * Cleared by the first location callback, so the camera jumps to the device position only
     * once; later callbacks only update location data and markers.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private LocationClient mLocClient;
    /**
     * Nothing in this class changes it, so the direction passed to MyLocationData is always 0.
     */
    private int mCurrentDirection = 0;
    public MyLocationListenner myListener = new MyLocationListenner();
    private MyLocationData locData;
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvWhere)
    TextView tvWhere;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvToBig)
    TextView tvToBig;
    @BindView(R.id.tvLastDate)
    TextView tvLastDate;
    @BindView(R.id.tvLastTime)
    TextView tvLastTime;
    private DdgzAdapter ddgzAdapter;
    /**
     * Filled from the response. When its first entry carries map data, that entry is shown in the
     * header and removed before the adapter is built. The adapter reads this field directly, so it
     * must be assigned before setAdapter.
     */
    private List<MemberOrderTracking.MemberOrderTrackingRes.MemberOrderTrackingTrackList> trackList;
    private MemberOrderTracking.MemberOrderTrackingRes.ResPsyInfo psyInfo;
    private MemberOrderTracking.MemberOrderTrackingRes res;
    /**
     * Coordinates as trimmed strings from the first track entry, set only when hasMap == 1 and
     * null otherwise. X is used as longitude and Y as latitude, as in new LatLng(Y, X).
     */
    private String UserX;
    private String UserY;
    private String ShopX;
    private String ShopY;
    private String DeliveryX;
    private String DeliveryY;
    //添加标注
    private Marker mMarkerA;
    private Marker mMarkerB;
    private Marker mMarkerC;

    //loading
    private Dialog loading;

    /**
     * The token is read before loadData because the request sends it. Listeners are attached
     * before the asynchronous response arrives, so a click can see null data.
     */
    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();
        loadData();
        setListeners();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Falls back to "" so id is never null, even when the extra is missing.
        id = extras.getString("id", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ddgz;
    }

    /**
     * Needs ShopX and ShopY already set. Double.parseDouble throws NullPointerException on null
     * and NumberFormatException on non-numeric text, so it is only called from the hasMap branch,
     * after assignment.
     */
    private void initMap() {
        mBaidumap = map.getMap();
        mBaidumap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(BMapManager.getContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 0 is passed instead of a repeating interval.
        option.setScanSpan(0);//设置扫描间隔
        option.setIsNeedAddress(true);//反地理编码  重要！！
        mLocClient.setLocOption(option);
        mLocClient.start();
        //地图第一次定位位置
        location(Double.parseDouble(ShopY), Double.parseDouble(ShopX));
        // Index 1 of the MapView's children is hidden only if it is an image or zoom control;
        // INVISIBLE keeps its layout space.
        View child = map.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //不显示地图比例尺
        map.showScaleControl(false);
        map.showZoomControls(false);
    }

    //添加标注背景图片
    BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
    /**
     * Marker icons are created when the activity is constructed and recycled in onDestroy, so
     * markers cannot be added after destruction.
     */
    BitmapDescriptor bdB = BitmapDescriptorFactory.fromResource(R.drawable.icon_markb);
    BitmapDescriptor bdC = BitmapDescriptorFactory.fromResource(R.drawable.icon_markc);

    /**
     * Callers pass the Y string first, as latitude, then X. Only the centre is animated, so the
     * current zoom level is kept.
     */
    private void location(double latitude, double longitude) {
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mBaidumap.animateMapStatus(status);
    }

    /**
     * Runs on every location callback. Each call adds three new overlays, and the fields keep only
     * the latest markers. All six coordinate strings must parse as doubles.
     */
    private void initMarkers() {
        // add marker overlay
        LatLng llA = new LatLng(Double.parseDouble(UserY), Double.parseDouble(UserX));
        LatLng llB = new LatLng(Double.parseDouble(ShopY), Double.parseDouble(ShopX));
        LatLng llC = new LatLng(Double.parseDouble(DeliveryY), Double.parseDouble(DeliveryX));
        OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA)
                .zIndex(9).draggable(false);
        // addOverlay returns a general overlay, and the cast relies on MarkerOptions producing a
        // Marker.
        mMarkerA = (Marker) (mBaidumap.addOverlay(ooA));
        OverlayOptions ooB = new MarkerOptions().position(llB).icon(bdB)
                .zIndex(9).draggable(false);
        mMarkerB = (Marker) (mBaidumap.addOverlay(ooB));
        OverlayOptions ooC = new MarkerOptions().position(llC).icon(bdC)
                .zIndex(9).draggable(false);
        mMarkerC = (Marker) (mBaidumap.addOverlay(ooC));

    }

    /**
     * Wires the courier phone, back and enlarge clicks; all read fields that may not be loaded
     * yet.
     */
    private void setListeners() {
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallDialog();
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvToBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever coordinates are set, which are null before the response or when
                // the first entry has no map data.
                Bundle bundle = new Bundle();
                bundle.putString("UserX", UserX);
                bundle.putString("UserY", UserY);
                bundle.putString("ShopX", ShopX);
                bundle.putString("ShopY", ShopY);
                bundle.putString("DeliveryX", DeliveryX);
                bundle.putString("DeliveryY", DeliveryY);
                readyGo(BigMapActivity.class, bundle);
            }
        });
    }

    /**
     * The loading dialog opens first, and every path through both callbacks closes it.
     */
    private void loadData() {
        loading=WeiboDialogUtils.createLoadingDialog(DdgzActivity.this,"加载中...");
        Call<MemberOrderTracking> call = RetrofitService.getInstance().memberOrderTracking
                (token, id);
        call.enqueue(new Callback<MemberOrderTracking>() {
            @Override
            public void onResponse(Call<MemberOrderTracking> call, Response<MemberOrderTracking>
                    response) {
                // No body to read, so the dialog is closed and nothing else changes.
                if(response==null || response.body()==null){
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // 999 shows the server message, blanks the saved token and opens login. There is
                // no return, but 999 also takes the non-zero branch below, which hides the map and
                // closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // 0 means success: header texts and the courier line come from res and psyInfo.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    psyInfo = response.body().getRes().getPsyInfo();
                    trackList = res.getTrackList();
                    tvLastDate.setText("" + res.getLastDate());
                    tvLastTime.setText("" + res.getLastTime());
                    tvNow.setText("[收货地址:]" + res.getAddress());
                    tvName.setText("[配送员:]" + psyInfo.getName() + "    " + psyInfo.getPhone());
                    // With an empty list no adapter is set and the map is hidden. With map data,
                    // entry 0 fills the header and map. Otherwise the map is hidden and every
                    // entry is listed.
                    if (trackList.size() != 0) {
                        if (trackList.get(0).getHasMap() == 1) {
                            UserX = trackList.get(0).getUserX().trim();
                            UserY = trackList.get(0).getUserY().trim();
                            ShopX = trackList.get(0).getShopX().trim();
                            ShopY = trackList.get(0).getShopY().trim();
                            DeliveryX = trackList.get(0).getDeliveryX().trim();
                            DeliveryY = trackList.get(0).getDeliveryY().trim();
                            if (trackList.get(0).getTitle().equals("")) {
                                tvState.setVisibility(View.GONE);
                            } else {
                                tvState.setText(trackList.get(0).getTitle() + "");
                                tvState.setVisibility(View.VISIBLE);
                            }
                            tvWhere.setText(trackList.get(0).getDesc() + "");
                            // Only the new case sets an image here; otherwise the layout's own
                            // image stays.
                            if (trackList.get(0).getIsNew() == 1) {
                                ivState.setImageResource(R.mipmap.hong);
                            }
                            initMap();
                            // Removal comes before setAdapter, so the header entry is not
                            // repeated. For example, 4 entries give a header plus 3 list rows.
                            trackList.remove(0);
                            setAdapter();
                        } else {
                            // No map data, so the first entry stays in the list along with the
                            // rest.
                            llMap.setVisibility(View.GONE);
                            setAdapter();
                        }
                    }else {
                        llMap.setVisibility(View.GONE);
                    }
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    // Any non-zero status lands here, including 999 after the login redirect.
                    llMap.setVisibility(View.GONE);
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<MemberOrderTracking> call, Throwable t) {
                // On network failure only the dialog closes; views keep their layout defaults.
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * psyInfo is null until a successful response, so a tap before then does nothing.
     */
    private void CallDialog() {
        if (psyInfo == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("拨打电话" + psyInfo.getPhone());
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" +
                        psyInfo.getPhone()));
                phoneIntent.setAction(Intent.ACTION_CALL);
                // ACTION_CALL dials directly. If it throws SecurityException, such as when the
                // call permission is not granted, ACTION_DIAL opens the dialer with the number
                // filled in.
                try {
                    startActivity(phoneIntent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                            psyInfo.getPhone())));
                }
            }
        });
        builder.create().show();
    }

    /**
     * Builds a new adapter on each call; it reads trackList as it stands at display time.
     */
    private void setAdapter() {
        ddgzAdapter = new DdgzAdapter();
        lvWL.setAdapter(ddgzAdapter);
    }

    /**
     * Serves rows straight from the activity's trackList, with no copy.
     */
    class DdgzAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return trackList.size();
        }

        @Override
        public MemberOrderTracking.MemberOrderTrackingRes.MemberOrderTrackingTrackList
        getItem(int i) {
            return trackList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates and looks up child views only for new rows, keeping them in a tagged holder
            // so recycled rows skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout
                        .item_ddgz, null);
                DdgzHolder holder = new DdgzHolder();
                holder.tvDate = (TextView) view.findViewById(R.id.tvDate);
                holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                holder.tvState = (TextView) view.findViewById(R.id.tvState);
                holder.tvWhere = (TextView) view.findViewById(R.id.tvWhere);
                holder.ivState = (ImageView) view.findViewById(R.id.ivState);
                view.setTag(holder);
            }
            DdgzHolder holder = (DdgzHolder) view.getTag();
            MemberOrderTracking.MemberOrderTrackingRes.MemberOrderTrackingTrackList item =
                    getItem(i);
            holder.tvDate.setText(item.getDate() + "");
            holder.tvTime.setText(item.getTime() + "");
            // An empty title hides the state text; equals("") would throw if the title were null.
            if (item.getTitle().equals("")) {
                holder.tvState.setVisibility(View.GONE);
            } else {
                holder.tvState.setText(item.getTitle() + "");
                holder.tvState.setVisibility(View.VISIBLE);
            }
            holder.tvWhere.setText(item.getDesc() + "");
            // Both branches set an image, so a recycled row never keeps the previous row's icon.
            if (item.getIsNew() == 1) {
                holder.ivState.setImageResource(R.mipmap.hong);
            } else {
                holder.ivState.setImageResource(R.mipmap.hui);
            }
            return view;
        }

        /**
         * Caches one row's child views to spare repeated lookups.
         */
        class DdgzHolder {
            TextView tvDate;

            TextView tvTime;

            TextView tvState;

            TextView tvWhere;

            ImageView ivState;

        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Called by the location client with a fix; it updates the blue-dot data, moves the camera
         * on the first fix, then adds markers.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips the update when there is no fix or the map view is gone.
            if (location == null || map == null) {
                return;
            }
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaidumap.setMyLocationData(locData);
            // The first fix recentres to the device at zoom 15, replacing the shop centring set in
            // initMap.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(15.0f);
                mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                        .build()));

            }
            // Runs on every fix, not just the first, so each fix adds another set of markers.
            initMarkers();
        }

        /**
         * Left empty; only onReceiveLocation does work.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * The MapView must get lifecycle calls from its host activity, so these are forwarded.
     */
    @Override
    protected void onPause() {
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
        // The map is destroyed before super. The marker bitmaps are recycled only after that, once
        // no overlay is drawn with them.
        map.onDestroy();
        super.onDestroy();

        // 回收 bitmap 资源
        bdA.recycle();
        bdB.recycle();
        bdC.recycle();

    }
}
