/*
 * Fetches the signed-in user's cards with the newCard request and lists them, and sends every way
 * out of the screen back to MainActivity. initViewsAndEvents reads the token, starts the async
 * request and wires the listeners. A status 0 reply stores the card list in list and only then
 * attaches a ListAdapter, so the adapter never runs before list is set. Status 999 blanks the
 * saved token and opens LoginActivity. The back arrow, the tvGo button and the hardware back key
 * all store 4 under jlpyh_Index in the jlpyhIndex preferences, then open MainActivity and finish.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.NewCard;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BangKaBaoActivity extends BaseActivity{
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;
    @BindView(R.id.tvGo)
    TextView tvGo;
    /**
     * Assigned only from a status 0 reply. ListAdapter reads it with no null check, so setAdapter
     * must run only after it is assigned.
     */
    private List<NewCard.NewCardRes.ResCardList> list;
    private String token;
    private ListAdapter adapter;
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_bang_kabao;
    }

    @Override
    protected void initViewsAndEvents() {
        // Read before loadData, because loadData sends this token with the request.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void loadData() {
        RetrofitService.getInstance().newCard(token)
                .enqueue(new Callback<NewCard>() {
                    @Override
                    public void onResponse(Call<NewCard> call, Response<NewCard> response) {
                        // A reply with no body goes to responseFail and stops here, so nothing
                        // below ever touches a null body.
                        if (response==null || response.body()==null){
                            responseFail();
                            return;
                        }
                        if (response.body().getStatus()==999){
                            showToast(""+response.body().getMes());
                            // The blank token is written with commit, which is synchronous, so it
                            // is saved before LoginActivity starts.
                            SharedPreferences sharedPreferences = getSharedPreferences("jlpyhToken", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("jlpyh_token","");
                            edit.commit();
                            readyGo(LoginActivity.class);
                        }
                        if (response.body().getStatus()==0){
                            // Each status 0 reply replaces the whole list and builds a new adapter
                            // rather than appending rows.
                            list = response.body().getRes().getCardList();
                            setAdapter();
                        }else {
                            showToast(response.body().getMes());
                        }
                    }

                    @Override
                    public void onFailure(Call<NewCard> call, Throwable t) {

                    }
                });
    }

    private void setListeners() {
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit stores the index synchronously, so the value 4 is saved before
                // MainActivity starts and this screen finishes.
                SharedPreferences sharedPreferences = getSharedPreferences("jlpyhIndex", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("jlpyh_Index",4);
                edit.commit();
                readyGo(MainActivity.class);
                finish();
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("jlpyhIndex", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("jlpyh_Index",4);
                edit.commit();
                readyGo(MainActivity.class);
                finish();
            }
        });
    }

    private void setAdapter() {
        adapter = new ListAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first down event of a back press; repeats from a held key have a repeat
        // count above 0 and are ignored. The method returns false in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK   && event.getRepeatCount() == 0) {
            SharedPreferences sharedPreferences = getSharedPreferences("jlpyhIndex", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("jlpyh_Index",4);
            edit.commit();
            readyGo(MainActivity.class);
            finish();
        }
        return false;
    }

    /**
     * Serves rows straight from the activity's list field and uses each row's position as its id.
     */
    class ListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public NewCard.NewCardRes.ResCardList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // A row is inflated only when there is no recycled view. Its holder is stored as the
            // tag, so recycled rows skip the findViewById lookups.
            if (view==null){
                view = LayoutInflater.from(BangKaBaoActivity.this).inflate(R.layout.item_bang_kabao, null);
                holder = new Holder();
                holder.tvName = view.findViewById(R.id.tvName);
                holder.tvCardNo = view.findViewById(R.id.tvCardNo);
                holder.tvScore = view.findViewById(R.id.tvScore);
                holder.tvGo = view.findViewById(R.id.tvGo);
                holder.llBg = view.findViewById(R.id.llBg);
                view.setTag(holder);
            }
            holder = (Holder) view.getTag();
            NewCard.NewCardRes.ResCardList item = getItem(i);
            // Only the card number and score are written per row, so a card number of 123 shows as
            // 卡号:123.
            holder.tvCardNo.setText("卡号:"+item.getCardNo());
            // Concatenating with an empty string turns the score into text whatever type getScore
            // returns, so setText never takes its int overload, which treats the argument as a
            // resource id.
            holder.tvScore.setText(""+item.getScore());
            return view;
        }

        class Holder{
            TextView tvName;
            TextView tvCardNo;
            TextView tvScore;
            TextView tvGo;
            LinearLayout llBg;
        }
    }
}
