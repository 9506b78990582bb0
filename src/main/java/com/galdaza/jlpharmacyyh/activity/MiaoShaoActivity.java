/*
 * Shows a flash-sale screen with two tabs, a current session and an upcoming one, each with its
 * own product list, banner image and countdown, all taken from the same miaosha request.
 * initViewsAndEvents reads the token and starts loadDataFirst. loadDataFirst stores the whole
 * response and picks the tab that has data, trying the current one first, then hands off to
 * loadDataNow or loadDataLater. Those two send the request again and keep only their half of the
 * result, then setDataNow or setDataLater fill the header and countdown while NowAdapter or
 * LaterAdapter fill lvPros. cvhandler ties it together: a finished countdown posts a message that
 * reloads the same tab, and toTop posts one that scrolls svMS back to the top.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.MiaoSha;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.DateUtils;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.galdaza.jlpharmacyyh.widget.MyProgressbar;
import com.galdaza.jlpharmacyyh.widget.timeview.CountdownView;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiaoShaoActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageButton           ibBack;
    @BindView(R.id.cv_countdown)
    CountdownView         cv_countdown;
    @BindView(R.id.ivTop)
    ImageView             ivTop;
    @BindView(R.id.ivFx)
    ImageView             ivFx;
    @BindView(R.id.lvPros)
    ListView              lvPros;
    @BindView(R.id.tvState)
    TextView              tvState;
    @BindView(R.id.tvZT)
    TextView              tvZT;
    @BindView(R.id.llNow)
    LinearLayout          llNow;
    @BindView(R.id.llLater)
    LinearLayout          llLater;
    @BindView(R.id.svMS)
    ScrollView            svMS;
    private String        token;
    /**
     * Whole response body from loadDataFirst. It stays null until that request succeeds with
     * status 0, and while it is null the tab clicks and showShare do nothing.
     */
    private MiaoSha.MiaoShaRes res;
    /**
     * nowInfo and laterInfo are first set together with res in loadDataFirst, then replaced by
     * each loadDataNow or loadDataLater response.
     */
    private MiaoSha.MiaoShaRes.ResNowInfo               nowInfo;
    private MiaoSha.MiaoShaRes.ResLaterInfo             laterInfo;
    /**
     * Product rows read by the adapters. Each list is assigned just before its adapter is created,
     * so getCount only runs after a successful load of that tab.
     */
    private List<MiaoSha.MiaoShaRes.ResNowInfo.NowInfoProductList>     nowList;
    private List<MiaoSha.MiaoShaRes.ResLaterInfo.LaterInfoProductList> laterList;
    private NowAdapter                                                 nowAdapter;
    private LaterAdapter                                               laterAdapter;
    /**
     * Built with the no-argument constructor while the activity is constructed, so handleMessage
     * runs on that thread. Messages 9812 and 9813 come from the countdown end listeners, and 9999
     * comes from toTop.
     */
    private Handler cvhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 9812://正在进行
                    loadDataNow();
                    break;
                case 9813://即将进行
                    loadDataLater();
                    break;
                case 9999://到顶部
                    svMS.scrollTo(0, 0);
                    break;
            }
        }
    };
    /**
     * Current loading dialog. Each tab load closes the previous one before creating a new one, and
     * every callback path closes whichever dialog the field holds at that moment.
     */
    private Dialog loading;

    @Override
    public int getContentView() {
        return R.layout.activity_miaosha;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The token is read once here and reused by every request this screen sends.
        MyToken info = new MyToken(getApplicationContext());
        token = info.getToken();
        // Stops the list inside the ScrollView from taking focus.
        lvPros.setFocusable(false);
        lvPros.setFocusableInTouchMode(false);
        // Only the request is queued here, so a tab tap before its response arrives finds res null
        // and is ignored.
        loadDataFirst();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        // Switching tabs needs res from loadDataFirst. A tab without data only shows the 暂无活动
        // toast and leaves the current list in place.
        llLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res != null) {
                    if (laterInfo.getHasData() == 1) {
                        loadDataLater();
                    }else {
                        showToast("暂无活动");
                    }
                }
            }
        });
        llNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res != null) {
                    if (nowInfo.getHasData() == 1) {
                        loadDataNow();
                    }else {
                        showToast("暂无活动");
                    }
                }
            }
        });
    }

    private void showShare() {
        // Sharing needs the title, image and link from the first response, so nothing happens
        // before it arrives.
        if (res == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 分享文本
        oks.setText(res.getShareTitle() + "");
        // 分享图片的网络地址
        oks.setImageUrl(res.getShareImg());
        // 分享链接
        oks.setUrl(res.getShareUrl());
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Initial load that decides which tab opens. For example, nowInfo.getHasData() 0 and
     * laterInfo.getHasData() 1 opens the upcoming tab. If both are 0, no list or countdown is set
     * and only toTop runs.
     */
    private void loadDataFirst() {
        RetrofitService.getInstance().miaosha(token)
                .enqueue(new Callback<MiaoSha>() {
                    @Override
                    public void onResponse(Call<MiaoSha> call, Response<MiaoSha> response) {
                        // A missing body only closes the dialog, and the screen keeps whatever it
                        // already shows.
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        // Status 999 clears the token stored under jlpyh_token in the jlpyhToken
                        // preferences and opens LoginActivity. Only status 0 has its data used;
                        // any other status just closes the dialog.
                        if (response.body().getStatus()==999) {
                            showToast(response.body().getMes()+"");
                            SharedPreferences.Editor token = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                            token.putString("jlpyh_token", "");
                            token.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus()==0) {
                            res = response.body().getRes();
                            nowInfo = response.body().getRes().getNowInfo();
                            laterInfo = response.body().getRes().getLaterInfo();
                            if (nowInfo.getHasData()==1) {//判断正在进行是否有活动
                                loadDataNow();//加载正在进行的活动
                                // This background pair is replaced when the loadDataNow response
                                // arrives, because that callback applies its own pair.
                                llNow.setBackgroundResource(R.mipmap.heisede);
                                llLater.setBackgroundResource(R.mipmap.hongx);
                            }else {
                                if (laterInfo.getHasData()==1) {//判断即将进行是否有活动
                                    loadDataLater();//加载即将进行的活动
                                    llNow.setBackgroundResource(R.mipmap.heix);
                                    llLater.setBackgroundResource(R.mipmap.hongsede);
                                }
                            }
                            // The scroll is posted through cvhandler rather than done here, so
                            // svMS moves only when message 9999 is handled.
                            toTop();
                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<MiaoSha> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Sends 9999 from a new thread. The scroll itself runs in handleMessage on the handler's
     * thread, where the views were created.
     */
    private void toTop() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                cvhandler.sendEmptyMessage(9999);
            }
        }).start();
    }

    /**
     * Requests the same miaosha data again and keeps only getNowInfo. It is called for the first
     * display, for a click on the current tab and for the reload after its countdown ends.
     */
    private void loadDataNow() {
        WeiboDialogUtils.closeDialog(loading);
        // Closing first stops dialogs from stacking when loads overlap, for example a tab click
        // during a countdown reload. The earlier request's callback then closes whichever dialog
        // loading holds.
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().miaosha(token)
                .enqueue(new Callback<MiaoSha>() {
                    @Override
                    public void onResponse(Call<MiaoSha> call, Response<MiaoSha> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus()==999) {
                            showToast(response.body().getMes()+"");
                            SharedPreferences.Editor token = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                            token.putString("jlpyh_token", "");
                            token.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Order matters here: nowList must be set before setNowAdapter, because
                        // the new adapter reads it in getCount.
                        if (response.body().getStatus()==0) {
                            nowInfo = response.body().getRes().getNowInfo();
                            nowList = nowInfo.getProductList();
                            llNow.setBackgroundResource(R.mipmap.hongsede);
                            llLater.setBackgroundResource(R.mipmap.heix);
                            setDataNow();
                            setNowAdapter();
                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<MiaoSha> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Same steps as loadDataNow, but for getLaterInfo, laterList and LaterAdapter.
     */
    private void loadDataLater(){
        WeiboDialogUtils.closeDialog(loading);
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().miaosha(token)
                .enqueue(new Callback<MiaoSha>() {
                    @Override
                    public void onResponse(Call<MiaoSha> call, Response<MiaoSha> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus()==999) {
                            showToast(response.body().getMes()+"");
                            SharedPreferences.Editor token = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                            token.putString("jlpyh_token", "");
                            token.commit();
                            readyGo(LoginActivity.class);
                        }
                        // laterList is set before setLaterAdapter for the same reason as in
                        // loadDataNow.
                        if (response.body().getStatus()==0) {
                            laterInfo = response.body().getRes().getLaterInfo();
                            laterList = laterInfo.getProductList();
                            llNow.setBackgroundResource(R.mipmap.heix);
                            llLater.setBackgroundResource(R.mipmap.hongsede);
                            setDataLater();
                            setLaterAdapter();
                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<MiaoSha> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Setting a new adapter replaces whatever lvPros showed, and this is how the tabs switch
     * lists.
     */
    private void setNowAdapter() {
        nowAdapter = new NowAdapter();
        lvPros.setAdapter(nowAdapter);
    }

    private void setLaterAdapter() {
        laterAdapter = new LaterAdapter();
        lvPros.setAdapter(laterAdapter);
    }

    /**
     * Fills the header and countdown for the current tab. The three times pass through
     * DateUtils.dataOne and Long.parseLong, so a result that is not a decimal number throws
     * NumberFormatException. Example: start 1000 and now 400 give 距开始 and 600 * 1000 = 600000 for
     * cv_countdown.start. Now 1500 with end 2000 gives 距结束 and 500000.
     */
    private void setDataNow() {
        String nowTime = nowInfo.getNowTime();
        String startTime = nowInfo.getStartTime();
        String endTime = nowInfo.getEndTime();
        Long dataOne = Long.parseLong(DateUtils.dataOne(nowTime));
        Long start = Long.parseLong(DateUtils.dataOne(startTime));
        Long end = Long.parseLong(DateUtils.dataOne(endTime));
        tvZT.setText("限时抢购，别错过哦");
        long time = 0;
        // The bounds are strict. If now equals start or end exactly, no branch matches, time stays
        // 0 and tvState keeps its previous text.
        if (dataOne < start) {
            tvState.setText("距开始：");
            time = start - dataOne;
        }
        if (dataOne > start && dataOne < end) {
            tvState.setText("距结束：");
            time = end - dataOne;
        }
        // Once past the end, the countdown starts at 0.
        if (dataOne > end) {
            tvState.setText("已结束");
            time = 0;
        }
        cv_countdown.start(time * 1000);
        // When the countdown ends, the listener waits 500 ms and sends 9812. loadDataNow then
        // requests fresh times and setDataNow works out the label and countdown again.
        cv_countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                try {
                    Thread.sleep(500);
                    cvhandler.sendEmptyMessage(9812);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // Banner image for the tab. If it fails to load, R.mipmap.deafult is shown instead.
        Glide.with(getApplicationContext())
                .load(nowInfo.getActivityImg())
                .error(R.mipmap.deafult)
                .into(ivTop);
    }

    /**
     * Same steps and examples as setDataNow, but for the upcoming tab with its own slogan. The end
     * listener sends 9813, so loadDataLater reloads this tab.
     */
    private void setDataLater() {
        String nowTime = laterInfo.getNowTime();
        String startTime = laterInfo.getStartTime();
        String endTime = laterInfo.getEndTime();
        Long dataOne = Long.parseLong(DateUtils.dataOne(nowTime));
        Long start = Long.parseLong(DateUtils.dataOne(startTime));
        Long end = Long.parseLong(DateUtils.dataOne(endTime));
        tvZT.setText("记得准时来抢哦");
        long time = 0;
        if (dataOne < start) {
            tvState.setText("距开始：");
            time = start - dataOne;
        }
        if (dataOne > start && dataOne < end) {
            tvState.setText("距结束：");
            time = end - dataOne;
        }
        if (dataOne > end) {
            tvState.setText("已结束");
            time = 0;
        }
        cv_countdown.start(time * 1000);
        cv_countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                try {
                    Thread.sleep(500);
                    cvhandler.sendEmptyMessage(9813);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(getApplicationContext())
                .load(laterInfo.getActivityImg())
                .error(R.mipmap.deafult)
                .into(ivTop);
    }

    /**
     * Rows for the current tab, backed by nowList. The position doubles as the item id.
     */
    class NowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return nowList.size();
        }

        @Override
        public MiaoSha.MiaoShaRes.ResNowInfo.NowInfoProductList getItem(int i) {
            return nowList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MiaoShaHolder holder = null;
            // Only a newly inflated row gets its views looked up and stored in a holder tag. A
            // recycled row skips this and reuses its existing tag.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_miaosha, null);
                holder = new MiaoShaHolder();
                holder.ivPro = (ImageView) view.findViewById(R.id.ivPro);
                holder.tvProName = (TextView) view.findViewById(R.id.tvProName);
                holder.tvProDesc = (TextView) view.findViewById(R.id.tvProDesc);
                holder.tvProPrice = (TextView) view.findViewById(R.id.tvProPrice);
                holder.tvSalePrice = (TextView) view.findViewById(R.id.tvSalePrice);
                holder.tvSyCount = (TextView) view.findViewById(R.id.tvSyCount);
                holder.tvGo = (TextView) view.findViewById(R.id.tvGo);
                holder.progress = (MyProgressbar) view.findViewById(R.id.progress);
                holder.tvSavePrice = (TextView) view.findViewById(R.id.tvSavePrice);
                view.setTag(holder);
            }
            // The holder is always read back from the tag, for new and recycled rows alike.
            holder = (MiaoShaHolder) view.getTag();
            final MiaoSha.MiaoShaRes.ResNowInfo.NowInfoProductList data = getItem(i);
            Glide.with(getApplicationContext())
                    .load(data.getProductImg())
                    .error(R.mipmap.deafult)
                    .into(holder.ivPro);
            holder.tvProName.setText(data.getProductName() + "");
            // Labels are put in front of the values, and the market price gets a strike-through
            // further down.
            holder.tvProDesc.setText("规格：" + data.getShortDis());
            holder.tvSalePrice.setText("￥"+data.getSalePrice());
            holder.tvProPrice.setText("￥"+data.getMarketPrice());
            holder.tvSyCount.setText("剩余数量:"+data.getSyCount());
            holder.tvSavePrice.setText(data.getSavePrice()+"");
            // The go button and the whole row both open ProductInfoInfoActivity, passing the
            // product ID under the key id.
            holder.tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getID());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            holder.progress.setText(data.getStatusInfo() + "");
            // The ratio is scaled by 10000 and truncated, for example 0.3456 gives 3456.
            int progress = (int) (data.getRatio() * 10000);
            holder.progress.setProgress(progress);
            //注意，TextView配合加物理删除线的使用方法
            holder.tvProPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", data.getID());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        /**
         * Holds the views found once for each inflated row.
         */
        class MiaoShaHolder {
            ImageView ivPro;
            TextView  tvProName, tvProDesc, tvSalePrice, tvProPrice,tvSavePrice, tvGo,tvSyCount;
            MyProgressbar progress;
        }
    }

    /**
     * Rows for the upcoming tab, backed by laterList and using the same row layout as NowAdapter.
     */
    class LaterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return laterList.size();
        }

        @Override
        public MiaoSha.MiaoShaRes.ResLaterInfo.LaterInfoProductList getItem(int i) {
            return laterList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MiaoShaHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_miaosha, null);
                holder = new MiaoShaHolder();
                holder.ivPro = (ImageView) view.findViewById(R.id.ivPro);
                holder.tvProName = (TextView) view.findViewById(R.id.tvProName);
                holder.tvProDesc = (TextView) view.findViewById(R.id.tvProDesc);
                holder.tvProPrice = (TextView) view.findViewById(R.id.tvProPrice);
                holder.tvSalePrice = (TextView) view.findViewById(R.id.tvSalePrice);
                holder.tvSyCount = (TextView) view.findViewById(R.id.tvSyCount);
                holder.progress = (MyProgressbar) view.findViewById(R.id.progress);
                holder.tvGo = (TextView) view.findViewById(R.id.tvGo);
                holder.tvSavePrice = (TextView) view.findViewById(R.id.tvSavePrice);
                view.setTag(holder);
            }
            holder = (MiaoShaHolder) view.getTag();
            final MiaoSha.MiaoShaRes.ResLaterInfo.LaterInfoProductList data = getItem(i);
            Glide.with(getApplicationContext())
                    .load(data.getProductImg())
                    .error(R.mipmap.deafult)
                    .into(holder.ivPro);
            holder.tvProName.setText(data.getProductName() + "");
            holder.tvProDesc.setText("规格：" + data.getShortDis());
            holder.tvSalePrice.setText("￥"+data.getSalePrice());
            holder.tvProPrice.setText("￥"+data.getMarketPrice());
            holder.tvSyCount.setText("剩余数量:"+data.getSyCount());
            // Upcoming items hide the go button and the saving amount. The row itself still opens
            // the product page.
            holder.tvGo.setVisibility(View.GONE);
            holder.tvSavePrice.setVisibility(View.GONE);
            holder.tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getID());
                    readyGo(ProductInfoInfoActivity.class, bundle);
                }
            });
            holder.progress.setText(data.getStatusInfo() + "");
            int progress = (int) (data.getRatio() * 10000);
            holder.progress.setProgress(progress);
            //注意，TextView配合加物理删除线的使用方法
            holder.tvProPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", data.getID());
                        readyGo(ProductInfoInfoActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        class MiaoShaHolder {
            ImageView ivPro;
            TextView  tvProName, tvProDesc, tvSalePrice, tvProPrice,tvSavePrice, tvGo,tvSyCount;
            MyProgressbar progress;
        }
    }
}
