/*
 * Lists the family members kept for health checks and lets the user add one, edit a tapped one in
 * AddHealthFamilyActivity, or delete one after confirming. loadData fetches the whole list with
 * the stored token and replaces list and the adapter. It runs at start and again in onRestart, so
 * coming back from the add or edit screen refreshes the list. A delete passes from the row's
 * delete icon through DeleteDialog to Delete, and the row is removed from list only when the
 * server answers with status 0.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.HealthFamilyList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthFamilyActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.lvList)
    ListView lvList;
    private String token;
    private HealthFamilyListAdapter adapter;
    /**
     * Null until the first successful load. The adapter reads this field directly, and Delete
     * removes entries from it in place.
     */
    private List<HealthFamilyList.HealthFamilyListRes.ResFamilyList> list;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_health_family;
    }

    @Override
    protected void initViewsAndEvents() {
        // The token is read once and used for both the list request and delete requests.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    /**
     * 获取特定用户下的体检家人列表
     */
    private void loadData() {
        RetrofitService.getInstance()
                .healthFamilyList(token)
                .enqueue(new Callback<HealthFamilyList>() {
                    @Override
                    public void onResponse(Call<HealthFamilyList> call, Response<HealthFamilyList> response) {
                        // With no body the method returns without a message, so any list already
                        // shown stays as it was.
                        if(response==null || response.body()==null){
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            // Status 999 clears the saved token, opens LoginActivity and then
                            // falls through to the check below, where it also shows the message a
                            // second time.
                            showToast(response.body().getMes() + "");
                            SharedPreferences token = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = token.edit();
                            edit.putString("jlpyh_token", "");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        if(response.body().getStatus()==0){
                            // The server's list replaces the old one, and a new adapter is
                            // installed over it.
                            list= response.body().getRes().getFamilyList();
                            setAdapter();
                        }else{
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<HealthFamilyList> call, Throwable t) {

                    }
                });
    }

    private void setAdapter() {
        adapter = new HealthFamilyListAdapter();
        lvList.setAdapter(adapter);
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bundle is sent here, while a row tap sends the member's id under "id" to the
                // same activity.
                readyGo(AddHealthFamilyActivity.class);
            }
        });
    }

    class HealthFamilyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public HealthFamilyList.HealthFamilyListRes.ResFamilyList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Rows are inflated only when no recycled view is passed in. The five child views are
            // cached in the Holder tag.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_health_family, null);
                Holder holder = new Holder();
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.tvGuanXi = (TextView) view.findViewById(R.id.tvGuanXi);
                holder.tvMobile = (TextView) view.findViewById(R.id.tvMobile);
                holder.ivImgSrc = (ImageView) view.findViewById(R.id.ivImgSrc);
                holder.ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                view.setTag(holder);
            }
            Holder tag = (Holder) view.getTag();
            final HealthFamilyList.HealthFamilyListRes.ResFamilyList item = getItem(i);
            // Prefixing "" turns each value into a string, so a null field appears as the text
            // null.
            tag.tvName.setText("" + item.getName());
            tag.tvGuanXi.setText("" + item.getGuanXi());
            tag.tvMobile.setText("" + item.getMobile());
            // Glide loads the avatar into the row, and R.mipmap.head is shown if that load fails.
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.head).into(tag.ivImgSrc);
            if (view != null) {
                // Listeners are set again on each bind, so a recycled row acts on the item it now
                // shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getID());
                        readyGo(AddHealthFamilyActivity.class, bundle);
                    }
                });
            }
            tag.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item.getID()+"" turns the id into text before parsing, and a non-numeric id
                    // throws NumberFormatException here. The position i is the one captured at
                    // bind time and is used later to remove the row.
                    DeleteDialog(Integer.parseInt(item.getID()+""),i);
                }
            });
            return view;
        }

        class Holder {
            TextView tvName;
            TextView tvGuanXi;
            TextView tvMobile;
            ImageView ivImgSrc;
            ImageView ivDelete;
        }
    }

    /**
     * Only the positive button calls Delete. Both buttons dismiss the dialog.
     */
    private void DeleteDialog(final int id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HealthFamilyActivity.this);
        builder.setMessage("删除？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Delete(id,position);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Asks the server to delete the member with the given ID. The row at position is removed
     * locally only after the server answers with status 0.
     */
    private void Delete(int ID,final int position) {
        // The dialog is held in a final local, so these callbacks close exactly this dialog.
        final Dialog loadDel = WeiboDialogUtils.createLoadingDialog(HealthFamilyActivity.this,"删除中");
        RetrofitService.getInstance()
                .deleteFamily(token,ID)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadDel);
                            return;
                        }
                        //token失效，密码过期，登录异常
                        if (response.body().getStatus() == 999) {
                            // After clearing the token for status 999, the code falls through to
                            // the else branch, which closes the dialog.
                            showToast(response.body().getMes() + "");
                            SharedPreferences token = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = token.edit();
                            edit.putString("jlpyh_token", "");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            // The captured position is applied to list as it stands when the reply
                            // arrives. For example, deleting position 2 of 5 rows leaves 4, and
                            // the later rows move up by one.
                            list.remove(position);
                            adapter.notifyDataSetChanged();
                            WeiboDialogUtils.closeDialog(loadDel);
                        }else{
                            // A non-zero status closes the dialog without showing a message, and
                            // the list stays unchanged.
                            WeiboDialogUtils.closeDialog(loadDel);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loadDel);
                    }
                });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the whole list every time the activity comes back to the front, such as after
        // adding or editing a member.
        loadData();
    }
}
