/*
 * Builds a home screen from a single server response: a rotating banner, a horizontal strip of
 * category buttons, and a vertical list of categories, each with a grid of subitems. loadData
 * stores bannerList and categoryList, then setAdapter and setImg attach adapters that read those
 * fields directly, so both fields must be assigned first. The strip and the list index the same
 * categoryList, which lets a button scroll the list to its own category. Tapping a grid item opens
 * XYWYListActivity with that item's id.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.xywy;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XYWYActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.rvTop)
    RecyclerView rvTop;
    @BindView(R.id.lvList)
    ListView lvList;

    /**
     * Banner entries shown by TestNormalAdapter; null until the first successful response.
     */
    private List<xywy.xywyRes.ResBannerList> bannerList;
    /**
     * Shared by TopAdapter and FatherAdapter, so position i in the strip and row i in the list
     * refer to the same category.
     */
    private List<xywy.xywyRes.ResCategoryList> categoryList;
    private String token;
    private FatherAdapter fatherAdapter;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadData() {
        RetrofitService.getInstance().xywy(token).enqueue(new Callback<xywy>() {
            @Override
            public void onResponse(Call<xywy> call, Response<xywy> response) {
                // A missing response or body goes to responseFail, as does a network failure
                // below.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 clears the saved token and opens the login screen. Execution
                // continues, so since 999 is not 0 the else branch below also shows the message.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    sp.putString("jlpyh_token", "");
                    sp.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Both lists are assigned before any adapter is created, because every
                    // adapter's count reads them.
                    bannerList = response.body().getRes().getBannerList();
                    categoryList = response.body().getRes().getCategoryList();
                    setAdapter();
                    setImg();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<xywy> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void setAdapter() {
        // The orientation is set on the same manager object after it is attached, so the strip
        // still lays out horizontally.
        LinearLayoutManager ln = new LinearLayoutManager(this);
        rvTop.setLayoutManager(ln);
        ln.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setHasFixedSize(true);
        rvTop.setAdapter(new TopAdapter());
        // Each successful load builds a new FatherAdapter and replaces the one already on lvList.
        fatherAdapter = new FatherAdapter();
        lvList.setAdapter(fatherAdapter);
    }

    private void setImg() {
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(2000);
        //设置动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, final int position) {
            // Builds a new full-size, center-cropped ImageView for each page, and Glide fills it
            // from that banner's image address. position runs from 0 to getCount() - 1, i.e. over
            // bannerList.
            ImageView view = new ImageView(container.getContext());
            Glide.with(getApplicationContext())
                    .load(bannerList.get(position).getImgSrc())
                    .into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }
    }

    /**
     * This screen reads no extras; everything it shows comes from the request.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xywy_home;
    }

    /**
     * Horizontal strip with one button per category, titled from categoryList.
     */
    private class TopAdapter extends RecyclerView.Adapter<TopAdapter.RecHolder> {
        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xywy_button, parent, false);
            return new RecHolder(view);
        }

        @Override
        public void onBindViewHolder(RecHolder holder, final int position) {
            holder.tvTitle.setText("" + categoryList.get(position).getTitle());
            // position is captured per bind. A click scrolls lvList so that row position sits at
            // the top, animating over 500 ms; for example, the third button (position 2) brings
            // the third category row to offset 0.
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lvList.smoothScrollToPositionFromTop(position, 0, 500);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public TextView tvTitle;

            public RecHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
            }
        }
    }

    /**
     * Vertical list of categories; each row nests a GridView of that category's subitems.
     */
    class FatherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return categoryList.size();
        }

        @Override
        public xywy.xywyRes.ResCategoryList getItem(int position) {
            return categoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TopHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xywy_top, null);
                holder = new TopHolder();
                holder.tvTitle = convertView.findViewById(R.id.tvTitle);
                holder.grList = convertView.findViewById(R.id.grList);
                convertView.setTag(holder);
            } else {
                holder = (TopHolder) convertView.getTag();
            }
            final xywy.xywyRes.ResCategoryList order = getItem(position);
            // A title such as Cold becomes "—  Cold  —", with two spaces between each dash and the
            // text.
            holder.tvTitle.setText("—  " + order.getTitle() + "  —");
            // The grid as a whole is made unclickable, unpressed and disabled; the only tap
            // handlers inside it are the ones ChildAdapter sets on each item view.
            holder.grList.setClickable(false);
            holder.grList.setPressed(false);
            holder.grList.setEnabled(false);
            // A new ChildAdapter is made on every bind, so a recycled row always shows the
            // subitems of the category it now holds.
            holder.grList.setAdapter(new ChildAdapter(order.getSubList()));

            return convertView;
        }

        class TopHolder {
            TextView tvTitle;
            GridView grList;
        }
    }

    /**
     * Grid adapter over one category's subList, which is given in the constructor and never
     * replaced.
     */
    class ChildAdapter extends BaseAdapter {
        private List<xywy.xywyRes.ResCategoryList.ResCategorySubList> subList;

        public ChildAdapter(List<xywy.xywyRes.ResCategoryList.ResCategorySubList> subList) {
            this.subList = subList;
        }

        @Override
        public int getCount() {
            return subList.size();
        }

        @Override
        public xywy.xywyRes.ResCategoryList.ResCategorySubList getItem(int position) {
            return subList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xywy_bottom, null);
                holder = new ChildHolder();
                holder.tvTitle = convertView.findViewById(R.id.tvTitle);
                holder.ivImgSrc = convertView.findViewById(R.id.ivImgSrc);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            final xywy.xywyRes.ResCategoryList.ResCategorySubList childItem = getItem(position);
            holder.tvTitle.setText("" + childItem.getTitle());
            Glide.with(getApplicationContext())
                    .load(childItem.getImgSrc())
                    .error(R.mipmap.head)
                    .into(holder.ivImgSrc);
            if (convertView != null) {
                // The listener is replaced on every bind, so a recycled view opens the item it now
                // shows rather than an earlier one. childItem is final so that the anonymous
                // listener can capture it.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", childItem.getID());
                        readyGo(XYWYListActivity.class, bundle);
                    }
                });
            }

            return convertView;
        }

        class ChildHolder {
            TextView tvTitle;
            ImageView ivImgSrc;
        }
    }
}
