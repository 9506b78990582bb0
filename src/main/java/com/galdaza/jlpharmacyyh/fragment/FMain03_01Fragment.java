/*
 * Fetches two data sets for a discovery screen and binds them to views: one index request fills a
 * rolling banner and a list of SQ entries, and a paged content request fills a second list whose
 * rows switch layout by item type. loadData and loadBottomData each show a loading dialog, enqueue
 * a Retrofit call and, on a status of 0, store the returned lists in fields that the inner
 * adapters read directly. The fields type and page are shared state sent with every content
 * request: both scroll listeners increment page and append the next page, while the type dialog
 * resets page to 1 and replaces the list. Adapters are created only after their list field has
 * been assigned, because getCount reads the list without a null check.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.ActivityListActivity;
import com.galdaza.jlpharmacyyh.activity.F3SpActivity;
import com.galdaza.jlpharmacyyh.activity.F3WzActivity;
import com.galdaza.jlpharmacyyh.activity.F3YpActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ProductInfoInfoActivity;
import com.galdaza.jlpharmacyyh.activity.SQHomeActivity;
import com.galdaza.jlpharmacyyh.activity.SQListActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DiscoveryContentNew;
import com.galdaza.jlpharmacyyh.bean.DiscoveryIndex;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the request parameters (type, page), the lists the adapters read and the ButterKnife-bound
 * views; all callbacks and listeners here mutate these fields directly.
 */
public class FMain03_01Fragment extends BaseLazyFragment {

    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    /**
     * Two separate dialogs so the index request and the content request each close their own;
     * loadBottomData reassigns bottomLoading on every call.
     */
    private Dialog loading,bottomLoading;
    @BindView(R.id.lvSQ)
    ListView lvSQ;
    @BindView(R.id.ivSQ)
    ImageView ivSQ;
    @BindView(R.id.ivActivity)
    ImageView ivActivity;
    @BindView(R.id.lvAll)
    ListView lvAll;
    @BindView(R.id.tvChangeType)
    TextView tvChangeType;
    @BindView(R.id.ivToTop)
    ImageView ivToTop;
    @BindView(R.id.svFMain03_01)
    NestedScrollView svFMain03_01;


    /**
     * bannerList feeds TestNormalAdapter and sqList feeds SQAdapter; both stay null until loadData
     * gets a status-0 response, and setBanner and setSQ run only after that assignment.
     */
    private List<DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexBannerList> bannerList;
    private List<DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexCategoryList> categoryList;
    private List<DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexSQList> sqList;
    private SQAdapter sqAdapter;
    private BottomAdapter bottomAdapter;
    /**
     * Replaced on a fresh load and appended to on load-more; BottomAdapter reads this same list,
     * so after addAll a notifyDataSetChanged is enough to show new rows.
     */
    private List<DiscoveryContentNew.DiscoveryContentNewRes.DiscoveryContentNewContentList> contentList;
    /**
     * Content filter sent to discoveryContentNew; TypeDialog sets it to the index picked in items,
     * so the first entry gives 0.
     */
    private int type = 0;
    /**
     * 1-based page number of the content request; incremented before each load-more and reset to 1
     * when the type changes.
     */
    private int page = 1;
    @Override
    protected void initViewsAndEvents() {
        loadData();
        loadBottomData(false);
        setListeners();
    }

    private void setListeners() {
        ivSQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readyGo(SQListActivity.class);
            }
        });
        ivActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ActivityListActivity receives a fixed int extra "type" of 1.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                readyGo(ActivityListActivity.class, bundle);
            }
        });

        //事件监听
        lvAll.setOnScrollListener(new AbsListView.OnScrollListener(){
            // Remembers whether the last onScroll saw the final row; the load is triggered only
            // when scrolling then stops, not on every scroll event.
            private boolean isBottom;
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == SCROLL_STATE_IDLE && isBottom) {
                    page++;
                    loadBottomData(true);
                }

            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the visible window reaches the last row, e.g. 20 rows with first
                // visible 15 and 5 visible gives 15 + 5 = 20.
                if (firstVisibleItem + visibleItemCount == totalItemCount){
                    isBottom =true;
                }else{
                    isBottom = false;
                }


            }



        });
        tvChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TypeDialog();
            }
        });
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts runnableTop on a new Handler for the calling thread, so the jump to the
                // top happens 200 ms after the tap.
                new Handler().postDelayed(runnableTop,200);
            }
        });
        svFMain03_01.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Matches only when the scroll offset equals content height minus viewport height,
                // e.g. a 3000 px child in a 1200 px view fires at scrollY 1800; it then requests
                // the next page and appends it.
                if (scrollY == view.getChildAt(0).getMeasuredHeight()-view.getMeasuredHeight()) {
                    page ++;
                    loadBottomData(true);

                }

            }
        });
    }
    /**
     * Shows a loading dialog, then requests the index with an empty string argument; every path
     * through the callback closes that dialog.
     */
    private void loadData(){
        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        RetrofitService.getInstance().discoveryIndex("").enqueue(new Callback<DiscoveryIndex>() {
            @Override
            public void onResponse(Call<DiscoveryIndex> call, Response<DiscoveryIndex> response) {
                // An empty response only closes the dialog; the list fields keep their previous
                // values.
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Shows the message, writes an empty jlpyh_token into the jlpyhToken preferences
                // with a synchronous commit and opens LoginActivity; with no return here, the
                // status-0 check below still runs and its else branch closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast(""+response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // The three lists must be assigned before setBanner and setSQ, since those build
                // adapters that read the fields immediately.
                if (response.body().getStatus() == 0) {

                   bannerList =  response.body().getRes().getBannerList();
                   categoryList = response.body().getRes().getCategoryList();
                   sqList = response.body().getRes().getSQList();
                    setBanner();
                    setSQ();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<DiscoveryIndex> call, Throwable throwable) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * A new SQAdapter is built for each successful index response and replaces the list view's
     * previous adapter.
     */
    private void setSQ() {
        sqAdapter = new SQAdapter();
        lvSQ.setAdapter(sqAdapter);
    }

    /**
     * Reads sqList directly, so it must only be attached after sqList is non-null; getItemId
     * simply returns the position.
     */
    class SQAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sqList.size();
        }

        @Override
        public DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexSQList getItem(int i) {
            return sqList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Holder pattern: child views are looked up once when a row is inflated and cached in
            // its tag; recycled rows reuse the cached Holder.
            Holder holder = null;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_sq, null);
                holder = new Holder();
                holder.tvGo = (TextView) view.findViewById(R.id.tvGo);
                holder.tvTopicCount = (TextView) view.findViewById(R.id.tvTopicCount);
                holder.tvFollowCount = (TextView) view.findViewById(R.id.tvFollowCount);
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.ivImgSrc = (ImageView) view.findViewById(R.id.ivImgSrc);

                view.setTag(holder);
            }
            holder = (Holder) view.getTag();

            final DiscoveryIndex.DiscoveryIndexRes.DiscoveryIndexSQList order = getItem(i);
            // Counts are concatenated with fixed suffix text, e.g. a follow count of 12 shows as
            // "12人加入".
            holder.tvFollowCount.setText(order.getFollowCount()+"人加入");
            holder.tvTopicCount.setText(order.getTopicCount()+"条动态");

            // Concatenating with "" turns the title into a String whatever its type.
            holder.tvTitle.setText(""+order.getTitle());

            // Glide loads the image asynchronously and shows R.mipmap.head if loading fails.
            Glide.with(getContext())
                    .load(order.getImgSrc())
                    .error(R.mipmap.head)
                    .into(holder.ivImgSrc);
            // Listeners are rebound on every getView because a recycled row may now show another
            // item; each captures this row's final order and passes its int ID as "id".
            holder.tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",order.getID());
                    readyGo(SQHomeActivity.class,bundle);
                }
            });
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",order.getID());
                        readyGo(SQHomeActivity.class,bundle);

                    }
                });
            }
            return view;
        }

        class Holder {
            TextView tvGo,tvTopicCount,tvFollowCount,tvTitle;
            ImageView ivImgSrc;

        }
    }

    /**
     * isLoadMore chooses between appending to contentList and replacing it; the request always
     * carries the current type and page fields.
     */
    private void loadBottomData(final boolean isLoadMore){
        bottomLoading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        RetrofitService.getInstance().discoveryContentNew(type,page  ).enqueue(new Callback<DiscoveryContentNew>() {
            @Override
            public void onResponse(Call<DiscoveryContentNew> call, Response<DiscoveryContentNew> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(bottomLoading);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(""+response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {

                    // Appends only when a previous list and adapter exist, e.g. 10 rows plus a
                    // 10-row page 2 gives 20; otherwise it falls through to a full replace.
                    if (isLoadMore && contentList != null && bottomAdapter != null) {
                        List<DiscoveryContentNew.DiscoveryContentNewRes.DiscoveryContentNewContentList> data = response.body().getRes().getContentList();
                        contentList.addAll(data);
                        bottomAdapter.notifyDataSetChanged();
                    } else {
                        // A fresh load swaps in the new list and builds a new adapter, so the list
                        // view starts from its first row.
                        contentList = response.body().getRes().getContentList();

                        setBottomAdapter();
                    }
                    WeiboDialogUtils.closeDialog(bottomLoading);
                } else {

                    WeiboDialogUtils.closeDialog(bottomLoading);
                }
            }

            @Override
            public void onFailure(Call<DiscoveryContentNew> call, Throwable throwable) {
                WeiboDialogUtils.closeDialog(bottomLoading);

            }
        });
    }

    /**
     * Must run after contentList is assigned, because BottomAdapter reads contentList in getCount.
     */
    private void setBottomAdapter() {
        bottomAdapter =new BottomAdapter();
        lvAll.setAdapter(bottomAdapter);
    }

    /**
     * One row layout holds three alternative sections; getView shows one of them by item type and
     * fills all three with the same data.
     */
    class BottomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return contentList.size();
        }


        @Override
        public DiscoveryContentNew.DiscoveryContentNewRes.DiscoveryContentNewContentList getItem(int i) {
            return contentList.get(i);

        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Same holder pattern as SQAdapter: lookups run only when a row is first inflated.
            BottomHolder bottomHolder = null;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main03_3in1, null);
                bottomHolder = new BottomHolder();
                bottomHolder.tvTypeWZ = (TextView)view.findViewById(R.id.tvTypeWZ);
                bottomHolder.tvTypeYP = (TextView)view.findViewById(R.id.tvTypeYP);
                bottomHolder.tvTypeSP = (TextView)view.findViewById(R.id.tvTypeSP);
                bottomHolder.tvDay = (TextView)view.findViewById(R.id.tvDay);
                bottomHolder.tvTitleWz = (TextView)view.findViewById(R.id.tvTitleWz);
                bottomHolder.tvTitleYp = (TextView)view.findViewById(R.id.tvTitleYp);
                bottomHolder.tvTitleSp = (TextView)view.findViewById(R.id.tvTitleSp);
                bottomHolder.tvSpecWz = (TextView)view.findViewById(R.id.tvSpecWz);
                bottomHolder.tvLongYp = (TextView)view.findViewById(R.id.tvLongYp);
                bottomHolder.tvBoFangWz = (TextView)view.findViewById(R.id.tvBoFangWz);
                bottomHolder.tvPingLunWz = (TextView)view.findViewById(R.id.tvPingLunWz);
                bottomHolder.tvBoFangYp = (TextView)view.findViewById(R.id.tvBoFangYp);
                bottomHolder.tvPingLunYp = (TextView)view.findViewById(R.id.tvPingLunYp);
                bottomHolder.tvBoFangSp = (TextView)view.findViewById(R.id.tvBoFangSp);
                bottomHolder.tvPingLunSp = (TextView)view.findViewById(R.id.tvPingLunSp);

                bottomHolder.ivWenZhang = (ImageView) view.findViewById(R.id.ivWenZhang);
                bottomHolder.ivYinPin = (ImageView) view.findViewById(R.id.ivYinPin);
                bottomHolder.ivShiPin = (ImageView) view.findViewById(R.id.ivShiPin);

                bottomHolder.llWenZhang = (LinearLayout) view.findViewById(R.id.llWenZhang);
                bottomHolder.llYinPin = (LinearLayout) view.findViewById(R.id.llYinPin);
                bottomHolder.llShiPin = (LinearLayout) view.findViewById(R.id.llShiPin);

                view.setTag(bottomHolder);
            }
            bottomHolder = (BottomHolder) view.getTag();
            final DiscoveryContentNew.DiscoveryContentNewRes.DiscoveryContentNewContentList order = getItem(i);


            bottomHolder.tvDay.setText(""+order.getTime());
            // Type 1 shows tvTypeSP and llShiPin, type 2 shows tvTypeYP and llYinPin, type 3 shows
            // tvTypeWZ and llWenZhang; any other value leaves the six views' visibility unchanged.
            switch (order.getType()){
                case 1:
                    bottomHolder.tvTypeSP.setVisibility(View.VISIBLE);
                    bottomHolder.tvTypeYP.setVisibility(View.GONE);
                    bottomHolder.tvTypeWZ.setVisibility(View.GONE);

                    bottomHolder.llShiPin.setVisibility(View.VISIBLE);
                    bottomHolder.llYinPin.setVisibility(View.GONE);
                    bottomHolder.llWenZhang.setVisibility(View.GONE);
                    break;
                case 2:
                    bottomHolder.tvTypeSP.setVisibility(View.GONE);
                    bottomHolder.tvTypeYP.setVisibility(View.VISIBLE);
                    bottomHolder.tvTypeWZ.setVisibility(View.GONE);

                    bottomHolder.llShiPin.setVisibility(View.GONE);
                    bottomHolder.llYinPin.setVisibility(View.VISIBLE);
                    bottomHolder.llWenZhang.setVisibility(View.GONE);
                    break;

                case 3:
                    bottomHolder.tvTypeSP.setVisibility(View.GONE);
                    bottomHolder.tvTypeYP.setVisibility(View.GONE);
                    bottomHolder.tvTypeWZ.setVisibility(View.VISIBLE);

                    bottomHolder.llShiPin.setVisibility(View.GONE);
                    bottomHolder.llYinPin.setVisibility(View.GONE);
                    bottomHolder.llWenZhang.setVisibility(View.VISIBLE);

                    break;
            }
            // All three sections are filled whatever the type, so the visible one always has
            // current data; this costs three Glide loads per row.
            bottomHolder.tvTitleWz.setText(""+order.getTitle());
            bottomHolder.tvTitleYp.setText(""+order.getTitle());
            bottomHolder.tvTitleSp.setText(""+order.getTitle());
            bottomHolder.tvSpecWz.setText(""+order.getIntroduction());
            bottomHolder.tvLongYp.setText(""+order.getLength());
            bottomHolder.tvBoFangWz.setText(""+order.getViewCount());
            bottomHolder.tvPingLunWz.setText(""+order.getCommentCount());
            bottomHolder.tvBoFangYp.setText(""+order.getViewCount());
            bottomHolder.tvPingLunYp.setText(""+order.getCommentCount());
            bottomHolder.tvBoFangSp.setText(""+order.getViewCount());
            bottomHolder.tvPingLunSp.setText(""+order.getCommentCount());
            Glide.with(getContext())
                    .load(order.getImgSrc())
                    .error(R.mipmap.deafult)
                    .into(bottomHolder.ivWenZhang);
            Glide.with(getContext())
                    .load(order.getImgSrc())
                    .error(R.mipmap.deafult)
                    .into(bottomHolder.ivYinPin);
            Glide.with(getContext())
                    .load(order.getImgSrc())
                    .error(R.mipmap.deafult)
                    .into(bottomHolder.ivShiPin);
            if (view != null) {
                // Click routing: type 1 opens F3SpActivity, type 2 F3YpActivity and any other
                // value F3WzActivity, which also gets the image URL as "topImg"; here "id" is
                // passed as a String.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      if (order.getType()==1){
                          Bundle bundle = new Bundle();
                            bundle.putString("id", order.getID());
                          readyGo(F3SpActivity.class,bundle);
                      }else if (order.getType()==2){
                          Bundle bundle = new Bundle();
                          bundle.putString("id",order.getID());
                          readyGo(F3YpActivity.class,bundle);}
                            else{
                          Bundle bundle = new Bundle();
                          bundle.putString("topImg",order.getImgSrc() );
                          bundle.putString("id",order.getID());
                          readyGo(F3WzActivity.class,bundle);
                      }
                    }
                });
            }
            return view;
        }

        class BottomHolder {
            TextView tvTypeWZ,tvTypeYP,tvTypeSP,tvDay,tvTitleWz,tvTitleYp,tvTitleSp,
            tvLongYp,tvBoFangWz,tvPingLunWz,tvBoFangYp,tvPingLunYp,tvBoFangSp,tvPingLunSp,tvSpecWz;
            LinearLayout llWenZhang,llYinPin,llShiPin;
            ImageView ivWenZhang,ivYinPin,ivShiPin;

        }
    }

    /**
     * Builds one full-size, center-cropped ImageView per banner from bannerList; getCount reads
     * bannerList, so the adapter is set only after that field is assigned.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());



            Glide.with(getActivity())

                    .load(bannerList.get(position).getImgSrc())
                    .into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only a link type of "3" whose link value parses as an int opens
                    // ProductInfoInfoActivity, e.g. "3" with "125" passes id 125, while "3" with
                    // "abc" does nothing; isNumeric guards the parseInt below.
                    if (bannerList.get(position).getLinkType().equals("3") &&isNumeric(bannerList.get(position).getLinkValue())){
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",Integer.parseInt(bannerList.get(position).getLinkValue()));
                        readyGo(ProductInfoInfoActivity.class,bundle);
                    }
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }
    }

    /**
     * Pages advance automatically every 2000 ms with a 500 ms transition, and the dot indicator
     * uses yellow and white.
     */
    private void setBanner(){
        mRollViewPager.setPlayDelay(2000);
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(getContext(), Color.YELLOW, Color.WHITE));

    }
    /**
     * Returns true only if Integer.parseInt succeeds; null, empty, non-digit or out-of-range input
     * such as "2147483648" throws and yields false, while "-5" yields true.
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch(Exception ex) {
            return false;
        }
    }
    /**
     * Labels for the type picker; the picked index is used directly as the type value.
     */
    private String[] items = {"全部分类","视频","音频","文章"};
    /**
     * Uses the Holo light list dialog; picking an entry sets type, resets page to 1, updates the
     * label and reloads with isLoadMore false, so earlier pages are dropped.
     */
    private void TypeDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),AlertDialog.THEME_HOLO_LIGHT);
        /**
         * 设置一个下拉的列表选择项
         */
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                type = which;
                page = 1;
                 tvChangeType.setText(items[which]);
                 loadBottomData(false);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }



    /**
     * Jumps the scroll view to its top-left corner without animation; run after the delay posted
     * by the ivToTop click.
     */
    private Runnable runnableTop = new Runnable() {
        @Override
        public void run() {
            svFMain03_01.scrollTo(0,0);
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fmain03_01;
    }



    /**
     * The visibility hooks are empty; all loading is started from initViewsAndEvents.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
    }






}
