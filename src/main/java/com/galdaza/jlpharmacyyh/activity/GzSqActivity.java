/*
 * Lists the groups the signed-in user has joined and opens the tapped one. loadData runs once from
 * initViewsAndEvents and sends the saved token with myGroupList. On status 0 the callback stores
 * the group list in the list field and only then attaches a new GroupAdapter. The adapter reads
 * that field for its count and rows, and each row opens SQHomeActivity with the group's ID. A
 * status of 999 overwrites the saved token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.MyGroupList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我关注的社区：myGroupList 列出我加入的圈子，点一行打开该圈子的 SQHomeActivity(id)。
 */
public class GzSqActivity extends BaseActivity {
    ImageButton ibBack;
    ListView lvList;

    /**
     * Holds the rows of the last successful answer. The adapter is attached only after this is
     * assigned, and it reads the field directly rather than keeping its own copy.
     */
    private List<MyGroupList.MyGroupListRes.ResGroupList> list;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_gz_sq;
    }

    @Override
    protected void initViewsAndEvents() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        lvList = (ListView) findViewById(R.id.lvList);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData();
    }

    private void loadData() {
        // The token is read from preferences through MyToken at the moment of the call, so a login
        // made since this screen opened is used.
        RetrofitService.getInstance().myGroupList(new MyToken(getApplicationContext()).getToken())
                .enqueue(new Callback<MyGroupList>() {
                    @Override
                    public void onResponse(Call<MyGroupList> call, Response<MyGroupList> response) {
                        // Both an unsuccessful HTTP status and a missing body go to responseFail;
                        // status codes inside the body are handled below.
                        if (response == null || !response.isSuccessful() || response.body() == null) {
                            responseFail();
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            // The saved token is replaced before LoginActivity opens; this screen
                            // is not finished, so it stays in the back stack behind the login
                            // screen.
                            SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        // Status 0 replaces the list and installs a fresh adapter, so a repeated
                        // load redraws from scratch. Any non-zero status shows the server's
                        // message.
                        if (response.body().getStatus() == 0) {
                            list = response.body().getRes().getGroupList();
                            lvList.setAdapter(new GroupAdapter());
                        } else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyGroupList> call, Throwable t) {
                        responseFail();
                    }
                });
    }

    /**
     * A ListView adapter over the activity's list field. Because it reads the field live, changing
     * the list's contents without a new adapter or notifyDataSetChanged would leave the ListView
     * out of step.
     */
    class GroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public MyGroupList.MyGroupListRes.ResGroupList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id; the rows have no stable ids.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The holder is created only when a row is first inflated. Recycled rows bring their
            // holder back through the view tag, so findViewById runs once per row view.
            if (view == null) {
                // The row is inflated with a null parent, so the layout parameters on item_gz_sq's
                // root are not applied.
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_gz_sq, null);
                Holder holder = new Holder();
                holder.ivImgSrc = (ImageView) view.findViewById(R.id.ivImgSrc);
                holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                holder.tvFollowCount = (TextView) view.findViewById(R.id.tvFollowCount);
                holder.tvTopicCount = (TextView) view.findViewById(R.id.tvTopicCount);
                view.setTag(holder);
            }
            Holder holder = (Holder) view.getTag();
            final MyGroupList.MyGroupListRes.ResGroupList item = getItem(i);
            // For example, followCount 12 and topicCount 3 show as "12人加入" and "3条动态".
            holder.tvTitle.setText("" + item.getTitle());
            holder.tvFollowCount.setText(item.getFollowCount() + "人加入");
            holder.tvTopicCount.setText(item.getTopicCount() + "条动态");
            // Glide loads the image asynchronously into the reused ImageView and shows
            // R.mipmap.head if the load fails.
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.head).into(holder.ivImgSrc);
            // The listener is set again on every bind, so a recycled row opens the group it now
            // shows. item is final so that the listener can capture it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getID());
                    readyGo(SQHomeActivity.class, bundle);
                }
            });
            return view;
        }

        class Holder {
            ImageView ivImgSrc;
            TextView tvTitle;
            TextView tvFollowCount;
            TextView tvTopicCount;
        }
    }
}
