/*
 * Builds a home screen whose content depends on a location. The first visible pass gets one Baidu
 * fix, and later passes reuse the location stored in MyToken. Either path calls loadData, whose
 * response fills list fields that the section adapters read when they bind. loadXhData then fills
 * a two-column product feed and adds pages when the outer NestedScrollView reaches bottom. isFirst
 * marks the first load, which shows loading dialogs and builds the once-only sections. isRunning
 * and three Handlers run the ticker, the countdown refresh and the auto-scrolling strips, while
 * taps go through ByTypeGo or readyGo, checking the token where login matters.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.galdaza.jlpharmacyyh.activity.MainActivity;
import com.galdaza.jlpharmacyyh.activity.MessageActivity;
import com.galdaza.jlpharmacyyh.activity.MiaoShaoActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ScoreHomeActivity;
import com.galdaza.jlpharmacyyh.activity.SearchActivity;
import com.galdaza.jlpharmacyyh.activity.SearchLocationActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.activity.ShopPositionListActivity;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.FloorSendMsg;
import com.galdaza.jlpharmacyyh.bean.NewIndexContent;
import com.galdaza.jlpharmacyyh.bean.NewIndexProductList;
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
import com.online.doctor.sdkutils.SDKUtil;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main01NewFragment extends BaseLazyFragment {
    @BindView(R.id.rvMain01)
    RecyclerView rvMain01;
    @BindView(R.id.ivToTop)
    ImageView ivToTop;
    @BindView(R.id.svMain01)
    NestedScrollView svMain01;
    @BindView(R.id.bgMain01Mess)
    BGABadgeImageView bgMain01Mess;
    @BindView(R.id.gvMenu)
    GridView gvMenu;
    @BindView(R.id.lvGif)
    ListView lvGif;
    @BindView(R.id.llMX)
    LinearLayout llMX;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.roll_view_pager_doctor)
    RollPagerView mRollViewPagerDoctor;
    @BindView(R.id.roll_view_pager_shop)
    RollPagerView mRollViewPagerShop;
    @BindView(R.id.ivMdd01)
    ImageView ivMdd01;
    @BindView(R.id.ivMdd02)
    ImageView ivMdd02;
    @BindView(R.id.ivMdd03)
    ImageView ivMdd03;
    @BindView(R.id.ivMdx01)
    ImageView ivMdx01;
    @BindView(R.id.ivMdx02)
    ImageView ivMdx02;
    @BindView(R.id.tvMsState)
    TextView tvMsState;
    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.llHotShop)
    LinearLayout llHotShop;
    @BindView(R.id.tvXXAll)
    TextView tvXXAll;
    @BindView(R.id.gvZZ)
    GridView gvZZ;
    @BindView(R.id.ivOpenClose)
    ImageView ivOpenClose;
    @BindView(R.id.rvXH)
    RecyclerView rvXH;
    @BindView(R.id.lvFloor)
    ListView lvFloor;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.gvPP)
    GridView gvPP;
    @BindView(R.id.textview_auto_roll)
    AutoVerticalScrollTextView verticalScrollTV;
    @BindView(R.id.tvLocation02)
    TextView tvLocation02;
    @BindView(R.id.tvSearch02)
    TextView tvSearch02;
    @BindView(R.id.llTop01)
    LinearLayout llTop01;
    @BindView(R.id.llTop02)
    LinearLayout llTop02;
    @BindView(R.id.tvNearby02)
    TextView tvNearby02;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.ivToKf)
    ImageView ivToKf;
    @BindView(R.id.tvRdMore)
    TextView tvRdMore;
    /**
     * Loading dialogs for the first index load, the first recommended-product load and the
     * location fix. The first two are created only while isFirst is true, but closeDialog is
     * called on every response path.
     */
    private Dialog firstLoading;
    private Dialog xhFirstLoading;
    private Dialog locLoading;
    /**
     * Last successful index payload, with the list fields below holding its parts. They are
     * replaced on each successful load and read by the adapters at bind time, so a later load
     * changes what an existing adapter shows when it next binds.
     */
    private NewIndexContent.NewIndexContentRes res;
    private List<NewIndexContent.NewIndexContentRes.Nbannerlist> bannerlist;
    private List<NewIndexContent.NewIndexContentRes.Nmenulist> menulist;
    private List<NewIndexContent.NewIndexContentRes.Ntextlist> textlist;
    private List<NewIndexContent.NewIndexContentRes.Nhotshop> hotshop;
    private List<NewIndexContent.NewIndexContentRes.NXSTH1list> XSTH1list;
    private List<NewIndexContent.NewIndexContentRes.Ndoctorlist> doctorlist;
    private NewIndexContent.NewIndexContentRes.Nmiaosha miaosha;
    private List<NewIndexContent.NewIndexContentRes.Nfloorlist> floorlist;
    private List<NewIndexContent.NewIndexContentRes.Npplist> pplist;
    private List<NewIndexContent.NewIndexContentRes.Nmdd3list> mdd3list;
    private List<NewIndexContent.NewIndexContentRes.Nmdx2list> mdx2list;
    private List<NewIndexContent.NewIndexContentRes.NzzList> zzList;
    /**
     * Recommended products gathered across pages. A page-1 load replaces the list, a load-more
     * appends to it, and XhAdapter reads it by position.
     */
    private List<NewIndexProductList.NewIndexProductListRes.NewIndexProductListResList> productList;
    private XhAdapter xhAdapter;
    private ZZAdapter zzAdapter;
    /**
     * Expanded state of the ZZ grid; while it is false, ZZAdapter.getCount shows at most 10
     * entries.
     */
    private boolean open = false;


    // 定位相关
    private LocationClient mLocClient;
    /**
     * Receives location callbacks once initMap registers it with mLocClient.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    private MyLocationData locData;
    /**
     * Current location used for requests, the address labels and navigation extras. It is set from
     * a location fix, from MyToken on later visits, or from a server-suggested position. It is
     * kept as strings so latitude and longitude go straight into request parameters and bundles.
     */
    private String mCurrentCity;
    private String mCurrentLat;
    private String mCurrentLon;
    private String mCurrentAddress;
    private String mCurrentProvince;
    private String mCurrentStreet;
    boolean isFirstLoc = true;// 是否首次定位
    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Radius of the last fix; the same value is passed to the map's location data as its accuracy.
     */
    private float mCurrentAccracy;
    /**
     * Never reassigned, so the location marker always gets heading 0.
     */
    private int mCurrentDirection = 0;
    private LinearLayoutManager miaoshaLayoutManager;

    /**
     * Keeps the hot-text thread looping. onStop clears it and onResume and onUserVisible set it
     * again. A loop that has already exited restarts only through another setHotText call.
     */
    private boolean isRunning = true;
    /**
     * Rotation counter for the hot-text line. It only grows, and textlist is indexed with number %
     * textlist.size(), so with 4 titles the values 5 and 9 both show index 1.
     */
    private int number = 0;
    /**
     * Page number for the recommended-product request. Every successful index load resets it to 1,
     * and it rises by 1 each time the scroll view reaches bottom.
     */
    private int p = 1;
    /**
     * True until onUserVisible runs. While it is true, loads show loading dialogs and loadData
     * builds the sections that are set up only once.
     */
    private boolean isFirst = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_01_new;
    }

    /**
     * First visible pass: starts location, whose callback triggers the first loadData. It
     * registers the stored user with SDKUtil only when the SDK status is false and both user id
     * and token are non-empty.
     */
    @Override
    protected void onFirstUserVisible() {
        initMap();
        if (!SDKUtil.getSDKStatus()&&!new MyToken(getActivity()).getUserId().equals("")&&!new MyToken(getActivity()).getToken().equals("")){
            Log.i("aaabbb","aaabbb="+new MyToken(getActivity()).getUserId());
            SDKUtil.setUserInfo(new MyToken(getActivity()).getUserId(), new MyToken(getActivity()).getToken());
        }
    }

    /**
     * Later visits skip the locator, reuse the location saved in MyToken, then reload. Clearing
     * isFirst first means this load and every later one skip the loading dialogs and the once-only
     * sections. They refresh only hot shops, brands, floors and the product feed.
     */
    @Override
    protected void onUserVisible() {
        isFirst = false;
        isRunning = true;
        MyToken myToken = new MyToken(getContext());
        mCurrentLat = myToken.getLat() + "";
        mCurrentLon = myToken.getLon() + "";
        mCurrentProvince = myToken.getProvince();
        mCurrentCity = myToken.getCity();
        mCurrentStreet = myToken.getStreet();
        mCurrentAddress = myToken.getAddress();
        Log.i("location", "Lat/Lon=" + mCurrentLat + "/" + mCurrentLon + "---" + mCurrentAddress);
        loadData();
        setLocation();
        if (!SDKUtil.getSDKStatus()&&!new MyToken(getActivity()).getUserId().equals("")&&!new MyToken(getActivity()).getToken().equals("")){
            Log.i("aaabbb","aaabbb="+new MyToken(getActivity()).getUserId());
            SDKUtil.setUserInfo(new MyToken(getActivity()).getUserId(), new MyToken(getActivity()).getToken());
        }

    }

    /**
     * Only wires listeners here; the data arrives later from the visibility hooks and the location
     * callback.
     */
    @Override
    protected void initViewsAndEvents() {
        setListeners();
    }

    /**
     * Re-arms isRunning for the hot-text loop; it does not start a new thread.
     */
    @Override
    public void onResume() {
        isRunning = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clearing isRunning lets the hot-text thread leave its loop after its current 3-second sleep.
     */
    @Override
    public void onStop() {
        isRunning = false;
        super.onStop();
    }

    /**
     * Removes the self-reposting flash-sale task so it stops posting ticks to miaoshaHanlder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        miaoshaHanlder.removeCallbacks(miaoshaTask);
    }

    @Override
    protected void onUserInvisible() {
    }


    /**
     * Registers the static click and scroll handlers. They read the current location fields and
     * token at tap time, not at registration.
     */
    private void setListeners() {
        svMain01.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // Bottom test: scrollY equals content height minus viewport height. For example,
                // 3000 - 1200 = 1800, so reaching exactly 1800 requests the next page. Each exact
                // hit adds a page, and the request goes out without waiting for an earlier page to
                // arrive.
                if (i1 == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    p = p + 1;
                    loadXhData(true);
                }

                // Swaps the top bar. Once the show marker's on-screen Y is 0 or less, llTop02
                // replaces llTop01; otherwise llTop01 comes back.
                int[] array = new int[2];
                show.getLocationOnScreen(array);
                Log.i("000", "getLocationOnScreen=" + array[0] + "," + array[1]);
                if (array[1] <= 0) {
                    llTop02.setVisibility(View.VISIBLE);
                    llTop01.setVisibility(View.GONE);
                } else {
                    llTop01.setVisibility(View.VISIBLE);
                    llTop02.setVisibility(View.GONE);
                }


            }
        });
        // Toggles the ZZ grid between 10 items and all items. notifyDataSetChanged makes ZZAdapter
        // re-read getCount with the new open value.
        ivOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!open) {
                    ivOpenClose.setImageResource(R.mipmap.xiangshangf);
                    open = true;
                    zzAdapter.notifyDataSetChanged();
                } else {
                    ivOpenClose.setImageResource(R.mipmap.xiangxiaf);
                    open = false;
                    zzAdapter.notifyDataSetChanged();
                }
            }
        });
        // Scrolls to the top after a 200 ms delay, using a Handler created on the click's thread.
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Handler handler = new Handler();
                handler.postDelayed(runnableTop,200);
            }
        });

        // Needs a non-empty token, otherwise it shows a login prompt. The chat link takes its base
        // from the jlpyh.server system property, falling back to a built-in default, and carries
        // the token as a query parameter along with wtype 4.
        ivToKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new MyToken(getContext()).getToken()!=null&&!new MyToken(getContext()).getToken().equals("")){
                    Bundle bundle=new Bundle();
                    bundle.putString("link", System.getProperty("jlpyh.server", "http://m.pharmacy.example/") + "App/MessageChat?doctoer=&token="+new MyToken(getContext()).getToken());
                    bundle.putInt("wtype", 4);
                    readyGo(KeFuActivity.class,bundle);
                }else {
                    showToast("您还未登录，请先登录");
                }
            }
        });

        // Scanning and messages both require a token; without one, the user is sent to
        // LoginActivity instead.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = new MyToken(getContext()).getToken();
                if (token!=null&&!token.equals("")){
                    readyGo(CaptureActivity.class);
                }else {
                    readyGo(LoginActivity.class);
                }
            }
        });

        bgMain01Mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = new MyToken(getContext()).getToken();
                if (token!=null&&!token.equals("")){
                    readyGo(MessageActivity.class);
                }else {
                    readyGo(LoginActivity.class);
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SearchActivity.class);
            }
        });
        tvSearch02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SearchActivity.class);
            }
        });
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SearchLocationActivity.class);
            }
        });
        tvLocation02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SearchLocationActivity.class);
            }
        });
        tvRdMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(DyfjxActivity.class);
            }
        });
        tvXXAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(MiaoShaoActivity.class);
            }
        });
        // The nearby-shops list gets latitude under "y" and longitude under "x", the same pairing
        // YHApplication receives through setY and setX.
        tvNearby02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("y", mCurrentLat);
                bundle.putString("x", mCurrentLon);
                readyGo(ShopPositionListActivity.class, bundle);
            }
        });
    }

    /**
     * Posted by the ivToTop click; scrolls the outer view back to its origin.
     */
    private Runnable runnableTop = new Runnable() {
        @Override
        public void run() {
            svMain01.scrollTo(0, 0);
        }
    };


    /**
     * Creates the locating dialog, turns on the map's location layer and starts a LocationClient
     * that reports to myListener. The client asks for BD-09 lat/lon coordinates and address
     * details, and the listener closes the dialog.
     */
    private void initMap() {
        locLoading = WeiboDialogUtils.createLoadingDialog(getContext(), "定位中...");
        // 地图初始化
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(getContext());
        // The listener is registered before start() so it is in place when the first result
        // arrives.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 0 asks for a single fix rather than repeated scans, so the map is
        // centered and the index loaded from one result.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }


    /**
     * Asks the server which shop serves the current position. With status 0, isDialog == 1 shows
     * locationDialog; otherwise isUpdatePosition == 1 silently switches to the server's position
     * and saves it. Other statuses and network failures are ignored.
     */
    private void getLocationDialogData() {
        RetrofitService.getInstance().getPositionServiceShop(mCurrentLon, mCurrentLat, new MyToken(getActivity()).getToken()).enqueue(new Callback<PositionServiceShop>() {
            @Override
            public void onResponse(Call<PositionServiceShop> call, Response<PositionServiceShop> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 0) {
                    String shopName = response.body().getRes().getShopName();
                    int shopID = response.body().getRes().getShopID();
                    int isDialog = response.body().getRes().getIsDialog();
                    int isUpdatePosition = response.body().getRes().getIsUpdatePosition();
                    String updateX = response.body().getRes().getUpdateX();
                    String updatey = response.body().getRes().getUpdatey();
                    String updateAddress = response.body().getRes().getUpdateAddress();
                    String updateCity = response.body().getRes().getUpdateCity();
                    if (isDialog == 1) {
                        locationDialog(shopName, shopID, isUpdatePosition, updateX, updatey, updateAddress, updateCity);
                    } else {
                        // A server-corrected position overrides city, address and coordinates but
                        // keeps the province and street from the last fix. The fields are saved
                        // under the same keys saveInfo uses, and then the address labels are
                        // refreshed.
                        if (isUpdatePosition == 1) {
                            mCurrentCity = updateCity;
                            mCurrentAddress = updateAddress;
                            mCurrentLon = updateX;
                            mCurrentLat = updatey;
                            SharedPreferences sp_location = getActivity().getSharedPreferences("jlpyhLocation",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor spe_location = sp_location.edit();
                            spe_location.putString("jlpyh_province", mCurrentProvince);
                            spe_location.putString("jlpyh_street", mCurrentStreet);
                            spe_location.putString("jlpyh_city", mCurrentCity);
                            spe_location.putString("jlpyh_address", mCurrentAddress);
                            spe_location.putString("jlpyh_Lat", mCurrentLat + "");
                            spe_location.putString("jlpyh_Lon", mCurrentLon + "");
                            YHApplication.getApplication().setX(mCurrentLon + "");
                            YHApplication.getApplication().setY(mCurrentLat + "");
                            spe_location.commit();
                            setLocation();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PositionServiceShop> call, Throwable t) {
            }
        });

    }


    /**
     * Shows a non-cancelable dialog naming the serving shop and stores 1 under jlpsh_ld in
     * jlpyhLD. When isUpdatePosition is 1, the server position is applied and saved before the
     * address text is filled, so the dialog shows the new address. Both buttons dismiss it, and
     * tvChange also opens SearchLocationActivity.
     */
    private void locationDialog(String shopName, int shopId, int isUpdatePosition, String upx, String upy,
                                String address, String city) {
        SharedPreferences sp_ld = getActivity().getSharedPreferences("jlpyhLD",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spe_ld = sp_ld.edit();
        spe_ld.putInt("jlpsh_ld", 1);
        spe_ld.commit();
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate
                (R.layout.dialog_location, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Content is set after show() because an AlertDialog installs its own layout the first
        // time it is shown; a view set earlier would be replaced.
        dialog.getWindow().setContentView(layout);
        TextView tvAddressD = (TextView) layout.findViewById(R.id.tvAddressD);//地址
        TextView tvPsD = (TextView) layout.findViewById(R.id.tvPsD);//配送药房
        TextView tvSure = (TextView) layout.findViewById(R.id.tvSure);//好的
        TextView tvChange = (TextView) layout.findViewById(R.id.tvChange);//更换位置
        if (isUpdatePosition == 1) {
            mCurrentCity = city;
            mCurrentAddress = address;
            mCurrentLon = upx;
            mCurrentLat = upy;
            SharedPreferences sp_location = getActivity().getSharedPreferences("jlpyhLocation",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor spe_location = sp_location.edit();
            spe_location.putString("jlpyh_province", mCurrentProvince);
            spe_location.putString("jlpyh_street", mCurrentStreet);
            spe_location.putString("jlpyh_city", mCurrentCity);
            spe_location.putString("jlpyh_address", mCurrentAddress);
            spe_location.putString("jlpyh_Lat", mCurrentLat + "");
            spe_location.putString("jlpyh_Lon", mCurrentLon + "");
            YHApplication.getApplication().setX(mCurrentLon + "");
            YHApplication.getApplication().setY(mCurrentLat + "");
            spe_location.commit();
            setLocation();
        }
        tvAddressD.setText("" + mCurrentAddress);
        tvPsD.setText("由" + shopName + "为您提供配送服务");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                readyGo(SearchLocationActivity.class, bundle);
                dialog.dismiss();
            }
        });
    }

    /**
     * Saves the current location under jlpyhLocation and mirrors it into YHApplication, with X as
     * longitude and Y as latitude. commit() writes synchronously before returning.
     */
    private void saveInfo() {
        SharedPreferences sp_location = getActivity().getSharedPreferences("jlpyhLocation",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spe_location = sp_location.edit();
        spe_location.putString("jlpyh_province", mCurrentProvince);
        spe_location.putString("jlpyh_city", mCurrentCity);
        spe_location.putString("jlpyh_street", mCurrentStreet);
        spe_location.putString("jlpyh_address", mCurrentAddress);
        spe_location.putString("jlpyh_Lat", mCurrentLat + "");
        spe_location.putString("jlpyh_Lon", mCurrentLon + "");
        YHApplication.getApplication().setX(mCurrentLon + "");
        YHApplication.getApplication().setY(mCurrentLat + "");
        spe_location.commit();
    }

    /**
     * Fetches the home index for the current coordinates. Every successful load refreshes hot
     * shops, brands and floors and restarts the product feed at page 1. The banner, menu, hot
     * text, flash sale, promos, ZZ grid, doctors and MD images are built only while isFirst is
     * true. A non-zero status shows the server message, and a null body or a failure just closes
     * the first-load dialog.
     */
    private void loadData() {
        if (isFirst) {
            firstLoading = WeiboDialogUtils.createLoadingDialog(getActivity(), "");
        }

        RetrofitService.getInstance().getNewIndexContent("" + mCurrentLon, "" + mCurrentLat).enqueue(new Callback<NewIndexContent>() {
            @Override
            public void onResponse(Call<NewIndexContent> call, Response<NewIndexContent> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(firstLoading);
                    return;
                }
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    bannerlist = res.getBannerlist();
                    menulist = res.getMenulist();
                    textlist = res.getTextlist();
                    hotshop = res.getHotshop();
                    XSTH1list = res.getXSTH1list();
                    miaosha = res.getMiaosha();
                    doctorlist = res.getDoctorlist();
                    floorlist = res.getFloorlist();
                    zzList = res.getZzList();
                    pplist = res.getPplist();
                    mdd3list = res.getMdd3list();
                    mdx2list = res.getMdx2list();
                    if (isFirst) {
                        // Hot-text rotation starts only when there is at least one title, since
                        // setHotText reads index 0.
                        if (!textlist.isEmpty()) {
                            setHotText();
                        }
                        // An empty flash-sale list hides the section and skips setMiaoSha, so no
                        // countdown or auto-scroll task starts.
                        if (miaosha.getListX().size() == 0 && miaosha.getListX().isEmpty()) {
                            llMX.setVisibility(View.GONE);
                        } else {
                            setMiaoSha();
                            llMX.setVisibility(View.VISIBLE);
                        }
                        setBanner();
                        setMenu();
                        setGif();
                        setZZ();
                        setDoctor();
                        setMD();
                    }
                    // Hot shops are re-evaluated on every load, and the pager is hidden when the
                    // list is empty.
                    if (hotshop.size() == 0 || hotshop.isEmpty()) {
                        llHotShop.setVisibility(View.GONE);
                    } else {
                        llHotShop.setVisibility(View.VISIBLE);
                        setShop();
                    }
                    setPP();
                    setFloor();
                    // Resets paging so the feed is rebuilt from page 1 rather than appended to.
                    p = 1;
                    loadXhData(false);
                    WeiboDialogUtils.closeDialog(firstLoading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(firstLoading);
                }
            }

            @Override
            public void onFailure(Call<NewIndexContent> call, Throwable t) {
                showToast(t + "");
                WeiboDialogUtils.closeDialog(firstLoading);
            }
        });
    }

    /**
     * Turns a Baidu fix into app state. An unusable fix type still triggers loadData with whatever
     * coordinates are already set. A GPS, network or offline fix updates and saves the location,
     * moves the map marker and centers the map on the first fix only. It then reloads the index
     * and address labels and closes the locating dialog.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            int locType = location.getLocType();
            // Only GPS, network and offline fixes are taken as usable coordinates; any other type
            // leaves the previous location in place.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                loadData();
                WeiboDialogUtils.closeDialog(locLoading);
                return;
            }
            mCurrentLat = location.getLatitude() + "";
            mCurrentLon = location.getLongitude() + "";
            mCurrentProvince = location.getProvince();
            mCurrentCity = location.getCity();
            mCurrentStreet = location.getStreet();
            mCurrentAddress = location.getAddrStr();
            // Saved as soon as it is read, so the stored location matches the coordinates loadData
            // is about to send.
            saveInfo();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Centers at zoom 18 only on the first fix; later fixes move the marker without
            // recentering the map.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            loadData();
            setLocation();
            MyToken myToken1 = new MyToken(getActivity());
            myToken1.getLocationDialog();
            WeiboDialogUtils.closeDialog(locLoading);
        }

        public void onReceivePoi(BDLocation poiLocation) {
            WeiboDialogUtils.closeDialog(locLoading);
        }
    }

    /**
     * Banner pager adapter. Pages are built from bannerlist when requested, and tapping page n
     * routes item n's link type and value through ByTypeGo.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getActivity()).load(bannerlist.get(position).getImgSrc()).
                    into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ByTypeGo(bannerlist.get(position).getLinkType(), bannerlist.get(position).getLinkValue());
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return bannerlist.size();
        }
    }

    /**
     * The banner advances every 2000 ms with a 500 ms transition and uses yellow-on-white dot
     * indicators.
     */
    private void setBanner() {
        mRollViewPager.setPlayDelay(2000);
        mRollViewPager.setAnimationDurtion(500);
        mRollViewPager.setAdapter(new TestNormalAdapter());
        mRollViewPager.setHintView(new ColorPointHintView(getContext(), Color.YELLOW, Color.WHITE));
    }


    private void setMenu() {
        MenuAdapter menuAdapter = new MenuAdapter();
        gvMenu.setAdapter(menuAdapter);
    }

    /**
     * Opens the SDK for a user who has both a user id and a token. When SDKUtil reports status
     * false, this tap only registers the user. The SDK opens only on a tap made while the status
     * is true.
     */
    private void openSdk() {
        if (new MyToken(getActivity()).getUserId().equals("")||new MyToken(getActivity()).getToken().equals("")){
            return;
        }
        if (SDKUtil.getSDKStatus()) {
            SDKUtil.openSDK(getActivity());
        } else {
            SDKUtil.setUserInfo(new MyToken(getActivity()).getUserId(), new MyToken(getActivity()).getToken());
        }
        Log.i("aaabbb","aaabbb="+new MyToken(getActivity()).getUserId());
    }

    /**
     * True when packname is installed. getPackageInfo throws NameNotFoundException for unknown
     * packages, which leaves packageInfo null.
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getActivity().getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Receives message 199 from the hot-text thread on the thread that built the fragment, because
     * views may be changed only on the UI thread. It advances the ticker and shows the next title.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 199 && !textlist.isEmpty()) {
                verticalScrollTV.next();
                number++;
                // With 3 titles, number moving 0 to 1 to 2 to 3 shows indices 1, 2 and 0, so the
                // list repeats in order after the first title that setHotText set.
                verticalScrollTV.setText(textlist.get(number % textlist.size()).getTitle());
            }
        }
    };

    /**
     * Shows the first title, then starts a background thread that wakes every 3 seconds and posts
     * message 199 while isRunning is true. Each call starts its own thread, and loadData calls
     * this only while isFirst is true.
     */
    private void setHotText() {
        verticalScrollTV.setText(textlist.get(0).getTitle());
        Thread thread = new Thread() {
            public void run() {
                while (isRunning) {
                    SystemClock.sleep(3000);
                    handler.sendEmptyMessage(199);
                }
            }
        };
        thread.start();
        // A tap follows the title currently on screen. Every entry whose title matches it,
        // duplicates included, is routed through ByTypeGo in list order.
        verticalScrollTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < textlist.size(); i++) {
                    if (textlist.get(i).getTitle().equals(textlist.get(number % textlist.size()).getTitle())) {
                        ByTypeGo(textlist.get(i).getLinkType(), textlist.get(i).getLinkValue());
                    }
                }
            }
        });
    }

    private void setGif() {
        GifAdapter gifAdapter = new GifAdapter();
        lvGif.setAdapter(gifAdapter);
    }

    /**
     * Sets up the flash-sale block. It converts the server's now, start and end times through
     * DateUtils.dataOne into numbers treated as seconds, then chooses the label and the countdown
     * length. It also wires a refresh for when the countdown ends and starts the horizontal list
     * with its 5-second auto-scroll.
     */
    private void setMiaoSha() {
        String nowStr = miaosha.getNowTime() + "";
        String startStr = miaosha.getStartTime() + "";
        String endStr = miaosha.getEndTime() + "";
        // now is raised by 1 before comparing. Example: now 100 becomes 101; with start 160 and
        // end 400, that gives the before-start label and 59 seconds, while now 250 gives the
        // before-end label and 149 seconds. When the adjusted now equals start or end exactly, no
        // branch matches and time stays 0.
        Long now = Long.parseLong(DateUtils.dataOne(nowStr)) + 1;
        Long start = Long.parseLong(DateUtils.dataOne(startStr));
        Long end = Long.parseLong(DateUtils.dataOne(endStr));

        long time = 0;
        if (now < start) {
            tvMsState.setText("距开始：");
            time = (start - now);
        }

        if (now > start && now < end) {
            tvMsState.setText("距结束：");
            time = (end - now);
        }
        if (now > end) {
            tvMsState.setText("已结束");
            time = 0;
        }
        // Seconds are multiplied by 1000 because the countdown takes milliseconds, so 59 becomes
        // 59000.
        cv_countdown.start(time * 1000);
        // At zero, a short-lived thread waits 500 ms off the UI thread and then asks cvhandler to
        // reload the index. The refreshed flash-sale state is applied only while isFirst is still
        // true.
        cv_countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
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

        // The layout manager is kept in a field because miaoshaHanlder reads its visible positions
        // on every tick.
        miaoshaLayoutManager = new LinearLayoutManager(getContext());
        rvMain01.setLayoutManager(miaoshaLayoutManager);
        miaoshaLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMain01.setHasFixedSize(true);
        rvMain01.setAdapter(new MiaoShaAdapter());
        // Removing pending callbacks before run() keeps only one repost chain alive, even when
        // this method runs again after a reload.
        miaoshaHanlder.removeCallbacks(miaoshaTask);
        miaoshaTask.run();
    }

    /**
     * Receives message 9812 from the countdown-end thread on the main thread and triggers a full
     * loadData.
     */
    private Handler cvhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 9812) {
                loadData();
            }
        }
    };

    /**
     * Moves the flash-sale strip one item per tick. When the last item is visible it jumps back to
     * item 0; otherwise it scrolls so the next item becomes the first one shown. With 6 items and
     * positions 3 to 5 visible, 5 + 1 == 6 wraps to 0.
     */
    private Handler miaoshaHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (miaoshaLayoutManager.findLastVisibleItemPosition() + 1 == miaosha.getListX().size()) {
                    miaoshaLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    miaoshaLayoutManager.scrollToPositionWithOffset(miaoshaLayoutManager.findFirstVisibleItemPosition() + 1, 0);
                    miaoshaLayoutManager.setStackFromEnd(true);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sends one tick and reposts itself every 5000 ms. The chain ends only when onDestroy or
     * setMiaoSha removes it from miaoshaHanlder.
     */
    private Runnable miaoshaTask = new Runnable() {
        public void run() {
            miaoshaHanlder.sendEmptyMessage(1);
            miaoshaHanlder.postDelayed(this, 5000);
        }
    };

    /**
     * The adapter is kept in a field so the open/close toggle can refresh it.
     */
    private void setZZ() {
        zzAdapter = new ZZAdapter();
        gvZZ.setAdapter(zzAdapter);
    }


    /**
     * The doctor pager advances every 10 seconds with red and light-grey dots, and each page shows
     * two doctors.
     */
    private void setDoctor() {
        mRollViewPagerDoctor.setPlayDelay(10000);
        mRollViewPagerDoctor.setAnimationDurtion(500);
        mRollViewPagerDoctor.setAdapter(new TestNormalDoctorAdapter());
        mRollViewPagerDoctor.setHintView(new ColorPointHintView(getContext(), Color.RED, Color.rgb(204, 204, 204)));
    }

    /**
     * The hot-shop pager uses the same timing and indicator as the doctor pager, with one shop per
     * page.
     */
    private void setShop() {
        mRollViewPagerShop.setPlayDelay(10000);
        mRollViewPagerShop.setAnimationDurtion(500);
        mRollViewPagerShop.setAdapter(new TestNormalShopAdapter());
        mRollViewPagerShop.setHintView(new ColorPointHintView(getContext(), Color.RED, Color.rgb(204, 204, 204)));
    }

    /**
     * Binds the promo images by list size using switch fall-through. Size 3 fills slot 3, then 2,
     * then 1; size 2 fills slots 2 and 1. Sizes outside the cases bind nothing, and slots beyond
     * the list size keep whatever they showed before.
     */
    private void setMD() {
        switch (mdd3list.size()) {
            case 3:
                Glide.with(getActivity()).load(mdd3list.get(2).getImgSrc()).into(ivMdd03);
                ivMdd03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ByTypeGo(mdd3list.get(2).getLinkType(), mdd3list.get(2).getLinkValue());
                    }
                });
            case 2:
                Glide.with(getActivity()).load(mdd3list.get(1).getImgSrc()).into(ivMdd02);
                ivMdd02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ByTypeGo(mdd3list.get(1).getLinkType(), mdd3list.get(1).getLinkValue());
                    }
                });
            case 1:
                Glide.with(getActivity()).load(mdd3list.get(0).getImgSrc()).into(ivMdd01);
                ivMdd01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ByTypeGo(mdd3list.get(0).getLinkType(), mdd3list.get(0).getLinkValue());
                    }
                });
                break;
        }
        // Same fall-through for the two-image row: size 2 binds both images, size 1 only ivMdx01.
        switch (mdx2list.size()) {
            case 2:
                Glide.with(getActivity()).load(mdx2list.get(1).getImgSrc()).into(ivMdx02);
                ivMdx02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ByTypeGo(mdx2list.get(1).getLinkType(), mdx2list.get(1).getLinkValue());
                    }
                });
            case 1:
                Glide.with(getActivity()).load(mdx2list.get(0).getImgSrc()).into(ivMdx01);
                ivMdx01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ByTypeGo(mdx2list.get(0).getLinkType(), mdx2list.get(0).getLinkValue());
                    }
                });
                break;
        }
    }

    private void setPP() {
        PPAdapter ppAdapter = new PPAdapter();
        gvPP.setAdapter(ppAdapter);
    }

    private void setFloor() {
        FloorAdapter floorAdapter = new FloorAdapter();
        lvFloor.setAdapter(floorAdapter);
    }

    /**
     * Configures one floor's ad pager like the main banner, with a fresh adapter over that floor's
     * ads each time a row binds.
     */
    private void setAds(List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistNewAD> ads, RollPagerView rollPagerView) {
        rollPagerView.setPlayDelay(2000);
        rollPagerView.setAnimationDurtion(500);
        rollPagerView.setAdapter(new TestNormalFloorAdapter(ads));
        rollPagerView.setHintView(new ColorPointHintView(getContext(), Color.YELLOW, Color.WHITE));
    }

    /**
     * Gives one floor a horizontal product strip. A new layout manager and adapter are created on
     * every bind, so recycled rows never keep an earlier floor's items.
     */
    private void setPros(List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros, RecyclerView rvFloor) {
        LinearLayoutManager prosLayoutManager = new LinearLayoutManager(getContext());
        rvFloor.setLayoutManager(prosLayoutManager);
        prosLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFloor.setHasFixedSize(true);
        rvFloor.setAdapter(new ProsAdapter(pros, prosLayoutManager));
    }

    /**
     * Starts a 5-second auto-scroll chain for one floor strip. run() is called directly, so the
     * first FloorSendMsg goes out at once and later ones are reposted through floorHanlder. Each
     * call adds another independent chain.
     */
    private void startTime(LinearLayoutManager prosLayoutManager, List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros) {
        new Runnable() {
            public void run() {
                FloorSendMsg floorSendMsg = new FloorSendMsg();
                floorSendMsg.setProsLayoutManager(prosLayoutManager);
                floorSendMsg.setPros(pros);
                Message message = floorHanlder.obtainMessage();
                message.what = 131;
                message.obj = floorSendMsg;
                floorHanlder.sendMessage(message);
                floorHanlder.postDelayed(this, 5000);
            }
        }.run();
    }

    /**
     * Unpacks the layout manager and list carried in FloorSendMsg and applies the same
     * wrap-or-advance step as the flash-sale strip, so one handler serves every floor.
     */
    private Handler floorHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 131) {
                FloorSendMsg floorSendMsg = (FloorSendMsg) msg.obj;
                LinearLayoutManager prosLayoutManager = floorSendMsg.getProsLayoutManager();
                List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros = floorSendMsg.getPros();
                if (prosLayoutManager.findLastVisibleItemPosition() + 1 == pros.size()) {
                    prosLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    prosLayoutManager.scrollToPositionWithOffset(prosLayoutManager.findFirstVisibleItemPosition() + 1, 0);
                    prosLayoutManager.setStackFromEnd(true);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Loads a page of recommended products only for a user with a non-empty token; otherwise the
     * feed is left as it is. A load-more page is appended to productList and the adapter is
     * notified. Page 1 replaces the list and builds a new two-column staggered grid and adapter.
     */
    private void loadXhData(final boolean isLoadMore) {
        if (new MyToken(getContext()).getToken()!=null&&!new MyToken(getContext()).getToken().equals("")){
            if (isFirst) {
                xhFirstLoading = WeiboDialogUtils.createLoadingDialog(getActivity(), "");
            }
            RetrofitService.getInstance().getNewIndexProductList(new MyToken(getContext()).getToken(), p).enqueue(new Callback<NewIndexProductList>() {
                @Override
                public void onResponse(Call<NewIndexProductList> call, Response<NewIndexProductList> response) {
                    if (response == null || response.body() == null) {
                        WeiboDialogUtils.closeDialog(xhFirstLoading);
                        return;
                    }
                    if (response.body().getStatus() == 0) {
                        // Appending depends on productList and xhAdapter already existing from an
                        // earlier page-1 load.
                        if (isLoadMore) {
                            List<NewIndexProductList.NewIndexProductListRes.NewIndexProductListResList> productLists = response.body()
                                    .getRes().getProductList();
                            productList.addAll(productLists);
                            xhAdapter.notifyDataSetChanged();
                        } else {
                            productList = response.body().getRes().getProductList();
                            // 两列瀑布流布局
                            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                                @Override
                                public boolean canScrollVertically() {
                                    //禁止垂直方面滑动
                                    return false;
                                }
                            };
                            // Because the grid cannot scroll by itself, the outer NestedScrollView
                            // moves it, and that view's bottom check drives paging.
                            rvXH.setLayoutManager(layoutManager);
                            xhAdapter = new XhAdapter();
                            rvXH.setAdapter(xhAdapter);
                            // Made non-focusable so the grid does not take focus when attached and
                            // pull the outer scroll view to it.
                            rvXH.setFocusable(false);
                        }
                        WeiboDialogUtils.closeDialog(xhFirstLoading);
                    } else {
                        showToast(response.body().getMes());
                        WeiboDialogUtils.closeDialog(xhFirstLoading);
                    }
                }

                @Override
                public void onFailure(Call<NewIndexProductList> call, Throwable t) {
                    showToast("" + t);
                    WeiboDialogUtils.closeDialog(xhFirstLoading);
                }
            });
        }
    }

    /**
     * Both top bars show the same delivery address; a null address appears as the text null
     * through string concatenation.
     */
    private void setLocation() {
        tvLocation.setText("送至：" + mCurrentAddress);
        tvLocation02.setText("送至：" + mCurrentAddress);
    }

    /**
     * Adapter for the recommended feed. It reads productList at bind time, so appending and
     * notifying is enough to show a new page.
     */
    private class XhAdapter extends RecyclerView.Adapter<XhAdapter.RecHolder> {

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main01_new_xh, parent, false);
            RecHolder recHolder = new RecHolder(view);
            return recHolder;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            // Staggers image heights as width + (position % 10) * 15. With width 300, position 13
            // gets 345 and position 10 gets 300 again, so the pattern repeats every 10 items.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivPro.getLayoutParams();
            // 按位置错开图片高度，形成瀑布流效果
            params.height = params.width + position % 10 * 15;
            holder.ivPro.setLayoutParams(params);
            Glide.with(getActivity()).load(productList.get(position).getProductImg()).error(R.mipmap.deafult).into(holder.ivPro);
            holder.tvName.setText("" + productList.get(position).getProductName());
            holder.tvMoney.setText("￥" + productList.get(position).getSalePrice());
            holder.tvMoney02.setText("￥" + productList.get(position).getMarketPrice());
            holder.tvMoney02.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.ivPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // getID is turned into text and parsed back to int for the extra; a
                    // non-numeric ID throws NumberFormatException.
                    bundle.putInt("id", Integer.parseInt("" + productList.get(position).getID()));
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return productList.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {

            public ImageView ivPro;
            public TextView tvName, tvMoney, tvMoney02;


            public RecHolder(View itemView) {
                super(itemView);
                ivPro = (ImageView) itemView.findViewById(R.id.ivPro);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
                tvMoney02 = (TextView) itemView.findViewById(R.id.tvMoney02);
            }
        }
    }

    /**
     * Product strip for a single floor. It holds its own list and layout manager instead of the
     * shared fields, so each floor row shows only its own products.
     */
    private class ProsAdapter extends RecyclerView.Adapter<ProsAdapter.RecHolder> {

        private List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros;
        private LinearLayoutManager prosLayoutManager;

        public ProsAdapter(List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> pros, LinearLayoutManager prosLayoutManager) {
            this.pros = pros;
            this.prosLayoutManager = prosLayoutManager;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main01_new_floor02, parent, false);
            RecHolder recHolder = new RecHolder(view);
            return recHolder;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            Glide.with(getContext()).load(pros.get(position).getProductImg()).error(R.mipmap.deafult).into(holder.ivPro);
            holder.ivPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(pros.get(position).getID() + ""));
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            holder.tvName.setText(pros.get(position).getProductName() + "");
            holder.tvMoney.setText("￥" + pros.get(position).getSalePrice());
            holder.tvMoney02.setText("￥" + pros.get(position).getMarketPrice());
            holder.tvMoney02.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public int getItemCount() {
            return pros.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {

            public ImageView ivPro;
            public TextView tvName, tvMoney, tvMoney02;


            public RecHolder(View itemView) {
                super(itemView);
                ivPro = (ImageView) itemView.findViewById(R.id.ivPro);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
                tvMoney02 = (TextView) itemView.findViewById(R.id.tvMoney02);
            }
        }
    }

    /**
     * Pager adapter for one floor's ads, bound to the list passed in rather than to a shared
     * field.
     */
    private class TestNormalFloorAdapter extends StaticPagerAdapter {

        private List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistNewAD> ads;

        public TestNormalFloorAdapter(List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistNewAD> ads) {
            this.ads = ads;
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(getActivity()).load(ads.get(position).getImgSrc()).
                    into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ByTypeGo(ads.get(position).getLinkType(), ads.get(position).getLinkValue());
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return ads.size();
        }
    }


    /**
     * List adapter with one row per floor: logo, ad pager and product strip. Row views are reused
     * through FloorHolder, but the pager and strip get new adapters on every bind.
     */
    class FloorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return floorlist.size();
        }

        @Override
        public NewIndexContent.NewIndexContentRes.Nfloorlist getItem(int position) {
            return floorlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FloorHolder holder = null;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main01_new_floor01, null);
                holder = new FloorHolder();
                holder.ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
                holder.tvMore = (TextView) view.findViewById(R.id.tvMore);
                holder.mRollViewPagerFloor = (RollPagerView) view.findViewById(R.id.roll_view_pager_floor);
                holder.rvFloor = (RecyclerView) view.findViewById(R.id.rvFloor);
                view.setTag(holder);
            } else {
                holder = (FloorHolder) view.getTag();
            }
            final NewIndexContent.NewIndexContentRes.Nfloorlist item = getItem(position);
            Glide.with(getContext()).load(item.getFloorLogo()).into(holder.ivLogo);
            List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistNewAD> newAD = item.getNewAD();
            setAds(newAD, holder.mRollViewPagerFloor);
            List<NewIndexContent.NewIndexContentRes.Nfloorlist.NfloorlistProductList> productList = item.getProductList();
            setPros(productList, holder.rvFloor);
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores page index 1 under jlpyh_Index and commits synchronously before
                    // calling setPagerIndex, so the value is written before that call runs. The
                    // static MainActivity.mainActivity reference must be set at tap time.
                    SharedPreferences sp_Index = getActivity().getSharedPreferences("jlpyhIndex",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor spe_Index = sp_Index.edit();
                    spe_Index.putInt("jlpyh_Index", 1);
                    spe_Index.commit();
                    MainActivity.mainActivity.setPagerIndex();
                }
            });
            return view;
        }

        class FloorHolder {
            ImageView ivLogo;
            TextView tvMore;
            RollPagerView mRollViewPagerFloor;
            RecyclerView rvFloor;

        }
    }


    /**
     * Brand grid adapter; each cell sends its item's link through ByTypeGo.
     */
    class PPAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pplist.size();
        }

        @Override
        public NewIndexContent.NewIndexContentRes.Npplist getItem(int position) {
            return pplist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PPholder holder = null;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main01_new_pp, null);
                holder = new PPholder();
                holder.ivPP = (ImageView) view.findViewById(R.id.ivPP);
                view.setTag(holder);
            } else {
                holder = (PPholder) view.getTag();
            }
            final NewIndexContent.NewIndexContentRes.Npplist item = getItem(position);
            Glide.with(getContext()).load(item.getImgSrc()).into(holder.ivPP);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ByTypeGo(item.getLinkType(), item.getLinkValue());
                }
            });

            return view;
        }

        class PPholder {
            ImageView ivPP;
        }
    }

    /**
     * Grid adapter for zzList whose visible length depends on the open toggle.
     */
    class ZZAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Caps the grid at 10 while closed. With 14 entries it shows 10 closed and 14 open;
            // with 6 entries it shows 6 either way.
            if (zzList.size()>10&&!open){
                return 10;
            }else if (zzList.size()>10&&open){
                return zzList.size();
            }else if (zzList.size()<=10&&!open){
                return zzList.size();
            }else if (zzList.size()<=10&&open){
                return zzList.size();
            }
            return 0;
        }

        @Override
        public NewIndexContent.NewIndexContentRes.NzzList getItem(int position) {
            return zzList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ZZHolder holder = null;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main01_new_zz, null);
                holder = new ZZHolder();
                holder.ivZZ = (ImageView) view.findViewById(R.id.ivZZ);
                holder.tvZZ = (TextView) view.findViewById(R.id.tvZZ);
                view.setTag(holder);
            } else {
                holder = (ZZHolder) view.getTag();
            }
            final NewIndexContent.NewIndexContentRes.NzzList item = getItem(position);
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivZZ);
            holder.tvZZ.setText("" + item.getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ByTypeGo(item.getLinkType(), item.getLinkValue());
                }
            });

            return view;
        }

        class ZZHolder {
            ImageView ivZZ;
            TextView tvZZ;
        }
    }

    /**
     * Fixed-position menu: what a cell opens depends on its index, not on the item's link, so a
     * different server order changes what each title opens.
     */
    class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return menulist.size();
        }

        @Override
        public NewIndexContent.NewIndexContentRes.Nmenulist getItem(int position) {
            return menulist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MenuHolder holder = null;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main01_new_menu, null);
                holder = new MenuHolder();
                holder.ivMenu = (ImageView) view.findViewById(R.id.ivMenu);
                holder.ivBB = (ImageView) view.findViewById(R.id.ivBB);
                holder.tvMenu = (TextView) view.findViewById(R.id.tvMenu);
                view.setTag(holder);
            } else {
                holder = (MenuHolder) view.getTag();
            }
            final NewIndexContent.NewIndexContentRes.Nmenulist item = getItem(position);
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivMenu);
            holder.tvMenu.setText(item.getTitle());
            // Only the third cell (position 2) shows the ivBB badge. The others use INVISIBLE, so
            // every cell keeps the same layout.
            if (position == 2) {
                holder.ivBB.setVisibility(View.VISIBLE);
            } else {
                holder.ivBB.setVisibility(View.INVISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String token = new MyToken(getContext()).getToken();
                    // Position 0 opens nearby shops with y as latitude and x as longitude, and 1
                    // needs login for ScoreHomeActivity. Position 2 opens MiaoShaoActivity, 3 goes
                    // through openSdk, and 4 needs login and then picks by title. Other positions
                    // do nothing.
                    switch (position) {
                        case 0:
                            Bundle bundle = new Bundle();
                            bundle.putString("y", mCurrentLat);
                            bundle.putString("x", mCurrentLon);
                            readyGo(ShopPositionListActivity.class, bundle);
                            break;
                        case 1:
                            if (token != null && !token.equals("")) {
                                readyGo(ScoreHomeActivity.class);
                            } else {
                                readyGo(LoginActivity.class);
                            }
                            break;
                        case 2:
                            readyGo(MiaoShaoActivity.class);
                            break;
                        case 3:
                            openSdk();
                            break;
                        case 4:
                            String token1 = new MyToken(getContext()).getToken();
                            if (token1 != null && !token1.equals("")) {
                                // Titles containing any of the three listed substrings open
                                // DyfjxActivity. Any other title switches the main pager by
                                // storing 4 under jlpyh_Index before calling setPagerIndex.
                                if (item.getTitle().contains("中美") || item.getTitle().contains("史") || item.getTitle().contains("克")) {
                                    readyGo(DyfjxActivity.class);
                                } else {
                                    SharedPreferences sp_Index = getActivity().getSharedPreferences("jlpyhIndex",
                                            Context.MODE_PRIVATE);
                                    SharedPreferences.Editor spe_Index = sp_Index.edit();
                                    spe_Index.putInt("jlpyh_Index", 4);
                                    spe_Index.commit();
                                    MainActivity.mainActivity.setPagerIndex();
                                }
                            } else {
                                readyGo(LoginActivity.class);
                            }
                            break;
                    }
                }
            });
            return view;
        }

        class MenuHolder {
            ImageView ivMenu, ivBB;
            TextView tvMenu;
        }
    }

    /**
     * List adapter for XSTH1list images; a tap sends the item's link through ByTypeGo.
     */
    class GifAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return XSTH1list.size() ;
        }

        @Override
        public NewIndexContent.NewIndexContentRes.NXSTH1list getItem(int position) {
            return XSTH1list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GifHolder holder = null;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main01_new_gif, null);
                holder = new GifHolder();
                holder.ivGif = (ImageView) view.findViewById(R.id.ivGif);
                view.setTag(holder);
            } else {
                holder = (GifHolder) view.getTag();
            }

            final NewIndexContent.NewIndexContentRes.NXSTH1list item = getItem(position);
            Glide.with(getContext()).load(item.getImgSrc()).into(holder.ivGif);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ByTypeGo(item.getLinkType(), item.getLinkValue());
                }
            });

            return view;
        }

        class GifHolder {
            ImageView ivGif;
        }
    }


    /**
     * Horizontal flash-sale strip bound directly to miaosha.getListX(), so a later load that
     * replaces miaosha changes what it reads at the next bind.
     */
    private class MiaoShaAdapter extends RecyclerView.Adapter<MiaoShaAdapter.RecHolder> {
        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal, parent, false);
            RecHolder recHolder = new RecHolder(view);
            return recHolder;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            Glide.with(getContext()).load(miaosha.getListX().get(position).getImgSrc())
                    .error(R.mipmap.deafult)
                    .into(holder.ivImg);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt("" + miaosha.getListX().get(position).getID()));
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            holder.tv.setText("" + miaosha.getListX().get(position).getName());
            holder.tvMoney.setText("￥" + miaosha.getListX().get(position).getPrice());
            holder.tvMoney02.setText("￥" + miaosha.getListX().get(position).getMarketPrice());
            holder.tvMoney02.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }

        @Override
        public int getItemCount() {
            return miaosha.getListX().size();
        }

        class RecHolder extends RecyclerView.ViewHolder {

            public ImageView ivImg;
            public TextView tv, tvMoney, tvMoney02;


            public RecHolder(View itemView) {
                super(itemView);
                ivImg = (ImageView) itemView.findViewById(R.id.img);
                tv = (TextView) itemView.findViewById(R.id.tv);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
                tvMoney02 = (TextView) itemView.findViewById(R.id.tvMoney02);
            }
        }
    }


    /**
     * Pairs doctors two per page, with page n showing entries 2n and 2n+1. View trees are built
     * fresh for every page, so a right side hidden on a final odd page never carries over to
     * another page.
     */
    private class TestNormalDoctorAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {

            LinearLayout llTop = new LinearLayout(container.getContext());
            llTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            llTop.setGravity(Gravity.CENTER);
            llTop.setPadding(10, 10, 10, 10);

            DoctorHolder holder = null;
            LinearLayout llItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_doctors, null);
            llItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder = new DoctorHolder();
            holder.llLeft = (LinearLayout) llItem.findViewById(R.id.llLeft);
            holder.llRight = (LinearLayout) llItem.findViewById(R.id.llRight);
            holder.ivHeadLeft = (ImageView) llItem.findViewById(R.id.ivHeadLeft);
            holder.ivHeadRight = (ImageView) llItem.findViewById(R.id.ivHeadRight);
            holder.tvNameLeft = (TextView) llItem.findViewById(R.id.tvNameLeft);
            holder.tvStateLeft = (TextView) llItem.findViewById(R.id.tvStateLeft);
            holder.tvCountLeft = (TextView) llItem.findViewById(R.id.tvCountLeft);
            holder.tvOKLeft = (TextView) llItem.findViewById(R.id.tvOKLeft);
            holder.tvWhereLeft = (TextView) llItem.findViewById(R.id.tvWhereLeft);
            holder.tvQueLeft = (TextView) llItem.findViewById(R.id.tvQueLeft);
            holder.tvNameRight = (TextView) llItem.findViewById(R.id.tvNameRight);
            holder.tvStateRight = (TextView) llItem.findViewById(R.id.tvStateRight);
            holder.tvCountRight = (TextView) llItem.findViewById(R.id.tvCountRight);
            holder.tvOKRight = (TextView) llItem.findViewById(R.id.tvOKRight);
            holder.tvWhereRight = (TextView) llItem.findViewById(R.id.tvWhereRight);
            holder.tvQueRight = (TextView) llItem.findViewById(R.id.tvQueRight);

            new MyToken(getContext()).getToken();
            // Even count: every page has both doctors. With 4 doctors, page 0 shows entries 0 and
            // 1 and page 1 shows 2 and 3.
            if (0 == doctorlist.size() % 2) {
                //是偶数
                holder.llLeft.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int position1 = position * 2;
                        String token = new MyToken(getActivity()).getToken();
                        if (token != null && !token.equals("")) {
                            Bundle bundle = new Bundle();
                            // Chat opens with wtype 3 and the doctor's parsed ID; getID must be
                            // numeric or parseInt throws.
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(position1).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        } else {
                            readyGo(LoginActivity.class);
                        }
                    }
                });
                holder.llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String token = new MyToken(getActivity()).getToken();
                        if (token != null && !token.equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(2 * position + 1).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        } else {
                            readyGo(LoginActivity.class);
                        }
                    }
                });
                Glide.with(getActivity()).load(doctorlist.get(2 * position).getImgSrc()).error(R.mipmap.main01_01).into(holder.ivHeadLeft);
                Glide.with(getActivity()).load(doctorlist.get(2 * position + 1).getImgSrc()).error(R.mipmap.main01_01).into(holder.ivHeadRight);
                holder.tvNameLeft.setText("" + doctorlist.get(2 * position).getName());
                holder.tvStateLeft.setText("" + doctorlist.get(2 * position).getTitle());
                holder.tvOKLeft.setText("" + doctorlist.get(2 * position).getChatCount());
                holder.tvWhereLeft.setText("" + doctorlist.get(2 * position).getZhuanChang());

                holder.tvNameRight.setText("" + doctorlist.get(2 * position + 1).getName());
                holder.tvStateRight.setText("" + doctorlist.get(2 * position + 1).getTitle());
                holder.tvOKRight.setText("" + doctorlist.get(2 * position + 1).getChatCount());
                holder.tvWhereRight.setText("" + doctorlist.get(2 * position + 1).getZhuanChang());
            } else if (doctorlist.size() - 2 * position == 1) {
                // Odd count on its last page, where 2n is the only remaining entry: with 5
                // doctors, page 2 has 5 - 4 = 1. The right slot is hidden and gets no click
                // listener.
                holder.llLeft.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String token = new MyToken(getActivity()).getToken();
                        if (token != null && !token.equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(2 * position).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        } else {
                            readyGo(LoginActivity.class);
                        }
                    }
                });
                Glide.with(getActivity()).load(doctorlist.get(2 * position).getImgSrc()).error(R.mipmap.deafult)
                        .into(holder.ivHeadLeft);
                holder.ivHeadRight.setVisibility(View.INVISIBLE);
                holder.tvNameLeft.setText("" + doctorlist.get(2 * position).getName());
                holder.tvStateLeft.setText("" + doctorlist.get(2 * position).getTitle());
                holder.tvOKLeft.setText("" + doctorlist.get(2 * position).getChatCount());
                holder.tvWhereLeft.setText("" + doctorlist.get(2 * position).getZhuanChang());
                holder.tvNameRight.setVisibility(View.INVISIBLE);
                holder.tvStateRight.setVisibility(View.INVISIBLE);
                holder.tvCountRight.setVisibility(View.INVISIBLE);
                holder.tvOKRight.setVisibility(View.INVISIBLE);
                holder.tvWhereRight.setVisibility(View.INVISIBLE);
                holder.tvQueRight.setVisibility(View.GONE);
            } else {
                // Odd count on an earlier page: both slots are filled, as in the even case.
                holder.llLeft.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String token = new MyToken(getActivity()).getToken();
                        if (token != null && !token.equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(2 * position).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        } else {
                            readyGo(LoginActivity.class);
                        }
                    }
                });
                holder.llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String token = new MyToken(getActivity()).getToken();
                        if (token != null && !token.equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("doctor", Integer.parseInt(doctorlist.get(2 * position + 1).getID()));
                            bundle.putInt("wtype", 3);
                            readyGo(KeFuActivity.class, bundle);
                        } else {
                            readyGo(LoginActivity.class);
                        }
                    }
                });
                Glide.with(getActivity()).load(doctorlist.get(2 * position).getImgSrc()).error(R.mipmap.deafult)
                        .into(holder.ivHeadLeft);
                Glide.with(getActivity()).load(doctorlist.get(2 * position + 1).getImgSrc()).error(R.mipmap.deafult)
                        .into(holder.ivHeadRight);
                holder.tvNameLeft.setText("" + doctorlist.get(2 * position).getName());
                holder.tvStateLeft.setText("" + doctorlist.get(2 * position).getTitle());
                holder.tvOKLeft.setText("" + doctorlist.get(2 * position).getChatCount());
                holder.tvWhereLeft.setText("" + doctorlist.get(2 * position).getZhuanChang());
                holder.tvNameRight.setText("" + doctorlist.get(2 * position + 1).getName());
                holder.tvStateRight.setText("" + doctorlist.get(2 * position + 1).getTitle());
                holder.tvOKRight.setText("" + doctorlist.get(2 * position + 1).getChatCount());
                holder.tvWhereRight.setText("" + doctorlist.get(2 * position + 1).getZhuanChang());
            }


            llTop.addView(llItem);

            return llTop;
        }

        @Override
        public int getCount() {
            // Page count rounds up: 5 doctors give 5/2 + 1 = 3 pages, 4 give 2, and an empty list
            // gives 0.
            if (0 != doctorlist.size() % 2) {
                //不是偶数
                return (doctorlist.size() / 2 + 1);
            }
            return doctorlist.size() / 2;


        }

        class DoctorHolder {
            LinearLayout llLeft;
            LinearLayout llRight;
            ImageView ivHeadLeft;
            ImageView ivHeadRight;
            TextView tvNameLeft, tvStateLeft, tvCountLeft, tvOKLeft, tvWhereLeft, tvQueLeft;
            TextView tvNameRight, tvStateRight, tvCountRight, tvOKRight, tvWhereRight, tvQueRight;

        }
    }

    /**
     * Builds one hot-shop card per page with image, name, distance, recent sales, hours, score and
     * a horizontal row of service tags. Tapping the card opens ShopInfoActivity with its shopid.
     */
    private class TestNormalShopAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {

            LinearLayout llTop = new LinearLayout(container.getContext());
            llTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            llTop.setGravity(Gravity.CENTER);
            llTop.setPadding(10, 10, 10, 10);

            ShopHolder holder = null;
            LinearLayout llItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_main01_new_shop, null);
            llItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder = new ShopHolder();
            holder.ivShop = (ImageView) llItem.findViewById(R.id.ivShop);
            holder.tvName = (TextView) llItem.findViewById(R.id.tvName);
            holder.tvDistance = (TextView) llItem.findViewById(R.id.tvDistance);
            holder.tvSingular = (TextView) llItem.findViewById(R.id.tvSingular);
            holder.tvTime = (TextView) llItem.findViewById(R.id.tvTime);
            holder.rbScore = (RatingBar) llItem.findViewById(R.id.rbScore);
            holder.rvSer = (RecyclerView) llItem.findViewById(R.id.rvSer);

            Glide.with(getActivity()).load(hotshop.get(position).getShopImg()).error(R.mipmap.deafult).into(holder.ivShop);
            holder.tvName.setText("" + hotshop.get(position).getShopName());
            holder.tvDistance.setText(hotshop.get(position).getDistance() + "");
            holder.tvSingular.setText("近期销售" + hotshop.get(position).getSingular() + "件");
            holder.tvTime.setText("营业时间：" + hotshop.get(position).getBusinessHours());
            holder.rbScore.setRating(hotshop.get(position).getScore());
            // Service names arrive in one string separated by |, which is escaped because split
            // takes a regular expression; "A|B|C" gives three tags.
            String[] sers = hotshop.get(position).getServicelist().split("\\|");
            LinearLayoutManager serLayoutManager = new LinearLayoutManager(getContext());
            holder.rvSer.setLayoutManager(serLayoutManager);
            serLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvSer.setHasFixedSize(true);
            holder.rvSer.setAdapter(new SerAdapter(sers));
            llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopid", hotshop.get(position).getShopID());
                    readyGo(ShopInfoActivity.class, bundle);
                }
            });

            llTop.addView(llItem);

            return llTop;
        }

        @Override
        public int getCount() {
            return hotshop.size();
        }

        class ShopHolder {
            ImageView ivShop;
            TextView tvName;
            TextView tvDistance;
            TextView tvSingular;
            TextView tvTime;
            RatingBar rbScore;
            RecyclerView rvSer;

        }
    }

    /**
     * Colors service tags by position: the first is orange, the second teal and every later one
     * blue, each with its own border drawable.
     */
    private class SerAdapter extends RecyclerView.Adapter<SerAdapter.RecHolder> {

        private String[] sers;

        public SerAdapter(String[] sers) {
            this.sers = sers;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main01_new_ser, parent, false);
            RecHolder recHolder = new RecHolder(view);
            return recHolder;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, int position) {
            holder.tvSer.setText(sers[position]);
            if (position == 0) {
                holder.tvSer.setBackgroundResource(R.drawable.bg_boder_ser01);
                holder.tvSer.setTextColor(Color.rgb(255, 114, 0));
            } else if (position == 1) {
                holder.tvSer.setBackgroundResource(R.drawable.bg_boder_ser02);
                holder.tvSer.setTextColor(Color.rgb(43, 195, 184));
            } else {
                holder.tvSer.setBackgroundResource(R.drawable.bg_boder_ser03);
                holder.tvSer.setTextColor(Color.rgb(58, 132, 216));
            }

        }

        @Override
        public int getItemCount() {
            return sers.length;
        }

        class RecHolder extends RecyclerView.ViewHolder {

            public TextView tvSer;

            public RecHolder(View itemView) {
                super(itemView);
                tvSer = (TextView) itemView.findViewById(R.id.tvSer);
            }
        }
    }

    /**
     * Integer.parseInt decides the result. "42" is numeric, while "4.2", "abc", null and
     * "3000000000" (beyond int range) are not, so callers can parse the same string afterwards
     * without an exception.
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Routes a server link by type: 1 opens a web page, 3 a product by id, 8 and 9 a category
     * screen keyed cid or bid, and 10 a keyword search under k. Unknown types do nothing, and a
     * null type throws NullPointerException from the string switch.
     */
    private void ByTypeGo(String type, String linkValue) {
        Log.i("aaabbb", "aaabbbtv=" + type + "," + linkValue);
        switch (type) {
            case "1":
                Bundle bundle1 = new Bundle();
                // Adds the platform and token parameters with & when the link already has a query
                // and with ? otherwise. A link ending ?id=5 becomes ?id=5&pt=android&atk= followed
                // by the token.
                if (linkValue.contains("?")) {
                    bundle1.putString("url", linkValue + "&pt=android&atk=" + new MyToken(getActivity()).getToken());
                } else {
                    bundle1.putString("url", linkValue + "?pt=android&atk=" + new MyToken(getActivity()).getToken());
                }
                readyGo(ByLinkWebActivity.class, bundle1);
                break;
            case "3":
                // Numeric values only: a non-numeric value for types 3, 8 or 9 is ignored rather
                // than parsed.
                if (isNumeric(linkValue)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("id", Integer.parseInt(linkValue));
                    readyGo(ProductInfoInfoActivity.class, bundle3);
                }
                break;
            case "8":
                if (isNumeric(linkValue)) {
                    Bundle bundleC = new Bundle();
                    bundleC.putInt("cid", Integer.parseInt(linkValue));
                    readyGo(CpflActivity.class, bundleC);
                }
                break;
            case "9":
                if (isNumeric(linkValue)) {
                    Bundle bundleB = new Bundle();
                    bundleB.putInt("bid", Integer.parseInt(linkValue));
                    readyGo(CpflActivity.class, bundleB);
                }
                break;
            case "10":
                Bundle bundle9 = new Bundle();
                bundle9.putString("k", "" + linkValue);
                readyGo(CpflActivity.class, bundle9);
                break;
        }
    }


}
