/*
 * Lists the tickets of one activity and starts buying one. The activity id comes from the extras,
 * loadData fetches the list with the stored token, and the adapter shows a row per ticket whose
 * button copies that ticket's ID, and for paid tickets its price, into fields before calling Buy
 * or FreeBuy. A paid success opens TicketPayActivity and a free one opens ActivityBuyActivity,
 * both given the ticket ID and the server's buy id. Any response with status 999 blanks the saved
 * token and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.ActivityTicketBuy;
import com.galdaza.jlpharmacyyh.bean.ActivityTicketList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTicketActivity extends BaseActivity{

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.lvList)
    ListView lvList;

    private String token;
    /**
     * Stays null until loadData succeeds; the adapter reads this field on every call, so
     * setAdapter runs only after it is assigned.
     */
    private List<ActivityTicketList.ActivityTicketListRes.ResTicketList> list;
    private Dialog loading;
    /**
     * Starts as the activity id from the extras, which loadData sends; each row click overwrites
     * it with that ticket's ID, which Buy and FreeBuy then send.
     */
    private int id;
    private ActivityTicketAdapter adapter;
    /**
     * Set only by a paid row's click and passed on to the payment screen.
     */
    private String price;
    private ActivityTicketBuy.ActivityTicketBuyRes res;

    @Override
    protected void initViewsAndEvents() {
        MyToken myToken=new MyToken(getApplicationContext());
        token=myToken.getToken();
        loadData();
        setListeners();
    }

    private void loadData()
    {
        // Every path of the callback below closes this dialog; a 999 status reaches the else
        // branch too, since the two status checks are separate ifs.
        loading= WeiboDialogUtils.createLoadingDialog(ActivityTicketActivity.this, "加载中...");
        RetrofitService.getInstance().activityTicketList(token,id).enqueue(new Callback<ActivityTicketList>() {
            @Override
            public void onResponse(Call<ActivityTicketList> call, Response<ActivityTicketList> response) {
                if(response==null||response.body()==null)
                {
                    WeiboDialogUtils.closeDialog(loading);
                }
                else{
                    if(response.body().getStatus()==999)
                    {
                        showToast(""+response.body().getMes());
                        // An empty string under jlpyh_token in the jlpyhToken preferences drops
                        // the session; commit writes it synchronously before LoginActivity opens.
                        SharedPreferences sp=getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("jlpyh_token", "");
                        editor.commit();
                        readyGo(LoginActivity.class);
                    }
                    if(response.body().getStatus()==0)
                    {
                        // On status 0 the list field is replaced and a new adapter is built over
                        // it, so the ListView shows exactly this response.
                        list=response.body().getRes().getTicketList();
                        setAdapter();
                        WeiboDialogUtils.closeDialog(loading);
                    }
                    else{
                        showToast(response.body().getMes());
                        WeiboDialogUtils.closeDialog(loading);
                    }
                }
            }

            @Override
            public void onFailure(Call<ActivityTicketList> call, Throwable t) {
                // A network failure leaves list null and no adapter set, so the ListView stays
                // empty with no message.
                WeiboDialogUtils.closeDialog(loading);
            }
        });
    }

    private void setListeners()
    {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setAdapter()
    {
        adapter=new ActivityTicketAdapter();
        lvList.setAdapter(adapter);
    }

    /**
     * Serves the activity's list field directly, so getCount and getItem see whatever list is
     * currently assigned; getItemId is the row position, not a ticket ID.
     */
    class ActivityTicketAdapter extends BaseAdapter
    {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ActivityTicketList.ActivityTicketListRes.ResTicketList getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Keeps a row's views together with the go button's text and background and the price
         * colours as first inflated, so a recycled row can be reset to the layout defaults.
         */
        class Holder
        {
            TextView tvContent;
            TextView tvPrice;
            TextView tvName;
            TextView tvGo;
            CharSequence goText;
            Drawable.ConstantState goBackground;
            ColorStateList priceColor;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            Holder holder;
            if(view==null)
            {
                view=LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_activity_ticket,null);
                holder=new Holder();
                holder.tvContent=view.findViewById(R.id.tvContent);
                holder.tvPrice=view.findViewById(R.id.tvPrice);
                holder.tvName=view.findViewById(R.id.tvName);
                holder.tvGo=view.findViewById(R.id.tvGo);
                // Captured right after inflation, before any free or sold-out styling, so these
                // are the layout's own values.
                holder.goText=holder.tvGo.getText();
                Drawable goBg=holder.tvGo.getBackground();
                // Storing the ConstantState lets each bind build a new Drawable instead of sharing
                // one instance across rows; a missing background stays null.
                holder.goBackground=goBg==null?null:goBg.getConstantState();
                holder.priceColor=holder.tvPrice.getTextColors();
                view.setTag(holder);
            }
            holder=(Holder)view.getTag();
            final ActivityTicketList.ActivityTicketListRes.ResTicketList item=getItem(i);
            holder.tvName.setText(""+item.getName());
            holder.tvPrice.setText(""+item.getPrice());
            holder.tvContent.setText(""+item.getContent());
            // Reset to the defaults before styling, because a recycled view may still carry the
            // green price or grey sold-out button of the item it showed last.
            holder.tvPrice.setTextColor(holder.priceColor);
            holder.tvGo.setText(holder.goText);
            holder.tvGo.setBackgroundDrawable(holder.goBackground==null?null:holder.goBackground.newDrawable());
            // An isFree of 1 means a free ticket: green price and a click that goes to FreeBuy;
            // any other value is paid, and the click also stores the price for Buy.
            if(item.getIsFree()==1){
                holder.tvPrice.setTextColor(Color.rgb(89,178,0));
                holder.tvGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        id=item.getID();
                        FreeBuy();
                    }
                });
            }
            else{
                holder.tvGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        id=item.getID();
                        price=item.getPrice();
                        Buy();
                    }
                });
            }
            // setOnClickListener above makes the view clickable again on every bind, which
            // re-enables recycled rows; for a sold-out item setClickable(false) must come after it
            // to stick.
            if(item.getIsSellOut()==1)
            {
                holder.tvGo.setText("已售罄");
                holder.tvGo.setBackgroundColor(Color.rgb(153,153,153));
                holder.tvGo.setClickable(false);
            }
            return view;
        }
    }

    private void Buy()
    {
        // Sends the ID stored by the row click; the buy id from a status 0 reply goes to
        // TicketPayActivity together with that ID and the stored price.
        RetrofitService.getInstance().activityTicketBuy(token,id).enqueue(new Callback<ActivityTicketBuy>() {
            @Override
            public void onResponse(Call<ActivityTicketBuy> call, Response<ActivityTicketBuy> response) {
                // A null response or body, or a network failure, gives the user no message.
                if(response==null||response.body()==null)
                {

                }
                else{
                    if(response.body().getStatus()==999)
                    {
                        showToast(""+response.body().getMes());
                        SharedPreferences sp=getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("jlpyh_token", "");
                        editor.commit();
                        readyGo(LoginActivity.class);
                    }
                    if(response.body().getStatus()==0)
                    {
                        // res is kept in a field, but only its buy id is read.
                        res=response.body().getRes();
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",id);
                        bundle.putString("price",price);
                        bundle.putInt("buyid",res.getBuyID());
                        readyGo(TicketPayActivity.class, bundle);
                    }
                    else{
                        showToast(response.body().getMes());
                    }
                }
            }

            @Override
            public void onFailure(Call<ActivityTicketBuy> call, Throwable t) {

            }
        });
    }

    private void FreeBuy()
    {
        // Same request as Buy; a free ticket differs only after success, showing the server
        // message and opening ActivityBuyActivity with the ID and buy id but no price.
        RetrofitService.getInstance().activityTicketBuy(token,id).enqueue(new Callback<ActivityTicketBuy>() {
            @Override
            public void onResponse(Call<ActivityTicketBuy> call, Response<ActivityTicketBuy> response) {
                if(response==null||response.body()==null)
                {

                }
                else{
                    if(response.body().getStatus()==999)
                    {
                        showToast(""+response.body().getMes());
                        SharedPreferences sp=getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("jlpyh_token", "");
                        editor.commit();
                        readyGo(LoginActivity.class);
                    }
                    if(response.body().getStatus()==0)
                    {
                        showToast(response.body().getMes());
                        res=response.body().getRes();
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",id);
                        bundle.putInt("buyid",res.getBuyID());
                        readyGo(ActivityBuyActivity.class, bundle);
                    }
                    else{
                        showToast(response.body().getMes());
                    }
                }
            }

            @Override
            public void onFailure(Call<ActivityTicketBuy> call, Throwable t) {

            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra gives 0, which loadData then sends as the activity id.
        id=extras.getInt("id",0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activity_ticket;
    }
}
