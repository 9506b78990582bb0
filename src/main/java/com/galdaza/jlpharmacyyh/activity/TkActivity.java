/*
 * Shows the return request screen for one order: it fetches return info for the order number
 * passed in, then fills in the shop name, order number, tip and product list, plus a list of
 * return types when allowed. It then posts the chosen type and the typed reason back to the
 * server. loadData's callback stores res, orderInfo, typeList and pros, and setData builds both
 * adapters from them, so the adapters and submit depend on that response having arrived. The
 * selected return type is held in checkType (row index) and type (that row's ID), and type is
 * written only while TypeAdapter draws the checked row.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetOrderReturnInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TkActivity extends BaseActivity{
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.llCall)
    LinearLayout llCall;
    @BindView(R.id.lvPro)
    ListView lvPro;
    @BindView(R.id.lvWay)
    ListView lvWay;
    @BindView(R.id.etYY)
    EditText etYY;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvToast)
    TextView tvToast;
    @BindView(R.id.llWay)
    LinearLayout llWay;

    /**
     * Return types taken from orderInfo; TypeAdapter reads this list, so it must be set before
     * that adapter is attached.
     */
    private List<GetOrderReturnInfo.GetOrderReturnInfoRes.ResOrderInfo.ResOrderInfoTypeList> typeList;
    private List<GetOrderReturnInfo.GetOrderReturnInfoRes.ResProductList> pros;
    /**
     * checkType is the index of the highlighted return-type row and type is the ID sent on submit;
     * both start at 0, so row 0 is selected by default and type stays 0 if no type list is shown.
     */
    private int checkType,type;
    /**
     * ordernumber is filled by getBundleExtras from the "ordernumber" extra; token is read from
     * MyToken during init.
     */
    private String token,ordernumber;
    private GetOrderReturnInfo.GetOrderReturnInfoRes res;
    private ProsAdapter prosAdapter;
    private TypeAdapter typeAdapter;
    private  GetOrderReturnInfo.GetOrderReturnInfoRes.ResOrderInfo orderInfo;

    @Override
    protected void initViewsAndEvents() {
        token = (new MyToken(this)).getToken();
        checkType = 0;
        type = 0;
        loadData();
        setListeners();
    }
    /**
     * Requests return info for ordernumber behind a loading dialog, and that dialog is closed on
     * every outcome, including a null body and a network failure.
     */
    private void loadData(){
        final Dialog dialog = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().getOrderReturnInfo(token,ordernumber).enqueue(new Callback<GetOrderReturnInfo>() {
            @Override
            public void onResponse(Call<GetOrderReturnInfo> call, Response<GetOrderReturnInfo> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(dialog);
                    return;
                }
                // Status 999 shows the server message, blanks the stored value under key
                // "jlpyh_token" in the "jlpyhToken" preferences and opens LoginActivity.
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences sp = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 carries a result; the four fields are stored before setData
                // because the adapters, submit and the contact row all read them.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    orderInfo = res.getOrderInfo();
                    typeList = orderInfo.getTypeList();
                    pros=res.getProductList();
                    setData();
                } else {
                    showToast("" + response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(dialog);
            }

            @Override
            public void onFailure(Call<GetOrderReturnInfo> call, Throwable t) {
                WeiboDialogUtils.closeDialog(dialog);
            }
        });
    }
    /**
     * Fills the header texts and attaches the adapters; the ""+ prefix turns a null value into the
     * text "null" rather than failing. When canSelect is 0 the return-type section is hidden and
     * no TypeAdapter is created, so type keeps 0 on submit.
     */
    private void setData(){
        tvShopName.setText(""+orderInfo.getShopName());
        tvOrderNumber.setText(""+orderInfo.getOrderNumber());
        tvToast.setText(""+orderInfo.getReturnTip());
        if (orderInfo.getCanSelect() == 0){
            llWay.setVisibility(View.GONE);
        }else {
            llWay.setVisibility(View.VISIBLE);
            typeAdapter = new TypeAdapter();
            lvWay.setAdapter(typeAdapter);
        }
        prosAdapter = new ProsAdapter();
        lvPro.setAdapter(prosAdapter);
    }
    private void setListeners(){
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // res is null until the first successful load, so taps before then are ignored.
                if (res == null) {
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putInt("shopid",res.getShopID());
                bundle.putInt("wtype",2);
                readyGo(KeFuActivity.class,bundle);

            }
        });
    }
    /**
     * Posts the order number from the loaded orderInfo, the selected type ID and the trimmed
     * reason text; the ""+ prefix makes the reason a String. On status 0 it shows the server
     * message and closes the screen, and on a network failure it calls responseFail before closing
     * the dialog.
     */
    private void submit(){
        if (orderInfo == null) {
            return;
        }
        final Dialog dialog = WeiboDialogUtils.createLoadingDialog(this, "提交中");
        RetrofitService.getInstance().addOrderReturn(token,orderInfo.getOrderNumber(),type,(""+etYY.getText()).trim()).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    WeiboDialogUtils.closeDialog(dialog);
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
                if(response.body().getStatus() == 0){
                    showToast("" + response.body().getMes());
                    finish();
                }else {
                    showToast("" + response.body().getMes());
                }
                WeiboDialogUtils.closeDialog(dialog);
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
                WeiboDialogUtils.closeDialog(dialog);
            }
        });
    }
    /**
     * Reads the launching extras; a missing "ordernumber" gives an empty string.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        ordernumber = extras.getString("ordernumber","");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tk;
    }

    /**
     * Lists the return types with a red or grey check icon; the checked row is the one whose index
     * equals checkType.
     */
    class TypeAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return typeList.size();
        }

        @Override
        public GetOrderReturnInfo.GetOrderReturnInfoRes.ResOrderInfo.ResOrderInfoTypeList getItem(int position) {
            return typeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TypeHolder myHolder;
            // Rows are inflated once and then reused, and the holder kept in the tag saves
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tk_type, null);
                myHolder = new TypeHolder();
                myHolder.tvType = (TextView) convertView.findViewById(R.id.tvType);
                myHolder.ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);
                convertView.setTag(myHolder);
            }
            myHolder = (TypeHolder) convertView.getTag();
            final GetOrderReturnInfo.GetOrderReturnInfoRes.ResOrderInfo.ResOrderInfoTypeList item = getItem(position);
            myHolder.tvType.setText(""+item.getName());
            // Drawing the checked row is what sets type and the reason hint, so a choice reaches
            // submit only after that row is redrawn. Example: tapping row 2 sets checkType to 2,
            // the redraw reaches row 2, and type becomes that row's ID.
            if (checkType == position) {
                Glide.with(getApplicationContext()).load(R.mipmap.hong).into(myHolder.ivCheck);
                etYY.setHint(""+item.getDesc());
                type = item.getID();
            }else {
                Glide.with(getApplicationContext()).load(R.mipmap.hui).into(myHolder.ivCheck);
            }
            if(convertView!= null){
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped index and redraws every row so the icons, the hint and
                        // type follow the new choice.
                        checkType = position;
                        typeAdapter.notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }
        class TypeHolder{
            TextView tvType;
            ImageView ivCheck;
        }
    }
    /**
     * Lists the order's products with image, name, price prefixed by ￥ and count prefixed by x; a
     * failed image load shows the default picture.
     */
    class ProsAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return pros.size();
        }

        @Override
        public GetOrderReturnInfo.GetOrderReturnInfoRes.ResProductList getItem(int position) {
            return pros.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ProsHolder myHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tk_pro, null);
                myHolder = new ProsHolder();
                myHolder.ivImgurl = (ImageView) convertView.findViewById(R.id.ivImgurl);
                myHolder.tvName= (TextView) convertView.findViewById(R.id.tvName);
                myHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                myHolder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
                convertView.setTag(myHolder);
            }
            myHolder = (ProsHolder) convertView.getTag();
            final GetOrderReturnInfo.GetOrderReturnInfoRes.ResProductList item = getItem(position);
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(myHolder.ivImgurl);
            myHolder.tvName.setText(""+item.getName());
            myHolder.tvPrice.setText("￥"+item.getPrice());
            myHolder.tvCount.setText("x"+item.getCount());
            if(convertView!= null){
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An IsScore of "0" opens ProductInfoInfoActivity and any other value
                        // opens ScoreProductInfoInfoActivity. Either way the ID text goes through
                        // Integer.parseInt, so it must be a decimal integer.
                        if(item.getIsScore().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", Integer.parseInt(item.getID()));
                            readyGo(ProductInfoInfoActivity.class, bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", Integer.parseInt(item.getID()));
                            readyGo(ScoreProductInfoInfoActivity.class, bundle);
                        }
                    }
                });
            }
            return convertView;
        }
        class ProsHolder{
            ImageView ivImgurl;
            TextView tvName,tvPrice,tvCount;
        }
    }
}
