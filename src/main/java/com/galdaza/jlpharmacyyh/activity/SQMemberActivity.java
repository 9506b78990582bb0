/*
 * Shows one group's header (image, title, description, join and topic counts) and a list of its
 * members, for the group ID passed in the "id" extra. initViewsAndEvents starts two independent
 * requests. loadData fetches the header into res and fills the header views through setDate.
 * loadData2 fetches member page p into list, which MemberAdapter reads directly. Both responses
 * use the same status handling: 0 fills the screen, 999 blanks the stored token and opens
 * LoginActivity, and any other status shows the server message.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GroupIndex;
import com.galdaza.jlpharmacyyh.bean.GroupMemberList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SQMemberActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.ivImgSrc)
    ImageView ivImgSrc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvJoinCount)
    TextView tvJoinCount;
    @BindView(R.id.tvTopicCount)
    TextView tvTopicCount;
    @BindView(R.id.lvList)
    ListView lvList;
    private List<GroupMemberList.GroupMemberListRes.ResMemberList> list;
    /**
     * Set only by a successful groupIndex response and read only by setDate.
     */
    private GroupIndex.GroupIndexRes res;
    private String name;
    private MemberAdapter adapter;
    private String token;
    /**
     * Both requests send this group ID, so it must be set from the extras before
     * initViewsAndEvents runs; it defaults to 0 when missing.
     */
    private int id;
    /**
     * Member page sent to gproupMemberList. It is set to 1 and not changed anywhere in this class.
     */
    private int p;
    private Dialog loading;


    @Override
    protected void initViewsAndEvents() {

        p = 1;
        token = new MyToken(getApplicationContext()).getToken();
        // The two requests run concurrently and fill separate views, so either may finish first.
        loadData();
        loadData2(false);


        setListeners();
    }

    /**
     * Unlike loadData2, this request shows no loading dialog; a missing body or a network failure
     * goes to responseFail.
     */
    private void loadData() {
        RetrofitService.getInstance()
                .groupIndex(token, id)
                .enqueue(new Callback<GroupIndex>() {
                    @Override
                    public void onResponse(Call<GroupIndex> call, Response<GroupIndex> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            final SharedPreferences sp = getSharedPreferences("jlpyhToken",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            res = response.body().getRes();
                            setDate();
                        } else {
                            showToast(response.body().getMes());
                        }

                    }

                    @Override
                    public void onFailure(Call<GroupIndex> call, Throwable t) {
                        responseFail();
                    }
                });
    }


    /**
     * The loading dialog is closed on every path: no body, any status, or network failure.
     */
    private void loadData2(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService
                .getInstance()
                .gproupMemberList(token, id, p)
                .enqueue(new Callback<GroupMemberList>() {
                    @Override
                    public void onResponse(Call<GroupMemberList> call, Response<GroupMemberList> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            final SharedPreferences sp = getSharedPreferences("jlpyhToken",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            // Appending reuses the list object the adapter reads; in this class
                            // loadData2 is only called with false.
                            if (isLoadMore) {
                                List<GroupMemberList.GroupMemberListRes.ResMemberList> list2 = response.body().getRes().getMemberList();
                                list.addAll(list2);
                                adapter.notifyDataSetChanged();
                            } else {
                                list = response.body().getRes().getMemberList();
                                setAdapter();
                            }
                        } else {
                            showToast(response.body().getMes());
                        }
                        WeiboDialogUtils.closeDialog(loading);
                    }

                    @Override
                    public void onFailure(Call<GroupMemberList> call, Throwable t) {
                        responseFail();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    /**
     * Requires res from a successful groupIndex response; header image errors fall back to
     * R.mipmap.head.
     */
    private void setDate() {
        Glide.with(getApplicationContext())
                .load(res.getImgSrc())
                .error(R.mipmap.head)
                .into(ivImgSrc);
        tvTitle.setText("" + res.getTitle());
        // Expects a non-null description; an empty one is replaced by fixed placeholder text.
        if (res.getDesc().equals("")) {
            tvDesc.setText("什么都没有留下");
        } else {
            tvDesc.setText("" + res.getDesc());
        }
        // Each count is shown followed by fixed suffix text.
        tvJoinCount.setText(res.getJoinCount() + "人加入");
        tvTopicCount.setText(res.getTopicCount() + "条动态");
    }


    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setAdapter() {
        adapter = new MemberAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sq_member;
    }

    /**
     * Rows map one-to-one to member entries, read from the outer list field.
     */
    class MemberAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public GroupMemberList.GroupMemberListRes.ResMemberList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            EShopResProductListHolder holder;
            // A holder is built and tagged only for newly inflated rows; recycled rows reuse it.
            if (view == null) {
                view = LayoutInflater.from(SQMemberActivity.this).inflate(R.layout.item_sq_member, null);
                holder = new EShopResProductListHolder();
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.ivFaceUrl = (ImageView) view.findViewById(R.id.ivFaceUrl);
                view.setTag(holder);
            }
            holder = (EShopResProductListHolder) view.getTag();
            GroupMemberList.GroupMemberListRes.ResMemberList response = getItem(i);

            holder.tvName.setText("" + response.getName());

            // Unlike the header image, no error image is set here.
            Glide.with(getApplicationContext())
                    .load(response.getFaceUrl())
                    .into(holder.ivFaceUrl);
            return view;
        }

        class EShopResProductListHolder {
            TextView tvName;
            ImageView ivFaceUrl;

        }
    }
}
