/*
 * Shows a paged list of shops for the x and y values taken from the launch extras, with three
 * drop-down panels whose entries come from a separate menu request. loadData fetches pages without
 * panel IDs, while picking a panel entry stores its ID and reloads through getmmp, which sends all
 * three stored IDs; the filtered flag then decides which of the two requests later pages use. The
 * page counter p is shared by every request: a selection and onRestart reset it to 1, stopping at
 * the bottom of the list raises it, and a failed load-more in loadData or loadFuwu lowers it
 * again. A status of 999 from the list or menu request clears the stored token and opens
 * LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetShopPositionList;
import com.galdaza.jlpharmacyyh.bean.Shopmenu;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound through the field annotations on the layout returned by getContentView; x and y
 * are read in getBundleExtras and sent unchanged with every list call.
 */
public class ShopPositionListActivity extends BaseActivity {
    @BindView(R.id.lvShop)
    ListView lvShop;
    @BindView(R.id.llYC)
    LinearLayout llYC;
    @BindView(R.id.tvGoHome)
    TextView tvGoHome;
    @BindView(R.id.lvSX)
    ListView lvSX;
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvMC)
    TextView tvMC;
    @BindView(R.id.rgSX)
    RadioGroup rgSX;
    @BindView(R.id.llSX)
    LinearLayout llSX;
    @BindView(R.id.tvGoSS)
    TextView tvGoSS;
    @BindView(R.id.rb01)
    RadioButton rb01;
    @BindView(R.id.rb02)
    RadioButton rb02;
    @BindView(R.id.rb03)
    RadioButton rb03;
    private String token;
    /**
     * Page number sent with every list request; set to 1 before any fresh load, raised by one when
     * a scroll stops at the bottom, and lowered by one if that load-more call fails in loadData or
     * loadFuwu.
     */
    private int p;
    /**
     * Rows per page sent with every list request, fixed at 10 in initViewsAndEvents.
     */
    private int size;
    /**
     * Read from the launch extras, defaulting to an empty string when the key is absent.
     */
    private String x;
    private String y;
    /**
     * Rebuilt by setAdapter on every fresh load; load-more calls notify this instance, so a fresh
     * load must have created it before a page is appended.
     */
    private ShoplistAdapter adapter;
    /**
     * Rows shown by ShoplistAdapter; a fresh load replaces the whole list with the response's
     * list, and load-more appends to it in place.
     */
    private List<GetShopPositionList.GetShopPositionListRes.ResShoplist> shopList;
    /**
     * 0 until the first status-0 response in loadData, or until an empty result in a filtered
     * load; only while it is 0 does an empty result show llYC instead of the list. Example: the
     * first load returns no shops, so llYC appears; a later empty result, with first at 1, hides
     * llYC and sets an adapter over the empty list.
     */
    private int first;
    /**
     * Which panel is open: 0 none, 1 service (rb01), 2 sort (rb02), 3 filter (rb03). setSXAdapter
     * picks the adapter from it, and clicking the button of the panel already open closes it.
     */
    private int check = 0;
    /**
     * The three menu lists are filled only by a status-0 menu response; until then they are null
     * and the panel adapters report zero rows.
     */
    private List<Shopmenu.ShopmenuRes.ShopmenuSortList> sortList;
    private List<Shopmenu.ShopmenuRes.ShopmenuServiceList> serviceList;
    private List<Shopmenu.ShopmenuRes.ShopmenuFilterList> filterList;
    private ServiceAdapter serviceAdapter;
    private SortAdapter sortAdapter;
    private FilterAdapter filterAdapter;
    /**
     * IDs of the chosen service, sort and filter entries, starting at 1, 0 and 0. Each selection
     * changes only its own ID, so choices combine: picking service 3 and then sort 2 sends fuwu 3,
     * paixu 2, sx 0 to getmmp.
     */
    private int fuwu = 1;
    private int paixu = 0;
    private int sx = 0;
    /**
     * True once a menu item is picked, so later pages are requested with the three IDs.
     */
    private boolean filtered;
    /**
     * Assigned the running instance in initViewsAndEvents; nothing in this class clears it.
     */
    public static ShopPositionListActivity shopPositionListActivity;

    /**
     * Starts at page 1 with 10 rows and first at 0, then fires the shop-list and menu requests;
     * they complete asynchronously and in either order, since each callback writes only its own
     * fields.
     */
    @Override
    protected void initViewsAndEvents() {
        shopPositionListActivity = this;
        token = new MyToken(getApplicationContext()).getToken();
        p = 1;
        size = 10;
        first = 0;
        // false makes the first page replace shopList and create the adapter.
        loadData(false);
        loadSXData();
        setListeners();
    }

    /**
     * Fetches the entries for the three panels. The loading dialog is closed on every path: null
     * response or body, network failure, status 0, and any other status, including 999, which also
     * reaches the else branch below.
     */
    private void loadSXData() {
        Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().shopmenu("").enqueue(new Callback<Shopmenu>() {
            @Override
            public void onResponse(Call<Shopmenu> call, Response<Shopmenu> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    // Writes an empty string under jlpyh_token and commits synchronously, so the
                    // cleared value is stored before LoginActivity opens.
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    serviceList = response.body().getRes().getServiceList();
                    sortList = response.body().getRes().getSortList();
                    filterList = response.body().getRes().getFilterList();
                    WeiboDialogUtils.closeDialog(loading);

                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }


            @Override
            public void onFailure(Call<Shopmenu> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * Loads one page without panel IDs. With isLoadMore false the page replaces shopList and a new
     * adapter is set; with true it is appended and the existing adapter refreshed, which needs an
     * earlier fresh load to have created both.
     */
    private void loadData(boolean isLoadMore) {
        RetrofitService.getInstance().getShopPositionList(x, y, p, size).enqueue(new Callback<GetShopPositionList>() {
            @Override
            public void onResponse(Call<GetShopPositionList> call, Response<GetShopPositionList> response) {
                // A null response or body goes to responseFail and leaves shopList and the screen
                // as they were.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<GetShopPositionList.GetShopPositionListRes.ResShoplist> list = response.body().getRes().getShoplist();
                        shopList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        shopList = response.body().getRes().getShoplist();
                        // The empty view appears only for an empty first result; after that an
                        // empty page still goes through setAdapter, which shows an empty list.
                        if (shopList.size() == 0 && first == 0) {
                            llYC.setVisibility(View.VISIBLE);
                        } else {
                            llYC.setVisibility(View.GONE);
                            setAdapter();
                        }
                    }
                    // first becomes 1 after the size check above runs.
                    first = 1;
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetShopPositionList> call, Throwable t) {
                if (isLoadMore) {
                    // Undoes the increment made by the scroll listener, so the next attempt asks
                    // for the same page again.
                    p = p - 1;
                }
                responseFail();
            }
        });
    }

    /**
     * A new adapter is created on each fresh load; it reads the shopList field directly, so it
     * shows whatever list that field currently holds.
     */
    private void setAdapter() {
        adapter = new ShoplistAdapter();
        lvShop.setAdapter(adapter);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        lvShop.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Set by onScroll when the last row is on screen. Example: 10 rows, first visible 4, 6
            // visible: 4 + 6 == 10, so true.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Every idle stop with the last row visible raises p and fires a request, so
                // repeated stops at the end of the data keep asking for further pages.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom) {
                    p = p + 1;
                    // After any panel selection, later pages go through loadFuwu, which sends all
                    // three IDs, so sort and filter choices still apply to appended pages.
                    if (filtered) {
                        loadFuwu(true);
                    } else {
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
        // Tapping tvMC closes whichever panel is open and leaves the radio labels and colors
        // unchanged.
        tvMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(check == 0)) {
                    llSX.setVisibility(View.GONE);
                    check = 0;
                }
            }
        });
        // Tapping rb01 toggles the service panel; opening it highlights rb01, greys the other two
        // and rebuilds the panel rows, while closing leaves the colors as they were.
        rb01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check == 1) {
                    llSX.setVisibility(View.GONE);
                    check = 0;
                } else {
                    llSX.setVisibility(View.VISIBLE);
                    check = 1;
                    // Selected text is red (255, 52, 76), the other two grey (102, 102, 102).
                    rb01.setTextColor(Color.rgb(255, 52, 76));
                    rb02.setTextColor(Color.rgb(102, 102, 102));
                    rb03.setTextColor(Color.rgb(102, 102, 102));
                    setSXAdapter();
                }
            }
        });
        // Same toggle as rb01, for the sort panel with check 2.
        rb02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check == 2) {
                    llSX.setVisibility(View.GONE);
                    check = 0;
                } else {
                    llSX.setVisibility(View.VISIBLE);
                    check = 2;
                    rb02.setTextColor(Color.rgb(255, 52, 76));
                    rb01.setTextColor(Color.rgb(102, 102, 102));
                    rb03.setTextColor(Color.rgb(102, 102, 102));
                    setSXAdapter();
                }
            }
        });
        // Same toggle as rb01, for the filter panel with check 3.
        rb03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check == 3) {
                    llSX.setVisibility(View.GONE);
                    check = 0;
                } else {
                    llSX.setVisibility(View.VISIBLE);
                    check = 3;
                    rb03.setTextColor(Color.rgb(255, 52, 76));
                    rb02.setTextColor(Color.rgb(102, 102, 102));
                    rb01.setTextColor(Color.rgb(102, 102, 102));
                    setSXAdapter();
                }
            }
        });
        tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens SearchActivity and finishes this screen, so going back from search does not return
        // here.
        tvGoSS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SearchActivity.class);
                finish();
            }
        });

    }

    /**
     * Builds a fresh adapter for the open panel, so each opening reads the current menu lists;
     * with check 0 lvSX keeps its adapter.
     */
    private void setSXAdapter() {
        switch (check) {
            case 0:
                break;
            case 1:
                serviceAdapter = new ServiceAdapter();
                lvSX.setAdapter(serviceAdapter);
                break;
            case 2:
                sortAdapter = new SortAdapter();
                lvSX.setAdapter(sortAdapter);
                break;
            case 3:
                filterAdapter = new FilterAdapter();
                lvSX.setAdapter(filterAdapter);
            default:
                break;
        }
    }

    /**
     * Loads a page with the three panel IDs. Fresh results replace shopList and set a new adapter,
     * appended pages refresh the existing one, and a status-0 response also hides the panel; here
     * first becomes 1 only when an empty result is shown.
     */
    private void loadFuwu(boolean isLoadMore) {
        RetrofitService.getInstance().getmmp(x, y, p, size, fuwu, paixu, sx).enqueue(new Callback<GetShopPositionList>() {
            @Override
            public void onResponse(Call<GetShopPositionList> call, Response<GetShopPositionList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Any status other than 0, including 999, only shows the server message as a toast
                // and leaves the panel open.
                if (response.body().getStatus() == 0) {
                    llSX.setVisibility(View.GONE);
                    if (isLoadMore) {
                        List<GetShopPositionList.GetShopPositionListRes.ResShoplist> list = response.body().getRes().getShoplist();
                        shopList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        shopList = response.body().getRes().getShoplist();
                        if (shopList.size() == 0 && first == 0) {
                            llYC.setVisibility(View.VISIBLE);
                            first = 1;
                        } else {
                            llYC.setVisibility(View.GONE);
                            setAdapter();
                        }
                    }
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetShopPositionList> call, Throwable t) {
                // Undoes the page increment from the scroll listener.
                if (isLoadMore) {
                    p = p - 1;
                }
                responseFail();
            }
        });
    }

    /**
     * Sends the same getmmp request as loadFuwu and handles a response in the same way; a failed
     * call changes neither p nor the screen.
     */
    private void loadpaixu(boolean isLoadMore) {
        RetrofitService.getInstance().getmmp(x, y, p, size, fuwu, paixu, sx).enqueue(new Callback<GetShopPositionList>() {
            @Override
            public void onResponse(Call<GetShopPositionList> call, Response<GetShopPositionList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    llSX.setVisibility(View.GONE);
                    if (isLoadMore) {
                        List<GetShopPositionList.GetShopPositionListRes.ResShoplist> list = response.body().getRes().getShoplist();
                        shopList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        shopList = response.body().getRes().getShoplist();
                        if (shopList.size() == 0 && first == 0) {
                            llYC.setVisibility(View.VISIBLE);
                            first = 1;
                        } else {
                            llYC.setVisibility(View.GONE);
                            setAdapter();
                        }
                    }
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetShopPositionList> call, Throwable t) {
            }
        });
    }

    /**
     * Same request and response handling as loadpaixu, used by the filter panel.
     */
    private void loadsx(boolean isLoadMore) {
        RetrofitService.getInstance().getmmp(x, y, p, size, fuwu, paixu, sx).enqueue(new Callback<GetShopPositionList>() {
            @Override
            public void onResponse(Call<GetShopPositionList> call, Response<GetShopPositionList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 0) {
                    llSX.setVisibility(View.GONE);
                    if (isLoadMore) {
                        List<GetShopPositionList.GetShopPositionListRes.ResShoplist> list = response.body().getRes().getShoplist();
                        shopList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        shopList = response.body().getRes().getShoplist();
                        if (shopList.size() == 0 && first == 0) {
                            llYC.setVisibility(View.VISIBLE);
                            first = 1;
                        } else {
                            llYC.setVisibility(View.GONE);
                            setAdapter();
                        }
                    }
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetShopPositionList> call, Throwable t) {
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        x = extras.getString("x", "");
        y = extras.getString("y", "");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_rxdp;
    }

    /**
     * Coming back to this screen reloads page 1 without panel IDs and refreshes the menus. fuwu,
     * paixu, sx and the radio-button labels keep their values, but the IDs are not sent again
     * until another entry is picked.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        p = 1;
        filtered = false;
        loadData(false);
        loadSXData();
    }

    /**
     * Rows of the service panel; each row shows a name and a bundled icon chosen by the entry's
     * image name.
     */
    class ServiceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reports zero rows until the menu request has filled serviceList.
            return serviceList == null ? 0 : serviceList.size();
        }

        @Override
        public Shopmenu.ShopmenuRes.ShopmenuServiceList getItem(int i) {
            return serviceList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shop_sx, null);
                ServiceHolder holder = new ServiceHolder();
                holder.img = view.findViewById(R.id.img);
                holder.tvName = view.findViewById(R.id.tvName);
                view.setTag(holder);
            }
            ServiceHolder holder = (ServiceHolder) view.getTag();
            final Shopmenu.ShopmenuRes.ShopmenuServiceList item = getItem(i);
            holder.tvName.setText("" + item.getName());
            // Only a1.png to a7.png map to bundled icons; any other name loads nothing, so a
            // recycled row keeps its previous icon. getImgName must not return null, since equals
            // is called on it.
            if (item.getImgName().equals("a1.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a1).into(holder.img);
            } else if (item.getImgName().equals("a2.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a2).into(holder.img);
            } else if (item.getImgName().equals("a3.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a3).into(holder.img);
            } else if (item.getImgName().equals("a4.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a4).into(holder.img);
            } else if (item.getImgName().equals("a5.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a5).into(holder.img);
            } else if (item.getImgName().equals("a6.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a6).into(holder.img);
            } else if (item.getImgName().equals("a7.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a7).into(holder.img);
            }

            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the service ID, restarts at page 1, switches later paging to
                        // getmmp and labels rb01 with the entry's name. check drops to 0 at once,
                        // while the panel itself is hidden only when a status-0 response arrives.
                        fuwu = item.getID();
                        p = 1;
                        filtered = true;
                        loadFuwu(false);
                        rb01.setText("" + item.getName());
                        check = 0;
                    }
                });
            }
            return view;
        }


        class ServiceHolder {
            TextView tvName;
            ImageView img;
        }
    }

    /**
     * Rows of the sort panel, built like the service rows but with the b1.png to b4.png icons.
     */
    class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sortList == null ? 0 : sortList.size();
        }

        @Override
        public Shopmenu.ShopmenuRes.ShopmenuSortList getItem(int i) {
            return sortList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shop_sx, null);
                ServiceHolder holder = new ServiceHolder();
                holder.img = view.findViewById(R.id.img);
                holder.tvName = view.findViewById(R.id.tvName);
                view.setTag(holder);
            }

            ServiceHolder holder = (ServiceHolder) view.getTag();
            final Shopmenu.ShopmenuRes.ShopmenuSortList item = getItem(i);
            holder.tvName.setText("" + item.getName());
            if (item.getImgName().equals("b1.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.b1).into(holder.img);
            } else if (item.getImgName().equals("b2.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.b2).into(holder.img);
            } else if (item.getImgName().equals("b3.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.b3).into(holder.img);
            } else if (item.getImgName().equals("b4.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.b4).into(holder.img);
            }
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the sort ID and reloads page 1 through loadpaixu; the fuwu and sx
                        // values already chosen are sent with it.
                        paixu = item.getID();
                        p = 1;
                        filtered = true;
                        loadpaixu(false);
                        rb02.setText("" + item.getName());
                        check = 0;
                    }
                });
            }
            return view;
        }


        class ServiceHolder {
            TextView tvName;
            ImageView img;
        }
    }

    /**
     * Rows of the filter panel, built like the other two panels.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (filterList == null || filterList.isEmpty()) {
                return 0;
            }
            return filterList.size();
        }

        @Override
        public Shopmenu.ShopmenuRes.ShopmenuFilterList getItem(int i) {
            return filterList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shop_sx, null);
                ServiceHolder holder = new ServiceHolder();
                holder.img = view.findViewById(R.id.img);
                holder.tvName = view.findViewById(R.id.tvName);
                view.setTag(holder);
            }
            ServiceHolder holder = (ServiceHolder) view.getTag();
            final Shopmenu.ShopmenuRes.ShopmenuFilterList item = getItem(i);
            holder.tvName.setText("" + item.getName());
            // c1.png to c3.png use their own icons and c0.png shows the a1 icon; other names load
            // nothing.
            if (item.getImgName().equals("c1.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.c1).into(holder.img);
            } else if (item.getImgName().equals("c2.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.c2).into(holder.img);
            } else if (item.getImgName().equals("c3.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.c3).into(holder.img);
            } else if (item.getImgName().equals("c0.png")) {
                Glide.with(getApplicationContext()).load(R.mipmap.a1).into(holder.img);
            }
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stores the filter ID, labels rb03 and reloads page 1 through loadsx with
                        // the current fuwu and paixu.
                        sx = item.getID();
                        rb03.setText("" + item.getName());
                        p = 1;
                        filtered = true;
                        loadsx(false);
                        check = 0;
                    }
                });
            }
            return view;
        }


        class ServiceHolder {
            TextView tvName;
            ImageView img;
        }
    }


    /**
     * Rows of the shop list; tapping a row opens ShopInfoActivity for that shop.
     */
    class ShoplistAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // This adapter is only set after a response has assigned shopList, so the field is not
            // null here.
            return shopList.size();
        }

        @Override
        public GetShopPositionList.GetShopPositionListRes.ResShoplist getItem(int i) {
            return shopList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shop_position, null);
                Holder holder = new Holder();
                holder.tvName = view.findViewById(R.id.tvName);
                holder.tvSaleTotal = view.findViewById(R.id.tvSaleTotal);
                holder.tvDeliveryMoney = view.findViewById(R.id.tvDeliveryMoney);
                holder.tvFreeFilterMoney = view.findViewById(R.id.tvFreeFilterMoney);
                holder.tvDistance = view.findViewById(R.id.tvDistance);
                holder.ivLogo = view.findViewById(R.id.ivLogo);
                holder.rbMark = view.findViewById(R.id.rbMark);
                holder.tvXLS = view.findViewById(R.id.tvXLS);
                holder.tvTime = view.findViewById(R.id.tvTime);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            final GetShopPositionList.GetShopPositionListRes.ResShoplist orders = getItem(i);
            // isXLS 1 shows the tvXLS badge and 0 hides it; any other value leaves the recycled
            // row's visibility as it was.
            if (orders.getIsXLS() == 0) {
                holder.tvXLS.setVisibility(View.GONE);
            } else if (orders.getIsXLS() == 1) {
                holder.tvXLS.setVisibility(View.VISIBLE);
            }
            holder.tvTime.setText("营业时间：" + orders.getBusinessHours());
            holder.tvName.setText("" + orders.getName());
            holder.tvSaleTotal.setText("月售" + orders.getSaleTotal() + "单");
            holder.tvDeliveryMoney.setText("配送费" + orders.getDeliverymoney() + "元/");
            holder.tvFreeFilterMoney.setText("满" + orders.getFreefiltermoney() + "元免配送费");
            holder.tvDistance.setText("" + orders.getDistance());
            // mark must be a whole-number string: Integer.parseInt throws NumberFormatException
            // for a value such as "4.5".
            holder.rbMark.setRating(Integer.parseInt(orders.getMark()));
            Glide.with(getApplicationContext()).load(orders.getLogo()).into(holder.ivLogo);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The shop ID goes as an int under shopid, with goHome set to 1 for
                        // ShopInfoActivity.
                        bundle.putInt("shopid", Integer.valueOf(orders.getID()));
                        bundle.putInt("goHome", 1);
                        readyGo(ShopInfoActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        class Holder {
            RatingBar rbMark;
            TextView tvDeliveryMoney;
            TextView tvFreeFilterMoney;
            TextView tvSaleTotal;
            TextView tvName;
            TextView tvDistance;
            ImageView ivLogo;
            TextView tvXLS;
            TextView tvTime;
        }
    }
}
