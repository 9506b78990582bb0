/*
 * Builds a home-page style test screen entirely from hard-coded data: a text flipper, two label
 * grids, an auto-playing image banner, a pager of identical doctor cards and seven
 * sideways-scrolling product floors. initViewsAndEvents runs every setup step once, in order,
 * after the views are bound. bannerlist is the only data shared between a setup step and an
 * adapter. Grid cells are sized from the screen width, and the refresh layout, location label and
 * flipper items answer only with toasts or a loading dialog.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;

public class AForTestActivity extends BaseActivity {

    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.gl)
    GridLayout gl;
    @BindView(R.id.gl02)
    GridLayout gl02;
    @BindView(R.id.tvLocation02)
    TextView tvLocation02;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;

    @BindView(R.id.roll_view_pager_doctor)
    RollPagerView mRollViewPagerDoctor;
    @BindView(R.id.llFloor_new)
    LinearLayout llFloor_new;
    @BindView(R.id.easyRefresh)
    EasyRefreshLayout easyRefresh;

    @Override
    public int getContentView() {
        return R.layout.fragment_main_01_new02;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Calling this a second time would add duplicate grid cells and floors, because only
     * initFlipper clears its container first.
     */
    @Override
    protected void initViewsAndEvents() {
        //设置广告
        initFlipper();
        //设置标签
        initGL();
        initFL02();
        //设置各控件监听
        setListeners();
        // Four copies of the placeholder image go into bannerlist before setBanner attaches the
        // adapter that reads it, giving four banner pages.
        bannerlist.add(R.mipmap.deafult);
        bannerlist.add(R.mipmap.deafult);
        bannerlist.add(R.mipmap.deafult);
        bannerlist.add(R.mipmap.deafult);
        setBanner();
        setDoctor();
        setFloor();
    }

    //设置各楼层数据
    private void setFloor() {
        // Six placeholder images. The same list object goes to every floor's adapter, so all seven
        // floors show identical rows.
        ArrayList<Integer> lt = new ArrayList<>();
        lt.add(R.mipmap.deafult);
        lt.add(R.mipmap.deafult);
        lt.add(R.mipmap.deafult);
        lt.add(R.mipmap.deafult);
        lt.add(R.mipmap.deafult);
        lt.add(R.mipmap.deafult);
        int iFloor = 7;
        // Each pass inflates a new floor and appends it, so llFloor_new ends with seven floors
        // after any children it already held.
        for (int i = 0; i < iFloor; i++) {
            View fFloor = View.inflate(this, R.layout.item_main01_new_newfloor01, null);
            RecyclerView rvFloor = (RecyclerView) fFloor.findViewById(R.id.rvFloor);
            ImageView img = (ImageView) fFloor.findViewById(R.id.img);
            setPros(rvFloor, lt);
            llFloor_new.addView(fFloor);

        }
    }

    private void setPros(RecyclerView rvFloor, ArrayList<Integer> lt) {
        // The horizontal manager makes each floor scroll sideways. setHasFixedSize tells
        // RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AForTestActivity.this);
        rvFloor.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置固定大小
        rvFloor.setHasFixedSize(true);
        ProsAdapter prosAdapter = new ProsAdapter(lt);
        rvFloor.setAdapter(prosAdapter);
    }

    //设置营养师
    private void setDoctor() {
        // Doctor pages advance every 10 seconds with an 800 ms transition; the hint dots mark the
        // current page in red and the others in light grey.
        mRollViewPagerDoctor.setPlayDelay(10000);
        mRollViewPagerDoctor.setAnimationDurtion(800);
        mRollViewPagerDoctor.setAdapter(new DoctorNormalAdapter());
        mRollViewPagerDoctor.setHintView(new ColorPointHintView(this, Color.RED, Color.rgb(204, 204, 204)));
    }

    /**
     * Initialised at construction, so it is empty but non-null until initViewsAndEvents adds the
     * banner images.
     */
    private ArrayList<Integer> bannerlist = new ArrayList<>();

    //设置首页滚动图片
    private void setBanner() {
        // Banner pages advance every 2 seconds with a 500 ms transition.
        mRollViewPager.setPlayDelay(2000);
        mRollViewPager.setAnimationDurtion(500);
        mRollViewPager.setAdapter(new TestNormalAdapter());
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    /*************************************************************************
     * 它是一个 使用 RollPagerView 的例子
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        /**
         * Builds a new ImageView for each page. Glide loads the drawable resource id from
         * bannerlist, and FIT_XY stretches it to fill the page without keeping its aspect ratio.
         */
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(AForTestActivity.this).load(bannerlist.get(position)).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return bannerlist.size();
        }
    }


    /*************************
     * 它是一个 使用 RollPagerView 的例子
     */
    private class DoctorNormalAdapter extends StaticPagerAdapter {

        /**
         * Each page wraps the same inflated doctor card in a centred full-size container; position
         * is not used, so all pages look alike.
         */
        @Override
        public View getView(ViewGroup container, final int position) {
            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setGravity(Gravity.CENTER);
            new ShopHolder();
            LinearLayout llShop = (LinearLayout) LayoutInflater.from(AForTestActivity.this)
                    .inflate(R.layout.item_main01_new_doctor02, null);
            llShop.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.addView(llShop);
            return linearLayout;
        }

        @Override
        public int getCount() {
            // A fixed page count that no data list controls.
            return 6;
        }

        class ShopHolder {
            ImageView ivShop;
            TextView tvName;
            RatingBar rbScore;
            TextView tvTime;
            TextView tvSingular;
            TextView tvDistance;
            RecyclerView rvSer;
        }
    }


    private class ProsAdapter extends RecyclerView.Adapter<ProsAdapter.RecHolder> {

        /**
         * Keeps the caller's list reference rather than a copy, so all floors share one list.
         */
        private ArrayList<Integer> imgs;

        //传入数据
        public ProsAdapter(ArrayList<Integer> imgs) {
            this.imgs = imgs;
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public ImageView ivPro;
            public TextView tvName;
            public TextView tvMoney;
            public TextView tvMoney02;

            public RecHolder(View itemView) {
                super(itemView);
                // The text views are looked up here, but onBindViewHolder fills only the image, so
                // they show whatever the item layout defines.
                ivPro = (ImageView) itemView.findViewById(R.id.ivPro);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
                tvMoney02 = (TextView) itemView.findViewById(R.id.tvMoney02);
            }
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //在这里设置ViewHolder的布局
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main01_new_newfloor02, parent, false);
            RecHolder rh = new RecHolder(v);
            return rh;
        }

        @Override
        public void onBindViewHolder(RecHolder holder, int position) {
            //在这里根据数据给View绑定控件赋值，类似之前的getView
            Glide.with(AForTestActivity.this).load(imgs.get(position)).error(R.mipmap.deafult).into(holder.ivPro);
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }

    }

    private void setListeners() {
        tvLocation02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a new double-circle loading dialog in red, over the
                // background colour parsed from the ARGB string.
                new ZLoadingDialog(AForTestActivity.this)
                        .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                        .setLoadingColor(Color.RED)//颜色
                        .setHintText("Loading...")
                        .setHintTextColor(Color.RED)  // 设置字体颜色
                        .setDialogBackgroundColor(Color.parseColor("#CC000000")) // 设置背景色
                        .show();
            }
        });


        easyRefresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {

            @Override
            public void onRefreshing() {
                // The Handler is created on the thread that delivers the refresh event, and the
                // toast is posted one second after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("refresh");
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // After 500 ms, loadMoreComplete ends the loading state before the toast is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        easyRefresh.loadMoreComplete();
                        showToast("loadMore");
                    }
                }, 500);
            }
        });

    }

    /**
     * Fills gl02 with ten label cells from layout_home_gl02. Each cell's container width and image
     * height are a sixth of the screen width, so a 1080 px screen gives 180 px. The params are
     * changed before the cell is added, so its first layout already uses them.
     */
    private void initFL02() {
        ArrayList<String> flippers = new ArrayList<>();

        flippers.add("标签1");
        flippers.add("标签2");
        flippers.add("标签3");
        flippers.add("标签4");
        flippers.add("标签5");
        flippers.add("标签6");
        flippers.add("标签7");
        flippers.add("标签8");
        flippers.add("标签9");
        flippers.add("标签10");
        for (int i = 0; i < flippers.size(); i++) {
            View view = View.inflate(AForTestActivity.this, R.layout.layout_home_gl02, null);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            ViewGroup.LayoutParams layoutParams0111 = rl.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = img.getLayoutParams();

            layoutParams0111.width = getScreenWidth()/6;
            layoutParams2.height = getScreenWidth()/6;
            tv.setText(flippers.get(i));
            gl02.addView(view);

        }
    }

    /**
     * Same sizing as initFL02, but it adds five labels from layout_home_gl to gl.
     */
    private void initGL() {
        ArrayList<String> flippers = new ArrayList<>();

        flippers.add("标签1");
        flippers.add("标签2");
        flippers.add("标签3");
        flippers.add("标签4");
        flippers.add("标签5");
        for (int i = 0; i < flippers.size(); i++) {
            View view = View.inflate(AForTestActivity.this, R.layout.layout_home_gl, null);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            ViewGroup.LayoutParams layoutParams0111 = rl.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = img.getLayoutParams();

            layoutParams0111.width = getScreenWidth()/6;
            layoutParams2.height = getScreenWidth()/6;
            tv.setText(flippers.get(i));
            gl.addView(view);

        }
    }

    private void initFlipper() {
        final ArrayList<String> flippers = new ArrayList<>();

        flippers.add("广告001");
        flippers.add("广告002");

        // Removing existing children first keeps repeated calls from stacking duplicate items.
        viewFlipper.removeAllViews();
        for (int i = 0; i < flippers.size(); i++) {


            View view = View.inflate(this, R.layout.layout_view_flipper, null);
            // Colour and size set here override the layout's values; setTextSize(float) takes sp
            // units.
            TextView tv = (TextView) view.findViewById(R.id.flipper_text);
            //动态设置字体颜色
            tv.setTextColor(Color.rgb(102, 102, 102));
            //动态设置字体大小
            tv.setTextSize(13f);
            tv.setText(flippers.get(i).toString());
            viewFlipper.addView(view);
            // finalI copies the loop index so the anonymous listener can capture it; each item's
            // click toasts that item's own text.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast(flippers.get(finalI));
                }
            });

        }
    }


    /**
     * These static helpers read the default display's width and height for any Context; the grids
     * use the private getScreenWidth instead.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // 获取屏幕宽
        return display.getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // 获取屏幕高
        return display.getHeight();
    }


    //获取屏幕宽度
    private int getScreenWidth() {
        // Reads widthPixels from the default display's metrics; each grid cell calls this twice,
        // and each call queries the window manager again.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
