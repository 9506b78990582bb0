/*
 * Search entry screen. On start it loads hot and history search terms from the server and shows
 * them in two tag groups. Tapping a tag, the search button or the keyboard's search action opens
 * CpflActivity with the query under the key "k". Clearing history calls the server and then
 * reloads both lists through loadData. onRestart also rereads the token and reloads, so the groups
 * are refreshed whenever the screen returns. Status 999 from either request clears the saved token
 * and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetSearchList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索页
 */

public class SearchActivity extends BaseActivity implements TagGroup.OnTagClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.ib_leftbtn)
    ImageButton ibLeftbtn;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.tag_group_hot)
    TagGroup tagGroupHot;

    @BindView(R.id.tag_group_history)
    TagGroup tagGroupHistory;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.sl_root)
    ScrollView root;

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    private List<GetSearchList.GetSearchListRes.GetSearchListhistorysearch> historysearch;
    private List<GetSearchList.GetSearchListRes.GetSearchListhotsearch> hotsearch;
    private String token;
    /**
     * Loading dialog of the most recent loadData call; each call replaces this reference.
     */
    private Dialog loading;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibLeftbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tagGroupHot.setOnTagClickListener(this);
        tagGroupHistory.setOnTagClickListener(this);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The text is trimmed, and empty input still opens the results screen with an
                // empty "k".
                b.putString("k", (etSearch.getText() + "").trim());
                readyGo(CpflActivity.class, b);

            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token no clear request is sent; the user only sees a toast.
                if (token == null || token.equals("")) {
                    showToast("暂无历史");
                } else
                    clearSearch();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle b = new Bundle();
                    b.putString("k", (etSearch.getText() + "").trim());
                    readyGo(CpflActivity.class, b);
                }
                // Returning false leaves the action unconsumed, so the default keyboard handling
                // still runs.
                return false;
            }

        });

    }

    private void clearSearch() {
        // A local dialog, kept apart from the loading field, which loadData reassigns when this
        // request succeeds.
        final Dialog loadingS = WeiboDialogUtils.createLoadingDialog(this, "删除中");
        RetrofitService.getInstance()
                .clearSearch(token)
                .enqueue(new Callback<DefaultBean>() {
                    @Override
                    public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loadingS);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        // The lists are refreshed from the server instead of being emptied
                        // locally. loadData opens its own dialog before this one closes.
                        if (response.body().getStatus() == 0) {
                            loadData();
                            WeiboDialogUtils.closeDialog(loadingS);
                        } else {
                            // Any status other than 0 reaches this toast, including 999 after the
                            // login screen opens.
                            showToast("清除失败，请重试");
                            WeiboDialogUtils.closeDialog(loadingS);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultBean> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loadingS);
                    }
                });
    }

    /**
     * Shows a dialog and requests both lists. Every response path closes the dialog, and status 0
     * also stores the lists and rebuilds the tags.
     */
    private void loadData() {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance()
                .getSearchList(token)
                .enqueue(new Callback<GetSearchList>() {
                    @Override
                    public void onResponse(Call<GetSearchList> call, Response<GetSearchList> response) {
                        if (response == null || response.body() == null) {
                            WeiboDialogUtils.closeDialog(loading);
                            return;
                        }
                        if (response.body().getStatus() == 999) {
                            showToast("" + response.body().getMes());
                            SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("jlpyh_token", "");
                            editor.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus() == 0) {
                            historysearch = response.body().getRes().getHistorysearch();
                            hotsearch = response.body().getRes().getHotsearch();
                            setTag();
                            WeiboDialogUtils.closeDialog(loading);
                        } else {
                            WeiboDialogUtils.closeDialog(loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSearchList> call, Throwable t) {
                        WeiboDialogUtils.closeDialog(loading);
                    }
                });
    }

    @Override
    public void onTagClick(String tag) {
        Bundle b = new Bundle();
        b.putString("k", tag);
        readyGo(CpflActivity.class, b);

    }

    private void setTag() {
        ArrayList<String> hot = new ArrayList<>();
        ArrayList<String> his = new ArrayList<>();
        // A null or empty list produces an empty tag group, which replaces any tags shown before.
        if (historysearch != null && historysearch.size() > 0) {
            for (int i = 0; i < historysearch.size(); i++) {
                his.add(historysearch.get(i).getTitle());
            }
        }

        if (hotsearch != null && hotsearch.size() > 0) {
            for (int i = 0; i < hotsearch.size(); i++) {
                hot.add(hotsearch.get(i).getTitle());
            }
        }
        tagGroupHot.setTags(hot);
        tagGroupHistory.setTags(his);

    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The token is read again before reloading, so a token stored through MyToken while this
        // screen was stopped is used for the request.
        token = new MyToken(this).getToken();
        loadData();
    }

}
