/*
 * Shows a list of discovery content for one category number. The number comes from the fragment
 * arguments and is read the first time the fragment becomes visible. It is then sent with the
 * content list request, and a loading dialog stays up until the request ends. On status 0 the
 * returned items replace contentList and a new OthersAdapter is attached to lvOthers. Status 999
 * clears the stored token and opens the login screen. Each row inflates one layout that holds
 * three variant blocks, and the item type picks both the visible block and the screen a tap opens.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.F3SpActivity;
import com.galdaza.jlpharmacyyh.activity.F3WzActivity;
import com.galdaza.jlpharmacyyh.activity.F3YpActivity;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.DiscoveryContentList;
import com.galdaza.jlpharmacyyh.bean.DiscoveryContentList.DiscoveryContentNewRes.DiscoveryContentNewContentList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FMain03_02Fragment extends BaseLazyFragment {


    /**
     * Filled by FMain03_02Fragment_ViewBinding and set back to null when that binding is unbound.
     */
    @BindView(R.id.lvOthers)
    ListView lvOthers;
    /**
     * Category number sent with the request; stays 0 when no arguments were given or the key is
     * absent.
     */
    private int type;
    /**
     * Null until the first status-0 response; the adapter reads this field directly on every call,
     * so it is only built after the field is set.
     */
    private List<DiscoveryContentNewContentList> contentList;
    /**
     * Replaced on each loadData call; both callbacks close whichever dialog this field holds at
     * that moment.
     */
    private Dialog loading;
    private OthersAdapter adapter;

    /**
     * Stores the category under key "c", the same key onFirstUserVisible reads back with a default
     * of 0.
     */
    public static FMain03_02Fragment newInstance(int type) {
        FMain03_02Fragment fMain03_02Fragment = new FMain03_02Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("c", type);
        fMain03_02Fragment.setArguments(bundle);
        return fMain03_02Fragment;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fmain03_02;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * The request is made only here; onUserVisible is empty, so becoming visible again does not
     * reload the list.
     */
    @Override
    protected void onFirstUserVisible() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("c", 0);
        }
        loadData();
    }

    private void loadData() {
        // Created before the call is enqueued so that every exit from both callbacks can close it.
        loading = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        RetrofitService.getInstance().discoveryContentList(type).enqueue(new Callback<DiscoveryContentList>() {
            @Override
            public void onResponse(Call<DiscoveryContentList> call, Response<DiscoveryContentList> response) {
                // Retrofit gives a null body for non-success HTTP codes, so such replies only
                // close the dialog and leave the list unchanged.
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(loading);
                    return;
                }
                // Shows the server message, empties "jlpyh_token" in the "jlpyhToken" preferences
                // with a synchronous commit, and opens login. Execution then reaches the check
                // below, whose else branch closes the dialog because 999 is not 0.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Any status other than 0 leaves contentList and the current adapter as they were.
                if (response.body().getStatus() == 0) {
                    contentList = response.body().getRes().getContentList();
                    setAdapter();
                    WeiboDialogUtils.closeDialog(loading);
                } else {
                    WeiboDialogUtils.closeDialog(loading);
                }
            }

            @Override
            public void onFailure(Call<DiscoveryContentList> call, Throwable t) {
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    /**
     * A new adapter is built on every successful load instead of notifying the old one; the new
     * adapter reads contentList directly.
     */
    private void setAdapter() {
        adapter = new OthersAdapter();
        lvOthers.setAdapter(adapter);
    }

    /**
     * Row count is the size of contentList and each row id is its position.
     */
    class OthersAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return contentList.size();
        }

        @Override
        public DiscoveryContentNewContentList getItem(int i) {
            return contentList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // View holder pattern: the 21 child views are looked up once per inflated row and kept
            // as its tag, so a recycled view skips the lookups.
            OthersHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_main03_3in1, null);
                holder = new OthersHolder();
                holder.tvTypeWZ = view.findViewById(R.id.tvTypeWZ);
                holder.tvTypeYP = view.findViewById(R.id.tvTypeYP);
                holder.tvTypeSP = view.findViewById(R.id.tvTypeSP);
                holder.tvDay = view.findViewById(R.id.tvDay);
                holder.tvTitleWz = view.findViewById(R.id.tvTitleWz);
                holder.tvTitleYp = view.findViewById(R.id.tvTitleYp);
                holder.tvTitleSp = view.findViewById(R.id.tvTitleSp);
                holder.tvSpecWz = view.findViewById(R.id.tvSpecWz);
                holder.tvLongYp = view.findViewById(R.id.tvLongYp);
                holder.tvBoFangWz = view.findViewById(R.id.tvBoFangWz);
                holder.tvPingLunWz = view.findViewById(R.id.tvPingLunWz);
                holder.tvBoFangYp = view.findViewById(R.id.tvBoFangYp);
                holder.tvPingLunYp = view.findViewById(R.id.tvPingLunYp);
                holder.tvBoFangSp = view.findViewById(R.id.tvBoFangSp);
                holder.tvPingLunSp = view.findViewById(R.id.tvPingLunSp);
                holder.ivWenZhang = view.findViewById(R.id.ivWenZhang);
                holder.ivYinPin = view.findViewById(R.id.ivYinPin);
                holder.ivShiPin = view.findViewById(R.id.ivShiPin);
                holder.llWenZhang = view.findViewById(R.id.llWenZhang);
                holder.llYinPin = view.findViewById(R.id.llYinPin);
                holder.llShiPin = view.findViewById(R.id.llShiPin);
                view.setTag(holder);
            }
            holder = (OthersHolder) view.getTag();
            DiscoveryContentNewContentList item = getItem(i);
            holder.tvDay.setText("" + item.getTime());
            // Type 1 shows tvTypeSP and llShiPin, type 2 shows tvTypeYP and llYinPin, and type 3
            // shows tvTypeWZ and llWenZhang. Any other type changes no visibility, so the row
            // keeps whatever state its view already had.
            switch (item.getType()) {
                case 1:
                    holder.tvTypeSP.setVisibility(View.VISIBLE);
                    holder.tvTypeYP.setVisibility(View.GONE);
                    holder.tvTypeWZ.setVisibility(View.GONE);
                    holder.llShiPin.setVisibility(View.VISIBLE);
                    holder.llYinPin.setVisibility(View.GONE);
                    holder.llWenZhang.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvTypeSP.setVisibility(View.GONE);
                    holder.tvTypeYP.setVisibility(View.VISIBLE);
                    holder.tvTypeWZ.setVisibility(View.GONE);
                    holder.llShiPin.setVisibility(View.GONE);
                    holder.llYinPin.setVisibility(View.VISIBLE);
                    holder.llWenZhang.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvTypeSP.setVisibility(View.GONE);
                    holder.tvTypeYP.setVisibility(View.GONE);
                    holder.tvTypeWZ.setVisibility(View.VISIBLE);
                    holder.llShiPin.setVisibility(View.GONE);
                    holder.llYinPin.setVisibility(View.GONE);
                    holder.llWenZhang.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // All three variant blocks get their text whatever the type, so a recycled row shows
            // correct data whichever block is visible. The "" + prefix turns numbers into text and
            // a null into "null".
            holder.tvTitleWz.setText("" + item.getTitle());
            holder.tvTitleYp.setText("" + item.getTitle());
            holder.tvTitleSp.setText("" + item.getTitle());
            holder.tvSpecWz.setText("" + item.getIntroduction());
            holder.tvLongYp.setText("" + item.getLength());
            holder.tvBoFangWz.setText("" + item.getViewCount());
            holder.tvPingLunWz.setText("" + item.getCommentCount());
            holder.tvBoFangYp.setText("" + item.getViewCount());
            holder.tvPingLunYp.setText("" + item.getCommentCount());
            holder.tvBoFangSp.setText("" + item.getViewCount());
            holder.tvPingLunSp.setText("" + item.getCommentCount());
            // The same image address is loaded into all three image views; a failed load shows
            // R.mipmap.deafult.
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivWenZhang);
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivYinPin);
            Glide.with(getContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.ivShiPin);
            if (view != null) {
                // A new listener replaces the one from the row's previous item, so a tap always
                // uses the item bound at this position.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens F3SpActivity and type 2 opens F3YpActivity, each with "id".
                        // Every other value, including types the switch above ignores, opens
                        // F3WzActivity with "id" and "topImg".
                        if(item.getType() == 1){
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getID());
                            readyGo(F3SpActivity.class, bundle);
                        } else if(item.getType() == 2){
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getID());
                            readyGo(F3YpActivity.class, bundle);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("topImg", item.getImgSrc());
                            bundle.putString("id", item.getID());
                            readyGo(F3WzActivity.class, bundle);
                        }
                    }
                });
            }
            return view;
        }

        /**
         * Holds the views of one inflated row so getView can rebind them without searching the
         * layout again.
         */
        class OthersHolder {
            TextView tvTypeWZ;
            TextView tvTypeYP;
            TextView tvTypeSP;
            TextView tvDay;
            TextView tvTitleWz;
            TextView tvTitleYp;
            TextView tvTitleSp;
            TextView tvSpecWz;
            TextView tvLongYp;
            TextView tvBoFangWz;
            TextView tvPingLunWz;
            TextView tvBoFangYp;
            TextView tvPingLunYp;
            TextView tvBoFangSp;
            TextView tvPingLunSp;
            ImageView ivWenZhang;
            ImageView ivYinPin;
            ImageView ivShiPin;
            LinearLayout llWenZhang;
            LinearLayout llYinPin;
            LinearLayout llShiPin;
        }

    }
}
