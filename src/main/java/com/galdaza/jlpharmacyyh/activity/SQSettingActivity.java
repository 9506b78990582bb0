/*
 * Shows a group's settings screen: on start it reads the saved token, fetches the group whose id
 * came in the launching extras, and fills the image, title, description, nickname and counts from
 * the reply. Tapping the nickname row opens a dialog, and the confirmed text is sent as the new
 * group nickname; a successful update fetches the group again so the screen shows the new value.
 * Tapping the member row opens SQMemberActivity with the same id. Both network calls handle
 * replies the same way: an empty body reports failure, status 999 clears the stored token and
 * opens LoginActivity, and status 0 counts as success.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GroupIndex;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 圈子设置
 */
public class SQSettingActivity extends BaseActivity {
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
    /**
     * Read once in initViewsAndEvents and sent with both group requests.
     */
    private String token;
    /**
     * Group id from the "id" extra, 0 when absent; used by both requests and forwarded to the
     * member screen.
     */
    private int id;
    /**
     * Latest successful group reply; setDate reads only this, so it stays null until the first
     * status-0 reply arrives.
     */
    private GroupIndex.GroupIndexRes res;
    @BindView(R.id.llMember)
    LinearLayout llMember;
    @BindView(R.id.llNickname)
    LinearLayout llNickname;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    /**
     * Text confirmed in the nickname dialog, kept here so ChangeName can send it.
     */
    private String name;


    @Override
    protected void initViewsAndEvents() {
        // The token is read before loadData because the request carries it.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    /**
     * Fetches the group summary asynchronously; on status 0 it stores the reply in res and fills
     * the views, and on any other status it shows the server message.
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
                        // Status 999 overwrites the saved token with an empty string and opens the
                        // login screen; the method does not return here, so the status check below
                        // still runs.
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("jlpyh_token", "");
                            // commit writes synchronously, so the cleared token is stored before
                            // the login screen opens.
                            edit.commit();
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
     * Fills the views from res, so it must run only after res has been set. Glide shows
     * R.mipmap.head when the image cannot be loaded, and an empty description is replaced by fixed
     * placeholder text.
     */
    private void setDate() {
        Glide.with(getApplicationContext())
                .load(res.getImgSrc())
                .error(R.mipmap.head)
                .into(ivImgSrc);
        tvTitle.setText("" + res.getTitle());
        if (res.getDesc().equals("")) {
            tvDesc.setText("什么都没有留下");
        } else {
            tvDesc.setText("" + res.getDesc());

        }
        tvNickName.setText("" + res.getGroupNickName());
        // Counts are joined to fixed suffix text; for example, a join count of 12 shows as "12"
        // followed by that suffix.
        tvJoinCount.setText(res.getJoinCount() + "人加入");
        tvTopicCount.setText(res.getTopicCount() + "条动态");


    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's title is fixed text; the entered value reaches the server through
                // name and ChangeName.
                RemindDialog("群昵称", tvNickName);
            }
        });
        llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Uses the same "id" key that getBundleExtras reads, so the member screen receives
                // this group's id.
                bundle.putInt("id",id);
                readyGo(SQMemberActivity.class, bundle);

            }
        });
    }
    /**
     * Builds a custom input dialog from dialog_remind. show() comes before setContentView so the
     * inflated layout replaces the content the AlertDialog installs while showing.
     */
    private void RemindDialog(String dialogTitle, TextView textView) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_remind, null);
        final Dialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside the
        // AlertDialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvClose = (TextView) layout.findViewById(R.id.tvClose);
        TextView tvTS = (TextView) layout.findViewById(R.id.tvTS);
        final EditText etReason = (EditText) layout.findViewById(R.id.etReason);
        Button btnOK = (Button) layout.findViewById(R.id.btnOK);
        tvTS.setText(dialogTitle);

        tvClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //收回键盘
                dialog.dismiss();
                hideInputMethod();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               // Any entered text, including an empty one, is stored and sent. The dialog closes
               // as soon as the request is queued, without waiting for the reply.
               name = etReason.getText().toString();
                ChangeName();
                dialog.dismiss();
            }
        });

    }

    /**
     * Sends name as the new nickname for group id; on status 0 it calls loadData so the screen
     * shows the server's updated value.
     */
    private void ChangeName() {
        RetrofitService.getInstance()
                .groupUpdateName(token, id, name)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("jlpyh_token", "");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            loadData();
                        } else {
                            showToast(response.body().getMes());
                        }

                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        responseFail();

                    }
                });
    }

    /**
     * Reads the group id; a missing "id" extra leaves it at 0.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id", 0);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_sq_setting;
    }
}
