/*
 * Lists shops near the coordinates x and y in pages of ten, loading the next page when the list is
 * scrolled to the bottom. newInstance stores the coordinates in the arguments, and
 * onFirstUserVisible reads them, resets the page to 1, fetches the first page and then attaches
 * the scroll listener. The first page replaces shopList and creates the adapter; later pages are
 * appended to the same list and the adapter is notified. Tapping a shop opens ShopInfoActivity.
 * Status 999 clears the saved token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.activity.ShopInfoActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.GetShopPositionList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopPosition00Fragment extends BaseLazyFragment {
    @BindView(R.id.lvList)
    ListView lvList;
    private String token;
    /**
     * Current page number, starting at 1; it is raised by one before each load-more request.
     */
    private int p;
    private int size;
    /**
     * Set from the first page's response; later pages are added to this same list, which the
     * adapter reads directly.
     */
    private List<GetShopPositionList.GetShopPositionListRes.ResShoplist> shopList;
    private ShoplistAdapter adapter;
    private String x;
    private String y;


    public static ShopPosition00Fragment newInstance(String x, String y) {
        ShopPosition00Fragment shopPosition00Fragment = new ShopPosition00Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("x", x);
        bundle.putString("y", y);
        shopPosition00Fragment.setArguments(bundle);

        return shopPosition00Fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fargment_shopposition00;
    }

    @Override
    protected void onFirstUserVisible() {

        Bundle arguments = getArguments();
        // Without arguments, x and y stay null and are sent that way.
        if(arguments!=null){
            x = arguments.getString("x", "");
            y = arguments.getString("y", "");
        }
        token = new MyToken(getContext()).getToken();
        // Page 1 with size 10 asks the server for the first ten shops.
        p = 1;
        size = 10;
        loadData(false);
        setListeners();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    private void setListeners() {
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Recomputed on every onScroll call; it is true only while the last item is visible.
            private boolean isBottom;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // A new page is requested only when scrolling comes to rest while the bottom is
                // visible, not on every scroll event.
                if (i == SCROLL_STATE_IDLE && isBottom) {
                    p++;
                    loadData(true);
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position, i1 the visible count and i2 the total. For
                // example, with 10 items, first 4 and 6 visible gives 4+6=10, so the list is at
                // the bottom; first 3 gives 9, so it is not.
                if (i + i1 == i2) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });

    }

    private void loadData(final boolean isLoadMore) {


        RetrofitService.getInstance().getShopPositionList(x, y, p, size).enqueue(new Callback<GetShopPositionList>() {
            @Override
            public void onResponse(Call<GetShopPositionList> call, Response<GetShopPositionList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp_user = getActivity().getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor_user = sp_user.edit();//获取编辑器
                    editor_user.putString("jlpyh_token", "");
                    editor_user.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {

                    // Load-more appends to the existing list and needs the first page to have
                    // succeeded already, since shopList and adapter are set only then.
                    if (isLoadMore) {

                        List<GetShopPositionList.GetShopPositionListRes.ResShoplist> shoplist = response.body().getRes().getShoplist();
                        shopList.addAll(shoplist);
                        adapter.notifyDataSetChanged();
                    } else {

                        // Replaces the list and creates a new adapter for the first page.
                        shopList = response.body().getRes().getShoplist();
                        setAdapter();
                    }
                } else {
                    showToast(response.body().getMes());

                }
            }

            @Override
            public void onFailure(Call<GetShopPositionList> call, Throwable throwable) {

            }
        });

    }

    private void setAdapter() {
        adapter = new ShoplistAdapter();
        lvList.setAdapter(adapter);
    }

    class ShoplistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shopList.size();
        }

        @Override
        public GetShopPositionList.GetShopPositionListRes.ResShoplist getItem(int position) {
            return shopList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder = null;
            if (view == null) {
                // Holder pattern: the row is inflated and its children are looked up only when no
                // recycled view is given.
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_position, null);

                holder = new Holder();
                holder.tvName = (TextView) view.findViewById(R.id.tvName);
                holder.tvSaleTotal = (TextView) view.findViewById(R.id.tvSaleTotal);
                holder.tvDeliveryMoney = (TextView) view.findViewById(R.id.tvDeliveryMoney);
                holder.tvFreeFilterMoney = (TextView) view.findViewById(R.id.tvFreeFilterMoney);
                holder.tvDistance = (TextView) view.findViewById(R.id.tvDistance);
                holder.ivLogo = (ImageView) view.findViewById(R.id.ivLogo);
                holder.rbMark = (RatingBar) view.findViewById(R.id.rbMark);

                view.setTag(holder);
            }
            holder = (Holder) view.getTag();
            // Final so the click listener can capture it; the listener is replaced on each bind,
            // so a recycled row opens the shop it now shows.
            final GetShopPositionList.GetShopPositionListRes.ResShoplist orders = getItem(i);

            holder.tvName.setText("" + orders.getName());
            holder.tvSaleTotal.setText("月售" + orders.getSaleTotal() + "单");
            holder.tvDeliveryMoney.setText("配送费" + orders.getDeliverymoney() + "元/");
            holder.tvFreeFilterMoney.setText("满" + orders.getFreefiltermoney() + "元免配送费");
            holder.tvDistance.setText("" + orders.getDistance());
            // Mark is a string parsed as an integer, so a non-numeric value throws
            // NumberFormatException while the row is drawn.
            holder.rbMark.setRating(Integer.parseInt(orders.getMark()));
            Glide.with(getContext()).load(orders.getLogo()).into(holder.ivLogo);


            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        // The shop ID arrives as a string and is converted to int for the bundle;
                        // a non-numeric ID throws when tapped.
                        bundle.putInt("shopid", Integer.valueOf(orders.getID()));
                        readyGo(ShopInfoActivity.class, bundle);
                    }
                });
            }

            return view;
        }

        class Holder {
            TextView tvName;
            TextView tvSaleTotal;
            TextView tvDeliveryMoney;
            TextView tvFreeFilterMoney;
            TextView tvDistance;
            ImageView ivLogo;
            RatingBar rbMark;
        }
    }
}
