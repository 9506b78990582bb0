/*
 * Shows the user's notepad entries as a paged list fetched from the server, appends more pages
 * when the list is scrolled to its end, and deletes entries after a confirm dialog.
 * initViewsAndEvents reads the token, sets page 1 and calls loadData. A first load replaces `list`
 * and installs a new adapter; a load-more adds to `list` and refreshes the adapter. The scroll
 * listener, the network callbacks and the adapter all share `list`, `p` and `adapter`. onRestart
 * reloads from page 1 whenever the activity returns to the foreground.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.HealthyNotepadList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthyNotepadActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.lvList)
    ListView lvList;
    /**
     * Read once in initViewsAndEvents and sent with every list and delete request.
     */
    private String token;
    /**
     * Page number sent with the list request. It starts at 1 and grows by one for each load-more;
     * a failed load-more steps it back.
     */
    private int p;
    /**
     * Null until the first successful load; later pages are added into the same list object that
     * the first page returned.
     */
    private List<HealthyNotepadList.HealthyNotepadListRes.ResNotepadList> list;
    /**
     * Created only after a successful first-page load, so a load-more or delete callback relies on
     * it already existing.
     */
    private HealthyAdapter adapter;
    private Dialog loading;

    @Override
    public int getContentView() {
        return R.layout.activity_healthy_notepad;
    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        // Page 1 is set before the first request so the initial load asks for the first page.
        p = 1;
        loadData(false);
        setListeners();
    }

    /**
     * isLoadMore picks append versus replace. When a load-more fails, p is stepped back, so the
     * next scroll to the bottom asks for the same page again. For example, with p at 2, a null
     * body takes p back to 1, and the next idle-at-bottom raises it to 2 again.
     */
    private void loadData(final boolean isLoadMore) {
        loading = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        RetrofitService.getInstance().healthyNotepadList(token, p).enqueue(new Callback<HealthyNotepadList>() {
            @Override
            public void onResponse(Call<HealthyNotepadList> call, Response<HealthyNotepadList> response) {
                // A response with no parsed body ends the load here, with its own dialog close,
                // before any status is read.
                if (response.body() == null) {
                    if (isLoadMore) {
                        p--;
                    }
                    responseFail();
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Status 999 clears the stored token and opens the login screen. It does not
                // return, so the status check below still runs, and since 999 is not 0 the else
                // branch also shows the message.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edi = sp.edit();
                    edi.putString("jlpyh_token", "");
                    edi.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    if (isLoadMore) {
                        List<HealthyNotepadList.HealthyNotepadListRes.ResNotepadList> notepadLists = response.body().getRes().getNotepadList();
                        // The adapter reads `list` directly, so after adding rows,
                        // notifyDataSetChanged makes it re-read the new count.
                        list.addAll(notepadLists);
                        adapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(loading);
                    } else {
                        // A full load swaps the list reference and builds a fresh adapter over it;
                        // onRestart relies on this to show new entries.
                        list = response.body().getRes().getNotepadList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                } else {
                    if (isLoadMore) {
                        p--;
                    }
                    showToast(response.body().getMes());
                }
                // Reached on every branch after the null check, so the dialog is also closed when
                // the status is not 0.
                WeiboDialogUtils.closeDialog(loading);
            }

            @Override
            public void onFailure(Call<HealthyNotepadList> call, Throwable t) {
                // A network failure shows no message; it only undoes the page step for a
                // load-more.
                if (isLoadMore) {
                    p--;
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
                readyGo(AddHealthyNotepadActivity.class);
            }
        });


        // onScroll records whether the last row is visible; onScrollStateChanged loads the next
        // page only when scrolling stops in that position. For example, first visible 3 plus 8
        // visible equals a total of 11, so isBottom is true.
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isBottom;
            // 当不滚动时
            // 判断滚动到底部

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // The null check keeps a load-more from starting before the first page has
                    // arrived and set `list`.
                    if (isBottom && list != null) {
                        // The page is raised before the request, and loadData lowers it again if
                        // that request fails.
                        p++;
                        loadData(true);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    private void setAdapter() {
        adapter = new HealthyAdapter();
        lvList.setAdapter(adapter);
    }

    /**
     * id identifies the entry on the server, and position is the row that Delete removes locally
     * once the server agrees.
     */
    private void DeleteDialog(final int id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("删除？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Delete(id, position);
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
     * Uses its own local loading dialog rather than the shared `loading` field. The list changes
     * only when the server replies with status 0.
     */
    private void Delete(final int id, final int position) {
        final Dialog   loadDel    = WeiboDialogUtils.createLoadingDialog(this, "删除中");
        RetrofitService.getInstance().deleteNotepad(token, id).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response.body() == null) {
                    WeiboDialogUtils.closeDialog(loadDel);
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edi = sp.edit();
                    edi.putString("jlpyh_token", "");
                    edi.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Removing by index shifts later rows up one place. notifyDataSetChanged
                    // re-binds them, so each delete button takes its new position.
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(loadDel);
                } else {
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
     * Runs when the activity comes back from another screen, such as the add screen, and replaces
     * the list with a fresh first page.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        p = 1;
        loadData(false);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Every method reads the outer `list` field at call time, so a swapped or extended list shows
     * after notifyDataSetChanged. Item ids are just positions.
     */
    class HealthyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public HealthyNotepadList.HealthyNotepadListRes.ResNotepadList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Child views are looked up only when a row is first inflated; the Holder kept in the
            // tag lets recycled rows skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.item_healthy_notepad, null);
                Holder holder = new Holder();
                holder.tvClock = (TextView) convertView.findViewById(R.id.tvClock);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                holder.ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
                convertView.setTag(holder);
            }
            Holder                                                      holder = (Holder) convertView.getTag();
            final HealthyNotepadList.HealthyNotepadListRes.ResNotepadList order  = getItem(position);
            // Prefixing with "" turns any value into text, so a null field shows as "null" instead
            // of throwing.
            holder.tvClock.setText("" + order.getClock());
            holder.tvDate.setText("" + order.getDate());
            holder.tvContent.setText("" + order.getContent());

            // The listener is set again on every bind, so a recycled row's button points at the
            // current item and position.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteDialog(order.getId(), position);
                }
            });
            return convertView;
        }

        /**
         * Caches the four child views of one row between binds.
         */
        class Holder {
            TextView  tvClock;
            TextView  tvDate;
            TextView  tvContent;
            ImageView ivDelete;
        }
    }

}
