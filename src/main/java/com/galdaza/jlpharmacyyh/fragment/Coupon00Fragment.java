/*
 * Fetches the user's coupon list for type 1 from the server and shows each coupon as a row in
 * lvCoupon. Each time the fragment becomes visible, the first time and after, the token is read
 * again and loadData queues the request. The callback stores the returned gift list in res and
 * installs a new adapter that reads from res. A 999 status blanks the saved token and opens
 * LoginActivity.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.activity.LoginActivity;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.UserCenterCouponList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Coupon00Fragment extends BaseLazyFragment {

    private String token;

    /**
     * Sent with the token as the list type; the sibling fragments in this package send 3 and 2
     * instead.
     */
    private int type = 1;

    @BindView(R.id.lvCoupon)
    ListView lvCoupon;

    /**
     * Filled only by a status-0 response, and setAdapter runs only after that, so getCount never
     * sees res before the first successful load.
     */
    private List<UserCenterCouponList.UserCenterCouponListRes.UserCenterCouponListList> res;
    private UserCenterCouponListAdapter userCenterCouponListAdapter;

    @Override
    protected void onFirstUserVisible() {
        token = new MyToken(getContext()).getToken();
        loadData();
        setListeners();
    }

    private void loadData() {
        Call<UserCenterCouponList> call = RetrofitService.getInstance().userCenterCouponList(token,type);
        call.enqueue(new Callback<UserCenterCouponList>() {
            @Override
            public void onResponse(Call<UserCenterCouponList> call, Response<UserCenterCouponList> response) {
                // A missing response or body leaves res and the list untouched and defers to
                // responseFail.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // 999 is not 0, so after the token is blanked and LoginActivity is opened, the
                // else branch below shows the same message a second time.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences preferences = getActivity().getSharedPreferences("jlpyhToken", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("jlpyh_token", "");
                    edit.commit();
                    readyGo(LoginActivity.class);
                }
                // Each success replaces the adapter instead of updating the old one, and the new
                // adapter reads whatever list res holds when rows are drawn.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes().getGiftlist();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<UserCenterCouponList> call, Throwable t) {

            }
        });
    }

    private void setAdapter() {
        userCenterCouponListAdapter = new UserCenterCouponListAdapter();
        lvCoupon.setAdapter(userCenterCouponListAdapter);
    }


    @Override
    protected void onUserVisible() {
        // The token is read again on every return, so the refetch uses the value MyToken holds
        // now, including one blanked by an earlier 999 reply.
        token = new MyToken(getContext()).getToken();
        loadData();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_coupon00;
    }

    @Override
    protected void initViewsAndEvents() {

    }


    private void setListeners() {
    }


    /**
     * Serves rows straight from res and uses the row position as the item id.
     */
    class UserCenterCouponListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public UserCenterCouponList.UserCenterCouponListRes.UserCenterCouponListList getItem(int i) {
            return res.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A row is inflated and its holder built only when ListView offers no recycled view; a
            // recycled row keeps its holder in its tag.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_coupon, null);
                UserCenterCouponListHolder holder = new UserCenterCouponListHolder();
                holder.tvCondition = view.findViewById(R.id.tvCondition);
                holder.tvPrice = view.findViewById(R.id.tvPrice);
                holder.tvSource = view.findViewById(R.id.tvSource);
                holder.tvBegin = view.findViewById(R.id.tvBegin);
                holder.tvEnd = view.findViewById(R.id.tvEnd);
                holder.btnGo = view.findViewById(R.id.btnGo);
                view.setTag(holder);
            }
            UserCenterCouponListHolder holder = (UserCenterCouponListHolder) view.getTag();
            UserCenterCouponList.UserCenterCouponListRes.UserCenterCouponListList item = getItem(i);
            // Appending "" turns each value into text, so a null field shows as the word null.
            holder.tvCondition.setText(item.getCondition() + "");
            holder.tvPrice.setText(item.getPrice() + "");
            holder.tvSource.setText(item.getSource() + "");
            holder.tvEnd.setText("结束时间:" + item.getEnd());
            holder.tvBegin.setText("开始时间:" + item.getBegin());
            // btnGo is hidden on every bind, so no row in this list shows it, whether recycled or
            // new.
            holder.btnGo.setVisibility(View.GONE);
            return view;
        }

        class UserCenterCouponListHolder {
            TextView tvCondition;
            TextView tvPrice;
            TextView tvSource;
            TextView tvBegin;
            TextView tvEnd;
            Button btnGo;
        }
    }
}
