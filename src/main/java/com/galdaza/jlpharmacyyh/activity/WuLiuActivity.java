/*
 * Shows a list of message notifications of one type, fetched from the server. The type comes from
 * the launching bundle through getBundleExtras and sets both the request parameter and the screen
 * title. initViewsAndEvents reads the stored token, wires the back button, starts the request and
 * sets the title. The Retrofit callback fills resList and only then attaches a fresh WLAdapter,
 * which reads resList for every row. A loading dialog opens before the request, and each path of
 * the callback closes it.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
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

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetMessageNotifyList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WuLiuActivity extends BaseActivity {

    @BindView(R.id.lvWL)
    ListView lvWL;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Notification category sent with the request and checked by setTitle: 1 and 2 each select
     * their own title, and any other value selects the third.
     */
    private int type;
    private WLAdapter adapter;
    private List<GetMessageNotifyList.GetMessageNotifyListRes.GetMessageNotifyListResList> resList;
    private String token;
    /**
     * Created in loadData just before the request is queued; every callback branch closes it.
     */
    private Dialog loading;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();
        setListeners();
        loadData();
        setTitle();
    }

    private void setTitle() {
        if (type == 1) {
            tvTitle.setText("优惠促销");
        } else if (type == 2) {
            tvTitle.setText("服务通知");
        } else {
            tvTitle.setText("物流通知");
        }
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
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().getMessageNotifyList(token, type).enqueue(new Callback<GetMessageNotifyList>() {
            @Override
            public void onResponse(Call<GetMessageNotifyList> call, Response<GetMessageNotifyList> response) {
                // With no body there is nothing to show, so only the dialog is closed.
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the saved token by writing an empty string under jlpyh_token
                // and opens the login screen; commit writes synchronously. The method does not
                // return here, so the status check below still runs, and because 999 is not 0 its
                // else branch also shows the message and closes the dialog.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    sp.putString("jlpyh_token", "");
                    sp.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // resList must be assigned before setAdapter, because WLAdapter reads it in
                    // getCount and getView.
                    resList = response.body().getRes().getList();
                    setAdapter();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<GetMessageNotifyList> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setAdapter() {
        adapter = new WLAdapter();
        lvWL.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key yields 0, which setTitle maps to the last title.
        type = extras.getInt("type", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wl_info;
    }

    /**
     * Row adapter that reads the activity's resList field directly rather than keeping its own
     * list.
     */
    class WLAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return resList.size();
        }

        @Override
        public GetMessageNotifyList.GetMessageNotifyListRes.GetMessageNotifyListResList getItem(int position) {
            return resList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final WLHolder holder;
            // Only a newly inflated row looks up its child views; a recycled row reuses the
            // WLHolder stored in its tag, which skips findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_wl, null);
                holder = new WLHolder();
                holder.tvTime = convertView.findViewById(R.id.tvTime);
                holder.tvState01 = convertView.findViewById(R.id.tvState01);
                holder.tvState02 = convertView.findViewById(R.id.tvState02);
                holder.ivImg = convertView.findViewById(R.id.ivImg);
                holder.ivDo = convertView.findViewById(R.id.ivDo);
                convertView.setTag(holder);
            } else {
                holder = (WLHolder) convertView.getTag();
            }
            GetMessageNotifyList.GetMessageNotifyListRes.GetMessageNotifyListResList order = getItem(position);
            // Concatenating with "" turns a null field into the text "null" instead of throwing,
            // so a missing time is shown as "null".
            holder.tvTime.setText("" + order.getTime());
            holder.tvState01.setText("" + order.getTitle());
            holder.tvState02.setText("" + order.getContent());
            // If the image fails to load, the head mipmap is shown in its place.
            Glide.with(getApplicationContext())
                    .load(order.getImg())
                    .error(R.mipmap.head)
                    .into(holder.ivImg);
            holder.ivDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return convertView;
        }

        class WLHolder {
            TextView tvTime;
            TextView tvState01;
            TextView tvState02;
            ImageView ivImg;
            ImageView ivDo;
        }
    }
}
