/*
 * Drives the home screen: the first time it becomes visible it asks the Baidu location client for
 * a single fix. MyLocationListenner stores that position, saves it to shared preferences and the
 * application object, centres the map, then calls loadData and asks the server for a nearby shop.
 * On later visits the position is read from MyToken instead of being located again. loadData
 * requests the index content for the current longitude and latitude and stores each list in a
 * field. The set*Show and setFloor methods then attach adapters that read those fields when they
 * draw, so they are only safe to call after a successful response. Banner, floor, tag and
 * scrolling-text clicks all go through ByTypeGo, which maps a link type string to the screen it
 * opens.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.ByLinkWebActivity;
import com.galdaza.jlpharmacyyh.activity.CpflActivity;
import com.galdaza.jlpharmacyyh.activity.DyfjxActivity;
import com.galdaza.jlpharmacyyh.activity.KeFuActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.MessageActivity;
import com.galdaza.jlpharmacyyh.activity.MiaoShaoActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreHomeActivity;
import com.galdaza.jlpharmacyyh.activity.SearchActivity;
import com.galdaza.jlpharmacyyh.activity.SearchLocationActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShopPositionListActivity;
import com.galdaza.jlpharmacyyh.adapter.RecyAdapter;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.GetIndexAD;
import com.galdaza.jlpharmacyyh.bean.GetIndexContent;
import com.galdaza.jlpharmacyyh.bean.GetNoReadMessageCount;
import com.galdaza.jlpharmacyyh.bean.PositionServiceShop;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.scancode.scan.CaptureActivity;
import com.galdaza.jlpharmacyyh.utils.DateUtils;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.AutoVerticalScrollTextView;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页
 */
public class Main01Fragment extends BaseLazyFragment {


    /**
     * Direction handed to the map's location marker in MyLocationListenner; nothing in this class
     * assigns it a value other than 0.
     */
    private int mCurrentDirection = 0;
    /**
     * 当前定位信息
     */
    private String mCurrentLat;
    /**
     * Kept as a string because it is sent as a request parameter and saved to preferences as text;
     * filled by a fresh fix in the listener or from MyToken in onUserVisible.
     */
    private String mCurrentLon;
    /**
     * Accuracy radius of the last fix, the same value given to MyLocationData.accuracy.
     */
    private float mCurrentAccracy;
    /**
     * Province, city, street and full address come from the same source as the coordinates, and
     * saveInfo writes all four to preferences together.
     */
    private String mCurrentProvince;
    private String mCurrentCity;
    private String mCurrentAddress;
    private String mCurrentStreet;
    /**
     * Shows mCurrentAddress; setLocation is the only place in this class that sets its text.
     */
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * Holds the dialog most recently built by locationDialog.
     */
    private AlertDialog dialog;
    /**
     * Only starts locating here; the content request waits for the location callback, which calls
     * loadData whether or not the fix is usable.
     */
    @Override
    protected void onFirstUserVisible() {
        initMap();
    }

    /**
     * Later visits reuse the position cached in MyToken instead of starting a new fix, then reload
     * the content and show the address right away while the request is still in flight.
     */
    @Override
    protected void onUserVisible() {
        // Clearing isFirst stops this and any later loadData from calling setTextShow, so a second
        // scrolling-text thread is not started on each return to this screen.
        isFirst=false;
        MyToken myToken = new MyToken(getContext());
        // Concatenating with "" turns whatever MyToken returns into the string form that the
        // request and later Bundle extras use.
        mCurrentLat=""+myToken.getLat();
        mCurrentLon=""+myToken.getLon();
        mCurrentProvince = myToken.getProvince();
        mCurrentCity = myToken.getCity();
        mCurrentStreet = myToken.getStreet();
        mCurrentAddress = myToken.getAddress();
        Log.i("location", "Lat/Lon="+mCurrentLat+"/"+mCurrentLon+"");
        // loadData is asynchronous, so setLocation runs before the content arrives and the address
        // shows at once.
        loadData();
        setLocation();
    }

    /**
     * Nothing is paused on hide; the scrolling-text thread keeps sending messages until onStop
     * clears isRunning.
     */
    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_01;
    }

    /**
     * Listeners are wired once here. They read fields such as miaosha and mCurrentLat only when
     * clicked, so they can be attached before any data has arrived.
     */
    @Override
    protected void initViewsAndEvents() {
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Clearing isRunning ends the loop in setTextShow's thread, but only after the sleep it is in
     * finishes, up to 3 seconds later.
     */
    @Override
    public void onStop() {
        isRunning = false;
        super.onStop();
    }
    /**
     * Clears the same flag after super.onDestroy; if onStop already ran, this does nothing new.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }

    /*Banner*/
    private List<GetIndexContent.GetIndexContentRes.GetIndexContentBannerlist> bannerlist;
    /**
     * Doctors from the last successful index response; TestNormalDoctorAdapter shows them two per
     * page. bannerlist above is filled by the same response.
     */
    private List<GetIndexContent.GetIndexContentRes.GetIndexContentDoctorlist> doctorlist;

    /**
     * Builds one full-size ImageView per banner entry. It reads bannerlist each time it is called,
     * so it must only be attached after loadData has filled that list.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            // Glide fills the new view asynchronously; the view is returned before the image
            // arrives.
            Glide.with(getActivity()).load(bannerlist.get(position).getImg()).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final and captured, so each page opens the link of its own
                    // banner entry.
                    ByTypeGo(bannerlist.get(position).getLinktype(),
                            bannerlist.get(position).getLinkValue());
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            // An empty bannerlist gives zero pages; a null list throws here.
            return bannerlist.size();
        }
    }

    /**
     * Shows doctors in pairs: page p holds doctorlist[2p] on the left and doctorlist[2p+1] on the
     * right. For 5 doctors getCount returns 3; pages 0 and 1 are full and page 2 shows only doctor
     * 4 on the left.
     */
    private class TestNormalDoctorAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, final int position) {
            LinearLayout llAll = new LinearLayout(container.getContext());
            llAll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            llAll.setGravity(Gravity.CENTER);
            llAll.setPadding(10, 10, 10, 10);

            // A new holder is made on every call; it only collects the lookups for this inflated
            // page and is never reused.
            DoctorHolder doctorHolder = new DoctorHolder();

            // Inflating with a null parent drops the root's layout parameters, so they are set
            // explicitly on the next line.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_doctors, null);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            doctorHolder.llLeft = layout.findViewById(R.id.llLeft);
            doctorHolder.llRight = layout.findViewById(R.id.llRight);

            doctorHolder.ivHeadLeft = layout.findViewById(R.id.ivHeadLeft);
            doctorHolder.ivHeadRight = layout.findViewById(R.id.ivHeadRight);

            doctorHolder.tvNameLeft = layout.findViewById(R.id.tvNameLeft);
            doctorHolder.tvStateLeft = layout.findViewById(R.id.tvStateLeft);
            doctorHolder.tvCountLeft = layout.findViewById(R.id.tvCountLeft);
            doctorHolder.tvOKLeft = layout.findViewById(R.id.tvOKLeft);
            doctorHolder.tvWhereLeft = layout.findViewById(R.id.tvWhereLeft);
            doctorHolder.tvQueLeft = layout.findViewById(R.id.tvQueLeft);

            doctorHolder.tvNameRight = layout.findViewById(R.id.tvNameRight);
            doctorHolder.tvStateRight = layout.findViewById(R.id.tvStateRight);
            doctorHolder.tvCountRight = layout.findViewById(R.id.tvCountRight);
            doctorHolder.tvOKRight = layout.findViewById(R.id.tvOKRight);
            doctorHolder.tvWhereRight = layout.findViewById(R.id.tvWhereRight);
            doctorHolder.tvQueRight = layout.findViewById(R.id.tvQueRight);

            // This is the parity of the whole list, not of the page. With an even count every page
            // is full; with an odd count only the last page has a single doctor.
            int ys = doctorlist.size() % 2;
            // The token is read when the page is built, and every click listener below tests this
            // captured value.
            final String token = new MyToken(getContext()).getToken();
            // Even list: both halves are always filled, with main01_01 as the image fallback.
            if (ys == 0) {

                doctorHolder.llLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing or empty token sends the user to login instead of chat.
                        if (token == null || token.equals("")) {
                            readyGo(LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            // The doctor ID arrives as a string and is parsed to an int; a
                            // non-numeric ID throws NumberFormatException on click. wtype 3 marks
                            // a doctor chat, while the header service icon sends wtype 1.
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(position * 2).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        }
                    }
                });
                doctorHolder.llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (token == null || token.equals("")) {
                            readyGo(LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(position * 2 + 1).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        }
                    }
                });
                // Left image uses index 2p and right image uses 2p+1, the same indices as the
                // click listeners above.
                Glide.with(getActivity()).load(doctorlist.get(position * 2).getImgSrc()).error(R.mipmap.main01_01).into(doctorHolder.ivHeadLeft);
                Glide.with(getActivity()).load(doctorlist.get(position * 2 + 1).getImgSrc()).error(R.mipmap.main01_01).into(doctorHolder.ivHeadRight);

                // Concatenating with "" lets numbers such as the chat count and good ratio be
                // shown; a null field would show as the text null.
                doctorHolder.tvNameLeft.setText("" + doctorlist.get(position * 2).getName());
                doctorHolder.tvStateLeft.setText("" + doctorlist.get(position * 2).getTitle());
                doctorHolder.tvCountLeft.setText("" + doctorlist.get(position * 2).getChatCount());
                doctorHolder.tvOKLeft.setText("" + doctorlist.get(position * 2).getGoodRatio());
                doctorHolder.tvWhereLeft.setText("" + doctorlist.get(position * 2).getShopName());


                doctorHolder.tvNameRight.setText("" + doctorlist.get(position * 2 + 1).getName());
                doctorHolder.tvStateRight.setText("" + doctorlist.get(position * 2 + 1).getTitle());
                doctorHolder.tvCountRight.setText("" + doctorlist.get(position * 2 + 1).getChatCount());
                doctorHolder.tvOKRight.setText("" + doctorlist.get(position * 2 + 1).getGoodRatio());
                doctorHolder.tvWhereRight.setText("" + doctorlist.get(position * 2 + 1).getShopName());
            } else {
                // Doctors left from this page onward; it equals 1 only on the last page of an odd
                // list. For 5 doctors at position 2, 5 - 4 = 1.
                if (doctorlist.size() - position * 2 == 1) {
                    doctorHolder.llLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token == null || token.equals("")) {
                                readyGo(LoginActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("doctor", Integer.parseInt(doctorlist.get(position * 2).getID()));
                                bundle.putInt("wtype", 3);
                                readyGo(KeFuActivity.class, bundle);
                            }
                        }
                    });
                    Glide.with(getActivity()).load(doctorlist.get(position * 2).getImgSrc()).error(R.mipmap.deafult).into(doctorHolder.ivHeadLeft);
                    // The right half is hidden with INVISIBLE so it keeps its space and the left
                    // card keeps its width; no click listener is set on llRight in this branch.
                    doctorHolder.ivHeadRight.setVisibility(View.INVISIBLE);
                    doctorHolder.tvNameLeft.setText("" + doctorlist.get(position * 2).getName());
                    doctorHolder.tvStateLeft.setText("" + doctorlist.get(position * 2).getTitle());
                    doctorHolder.tvCountLeft.setText("" + doctorlist.get(position * 2).getChatCount());
                    doctorHolder.tvOKLeft.setText("" + doctorlist.get(position * 2).getGoodRatio());
                    doctorHolder.tvWhereLeft.setText("" + doctorlist.get(position * 2).getShopName());

                    doctorHolder.tvNameRight.setVisibility(View.INVISIBLE);
                    doctorHolder.tvStateRight.setVisibility(View.INVISIBLE);
                    doctorHolder.tvCountRight.setVisibility(View.INVISIBLE);
                    doctorHolder.tvOKRight.setVisibility(View.INVISIBLE);
                    doctorHolder.tvWhereRight.setVisibility(View.INVISIBLE);
                    // Unlike the other right-side views, this one uses GONE, so it takes no space
                    // at all.
                    doctorHolder.tvQueRight.setVisibility(View.GONE);
                } else {
                    // Odd list but not the last page: both halves are filled as in the even case,
                    // with deafult as the image fallback.
                    doctorHolder.llLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token == null || token.equals("")) {
                                readyGo(LoginActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("doctor", Integer.parseInt(doctorlist.get(position * 2).getID()));
                                bundle.putInt("wtype", 3);
                                readyGo(KeFuActivity.class, bundle);
                            }
                        }
                    });
                    doctorHolder.llRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token == null || token.equals("")) {
                                readyGo(LoginActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("doctor", Integer.parseInt(doctorlist.get(position * 2 + 1).getID()));
                                bundle.putInt("wtype", 3);
                                readyGo(KeFuActivity.class, bundle);
                            }
                        }
                    });
                    Glide.with(getActivity()).load(doctorlist.get(position * 2).getImgSrc()).error(R.mipmap.deafult).into(doctorHolder.ivHeadLeft);
                    Glide.with(getActivity()).load(doctorlist.get(position * 2 + 1).getImgSrc()).error(R.mipmap.deafult).into(doctorHolder.ivHeadRight);

                    doctorHolder.tvNameLeft.setText("" + doctorlist.get(position * 2).getName());
                    doctorHolder.tvStateLeft.setText("" + doctorlist.get(position * 2).getTitle());
                    doctorHolder.tvCountLeft.setText("" + doctorlist.get(position * 2).getChatCount());
                    doctorHolder.tvOKLeft.setText("" + doctorlist.get(position * 2).getGoodRatio());
                    doctorHolder.tvWhereLeft.setText("" + doctorlist.get(position * 2).getShopName());


                    doctorHolder.tvNameRight.setText("" + doctorlist.get(position * 2 + 1).getName());
                    doctorHolder.tvStateRight.setText("" + doctorlist.get(position * 2 + 1).getTitle());
                    doctorHolder.tvCountRight.setText("" + doctorlist.get(position * 2 + 1).getChatCount());
                    doctorHolder.tvOKRight.setText("" + doctorlist.get(position * 2 + 1).getGoodRatio());
                    doctorHolder.tvWhereRight.setText("" + doctorlist.get(position * 2 + 1).getShopName());
                }
            }
            // The wrapper adds 10-pixel padding and centres the inflated pair inside the pager
            // page.
            llAll.addView(layout);

            return llAll;
        }

        /**
         * Rounds up size / 2: 4 doctors give 2 pages, 5 give 3, and an empty list gives 0.
         */
        @Override
        public int getCount() {
            if (doctorlist.size() % 2 != 0) {
                return doctorlist.size() / 2 + 1;
            } else {
                return doctorlist.size() / 2;
            }
        }

        /**
         * Plain bag of the views found in item_doctors for one page.
         */
        class DoctorHolder {
            LinearLayout llLeft;
            LinearLayout llRight;

            ImageView ivHeadLeft;
            ImageView ivHeadRight;

            TextView tvNameLeft;
            TextView tvStateLeft;
            TextView tvCountLeft;
            TextView tvOKLeft;
            TextView tvWhereLeft;
            TextView tvQueLeft;

            TextView tvNameRight;
            TextView tvStateRight;
            TextView tvCountRight;
            TextView tvOKRight;
            TextView tvWhereRight;
            TextView tvQueRight;
        }
    }

    /*以下是定位有关*/
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in initMap; MyLocationListenner writes marker data and camera moves to
     * it.
     */
    private BaiduMap mBaiduMap;

    // 定位相关
    private LocationClient mLocClient;
    /**
     * Registered with mLocClient in initMap; each fix reaches onReceiveLocation.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Only the first usable fix moves the map camera; later fixes update the marker only.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private MyLocationData locData;


    /**
     * True until onUserVisible first runs; while true, loadData starts the scrolling-text display
     * when the text list is non-empty.
     */
    private boolean isFirst = true;


    private Timer timer = null;
    private TimerTask timerTask;
    /**
     * Counts down once per tick from 10; when it goes below 0 it is reset to 10 and the timer is
     * cancelled.
     */
    private int time = 10;
    private boolean isOnTimer;

    /**
     * Requests the index advertisement with an empty argument; a null response body ends the
     * callback and failures are ignored.
     */
    private void loadAD() {
        RetrofitService.getInstance().getIndexAD("").enqueue(new Callback<GetIndexAD>() {
            @Override
            public void onResponse(Call<GetIndexAD> call, Response<GetIndexAD> response) {
                if (response == null || response.body() == null) {
                    return;
                } else if (response.body().getStatus() == 0) {
                    response.body().getRes().getImgSrc();
                }
            }

            @Override
            public void onFailure(Call<GetIndexAD> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a full-screen dialog that cannot be cancelled with back; only the close text
     * dismisses it. The window calls come after show(), so the AlertDialog's own content is
     * already installed and gets replaced by adLayout.
     */
    private void AdDialog(final String img) {
        RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_ad, null);
        final Dialog adDialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        adDialog.show();
        adDialog.setCancelable(false);

        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adDialog.getWindow().setContentView(adLayout);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input method interact with views in this dialog
        // window.
        adDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ImageView ivAd = (ImageView) adLayout.findViewById(R.id.ivAd);
        ImageView cha = (ImageView) adLayout.findViewById(R.id.cha);
        TextView tvCloseAd = (TextView) adLayout.findViewById(R.id.tvCloseAd);
        Glide.with(getActivity()).load(img).error(R.mipmap.deafult).into(ivAd);
        tvCloseAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also cancels the countdown timer, so startTimer must have run first or
                // timer is still null here.
                timer.cancel();
                adDialog.dismiss();
            }
        });
    }

    /**
     * Each call makes a new Timer whose task ticks every second after a 1-second delay. Starting
     * at 10, the 10th tick brings time to 0 and the 11th to -1, which resets it to 10 and cancels
     * the timer, about 11 seconds in all.
     */
    private void startTimer() {
        timer = new Timer();
        isOnTimer = true;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The tick work is moved to the UI thread, so time and isOnTimer are only changed
                // there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        if (time < 0) {
                            time = 10;
                            timer.cancel();
                            isOnTimer = false;
                            timer.cancel();
                        }
                    }
                });
            }
        };
        // First run after 1000 ms, then repeating every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);

    }

    /**
     * Loading dialog shown while locating; the listener closes it on both its usable and unusable
     * fix paths, and onReceivePoi closes it too.
     */
    private Dialog locLoading;

    /**
     * Shows the loading dialog, turns on the map's my-location layer and configures a one-shot
     * client. A scan span of 0 asks for a single fix rather than periodic updates.
     */
    private void initMap() {
        //定位浮动框

        locLoading = WeiboDialogUtils.createLoadingDialog(getContext(), "定位中...");
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(getContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll is the Baidu map's own latitude/longitude system, so fixes line up with the
        // MapView without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型

        option.setScanSpan(0);
        // Without address data the listener's getProvince, getCity, getStreet and getAddrStr would
        // be empty.
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        // Starts locating asynchronously; the result arrives in myListener.onReceiveLocation.
        mLocClient.start();
    }

    /**
     * 定位删选借店dialog
     */
    private Timer timerd = null;
    private TimerTask timerTaskd;
    /**
     * Counted down every 100 ms; 50 steps give roughly 5 seconds before the shop lookup runs
     * anyway.
     */
    private int timed = 50;
    private boolean isOnTimerd;
    /**
     * Set to 1 once a successful shop lookup has opened the location dialog.
     */
    private int LD = 0;

    /**
     * Polls on the UI thread every 100 ms after a 1-second delay. The wait ends early as soon as
     * MyToken reports ADState 0, or after timed drops below 0 (51 ticks from 50). Either way it
     * cancels the timer and fetches the nearby shop.
     */
    private void showLocationDialog() {
        timerd = new Timer();
        isOnTimerd = true;
        timerTaskd = new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timed--;
                        // A new MyToken is created on every tick, so a change to ADState is seen
                        // within about 100 ms.
                        if (new MyToken(getContext()).getADState() == 0) {
                            timed = 0;
                            timerd.cancel();
                            // timed is already forced to 0 here, so the timeout check below stays
                            // false on this tick.
                            getLocationDialogData();
                        }
                        if (timed < 0) {
                            timed = 0;
                            timerd.cancel();
                            isOnTimerd = false;
                            getLocationDialogData();
                        }
                    }
                });
            }
        };
        // First run after 1000 ms, then every 100 ms.
        timerd.schedule(timerTaskd, 1000, 100);

    }

    /**
     * Sends the current longitude, latitude and login token. Only a status of 0 leads to the
     * dialog; a null body or a failure does nothing. The listener calls this after every usable
     * fix.
     */
    private void getLocationDialogData() {
        RetrofitService.getInstance().getPositionServiceShop(mCurrentLon, mCurrentLat, new MyToken(getActivity()).getToken())
                .enqueue(new Callback<PositionServiceShop>() {
                    @Override
                    public void onResponse(Call<PositionServiceShop> call, Response<PositionServiceShop> response) {
                        if (response == null || response.body() == null) {
                            return;
                        } else if (response.body().getStatus() == 0) {
                            // The shop name from the response is handed to locationDialog.
                            String name = response.body().getRes().getShopName();
                            LD = 1;
                            locationDialog(name);
                        }
                    }

                    @Override
                    public void onFailure(Call<PositionServiceShop> call, Throwable t) {

                    }
                });
    }

    /**
     * 借店定位dialog
     *
     * @param name
     */
    private void locationDialog(final String name) {
        // Built the same way as the ad dialog: shown first, then given this layout. The dialog
        // can be cancelled with back.
        RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_location, null);
        dialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(adLayout);
    }

    /**
     * 获取未读消息数量
     */
    private void loadMsg() {
        // Called from loadData only when a token exists. A count of 0 shows the nothing bitmap as
        // a drawable badge instead of a number; any other count is shown as text.
        RetrofitService.getInstance().getNoReadMessageCount(new MyToken(getContext()).getToken())
                .enqueue(new Callback<GetNoReadMessageCount>() {
                    @Override
                    public void onResponse(Call<GetNoReadMessageCount> call, Response<GetNoReadMessageCount> response) {
                        if (response == null || response.body() == null) {
                            return;
                        } else if (response.body().getStatus() == 0) {
                            if (response.body().getRes().getCount() == 0) {
                                // The bitmap is decoded from resources again on every response.
                                Bitmap newBitmap = BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.nothing);// 实例化位图对象
                                bgMain01Mess.showDrawableBadge(newBitmap);
                            } else {
                                bgMain01Mess.showTextBadge("" + response.body().getRes().getCount());
                            }
                        } else {
                            // A non-zero status shows the text badge 0, the same as a network
                            // failure below.
                            bgMain01Mess.showTextBadge("0");
                        }

                    }

                    @Override
                    public void onFailure(Call<GetNoReadMessageCount> call, Throwable t) {
                        bgMain01Mess.showTextBadge("0");
                    }
                });
    }

    /**
     * 保存地址相关信息
     */
    private void saveInfo() {
        // Writes the address parts and coordinates to the jlpyhLocation preferences file and
        // copies them into the application object. It is only called from the listener after a
        // usable fix.
        SharedPreferences.Editor editor = this.getActivity()
                .getSharedPreferences("jlpyhLocation", getActivity().MODE_PRIVATE).edit();
        editor.putString("jlpyh_province", mCurrentProvince);
        editor.putString("jlpyh_city", mCurrentCity);
        editor.putString("jlpyh_street", mCurrentStreet);
        editor.putString("jlpyh_address", mCurrentAddress);
        editor.putString("jlpyh_Lat", "" + mCurrentLat);
        editor.putString("jlpyh_Lon", "" + mCurrentLon);
        // X holds the longitude and Y the latitude, the same pairing as the x and y extras sent by
        // the nearby-shops button.
        YHApplication.getApplication().setX("" + mCurrentLon);
        YHApplication.getApplication().setY("" + mCurrentLat);
        // commit writes synchronously on the calling thread, here the location callback.
        editor.commit();
    }

    /**
     * 设置地址
     */
    private void setLocation() {
        // TextView treats a null address as empty text, so a missing address shows a blank label.
        tvLocation.setText(mCurrentAddress);
    }

    /**
     * 跳转
     *
     * @param linkType
     * @param linkValue
     */
    private void ByTypeGo(String linkType, String linkValue) {
        // Turns a link type and value into navigation. Type 1 opens a web page with pt=android
        // appended, 3 opens a product, 8 and 9 open the category screen with cid or bid, and 10
        // opens it with a keyword. Types 2, 4 to 7 and any unknown type do nothing.
        Bundle bundle = new Bundle();
        // Switching on a String throws NullPointerException when linkType is null.
        switch (linkType) {
            case "1":
                // The separator depends on whether a query already exists: page?id=2 becomes
                // page?id=2&pt=android, while page becomes page?pt=android.
                if (linkValue.contains("?")) {
                    bundle.putString("url", linkValue + "&pt=android");
                } else {
                    bundle.putString("url", linkValue + "?pt=android");
                }
                readyGo(ByLinkWebActivity.class, bundle);
                break;
            case "2":
                break;
            case "3":
                // Non-numeric product IDs are skipped silently instead of throwing from parseInt.
                if (isNumeric(linkValue)) {
                    bundle.putInt("id", Integer.parseInt(linkValue));
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
            case "7":
                break;
            case "8":
                if (isNumeric(linkValue)) {

                    // Types 8 and 9 open the same screen and differ only in the extra key, cid or
                    // bid.
                    bundle.putInt("cid", Integer.parseInt(linkValue));
                    readyGo(CpflActivity.class, bundle);
                }

                break;
            case "9":
                if (isNumeric(linkValue)) {
                    bundle.putInt("bid", Integer.parseInt(linkValue));
                    readyGo(CpflActivity.class, bundle);
                }
                break;
            case "10":
                // The keyword is passed on without validation; concatenating with "" turns null
                // into the text null.
                bundle.putString("k", "" + linkValue);
                readyGo(CpflActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * @param str 要检查的字符串
     * @return 是否是数字
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.roll_view_pager_doctor)
    RollPagerView mRollViewPagerDoctor;
    /**
     * Rebuilt on every successful load by setShopShow.
     */
    private ShopShowAdapter shopShowAdapter;
    private String[] strings;
    /**
     * Whole payload of the last successful index response; the list fields below are taken from
     * it.
     */
    private GetIndexContent.GetIndexContentRes res;
    /**
     * Written by the score and scan click handlers before they test it.
     */
    private String token;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.ivKeFu)
    ImageView ivKeFu;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.tvBM)
    TextView tvBM;
    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.tvMsState)
    TextView tvMsState;
    @BindView(R.id.tvToMiaoSha)
    TextView tvToMiaoSha;
    @BindView(R.id.tvQywy)
    TextView tvQywy;
    @BindView(R.id.tvZxgh)
    TextView tvZxgh;
    @BindView(R.id.tvJKGL)
    TextView tvJKGL;
    @BindView(R.id.tvToJYJS)
    TextView tvToJYJS;
    @BindView(R.id.rvMain01)
    RecyclerView rvMain01;
    @BindView(R.id.tvNearby)
    TextView tvNearby;
    @BindView(R.id.lvShowShop)
    ListView lvShowShop;
    @BindView(R.id.svMain01)
    ScrollView svMain01;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivToTop)
    ImageView ivToTop;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.bgMain01Mess)
    BGABadgeImageView bgMain01Mess;
    @BindView(R.id.tvGoScore)
    TextView tvGoScore;
    @BindView(R.id.lvFloor)
    ListView lvFloor;
    @BindView(R.id.tvMiaoSha2)
    TextView tvMiaoSha2;
    /**
     * Lists and flash-sale data from the last successful response. The adapters and click handlers
     * read these fields directly, so they are null until loadData first succeeds.
     */
    private List<GetIndexContent.GetIndexContentRes.GetIndexContentHotshop> hotshop;
    private GetIndexContent.GetIndexContentRes.GetIndexContentMiaosha miaosha;
    private List<GetIndexContent.GetIndexContentRes.GetIndexContentMiaosha.GetIndexContentMiaoshaList> miaoshaList;
    private List<GetIndexContent.GetIndexContentRes.GetIndexContentTextlist> textlist;
    private List<GetIndexContent.GetIndexContentRes.GetIndexContentFloorlist> floorlist;
    /**
     * Loop condition for the background thread in setTextShow; onStop and onDestroy set it to
     * false.
     */
    private boolean isRunning = true;

    /**
     * 跑马灯滚动文字
     */
    private int number = 0;
    @BindView(R.id.textview_auto_roll)
    AutoVerticalScrollTextView verticalScrollTV;
    /**
     * Receives message 199 from the text thread. It is created on the thread that builds the
     * fragment, so the view updates run there. An empty list is skipped so the modulo never
     * divides by zero.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 199 && !textlist.isEmpty()) {
                verticalScrollTV.next();
                number++;
                verticalScrollTV.setText(textlist.get(number % textlist.size()).getTitle());
            }
        }
    };

    /**
     * Creates a new adapter on every load, so the list redraws from the current floorlist.
     */
    private void setFloor() {
        FloorAdapter floorAdapter = new FloorAdapter();
        lvFloor.setAdapter(floorAdapter);
    }


    /**
     * Each floor row has a title, a horizontal strip of E5 tags and four slot groups: A1 with one
     * slot, B1 with one, C2 with two and D4 with four. Rows are recycled through convertView, so
     * every slot is cleared before it is filled. Otherwise a reused row would keep the earlier
     * floor's text, image and click target.
     */
    class FloorAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return floorlist.size();
        }

        @Override
        public GetIndexContent.GetIndexContentRes.GetIndexContentFloorlist getItem(int position) {
            return floorlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View lookups happen only when a row is first inflated; the holder is stored as the
            // view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_floor, null);
                FloorHolder holder = new FloorHolder();
                holder.tvFloorTitle = (TextView) convertView.findViewById(R.id.tvFloorTitle);
                holder.rvFloor = (RecyclerView) convertView.findViewById(R.id.rvFloor);
                /* A1*/
                holder.tvA1_1_Title = (TextView) convertView.findViewById(R.id.tvA1_1_Title);
                holder.tvA1_1_Desc = (TextView) convertView.findViewById(R.id.tvA1_1_Desc);
                holder.ivA1_1_img = (ImageView) convertView.findViewById(R.id.ivA1_1_img);
                holder.llA1 = (LinearLayout) convertView.findViewById(R.id.llA1);
                /* B1*/
                holder.tvB1_1_Title = (TextView) convertView.findViewById(R.id.tvB1_1_Title);
                holder.tvB1_1_Desc = (TextView) convertView.findViewById(R.id.tvB1_1_Desc);
                holder.ivB1_1_img = (ImageView) convertView.findViewById(R.id.ivB1_1_img);
                holder.llB1 = (LinearLayout) convertView.findViewById(R.id.llB1);
                /*C2*/
                holder.tvC2_1_Title = (TextView) convertView.findViewById(R.id.tvC2_1_Title);
                holder.tvC2_1_Desc = (TextView) convertView.findViewById(R.id.tvC2_1_Desc);
                holder.tvC2_2_Title = (TextView) convertView.findViewById(R.id.tvC2_2_Title);
                holder.tvC2_2_Desc = (TextView) convertView.findViewById(R.id.tvC2_2_Desc);
                holder.ivC2_1_img = (ImageView) convertView.findViewById(R.id.ivC2_1_img);
                holder.ivC2_2_img = (ImageView) convertView.findViewById(R.id.ivC2_2_img);
                holder.llC2_01 = (LinearLayout) convertView.findViewById(R.id.llC2_01);
                holder.llC2_02 = (LinearLayout) convertView.findViewById(R.id.llC2_02);
                /*D4*/
                holder.tvD4_1_Title = (TextView) convertView.findViewById(R.id.tvD4_1_Title);
                holder.tvD4_1_Desc = (TextView) convertView.findViewById(R.id.tvD4_1_Desc);
                holder.tvD4_2_Title = (TextView) convertView.findViewById(R.id.tvD4_2_Title);
                holder.tvD4_2_Desc = (TextView) convertView.findViewById(R.id.tvD4_2_Desc);
                holder.tvD4_3_Title = (TextView) convertView.findViewById(R.id.tvD4_3_Title);
                holder.tvD4_3_Desc = (TextView) convertView.findViewById(R.id.tvD4_3_Desc);
                holder.tvD4_4_Title = (TextView) convertView.findViewById(R.id.tvD4_4_Title);
                holder.tvD4_4_Desc = (TextView) convertView.findViewById(R.id.tvD4_4_Desc);

                holder.ivD4_1_img = (ImageView) convertView.findViewById(R.id.ivD4_1_img);
                holder.ivD4_2_img = (ImageView) convertView.findViewById(R.id.ivD4_2_img);
                holder.ivD4_3_img = (ImageView) convertView.findViewById(R.id.ivD4_3_img);
                holder.ivD4_4_img = (ImageView) convertView.findViewById(R.id.ivD4_4_img);

                holder.llD4_01 = (LinearLayout) convertView.findViewById(R.id.llD4_01);
                holder.llD4_02 = (LinearLayout) convertView.findViewById(R.id.llD4_02);
                holder.llD4_03 = (LinearLayout) convertView.findViewById(R.id.llD4_03);
                holder.llD4_04 = (LinearLayout) convertView.findViewById(R.id.llD4_04);
                convertView.setTag(holder);
            }
            // Both new and recycled rows take their holder from the tag.
            FloorHolder holder = (FloorHolder) convertView.getTag();
            final GetIndexContent.GetIndexContentRes.GetIndexContentFloorlist item = getItem(position);
            holder.tvFloorTitle.setText("" + item.getFloorTitle());
            // A new layout manager and E5 adapter are made on every bind, because the recycled
            // RecyclerView must show this floor's tags.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            holder.rvFloor.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The item set changes only through a new adapter, so the RecyclerView can skip
            // remeasuring itself when contents change.
            holder.rvFloor.setHasFixedSize(true);
            FloorDescAdapter desc = new FloorDescAdapter(item.getE5());
            holder.rvFloor.setAdapter(desc);
            /*A1*/
            clearSlot(holder.tvA1_1_Title, holder.tvA1_1_Desc, holder.ivA1_1_img, holder.llA1);
            // Only the first A1 entry is shown; any extra entries are ignored.
            if (item.getA1().size() > 0) {
                holder.tvA1_1_Title.setText("" + item.getA1().get(0).getTitle());
                holder.tvA1_1_Desc.setText("" + item.getA1().get(0).getDesc());
                Glide.with(getContext()).load(item.getA1().get(0).getImgSrc()).error(R.mipmap.deafult).into(holder.ivA1_1_img);
                holder.llA1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ByTypeGo(item.getA1().get(0).getLinkType(),
                                item.getA1().get(0).getLinkValue());
                    }
                });
            }
            /*B1*/
            clearSlot(holder.tvB1_1_Title, holder.tvB1_1_Desc, holder.ivB1_1_img, holder.llB1);
            // Same rule as A1, written as >= 1: only entry 0 is used.
            if (item.getB1().size() >= 1) {
                holder.tvB1_1_Title.setText("" + item.getB1().get(0).getTitle());
                holder.tvB1_1_Desc.setText("" + item.getB1().get(0).getDesc());
                Glide.with(getContext()).load(item.getB1().get(0).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivB1_1_img);
                holder.llB1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ByTypeGo(item.getB1().get(0).getLinkType(),
                                item.getB1().get(0).getLinkValue());
                    }
                });

            }
            /*C2*/
            clearSlot(holder.tvC2_1_Title, holder.tvC2_1_Desc, holder.ivC2_1_img, holder.llC2_01);
            clearSlot(holder.tvC2_2_Title, holder.tvC2_2_Desc, holder.ivC2_2_img, holder.llC2_02);
            // One entry fills only the first C2 slot, two or more fill both, and entries past the
            // second are ignored. An empty list leaves both slots cleared.
            if (item.getC2().size() == 1) {
                holder.tvC2_1_Title.setText("" + item.getC2().get(0).getTitle());
                holder.tvC2_1_Desc.setText("" + item.getC2().get(0).getDesc());
                Glide.with(getContext()).load(item.getC2().get(0).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivC2_1_img);
                holder.llC2_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ByTypeGo(item.getC2().get(0).getLinkType(),
                                item.getC2().get(0).getLinkValue());
                    }
                });

            } else if (item.getC2().size() >= 2) {
                holder.tvC2_1_Title.setText("" + item.getC2().get(0).getTitle());
                holder.tvC2_1_Desc.setText("" + item.getC2().get(0).getDesc());
                Glide.with(getContext()).load(item.getC2().get(0).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivC2_1_img);
                holder.llC2_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ByTypeGo(item.getC2().get(0).getLinkType(),
                                item.getC2().get(0).getLinkValue());
                    }
                });

                holder.tvC2_2_Title.setText("" + item.getC2().get(1).getTitle());
                holder.tvC2_2_Desc.setText("" + item.getC2().get(1).getDesc());
                Glide.with(getContext()).load(item.getC2().get(1).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivC2_2_img);
                holder.llC2_02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ByTypeGo(item.getC2().get(1).getLinkType(),
                                item.getC2().get(1).getLinkValue());
                    }
                });
            }
            /*D4*/
            clearSlot(holder.tvD4_1_Title, holder.tvD4_1_Desc, holder.ivD4_1_img, holder.llD4_01);
            clearSlot(holder.tvD4_2_Title, holder.tvD4_2_Desc, holder.ivD4_2_img, holder.llD4_02);
            clearSlot(holder.tvD4_3_Title, holder.tvD4_3_Desc, holder.ivD4_3_img, holder.llD4_03);
            clearSlot(holder.tvD4_4_Title, holder.tvD4_4_Desc, holder.ivD4_4_img, holder.llD4_04);
            // The count is capped at 4, and the cases have no break, so each case falls through to
            // the ones below it. Six entries fill all four slots from items 0 to 3; two entries
            // enter at case 2 and fill slots 2 and 1.
            int size1 = item.getD4().size();
            switch (size1 > 4 ? 4 : size1) {
                case 4:
                    holder.tvD4_4_Title.setText("" + item.getD4().get(3).getTitle());
                    holder.tvD4_4_Desc.setText("" + item.getD4().get(3).getDesc());
                    Glide.with(getContext()).load(item.getD4().get(3).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivD4_4_img);
                    holder.llD4_04.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ByTypeGo(item.getD4().get(3).getLinkType(),
                                    item.getD4().get(3).getLinkValue());
                        }
                    });
                case 3:
                    holder.tvD4_3_Title.setText("" + item.getD4().get(2).getTitle());
                    holder.tvD4_3_Desc.setText("" + item.getD4().get(2).getDesc());
                    Glide.with(getContext()).load(item.getD4().get(2).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivD4_3_img);
                    holder.llD4_03.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ByTypeGo(item.getD4().get(2).getLinkType(),
                                    item.getD4().get(2).getLinkValue());
                        }
                    });
                case 2:
                    holder.tvD4_2_Title.setText("" + item.getD4().get(1).getTitle());
                    holder.tvD4_2_Desc.setText("" + item.getD4().get(1).getDesc());
                    Glide.with(getContext()).load(item.getD4().get(1).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivD4_2_img);
                    holder.llD4_02.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ByTypeGo(item.getD4().get(1).getLinkType(),
                                    item.getD4().get(1).getLinkValue());
                        }
                    });
                case 1:
                    holder.tvD4_1_Title.setText("" + item.getD4().get(0).getTitle());
                    holder.tvD4_1_Desc.setText("" + item.getD4().get(0).getDesc());
                    Glide.with(getContext()).load(item.getD4().get(0).getImgSrc() + "").error(R.mipmap.deafult).into(holder.ivD4_1_img);
                    holder.llD4_01.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ByTypeGo(item.getD4().get(0).getLinkType(),
                                    item.getD4().get(0).getLinkValue());
                        }
                    });
                // Reached directly only for an empty D4 list, which leaves all four slots cleared.
                default:
                    break;
            }
            return convertView;
        }


        /**
         * Glide.clear cancels any pending load for this view, so an image requested for an earlier
         * floor cannot arrive after the view has been reused. Removing the listener keeps an empty
         * slot from opening the old link.
         */
        private void clearSlot(TextView title, TextView desc, ImageView img, LinearLayout ll) {
            title.setText("");
            desc.setText("");
            Glide.clear(img);
            img.setImageDrawable(null);
            ll.setOnClickListener(null);
        }

        /**
         * Views for one floor row, grouped by slot as in the layout; created once per inflated
         * row.
         */
        class FloorHolder {
            TextView tvFloorTitle;
            RecyclerView rvFloor;
            /*A1*/
            TextView tvA1_1_Title;
            TextView tvA1_1_Desc;
            ImageView ivA1_1_img;
            LinearLayout llA1;
            /*B1*/
            TextView tvB1_1_Title;
            TextView tvB1_1_Desc;
            ImageView ivB1_1_img;
            LinearLayout llB1;
            /*C2*/
            TextView tvC2_1_Title;
            TextView tvC2_1_Desc;
            TextView tvC2_2_Title;
            TextView tvC2_2_Desc;
            ImageView ivC2_1_img;
            ImageView ivC2_2_img;
            LinearLayout llC2_01;
            LinearLayout llC2_02;
            /*D4*/
            TextView tvD4_1_Title;
            TextView tvD4_1_Desc;
            TextView tvD4_2_Title;
            TextView tvD4_2_Desc;
            TextView tvD4_3_Title;
            TextView tvD4_3_Desc;
            TextView tvD4_4_Title;
            TextView tvD4_4_Desc;

            ImageView ivD4_1_img;
            ImageView ivD4_2_img;
            ImageView ivD4_3_img;
            ImageView ivD4_4_img;

            LinearLayout llD4_01;
            LinearLayout llD4_02;
            LinearLayout llD4_03;
            LinearLayout llD4_04;


        }


    }

    /**
     * Horizontal list of one floor's E5 titles; each tap passes that entry's link to ByTypeGo. It
     * keeps the list reference it is given.
     */
    private class FloorDescAdapter extends RecyclerView.Adapter<FloorDescAdapter.RecHolder> {
        private List<GetIndexContent.GetIndexContentRes.GetIndexContentFloorlist.FloorlistE5> e5;

        public FloorDescAdapter(List<GetIndexContent.GetIndexContentRes.GetIndexContentFloorlist.FloorlistE5> datas) {
            e5 = datas;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_e5, parent, false);
            RecHolder vh = new RecHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecHolder recHolder, final int position) {
            recHolder.tvE5.setText(e5.get(position).getTitle());
            recHolder.tvE5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to pick the entry whose link opens.
                    ByTypeGo(e5.get(position).getLinkType()
                            , e5.get(position).getLinkValue());
                }
            });
        }

        @Override
        public int getItemCount() {
            return e5.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public TextView tvE5;

            public RecHolder(View itemView) {
                super(itemView);
                tvE5 = (TextView) itemView.findViewById(R.id.tvE5);
            }
        }


    }

    /**
     * A new adapter on every load reads the current doctorlist. Pages advance every 2000 ms with a
     * 500 ms animation; red marks the current page dot and light grey the others.
     */
    private void setDoctorShow() {
        mRollViewPagerDoctor.setPlayDelay(2000);
        mRollViewPagerDoctor.setAnimationDurtion(500);
        mRollViewPagerDoctor.setAdapter(new TestNormalDoctorAdapter());
        mRollViewPagerDoctor.setHintView(new ColorPointHintView(getContext(), Color.RED, Color.rgb(204, 204, 204)));
    }

    /**
     * Converts the server's now, start and end times through DateUtils.dataOne into longs. The
     * difference is multiplied by 1000 for the countdown, so those values are treated as seconds.
     * For now 100, start 160 and end 400, the label reads "距开始" and the countdown runs for 60000
     * ms.
     */
    private void setMiaoShaShow() {
        String NowTime = miaosha.getNowTime();
        String StartTime = miaosha.getStartTime();
        String EndTime = miaosha.getEndTime();
        Long TimeDiff = Long.parseLong(DateUtils.dataOne(NowTime));
        Long Start = Long.parseLong(DateUtils.dataOne(StartTime));
        Long End = Long.parseLong(DateUtils.dataOne(EndTime));
        long diffTime = 0;
        // Comparisons are strict, so a now exactly equal to start or end matches none of the three
        // cases: the label keeps its old text and diffTime stays 0.
        if (TimeDiff < Start) {
            tvMsState.setText("距开始：");
            diffTime = Start - TimeDiff;
        }
        // During the sale the countdown targets the end time instead.
        if (TimeDiff > Start && TimeDiff < End) {
            tvMsState.setText("距结束：");
            diffTime = End - TimeDiff;
        }
        if (TimeDiff > End) {
            tvMsState.setText("已结束");
            diffTime = 0;
        }
        /**
         * 倒计时，参数为毫秒
         */
        cv_countdown.start(diffTime * 1000);
        // When the countdown ends, the content is reloaded, so the new server time moves the
        // display to its next state, for example from before-start to running.
        cv_countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The wait runs on a plain thread, and the reload goes through cvhandler so
                // loadData runs on that handler's thread rather than this one.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            cvhandler.sendEmptyMessage(9812);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();


            }
        });

        // MiaoShaAdapter reads miaoshaList at draw time, so it is assigned before the adapter is
        // attached.
        miaoshaList = miaosha.getList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvMain01.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMain01.setHasFixedSize(true);
        rvMain01.setAdapter(new MiaoShaAdapter());

    }

    /**
     * Handles only message 9812, sent 500 ms after the flash-sale countdown ends, by reloading all
     * home content.
     */
    private Handler cvhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 9812) {
                loadData();
            }
        }
    };

    /**
     * One card per flash-sale product, each opening ProductInfoInfoActivity for its ID.
     */
    private class MiaoShaAdapter extends RecyclerView.Adapter<MiaoShaAdapter.RecHolder> {


        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal, parent, false);
            RecHolder vh = new RecHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecHolder recHolder, final int position) {
            Glide.with(getContext()).load(miaoshaList.get(position).getImgSrc())
                    .error(R.mipmap.deafult).into(recHolder.ivImg);
            recHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Concatenating with "" before parseInt works whether the ID is stored as a
                    // number or as text; non-numeric text throws.
                    bundle.putInt("id", Integer.parseInt("" + miaoshaList.get(position).getID()));
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            recHolder.tv.setText("" + miaoshaList.get(position).getName());
            // Prices get a ￥ prefix; the market price below is struck through to show the original
            // price.
            recHolder.tvMoney.setText("￥" + miaoshaList.get(position).getPrice());
            recHolder.tvMoney02.setText("￥" + miaoshaList.get(position).getMarketPrice());
            // setFlags replaces the paint's whole flag set with only the strike-through flag
            // rather than adding to it.
            recHolder.tvMoney02.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        }

        @Override
        public int getItemCount() {
            return miaoshaList.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public ImageView ivImg;
            public TextView tv;
            public TextView tvMoney;
            public TextView tvMoney02;

            public RecHolder(View itemView) {
                super(itemView);
                ivImg = (ImageView) itemView.findViewById(R.id.img);
                tv = (TextView) itemView.findViewById(R.id.tv);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
                tvMoney02 = (TextView) itemView.findViewById(R.id.tvMoney02);
            }
        }


    }

    private List<Integer> datas;
    private RecyAdapter recyAdapter;
    private Integer[] mImgIds = {R.mipmap.ic_launcher, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher};
    private Handler mHandler = new Handler();
    private int oldItem = 0;
    private LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

    /**
     * A new adapter on every load makes the list redraw from the current hotshop.
     */
    private void setShopShow() {
        shopShowAdapter = new ShopShowAdapter();
        lvShowShop.setAdapter(shopShowAdapter);
    }

    /**
     * One row per hot shop: logo, monthly sales, a new badge and a five-star rating taken from
     * Mark. Rows are recycled, so every view that can change is set on each bind.
     */
    class ShopShowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return hotshop.size();
        }

        @Override
        public GetIndexContent.GetIndexContentRes.GetIndexContentHotshop getItem(int position) {
            return hotshop.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_shop_show, null);
                ShopShowHolder holder = new ShopShowHolder();
                holder.ivShop = (ImageView) convertView.findViewById(R.id.ivShop);
                holder.ivStar01 = (ImageView) convertView.findViewById(R.id.ivStar01);
                holder.ivStar02 = (ImageView) convertView.findViewById(R.id.ivStar02);
                holder.ivStar03 = (ImageView) convertView.findViewById(R.id.ivStar03);
                holder.ivStar04 = (ImageView) convertView.findViewById(R.id.ivStar04);
                holder.ivStar05 = (ImageView) convertView.findViewById(R.id.ivStar05);
                holder.tvShopName = (TextView) convertView.findViewById(R.id.tvShopName);
                holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
                holder.tvDelMon = (TextView) convertView.findViewById(R.id.tvDelMon);
                holder.tvSaleCount = (TextView) convertView.findViewById(R.id.tvSaleCount);
                holder.tvMJ = (TextView) convertView.findViewById(R.id.tvMJ);
                holder.line = (TextView) convertView.findViewById(R.id.line);
                holder.tvNew = (TextView) convertView.findViewById(R.id.tvNew);
                holder.tvMonthSale = (TextView) convertView.findViewById(R.id.tvMonthSale);
                convertView.setTag(holder);
            }
            ShopShowHolder holder = (ShopShowHolder) convertView.getTag();
            final GetIndexContent.GetIndexContentRes.GetIndexContentHotshop item = getItem(position);

            Glide.with(getContext()).load(item.getLogo() + "").error(R.mipmap.deafult).into(holder.ivShop);
            holder.tvMonthSale.setText("月售" + item.getSaleTotal() + "份");

            // INVISIBLE keeps the badge's space, so rows line up whether or not the badge shows.
            if (item.getIsXLS() == 1) {
                holder.tvNew.setVisibility(View.VISIBLE);
            } else {
                holder.tvNew.setVisibility(View.INVISIBLE);
            }
            String balseCount = item.getMark();
            // Mark is a string parsed to an int, and non-numeric text throws
            // NumberFormatException. "3" lights three yellow stars followed by two grey ones,
            // while values outside 0 to 5, such as "7", fall to the all-grey default.
            switch (Integer.parseInt(balseCount)) {
                case 0:
                    holder.ivStar01.setImageResource(R.mipmap.star_gray);
                    holder.ivStar02.setImageResource(R.mipmap.star_gray);
                    holder.ivStar03.setImageResource(R.mipmap.star_gray);
                    holder.ivStar04.setImageResource(R.mipmap.star_gray);
                    holder.ivStar05.setImageResource(R.mipmap.star_gray);
                    break;
                case 1:
                    holder.ivStar01.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar02.setImageResource(R.mipmap.star_gray);
                    holder.ivStar03.setImageResource(R.mipmap.star_gray);
                    holder.ivStar04.setImageResource(R.mipmap.star_gray);
                    holder.ivStar05.setImageResource(R.mipmap.star_gray);
                    break;
                case 2:
                    holder.ivStar01.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar02.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar03.setImageResource(R.mipmap.star_gray);
                    holder.ivStar04.setImageResource(R.mipmap.star_gray);
                    holder.ivStar05.setImageResource(R.mipmap.star_gray);
                    break;
                case 3:
                    holder.ivStar01.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar02.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar03.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar04.setImageResource(R.mipmap.star_gray);
                    holder.ivStar05.setImageResource(R.mipmap.star_gray);
                    break;
                case 4:
                    holder.ivStar01.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar02.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar03.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar04.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar05.setImageResource(R.mipmap.star_gray);
                    break;
                case 5:
                    holder.ivStar01.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar02.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar03.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar04.setImageResource(R.mipmap.star_yellow);
                    holder.ivStar05.setImageResource(R.mipmap.star_yellow);
                    break;
                default:
                    holder.ivStar01.setImageResource(R.mipmap.star_gray);
                    holder.ivStar02.setImageResource(R.mipmap.star_gray);
                    holder.ivStar03.setImageResource(R.mipmap.star_gray);
                    holder.ivStar04.setImageResource(R.mipmap.star_gray);
                    holder.ivStar05.setImageResource(R.mipmap.star_gray);
                    break;
            }
            holder.tvShopName.setText("" + item.getName());
            holder.tvDistance.setText("" + item.getDistance());
            holder.tvDelMon.setText("营业时间:" + item.getBusinessHours());
            holder.tvSaleCount.setText("月销" + item.getSaleTotal());
            holder.tvMJ.setText("营业时间:" + item.getBusinessHours());

            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The shop ID string is parsed for ShopInfoActivity; the listener captures
                        // this row's item.
                        bundle.putInt("shopid", Integer.parseInt(item.getID()));
                        readyGo(ShopInfoActivity.class, bundle);
                    }
                });
            }
            // Hides the separator under the last row only: with 3 shops, position 2 gives 3 == 3.
            if (getCount() == position + 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            return convertView;
        }


        class ShopShowHolder {
            ImageView ivShop;
            ImageView ivStar01;
            ImageView ivStar02;
            ImageView ivStar03;
            ImageView ivStar04;
            ImageView ivStar05;
            TextView tvShopName;
            TextView tvDistance;
            TextView tvDelMon;
            TextView tvMJ;
            TextView tvSaleCount;
            TextView line;
            TextView tvNew;
            TextView tvMonthSale;
        }
    }

    /**
     * 滚动到顶部
     */
    private Runnable runnableTop = new Runnable() {
        public void run() {
            svMain01.scrollTo(0, 0);
        }
    };

    /**
     * 刷新首页主要数据
     */
    private void loadData() {
        // A loading dialog is shown, then index content is requested for the current longitude and
        // latitude. Each outcome closes the dialog: a null body, an error status, success after
        // all sections are built, and a network failure.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        RetrofitService.getInstance().getIndexContent("" + mCurrentLon, "" + mCurrentLat)
                .enqueue(new Callback<GetIndexContent>() {
                    @Override
                    public void onResponse(Call<GetIndexContent> call, Response<GetIndexContent> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            showToast("发生错误");
                            return;
                        }
                        // Status 999 clears the saved token and opens login. The check below for
                        // status 0 then fails, so the else branch also shows the message and
                        // closes the dialog, and the message appears twice.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences token = getActivity()
                                    .getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                            SharedPreferences.Editor tokenE = token.edit();
                            tokenE.putString("jlpyh_token", "");
                            tokenE.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            // All list fields are assigned before any set*Show call, because every
                            // adapter reads these fields while it draws.
                            res = response.body().getRes();
                            bannerlist = res.getBannerlist();//Banner集合
                            textlist = res.getTextlist();//滚动文案
                            hotshop = res.getHotshop();//热销门店
                            miaosha = res.getMiaosha();//秒杀活动
                            doctorlist = res.getDoctorlist();//药师推荐
                            floorlist = res.getFloorlist();//广告

                            setBannerShow();
                            // Only a load made before the first onUserVisible starts the scrolling
                            // text; a non-empty list is needed because setTextShow reads item 0.
                            if (isFirst) {
                                if (!textlist.isEmpty()) {
                                    setTextShow();
                                }
                            }
                            setMiaoShaShow();
                            setDoctorShow();
                            setShopShow();
                            setFloor();
                            // Logged-out users get the nothing badge without a request; logged-in
                            // users get the unread count from loadMsg.
                            String token1 = new MyToken(getContext()).getToken();
                            if (token1 == null || token1.equals("")) {
                                Bitmap newBitmap = BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.nothing);// 实例化位图对象
                                bgMain01Mess.showDrawableBadge(newBitmap);
                            } else {
                                loadMsg();
                            }

                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            showToast("" + response.body().getMes());
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }
                    @Override
                    public void onFailure(Call<GetIndexContent> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }



    /**
     * A new adapter on every load reads the current bannerlist; pages advance every 2000 ms with a
     * 500 ms animation.
     */
    private void setBannerShow() {
        mRollViewPager.setPlayDelay(2000);  //设置播放间隔时间
        mRollViewPager.setAnimationDurtion(500);  //设置动画时长
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        // Yellow marks the current page dot and white the others.
        mRollViewPager.setHintView(new ColorPointHintView(getContext(), Color.YELLOW, Color.WHITE));  //设置指示器颜色
    }

    /**
     * 设置滚动文案
     */
    private void setTextShow() {
        // Shows the first title at once, then starts a thread that sends message 199 every 3
        // seconds until isRunning turns false. Each call starts another thread, which is why the
        // caller checks isFirst.
        verticalScrollTV.setText(textlist.get(0).getTitle());
        new Thread() {
            public void run() {
                while (isRunning) {
                    SystemClock.sleep(3000);
                    handler.sendEmptyMessage(199);
                }
            }
        }.start();
        verticalScrollTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is found by matching the title currently shown; if several
                // entries share that title, ByTypeGo runs once for each match.
                for (int i = 0; i < textlist.size(); i++) {
                    if (textlist.get(i).getTitle().equals(
                            textlist.get(number % textlist.size()).getTitle())) {
                        ByTypeGo(textlist.get(i).getLinkType(), textlist.get(i).getLinkValue());
                    }
                }
            }
        });
    }


    /**
     * @see com.baidu.location.BDLocationListener
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }
            int locType = location.getLocType();
            // Fix types other than GPS, network or offline count as unusable. Content is still
            // loaded with the coordinates already held, which before any fix are null and are sent
            // as the text null.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                loadData();
                WeiboDialogUtils.closeDialog(locLoading);
                return;
            }
            // Stored as strings to match the fields MyToken fills in onUserVisible.
            mCurrentLat = location.getLatitude()+"";
            mCurrentLon = location.getLongitude()+"";
            mCurrentProvince = location.getProvince();
            mCurrentCity = location.getCity();
            mCurrentStreet = location.getStreet();
            mCurrentAddress = location.getAddrStr();
            // Runs after the address parts above are set, so the saved values all come from this
            // fix.
            saveInfo();
            mCurrentAccracy = location.getRadius();
            // Marker data combines the fix's radius, the fixed direction and its coordinates.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            // Only the first fix moves the camera, animating to the position at zoom level 18.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // Content, address label and nearby-shop lookup are all refreshed from the new
            // position before the locating dialog is closed.
            loadData();
            setLocation();
            getLocationDialogData();
            WeiboDialogUtils.closeDialog(locLoading);
        }

        /**
         * Only closes the locating dialog; point-of-interest results are not used.
         */
        public void onReceivePoi(BDLocation poiLocation) {
            WeiboDialogUtils.closeDialog(locLoading);
        }
    }


    /**
     * Attaches every click handler on the home header and sections. Messages, points and scanning
     * require a saved token and send the user to login otherwise, while the rest open their
     * screens or show a coming-soon toast.
     */
    private void setListeners() {

        /**
         * 查看百买联盟
         */
        tvBM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("敬请期待");
            }
        });

        /**
         * 点击消息
         */
        bgMain01Mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = new MyToken(getContext()).getToken();
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    readyGo(MessageActivity.class);
                }
            }
        });

        tvGoScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the token in the shared field before testing it; the scan handler does
                // the same.
                token = new MyToken(getContext()).getToken();
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    readyGo(ScoreHomeActivity.class);
                }
            }
        });

        /*定位*/
        rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SearchLocationActivity.class);
            }
        });

        tvNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // y carries the latitude and x the longitude, the same pairing saveInfo gives the
                // application object.
                bundle.putString("y", mCurrentLat);
                bundle.putString("x", mCurrentLon);
                readyGo(ShopPositionListActivity.class, bundle);
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = new MyToken(getContext()).getToken();
                if (token == null || token.equals("")) {
                    readyGo(LoginActivity.class);
                } else {
                    readyGo(CaptureActivity.class);
                }

            }
        });
        /*搜索*/
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SearchActivity.class);
            }
        });

        /**
         * 返回顶部
         */
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Handler per tap posts runnableTop 200 ms later on the thread that handles
                // the click.
                Handler mHandler = new Handler();
                mHandler.postDelayed(runnableTop, 200);
            }
        });

        ivKeFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // wtype 1 opens general service chat; doctor cards send wtype 3 with a doctor ID.
                bundle.putInt("wtype", 1);
                readyGo(KeFuActivity.class, bundle);
            }
        });
        /**
         *秒杀点击跳转
         */
        tvToMiaoSha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HasMS 1 opens the flash-sale screen and 0 shows a toast; any other value does
                // nothing. miaosha is only set after a successful load.
                if (miaosha.getHasMS()==1){
                    readyGo(MiaoShaoActivity.class);
                }else if (miaosha.getHasMS()==0){
                    showToast("暂无秒杀活动");
                }


            }
        });
        // Second entry point with the same HasMS rule as the button above.
        tvMiaoSha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (miaosha.getHasMS()==1){
                    readyGo(MiaoShaoActivity.class);
                }else if (miaosha.getHasMS()==0){
                    showToast("暂无秒杀活动");
                }
            }
        });

        tvToJYJS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(DyfjxActivity.class);
            }
        });

        /**
         * 拨打电话
         */
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallDialog();
            }
        });

        tvQywy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("敬请期待");
            }
        });

        tvZxgh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("敬请期待");
            }
        });


        /**
         * 健康管理
         */
        tvJKGL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("敬请期待");
            }
        });

    }

    /**
     * Asks for confirmation before calling; cancelling only dismisses the dialog.
     */
    private void CallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("拨打电话555123?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // ACTION_CALL dials without the dialer's own confirmation and needs the CALL_PHONE
                // permission, so when it is granted this dialog is the only prompt the user sees.
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:555123"));
                intent.setAction(Intent.ACTION_CALL);
                // Without the call permission startActivity throws SecurityException, and the
                // catch falls back to ACTION_DIAL. That only fills the number into the dialer and
                // needs no permission.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555123")));
                }
            }
        });
        builder.create().show();
    }
}
