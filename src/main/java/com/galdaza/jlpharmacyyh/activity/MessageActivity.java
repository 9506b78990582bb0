/*
 * Shows a message screen: it reads the stored token, requests the message-center summary through
 * Retrofit, fills three summary rows and lists the keFu entries in a ListView. initViewsAndEvents
 * fixes the order: token, then the asynchronous request, then click listeners, so the rows are
 * clickable before any data arrives. The response callback stores the four parts of the result in
 * fields that setData and KFAdapter read afterwards. Each summary row and each list item opens
 * another activity with a Bundle carrying an int type, or a link and a wtype.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.GetMessageCenterInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageActivity extends BaseActivity {

    /**
     * Read once in initViewsAndEvents and sent with the request.
     */
    private String token;
    /**
     * Loading dialog created in loadData; each path through both callbacks closes it.
     */
    private Dialog loading;
    private KFAdapter kfAdapter;
    private GetMessageCenterInfo.GetMessageCenterInfoRes.GetMessageCenterInfoYouHui youHui;
    private GetMessageCenterInfo.GetMessageCenterInfoRes.GetMessageCenterInfoFuWu fuWu;
    private GetMessageCenterInfo.GetMessageCenterInfoRes.GetMessageCenterInfoWuLiu wuLiu;
    /**
     * Backs KFAdapter; null until a status-0 response arrives.
     */
    private List<GetMessageCenterInfo.GetMessageCenterInfoRes.GetMessageCenterInfoKeFu> keFu;
    /**
     * Filled by MessageActivity_ViewBinding, which throws if any of these ids is missing from the
     * layout.
     */
    @BindView(R.id.tvYHMessage)
    TextView tvYHMessage;
    @BindView(R.id.tvYHLast)
    TextView tvYHLast;
    @BindView(R.id.tvFWMessage)
    TextView tvFWMessage;
    @BindView(R.id.tvFWLast)
    TextView tvFWLast;
    @BindView(R.id.tvWLMessage)
    TextView tvWLMessage;
    @BindView(R.id.tvWLLast)
    TextView tvWLLast;
    @BindView(R.id.lvMessage)
    ListView lvMessage;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.ll02)
    LinearLayout ll02;
    @BindView(R.id.ll03)
    LinearLayout ll03;
    @BindView(R.id.ibBack)
    ImageButton ibBack;

    @Override
    protected void initViewsAndEvents() {
        // The token must be read before loadData, because the request sends it.
        token = new MyToken(this).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        // The three rows open the same activity and differ only in the type value 1, 2 or 3.
        ll01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                readyGo(WuLiuActivity.class,bundle);
            }
        });
        ll02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",2);
                readyGo(WuLiuActivity.class,bundle);
            }
        });
        ll03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",3);
                readyGo(WuLiuActivity.class,bundle);
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so they may touch views.
        RetrofitService.getInstance().getMessageCenterInfo(token).enqueue(new Callback<GetMessageCenterInfo>() {
            @Override
            public void onResponse(Call<GetMessageCenterInfo> call, Response<GetMessageCenterInfo> response) {
                // Retrofit gives a null body for a non-2xx HTTP status; in that case only the
                // dialog is closed, with no message.
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    // For status 999 it writes an empty string over "jlpyh_token" in the
                    // "jlpyhToken" preferences, with commit writing it synchronously, then opens
                    // LoginActivity.
                    if (response.body().getStatus() == 999) {
                        showToast("" + response.body().getMes());

                        SharedPreferences pyh = getSharedPreferences("jlpyhToken", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor edit = pyh.edit();
                        edit.putString("jlpyh_token", "");
                        edit.commit();

                        readyGo(LoginActivity.class);
                    }
                    // 999 is not 0, so the else branch below also runs for it, showing the message
                    // a second time and closing the dialog.
                    if (response.body().getStatus() == 0) {

                        // These fields are stored before setData, which reads all four.
                        youHui = response.body().getRes().getYouHui();
                        fuWu = response.body().getRes().getFuWu();
                        wuLiu = response.body().getRes().getWuLiu();
                        keFu = response.body().getRes().getKeFu();

                        setData();

                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        showToast(response.body().getMes());
                        WeiboDialogUtils.closeDialog(loading);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMessageCenterInfo> call, Throwable t) {
                // A network error or a failed body conversion ends here; the dialog closes and
                // nothing is shown.
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setData() {
        // Concatenating with "" turns each value into a String, so a null field is shown as the
        // text "null".
        tvYHMessage.setText("" + youHui.getLastContent());
        tvYHLast.setText("" + youHui.getLastTime());
        tvFWMessage.setText("" + fuWu.getLastContent());
        tvFWLast.setText("" + fuWu.getLastTime());
        tvWLMessage.setText("" + wuLiu.getLastContent());
        tvWLLast.setText("" + wuLiu.getLastTime());
        // The adapter is attached only after keFu is set, because getCount reads keFu directly.
        setAdapter();
    }

    private void setAdapter() {
        // Each load builds a new adapter over the current keFu list.
        kfAdapter = new KFAdapter();
        lvMessage.setAdapter(kfAdapter);
    }

    /**
     * This screen reads no extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_main_message;
    }

    /**
     * Reads the enclosing keFu field rather than its own copy, so it reflects whichever list the
     * last response stored.
     */
    class KFAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return keFu.size();
        }

        @Override
        public GetMessageCenterInfo.GetMessageCenterInfoRes.GetMessageCenterInfoKeFu getItem(int position) {
            return keFu.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KFHolder holder = null;
            // Holder pattern: inflating and finding views happen only for a new row; a recycled
            // row gets its holder back from the tag.
            if (convertView == null) {
                // Inflated with a null parent, so the ListView does not apply layout parameters
                // from the item's root.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_lv_message, null);
                holder = new KFHolder();
                holder.ivKF = (ImageView) convertView.findViewById(R.id.ivKF);
                holder.tvKFName = (TextView) convertView.findViewById(R.id.tvKFName);
                holder.tvKFMessage = (TextView) convertView.findViewById(R.id.tvKFMessage);
                holder.tvKFLast = (TextView) convertView.findViewById(R.id.tvKFLast);

                convertView.setTag(holder);
            } else {
                holder = (KFHolder) convertView.getTag();
            }

            final GetMessageCenterInfo.GetMessageCenterInfoRes.GetMessageCenterInfoKeFu item = getItem(position);
            // Glide loads the image asynchronously and shows R.mipmap.deafult if the load fails;
            // the application context ties the load to the app rather than this activity.
            Glide.with(getApplicationContext()).load(item.getImg()).error(R.mipmap.deafult).into(holder.ivKF);
            holder.tvKFName.setText("" + item.getName());
            holder.tvKFMessage.setText("" + item.getLastContent());
            holder.tvKFLast.setText("" + item.getLastTime());

            if (convertView != null) {
                // The listener is set again on every bind, so a recycled row opens the item now at
                // this position, not the one it first showed.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("link",""+item.getLink());
                        // KeFuActivity receives the item's link and a wtype of 4.
                        bundle.putInt("wtype",4);
                        readyGo(KeFuActivity.class,bundle);
                    }
                });
            }

            return convertView;
        }

        /**
         * Caches the row's four child views so findViewById runs once per inflated row.
         */
        class KFHolder {
            ImageView ivKF;
            TextView tvKFName;
            TextView tvKFMessage;
            TextView tvKFLast;
        }
    }

}
