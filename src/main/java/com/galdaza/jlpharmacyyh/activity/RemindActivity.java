/*
 * Shows the user's medication reminders as a paged list loaded from the server, and lets the user
 * delete a reminder after confirming or switch it on or off. Startup and restart both read the
 * token, reset to page 1 and load, which replaces the list and builds a new adapter. Scrolling to
 * the end and stopping loads the next page and appends it. The activity's token, page counter,
 * list and adapter are shared by the network callbacks and by the inner adapter, which reads the
 * list directly. In every response, status 0 means success, and status 999 clears the stored token
 * and opens the login screen.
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
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.RemindList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemindActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    private String token;
    /**
     * Holds the page last requested. It is raised before a load-more request and lowered again
     * when that request fails, so it tracks the last page actually appended.
     */
    private int pageIndex;
    /**
     * This is null until the first successful page arrives. The scroll listener checks for null
     * before paging, and the adapter indexes into it directly.
     */
    private List<RemindList.RemindListRes.ResRemindList> list;
    /**
     * Each call to loadData creates a fresh loading dialog and stores it here, so the callbacks
     * close the dialog of the most recent request.
     */
    private Dialog loading;
    private HealthyAdapter adapter;

    @Override
    protected void initViewsAndEvents() {
        // The token is read here, and again on restart, and reused by every request this screen
        // makes.
        token = new MyToken(this.getApplicationContext()).getToken();
        pageIndex = 1;
        loadData(false);
        setListeners();
    }

    /**
     * When isLoadMore is false, the list is replaced and a new adapter is set. When it is true,
     * the page is appended and the existing adapter is notified. For example, at page 2 a scroll
     * to the bottom sets pageIndex to 3; if that request fails, pageIndex goes back to 2 and the
     * next scroll asks for page 3 again.
     */
    private void loadData(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().remindList(token,pageIndex).enqueue(new Callback<RemindList>() {
            @Override
            public void onResponse(Call<RemindList> call, Response<RemindList> response) {
                // A missing response body counts as a failed load, so a load-more request gives
                // its page number back.
                if (response == null || response.body() == null) {
                    if (isLoadMore) {
                        pageIndex--;
                    }
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // The saved token is blanked under the key in the "jlpyhToken" preferences before
                // login opens. No return follows, so the status checks below still run.
                if (response.body().getStatus() == 999){
                    showToast(""+ response.body().getMes());
                    SharedPreferences.Editor sharedata = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    sharedata.putString("jlpyh_token", "");
                    sharedata.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        // New rows go onto the end of the current list, so existing row positions
                        // stay valid.
                        List<RemindList.RemindListRes.ResRemindList> list1 = response.body().getRes().getRemindList();
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        // The server's list for page 1 becomes the data, and the new adapter is
                        // bound after it so getCount sees a non-null list.
                        list = response.body().getRes().getRemindList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    if (isLoadMore) {
                        // For a non-zero status, the page number is rolled back just as on
                        // failure, and the server's message is shown.
                        pageIndex--;
                    }
                    showToast(response.body().getMes());
                }
                // Reached on every path except the missing body, so the dialog is closed even
                // after an error status.
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<RemindList> call, Throwable t) {
                // A network failure only restores the page number and closes the dialog. No
                // message is shown.
                if (isLoadMore) {
                    pageIndex--;
                }
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AddRemindActivity.class);
            }
        });
        // onScroll records whether the last row is on screen, and onScrollStateChanged uses that
        // flag once scrolling stops. For example, first 20 plus 10 visible equals a total of 30,
        // so the view is at the bottom. A list shorter than the screen also counts as at the
        // bottom.
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The null check keeps a scroll before the first page arrives from requesting page
                // 2.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isBottom && list != null) {
                    pageIndex++;
                    loadData(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem + visibleItemCount == totalItemCount)
                    isBottom = true;
                else
                    isBottom = false;
            }
        });
    }

    private void setAdapter() {
        adapter = new HealthyAdapter();
        lvList.setAdapter(adapter);
    }

    /**
     * Receives the reminder's server id and its row position. The delete request starts only when
     * the positive button is tapped.
     */
    private void DeleteDialog(final int id, final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("删除？");

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Delete(id,position);
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * On status 0, the row at the position captured when the dialog opened is removed from the
     * local list. That position comes from the row's last bind.
     */
    private void Delete(final int id, final int position){
        final Dialog loadDel = WeiboDialogUtils.createLoadingDialog(this, "删除中");
        RetrofitService.getInstance().deleteRemind(token,id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadDel);
                    return;
                }
                // This is the same expired-session handling as in loadData; the status 0 check
                // still follows.
                if (response.body().getStatus() == 999){
                    showToast(""+ response.body().getMes());
                    SharedPreferences.Editor sharedata = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    sharedata.putString("jlpyh_token", "");
                    sharedata.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0){
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(loadDel);
                }
                else {
                    WeiboDialogUtils.closeDialog(loadDel);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loadDel);
            }
        });
    }

    /**
     * Going to another screen, such as the add screen, stops this activity. Restarting reloads
     * page 1 with a freshly read token, so the list reflects changes made meanwhile.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        token = new MyToken(this.getApplicationContext()).getToken();
        pageIndex = 1;
        loadData(false);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_remind;
    }


    /**
     * Rows are built from the activity's list field, so the list must be non-null whenever this
     * adapter is attached.
     */
    class HealthyAdapter extends BaseAdapter {
        /**
         * One holder field is reused for every call to getView. Each row's own holder is kept as
         * its view's tag and read back from there.
         */
        Holder holder = null;
        /**
         * Set from the tapped row just before Update0 or Update1 runs, and read by those requests,
         * so it always carries the id of the most recently tapped switch.
         */
        private int id;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public RemindList.RemindListRes.ResRemindList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent){
            View view = convertView;
            // Views and their holder are created only when no recycled view is given. Later calls
            // reuse the holder through the tag.
            if(view == null){
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_remind, null);
                holder = new Holder();
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.tvDrug = (TextView) view.findViewById(R.id.tvDrug);
                holder.tvInfo = (TextView) view.findViewById(R.id.tvInfo);
                holder.tvC1 = (TextView) view.findViewById(R.id.tvC1);
                holder.tvC2 = (TextView) view.findViewById(R.id.tvC2);
                holder.tvC3 = (TextView) view.findViewById(R.id.tvC3);
                holder.tvC4 = (TextView) view.findViewById(R.id.tvC4);
                holder.ivC1 = (ImageView) view.findViewById(R.id.ivC1);
                holder.ivC2 = (ImageView) view.findViewById(R.id.ivC2);
                holder.ivC3 = (ImageView) view.findViewById(R.id.ivC3);
                holder.ivC4 = (ImageView) view.findViewById(R.id.ivC4);
                holder.swRemind = (Switch) view.findViewById(R.id.swRemind);
                holder.ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                view.setTag(holder);
            }
            holder = (Holder) view.getTag();
            final RemindList.RemindListRes.ResRemindList order = getItem(position);

            // The first dose time, C1, is always shown. Only C2 to C4 are hidden below when empty.
            holder.tvName.setText(order.getName()+"  的服药提醒");
            holder.tvDrug.setText(""+order.getDrug());
            holder.tvInfo.setText(""+order.getInfo());

            holder.tvC1.setText(""+order.getC1());
            holder.tvC2.setText(""+order.getC2());
            holder.tvC3.setText(""+order.getC3());
            holder.tvC4.setText(""+order.getC4());
            // Recycled rows may have been hidden before, so restore visibility when a time is set
            if (order.getC2().equals("")) {
                holder.tvC2.setVisibility(View.GONE);
                holder.ivC2.setVisibility(View.GONE);
            } else {
                holder.tvC2.setVisibility(View.VISIBLE);
                holder.ivC2.setVisibility(View.VISIBLE);
            }
            if (order.getC3().equals("")) {
                holder.tvC3.setVisibility(View.GONE);
                holder.ivC3.setVisibility(View.GONE);
            } else {
                holder.tvC3.setVisibility(View.VISIBLE);
                holder.ivC3.setVisibility(View.VISIBLE);
            }
            if (order.getC4().equals("")) {
                holder.tvC4.setVisibility(View.GONE);
                holder.ivC4.setVisibility(View.GONE);
            } else {
                holder.tvC4.setVisibility(View.VISIBLE);
                holder.ivC4.setVisibility(View.VISIBLE);
            }

            // Any value other than 1 or 0 leaves the switch as a recycled row last set it.
            if (order.getRemind() == 1) {
                holder.swRemind.setChecked(true);
            }
            else if (order.getRemind() == 0) {
                holder.swRemind.setChecked(false);
            }
            // A tap asks the server for the opposite of the stored state. The row's data changes
            // only after the server confirms, and the refresh then rebinds the switch.
            holder.swRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = order.getID();
                    if (order.getRemind() == 1){
                        Update0(position);
                    } else if (order.getRemind() == 0) {
                        Update1(position);
                    }
                }
            });

            // The id and position are captured from this bind, so the dialog deletes the row as it
            // was when last drawn.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteDialog(order.getID(),position);
                }
            });
            return view;
        }
        /**
         * Turns the reminder off on the server for the id in the id field. On status 0, sets the
         * stored state at position to 0 and redraws, so the next tap sends 1.
         */
        private void Update0(final int position){
            RetrofitService.getInstance().updateRemindStatus(token,id,0).enqueue(new Callback<DefaultBean>() {
                @Override
                public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                    if (response == null || response.body() == null) {
                        responseFail();
                        return;
                    }
                    if (response.body().getStatus() == 999){
                        showToast(""+ response.body().getMes());
                        SharedPreferences.Editor sharedata = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                        sharedata.putString("jlpyh_token", "");
                        sharedata.commit();
                        readyGo(LoginActivity.class);
                    }
                    if (response.body().getStatus() == 0){
                        list.get(position).setRemind(0);
                        adapter.notifyDataSetChanged();
                    }
                    else
                        showToast(response.body().getMes());
                }

                @Override
                public void onFailure(Call<DefaultBean> call, Throwable t) {
                    responseFail();
                }
            });
        }
        /**
         * Mirrors Update0 with state 1: the server is asked to switch the reminder on, and the row
         * is updated only on status 0.
         */
        private void Update1(final int position){
            RetrofitService.getInstance().updateRemindStatus(token,id,1).enqueue(new Callback<DefaultBean>() {
                @Override
                public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                    if (response == null || response.body() == null) {
                        responseFail();
                        return;
                    }
                    if (response.body().getStatus() == 999){
                        showToast(""+ response.body().getMes());
                        SharedPreferences.Editor sharedata = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                        sharedata.putString("jlpyh_token", "");
                        sharedata.commit();
                        readyGo(LoginActivity.class);
                    }
                    if (response.body().getStatus() == 0){
                        list.get(position).setRemind(1);
                        adapter.notifyDataSetChanged();
                    }
                    else
                        showToast(response.body().getMes());
                }

                @Override
                public void onFailure(Call<DefaultBean> call, Throwable t) {
                    responseFail();
                }
            });
        }

        /**
         * Caches each row's child views so they are not searched again on every bind.
         */
        class Holder{
            private TextView tvName, tvDrug, tvInfo, tvC1, tvC2, tvC3, tvC4;
            private ImageView ivC1, ivC2, ivC3, ivC4, ivDelete;
            private Switch swRemind;
        }
    }
}
