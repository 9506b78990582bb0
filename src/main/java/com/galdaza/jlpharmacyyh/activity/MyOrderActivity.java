/*
 * Shows the member's orders as a paged list that can be filtered by order-state tab, month option
 * and search keyword. initViewsAndEvents reads the token, sets page 1 with size 10, runs a first
 * load and then attaches the listeners. Each filter change resets page to 1 and calls
 * loadData(false), which turns index into a state code, posts memberOrderAll, and then either
 * replaces res and rebuilds OrderAdapter or, on a scroll load-more, appends to res. Row buttons
 * open confirm dialogs whose delete and cancel calls remove the row from res, while sign reloads
 * page 1. A status of 999 on any call clears the stored token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.MemberOrderAll;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * index, month, key, page and size together describe the current query, and every loadData call
 * sends all of them. index can be set by getBundleExtras before the first load or by the tab
 * listener afterwards.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.rgOrder)
    RadioGroup rgOrder;

    @BindView(R.id.rgMonth)
    RadioGroup rgMonth;

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.rbQB)
    RadioButton rbQB;
    @BindView(R.id.rbDFK)
    RadioButton rbDFK;
    @BindView(R.id.rbDFH)
    RadioButton rbDFH;
    @BindView(R.id.rbDSH)
    RadioButton rbDSH;
    @BindView(R.id.rbDPJ)
    RadioButton rbDPJ;

    @BindView(R.id.rbMonth01)
    RadioButton rbMonth01;
    @BindView(R.id.rbMonth02)
    RadioButton rbMonth02;

    @BindView(R.id.lvMyOrder)
    ListView lvMyOrder;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;


    /**
     * Read at start and again on restart, and every request in this class sends this value.
     */
    private String token;
    /**
     * Backing list for OrderAdapter. It is replaced on a fresh load, appended to on load-more and
     * shortened by a successful delete or cancel; it stays null until a fresh load succeeds.
     */
    private List<MemberOrderAll.MemberOrderAllRes> res;
    /**
     * Rows requested per page. It is set once in initViewsAndEvents and never changed, so page 3
     * with size 10 asks for rows 21–30.
     */
    private int size;
    /**
     * page starts at 1 and size at 10. A load-more raises page by one and sends the same size; a
     * failed load-more steps page back.
     */
    private int page;
    /**
     * A new instance is made by setAdapter on every fresh load. Load-more, delete and cancel only
     * call notifyDataSetChanged on the current instance.
     */
    private OrderAdapter orderAdapter;

    /**
     * Keyword sent with every load. A search with an empty field still stores the empty string
     * here without reloading, so the next tab, month or scroll load sends an empty key.
     */
    private String key = "";

    /**
     * loadData reads this to pick state and to check the matching tab. A value outside 0–4 leaves
     * state and the tab unchanged.
     */
    private int index;//0-全部；1-待付款；2-待发货；3-待收货；4-待评价
    /**
     * Set to 1 or 2 by rgMonth and sent unchanged as the month parameter; it starts at 1.
     */
    private int month = 1;
    /**
     * Recomputed from index at the start of every loadData, so it never needs setting directly.
     */
    private String state;//空-全部；p-待付款；s-待发货；r-待收货；d-待评价

    @Override
    protected void initViewsAndEvents() {
        // The token must be in place before the first request below, because memberOrderAll sends
        // it.
        token = new MyToken(this).getToken();

        page = 1;
        size = 10;

        // A fresh load so that the result replaces res and the adapter gets created.
        loadData(false);

        // Listeners are attached after the first load. The setChecked call inside that first
        // loadData therefore cannot reach the rgOrder listener and start a second load.
        setListeners();
    }

    /**
     * Wires the search button, back button, state tabs, scroll paging, keyboard search action and
     * month options. Every filter change resets page to 1 and does a fresh load.
     */
    private void setListeners() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is stored before the emptiness check, so a blank search still
                // changes key.
                key = etSearch.getText().toString().trim();

                // Blank input stops here without a request, and the current list stays as it was.
                if (key == null || key.equals("") || key == "") {
                    return;
                }

                // A new keyword starts from the first page so the result replaces rather than
                // extends the list.
                page = 1;
                loadData(false);
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Bolds the checked tab and sets the other four to normal, then maps the tabs in order
        // rbQB, rbDFK, rbDFH, rbDSH, rbDPJ to index 0–4.
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbQB:
                        rbQB.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbDFK.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDSH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDPJ.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        index = 0;
                        break;
                    case R.id.rbDFK:
                        rbQB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFK.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbDFH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDSH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDPJ.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        index = 1;
                        break;
                    case R.id.rbDFH:
                        rbQB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFK.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFH.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbDSH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDPJ.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        index = 2;
                        break;
                    case R.id.rbDSH:
                        rbQB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFK.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDSH.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        rbDPJ.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        index = 3;
                        break;
                    case R.id.rbDPJ:
                        rbQB.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFK.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDFH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDSH.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        rbDPJ.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        index = 4;
                        break;
                }

                // loadData then derives state from the new index. For example, tapping rbDSH sets
                // index 3, so the request goes out with state "r".
                page = 1;
                loadData(false);
            }
        });


        // Paging: onScroll records whether the last row is on screen, and when scrolling stops at
        // the bottom the next page is requested and appended.
        lvMyOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Written on every onScroll and read only when the scroll state becomes idle.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only once the list comes to rest. For example, with 10 rows loaded and page
                // 1, stopping at the bottom sets page to 2 and requests rows 11–20 with the same
                // size. If that request fails, page steps back to 1.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (isBottom) {
                        page++;
                        loadData(true);
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Bottom means the first visible position plus the visible count reaches the
                // total. For example, first 6 plus 4 visible equals a total of 10.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });

        // Keyboard search behaves like tvSearch. It returns false on every path, so the editor's
        // default action handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions, such as done or next, do not trigger a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = etSearch.getText().toString().trim();

                    if (key == null || key.equals("") || key == "") {
                        return false;
                    }

                    page = 1;
                    loadData(false);
                }

                return false;
            }
        });

        // Switching month maps rbMonth01 to 1 and rbMonth02 to 2, then reloads from page 1.
        rgMonth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMonth01:
                        month = 1;
                        break;
                    case R.id.rbMonth02:
                        month = 2;
                        break;
                }

                page = 1;
                loadData(false);
            }
        });
    }

    /**
     * isLoadMore decides two things: whether the result is appended to res or replaces it, and
     * whether page is stepped back when the call fails.
     */
    private void loadData(final boolean isLoadMore) {
        // Also re-checks the tab that matches index, so an index taken from the launching bundle
        // shows as the selected tab. For example, index 2 gives state "s" and checks rbDFH.
        switch (index) {
            case 0:
                state = "";
                rbQB.setChecked(true);
                break;
            case 1:
                state = "p";
                rbDFK.setChecked(true);
                break;
            case 2:
                state = "s";
                rbDFH.setChecked(true);
                break;
            case 3:
                state = "r";
                rbDSH.setChecked(true);
                break;
            case 4:
                state = "d";
                rbDPJ.setChecked(true);
                break;
        }

        // Each call creates its own loading dialog, and its callbacks close that dialog.
        final Dialog loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        // enqueue runs the call in the background and delivers the callbacks on the Android main
        // thread, so the list and dialog can be touched directly in them.
        RetrofitService.getInstance().memberOrderAll(token, state, page, size, key, month).enqueue(new Callback<MemberOrderAll>() {
            @Override
            public void onResponse(Call<MemberOrderAll> call, Response<MemberOrderAll> response) {
                // With no body, a load-more steps page back so the next scroll to the bottom asks
                // for the same page again.
                if (response == null || response.body() == null) {
                    if (isLoadMore) {
                        page--;
                    }
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Expired login: shows the message, empties the stored token and opens
                // LoginActivity. There is no return here, so 999 also falls into the non-zero
                // branch below.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");

                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    // commit writes synchronously, so the emptied token is stored before readyGo
                    // starts the next screen.
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Status 0 is the only success value; any other status takes the else branch.
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<MemberOrderAll.MemberOrderAllRes> res = response.body().getRes();
                        // The local res shadows the field, so the field is reached through
                        // MyOrderActivity.this and the new page is added to the list the adapter
                        // already holds.
                        MyOrderActivity.this.res.addAll(res);
                        // Notifying the existing adapter keeps the scroll position, where setting
                        // a new adapter would move the list back to the top.
                        orderAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        // A fresh load replaces the field with the server's list for the current
                        // filters.
                        res = response.body().getRes();

                        // ivEmpty is shown only when the page came back with zero orders.
                        if (res.size() == 0 || res.isEmpty()) {
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                        }
                        // Builds a new OrderAdapter over the new res. This is the only place an
                        // adapter is attached to the list.
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                        Log.i("aaabbb", "aaabbb=" + response.raw());
                    }

                } else {
                    // Non-zero status: a load-more gives back its page increment, and the server
                    // message is shown.
                    if (isLoadMore) {
                        page--;
                    }
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<MemberOrderAll> call, Throwable t) {
                // Network or parse failure shows no message. It only restores page for a load-more
                // and closes this call's dialog.
                if (isLoadMore) {
                    page--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });

    }

    /**
     * Each fresh load gets a new adapter, so the list redraws from the top with the current res.
     */
    private void setAdapter() {
        orderAdapter = new OrderAdapter();
        lvMyOrder.setAdapter(orderAdapter);
    }

    /**
     * Reorders the order with the given number through orderAgain, then opens BuyCarActivity on
     * status 0. A non-zero status or a failure only closes the loading dialog.
     */
    private void addToCart(final String number) {
        final Dialog loadAgain = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().orderAgain(token, number).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadAgain);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");

                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    readyGo(BuyCarActivity.class);
                    WeiboDialogUtils.closeDialog(loadAgain);
                } else {
                    WeiboDialogUtils.closeDialog(loadAgain);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadAgain);
            }
        });
    }

    /**
     * Confirms deletion in a dialog built from dialog_delete_order. The confirm button calls
     * deleteOrder with this dialog, which is dismissed only after the server accepts. position is
     * the row's index in res when the row was bound.
     */
    private void DeleteDialog(final String orderid, final int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout dialog = (RelativeLayout) inflater.inflate(R.layout.dialog_delete_order, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final Dialog dialogView = builder.create();
        // show() is called before the window content is replaced, because show() is what builds
        // the dialog's default content, and that content would otherwise cover the custom layout.
        dialogView.show();

        dialogView.getWindow().setContentView(dialog);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        dialogView.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        Button btnSure = (Button) dialog.findViewById(R.id.btnSure);
        Button btnCancle = (Button) dialog.findViewById(R.id.btnCancle);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder(dialogView, orderid, position);
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
    }

    /**
     * On status 0 it closes the confirm dialog and drops the row locally instead of reloading. On
     * failure the confirm dialog stays open, and only the loading dialog closes.
     */
    private void deleteOrder(final Dialog dialogView, final String orderid, final int position) {
        final Dialog loadingDel = WeiboDialogUtils.createLoadingDialog(this, "删除中...");
        RetrofitService.getInstance().orderDelete(token, orderid).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    showToast("删除失败");
                    WeiboDialogUtils.closeDialog(loadingDel);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");

                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    dialogView.dismiss();
                    // Removing by index shifts later rows down. For example, deleting position 2
                    // of 5 leaves 4 rows, and the old row 3 becomes row 2; the notify below
                    // rebinds the click listeners with the new positions.
                    res.remove(position);
                    orderAdapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(loadingDel);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loadingDel);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadingDel);
            }
        });
    }

    /**
     * Confirms receipt of an order using dialog_sign_order. The confirm button calls signOrder,
     * and the cancel button only dismisses.
     */
    private void SignDialog(final String orderid, final int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout dialog = (RelativeLayout) inflater.inflate(R.layout.dialog_sign_order, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final Dialog dialogView = builder.create();
        dialogView.show();

        dialogView.getWindow().setContentView(dialog);
        dialogView.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        Button btnSure = (Button) dialog.findViewById(R.id.btnSure);
        Button btnCancle = (Button) dialog.findViewById(R.id.btnCancle);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOrder(dialogView, orderid, position);
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
    }

    /**
     * On success the first page is reloaded with the current filters instead of editing res, so
     * the list shows the server's updated state for that order.
     */
    private void signOrder(final Dialog dialogView, String orderid, final int position) {
        final Dialog loadingSign = WeiboDialogUtils.createLoadingDialog(this, "确认中...");
        RetrofitService.getInstance().orderSign(token, orderid).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadingSign);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");

                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    dialogView.dismiss();
                    page = 1;
                    // loadData opens and closes its own loading dialog; loadingSign is closed
                    // separately on the next line.
                    loadData(false);
                    WeiboDialogUtils.closeDialog(loadingSign);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loadingSign);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadingSign);
            }
        });
    }

    /**
     * Confirms cancelling an order using dialog_cancle_order. It is built the same way as
     * DeleteDialog and confirms through cancleOrder.
     */
    private void CancleDialog(final String orderid, final int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout dialog = (RelativeLayout) inflater.inflate(R.layout.dialog_cancle_order, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final Dialog dialogView = builder.create();
        dialogView.show();

        dialogView.getWindow().setContentView(dialog);
        dialogView.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        Button btnSure = (Button) dialog.findViewById(R.id.btnSure);
        Button btnCancle = (Button) dialog.findViewById(R.id.btnCancle);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleOrder(dialogView, orderid, position);
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
    }

    /**
     * Mirrors deleteOrder against orderCancle. A successful cancel removes the row at position
     * from res, and a response without a body shows a fixed failure toast.
     */
    private void cancleOrder(final Dialog dialogView, final String orderid, final int position) {
        final Dialog loadingCancle = WeiboDialogUtils.createLoadingDialog(this, "取消中...");
        RetrofitService.getInstance().orderCancle(token, orderid).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    showToast("取消失败");
                    WeiboDialogUtils.closeDialog(loadingCancle);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");

                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    dialogView.dismiss();
                    // As with delete, removing the row shifts the later rows down by one, and
                    // notifyDataSetChanged rebinds them with their new positions.
                    res.remove(position);
                    orderAdapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(loadingCancle);
                } else {
                    showToast(response.body().getMes());
                    WeiboDialogUtils.closeDialog(loadingCancle);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadingCancle);
            }
        });
    }

    /**
     * Coming back to this screen re-reads the token, so a token saved while another screen was in
     * front is used, and the list reloads from page 1 with the current filters.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(this).getToken();
        page = 1;
        loadData(false);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The starting tab comes from the "index" extra, defaulting to 0. The first loadData then
        // checks that tab.
        index = extras.getInt("index", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_order;
    }

    /**
     * One row per order in res. Each row shows shop, state, product count, total and delivery
     * text; its action buttons are chosen by buttonState, and it holds a nested product list
     * driven by ItemAdapter.
     */
    class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the field on every call, so an addAll or remove on the same list shows after
            // notifyDataSetChanged.
            return res.size();
        }

        @Override
        public MemberOrderAll.MemberOrderAllRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated and its children are looked up only once. The holder kept in the
            // tag lets recycled rows skip findViewById.
            if (convertView == null) {
                // Inflating with a null parent means the layout_ attributes on the root of
                // item_order are not applied against the list.
                convertView = LayoutInflater.from(MyOrderActivity.this.getApplicationContext()).inflate(R.layout.item_order, null);
                OrderHolder holder = new OrderHolder();

                holder.tvShopName = (TextView) convertView.findViewById(R.id.tvShopName);
                holder.tvOrderState = (TextView) convertView.findViewById(R.id.tvOrderState);
                holder.tvProductCount = (TextView) convertView.findViewById(R.id.tvProductCount);
                holder.tvTotalMoney = (TextView) convertView.findViewById(R.id.tvTotalMoney);

                holder.btnSCDD = (Button) convertView.findViewById(R.id.btnSCDD);
                holder.btnZCGM = (Button) convertView.findViewById(R.id.btnZCGM);
                holder.btnQXDD = (Button) convertView.findViewById(R.id.btnQXDD);
                holder.btnLJZF = (Button) convertView.findViewById(R.id.btnLJZF);
                holder.btnCKWL = (Button) convertView.findViewById(R.id.btnCKWL);
                holder.btnQRSH = (Button) convertView.findViewById(R.id.btnQRSH);
                holder.btnQPJ = (Button) convertView.findViewById(R.id.btnQPJ);
                holder.btnLXDP = (Button) convertView.findViewById(R.id.btnLXDP);
                holder.btnWYTK = (Button) convertView.findViewById(R.id.btnWYTK);

                holder.lvProduct = (ListView) convertView.findViewById(R.id.lvProduct);

                holder.tvPostway = (TextView) convertView.findViewById(R.id.tvPostway);

                convertView.setTag(holder);
            }

            // Recycled rows still carry the previous order's text, visibility and listeners.
            // Everything below is therefore set on every bind, including the GONE branches.
            OrderHolder holder = (OrderHolder) convertView.getTag();

            final MemberOrderAll.MemberOrderAllRes item = getItem(position);

            holder.tvShopName.setText(item.getShopName() + "");
            holder.tvOrderState.setText(item.getOrderState() + "");
            // The count is the size of the product list. For example, 3 products show "共3件 合计".
            holder.tvProductCount.setText("共" + item.getProductlist().size() + "件 合计");
            holder.tvTotalMoney.setText("￥" + item.getPrice());

            holder.tvPostway.setText(item.getPostWay() + "");

            // showCall of 1 shows the contact button; any other value hides it so a recycled row
            // does not keep it.
            if (item.getShowCall() == 1) {//联系店铺//显示判断
                holder.btnLXDP.setVisibility(View.VISIBLE);
                holder.btnLXDP.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MyOrderActivity.this);
                        builder.setMessage("联系店铺?");

                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_CALL dials directly, and it throws SecurityException
                                // without the call permission. The catch falls back to
                                // ACTION_DIAL, which only opens the dialer with the number filled
                                // in.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getCallPhone()));
                                intent.setAction(Intent.ACTION_CALL);
                                try {
                                    startActivity(intent);
                                } catch (SecurityException e) {
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getCallPhone())));
                                }
                            }
                        });

                        builder.create().show();
                    }
                });
            } else {
                holder.btnLXDP.setVisibility(View.GONE);
            }

            // Only the string "1" shows the refund button, which passes the order number to
            // TkActivity.
            if (item.getCanReturn().equals("1")) {//申请退款//显示判断
                holder.btnWYTK.setVisibility(View.VISIBLE);
                holder.btnWYTK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ordernumber", item.getNumber());
                        readyGo(TkActivity.class, bundle);
                    }
                });
            } else {
                holder.btnWYTK.setVisibility(View.GONE);
            }

            // Chooses which of the seven action buttons to show, and every case sets all seven so
            // recycled rows are fully reset. For example, "3" shows only btnCKWL and btnQRSH, "5"
            // shows btnSCDD and btnZCGM, and any unlisted value hides all seven.
            switch (item.getButtonState()) {
                case "1"://取消订单，立即支付
                    holder.btnSCDD.setVisibility(View.GONE);
                    holder.btnZCGM.setVisibility(View.GONE);
                    holder.btnQXDD.setVisibility(View.VISIBLE);
                    holder.btnLJZF.setVisibility(View.VISIBLE);
                    holder.btnCKWL.setVisibility(View.GONE);
                    holder.btnQRSH.setVisibility(View.GONE);
                    holder.btnQPJ.setVisibility(View.GONE);
                    break;
                case "2"://取消订单
                    holder.btnSCDD.setVisibility(View.GONE);
                    holder.btnZCGM.setVisibility(View.GONE);
                    holder.btnQXDD.setVisibility(View.VISIBLE);
                    holder.btnLJZF.setVisibility(View.GONE);
                    holder.btnCKWL.setVisibility(View.GONE);
                    holder.btnQRSH.setVisibility(View.GONE);
                    holder.btnQPJ.setVisibility(View.GONE);
                    break;
                case "3"://查看物流，确认收货
                    holder.btnSCDD.setVisibility(View.GONE);
                    holder.btnZCGM.setVisibility(View.GONE);
                    holder.btnQXDD.setVisibility(View.GONE);
                    holder.btnLJZF.setVisibility(View.GONE);
                    holder.btnCKWL.setVisibility(View.VISIBLE);
                    holder.btnQRSH.setVisibility(View.VISIBLE);
                    holder.btnQPJ.setVisibility(View.GONE);
                    break;
                case "4"://评价，删除订单
                    holder.btnSCDD.setVisibility(View.VISIBLE);
                    holder.btnZCGM.setVisibility(View.GONE);
                    holder.btnQXDD.setVisibility(View.GONE);
                    holder.btnLJZF.setVisibility(View.GONE);
                    holder.btnCKWL.setVisibility(View.GONE);
                    holder.btnQRSH.setVisibility(View.GONE);
                    holder.btnQPJ.setVisibility(View.VISIBLE);
                    break;
                case "5"://删除订单，再次购买
                    holder.btnSCDD.setVisibility(View.VISIBLE);
                    holder.btnZCGM.setVisibility(View.VISIBLE);
                    holder.btnQXDD.setVisibility(View.GONE);
                    holder.btnLJZF.setVisibility(View.GONE);
                    holder.btnCKWL.setVisibility(View.GONE);
                    holder.btnQRSH.setVisibility(View.GONE);
                    holder.btnQPJ.setVisibility(View.GONE);
                    break;
                default:
                    holder.btnSCDD.setVisibility(View.GONE);
                    holder.btnZCGM.setVisibility(View.GONE);
                    holder.btnQXDD.setVisibility(View.GONE);
                    holder.btnLJZF.setVisibility(View.GONE);
                    holder.btnCKWL.setVisibility(View.GONE);
                    holder.btnQRSH.setVisibility(View.GONE);
                    holder.btnQPJ.setVisibility(View.GONE);
                    break;
            }

            // Listeners are reattached on every bind whether or not the button is visible, so they
            // always hold this row's item and position.
            holder.btnSCDD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete and cancel identify the order by getID, while reorder, payment,
                    // tracking, review and details use getNumber.
                    DeleteDialog(item.getID(), position);
                }
            });

            holder.btnZCGM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addToCart(item.getNumber());
                }
            });

            holder.btnQXDD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancleDialog(item.getID(), position);
                }
            });

            // The receiving screen reads these bundle values by key, so the keys "number" and
            // "toatalprice" must not change.
            holder.btnLJZF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("number", item.getNumber() + "");
                    bundle.putString("toatalprice", item.getPrice() + "");
                    readyGo(OrderPaymentActivity.class, bundle);
                }
            });

            holder.btnCKWL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Tracking passes the order number under the key "id".
                    bundle.putString("id", item.getNumber());
                    readyGo(DdgzActivity.class, bundle);
                }
            });

            holder.btnQRSH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SignDialog(item.getID(), position);
                }
            });

            holder.btnQPJ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ordernumber", item.getNumber());
                    readyGo(PingLunActivity.class, bundle);
                }
            });

            // Tapping the row body opens the order details for this order's number.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ordernumber", item.getNumber());
                    readyGo(OrderInfoActivity.class, bundle);
                }
            });

            // A new product adapter is built on each bind, so a recycled row's nested list always
            // shows the current order's products.
            ItemAdapter adapter = new ItemAdapter(item.getProductlist(), position);
            holder.lvProduct.setAdapter(adapter);

            return convertView;
        }

        /**
         * Child views of one item_order row, cached in the row's tag.
         */
        class OrderHolder {
            TextView tvShopName;
            TextView tvOrderState;
            TextView tvProductCount;
            TextView tvTotalMoney;

            Button btnSCDD;
            Button btnZCGM;
            Button btnQXDD;
            Button btnLJZF;
            Button btnCKWL;
            Button btnQRSH;
            Button btnQPJ;
            Button btnLXDP;
            Button btnWYTK;

            ListView lvProduct;

            TextView tvPostway;
        }

    }

    /**
     * Shows one order's products inside the nested ListView of an order row. It uses the same
     * tag-holder reuse as OrderAdapter, and each product row opens that product's order details
     * when tapped.
     */
    class ItemAdapter extends BaseAdapter {
        private List<MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist> productlist;
        private int orderPosition;

        public ItemAdapter(List<MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist> productlist, int orderPosition) {
            this.productlist = productlist;
            this.orderPosition = orderPosition;
        }

        @Override
        public int getCount() {
            // One row per product; the list comes straight from the order passed to the
            // constructor.
            return productlist.size();
        }

        @Override
        public MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist getItem(int position) {
            return productlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(MyOrderActivity.this.getApplicationContext()).inflate(R.layout.item_order_product, null);
                ItemHolder holder = new ItemHolder();

                holder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
                holder.tvProName = (TextView) convertView.findViewById(R.id.tvProName);
                holder.tvProCount = (TextView) convertView.findViewById(R.id.tvProCount);
                holder.tvProSpec = (TextView) convertView.findViewById(R.id.tvProSpec);
                holder.tvThisPrice = (TextView) convertView.findViewById(R.id.tvThisPrice);

                convertView.setTag(holder);
            }

            ItemHolder holder = (ItemHolder) convertView.getTag();

            final MemberOrderAll.MemberOrderAllRes.MemberOrderAllResProductlist product = getItem(position);

            // The image is loaded with the application context, and R.mipmap.deafult is shown if
            // loading fails.
            Glide.with(MyOrderActivity.this.getApplicationContext()).load(product.getImg()).error(R.mipmap.deafult).into(holder.ivImg);
            holder.tvProName.setText(product.getName() + "");
            holder.tvProCount.setText(product.getCount() + "");
            holder.tvProSpec.setText("规格：" + product.getStandard());
            // getIsScore of "1" shows the price as points with a suffix, and anything else shows
            // it with a currency prefix. For example, a price of 20 shows "20积分" or "￥20".
            if (product.getIsScore().equals("1"))
                holder.tvThisPrice.setText(product.getPrice() + "积分");
            else
                holder.tvThisPrice.setText("￥" + product.getPrice());

            // Tapping a product opens details using the product's own order number.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ordernumber", product.getOrderNumber());
                    readyGo(OrderInfoActivity.class, bundle);
                }
            });

            return convertView;
        }

        /**
         * Child views of one item_order_product row, cached in the row's tag.
         */
        class ItemHolder {
            ImageView ivImg;
            TextView tvProName;
            TextView tvProCount;
            TextView tvProSpec;
            TextView tvThisPrice;
        }


    }

}
