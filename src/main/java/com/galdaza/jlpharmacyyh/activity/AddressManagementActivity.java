/*
 * Shows the user's delivery addresses for a shop in a list and lets the user pick one, make one
 * the default, edit it or delete it. initViewsAndEvents reads the stored token and fetches the
 * list, and the response fills res and installs the adapter, whose rows drive the other calls. Row
 * actions share the id field: a tap stores the address id there before MR or SC sends it, and a
 * successful delete reloads the list. Picking a row writes the address and its coordinates into
 * the jlpyhLocation preferences and the application object, then closes the screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.app.YHApplication;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.DeliveryInfoList;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressManagementActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.lvAddress)
    ListView lvAddress;
    /**
     * Session token read from MyToken in initViewsAndEvents and sent with each request in this
     * class.
     */
    private String token;
    /**
     * Address rows from the last successful list response. The field is null until then and the
     * adapter reads it directly, so the adapter is created only after it is set.
     */
    private List<DeliveryInfoList.DeliveryInfoListRes> res;
    private DeliveryInfoListAdapter deliveryInfoListAdapter;
    /**
     * Address id passed in under deliveryID, handed back unchanged as _deliveryid when the user
     * leaves through back without picking a row.
     */
    private int deliveryID;
    private HashMap<String, Boolean> states = new HashMap();
    /**
     * Chooses what a row tap does besides saving the location, from the isChoose extra: 0 returns
     * the row id as a result, and 1 to 3 finish another open activity.
     */
    private int isChoose;
    private int isMain01;
    /**
     * Sent with the list request; an empty string when the extra is absent.
     */
    private String shopid;
    /**
     * Address id for the next MR or SC call. Each row's handler overwrites it just before calling
     * them, so it names the row last acted on.
     */
    private int id;

    @Override
    protected void initViewsAndEvents() {
        MyToken token = new MyToken(this);
        this.token = token.getToken();
        // Listeners are set right after the request is queued, not after it returns, and the list
        // stays empty until the response arrives.
        loadData();
        setListeners();
    }

    private void loadData() {
        Call<DeliveryInfoList> call = RetrofitService.getInstance().deliveryInfoList(token, shopid);
        call.enqueue(new Callback<DeliveryInfoList>() {
            @Override
            public void onResponse(Call<DeliveryInfoList> call, Response<DeliveryInfoList> response) {
                // A missing response or body goes to responseFail and stops, since the status
                // checks below need a body.
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Status 999 shows the server message, blanks the stored token under jlpyh_token
                // and opens LoginActivity.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor jlpyhToken = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                // Only status 0 replaces res. A new adapter is built each time, so a reload after
                // a delete or a restart rebinds the list from scratch.
                if (response.body().getStatus() == 0) {
                    res = response.body().getRes();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DeliveryInfoList> call, Throwable t) {
            }
        });
    }

    private void setListeners() {
        // Back returns the incoming deliveryID under result code 25, the same key and code that a
        // row pick uses in case 0.
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressManagementActivity.this, OrderSettlementActivity.class);
                intent.putExtra("_deliveryid", deliveryID);
                setResult(25, intent);
                finish();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the edit screen without an id; onRestart refetches the list when this
                // screen comes back.
                readyGo(EditAddressActivity.class);
            }
        });
    }

    private void setAdapter() {
        deliveryInfoListAdapter = new DeliveryInfoListAdapter();
        lvAddress.setAdapter(deliveryInfoListAdapter);
    }

    /**
     * Makes the address in id the default on the server. position is the tapped row and is used to
     * update the local list only after success.
     */
    private void MR(final int position) {
        Call<DefaultBean> call = RetrofitService.getInstance().setDefaultAddress(token, id);
        call.enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus()==999){
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor jlpyhToken = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // On success the local flags are rewritten rather than refetched: each row's
                    // moren is cleared, then the chosen row gets "1". For example, with three rows
                    // and position 2 tapped, rows 0 and 1 end with "" and row 2 with "1", and the
                    // redraw moves the highlight.
                    for(int i=0;i<res.size();i++){
                        res.get(i).setMoren("");
                    }
                    res.get(position).setMoren("1");
                    deliveryInfoListAdapter.notifyDataSetChanged();
                } else {
                    showToast( response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
            }
        });
    }

    //删除
    private void EscDialog() {
        // Confirmation dialog for deleting the address whose id was stored in id. Only the
        // positive button calls SC; the negative one just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除？");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SC();
                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void SC() {
        Call<DefaultBean> call = RetrofitService.getInstance().deleteDeliveryInfo(token,id);
        call.enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor jlpyhToken = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    jlpyhToken.putString("jlpyh_token", "");
                    jlpyhToken.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // After a successful delete the whole list is fetched again instead of the row
                    // being removed locally.
                    loadData();

                } else {
                    showToast( response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
            }
        });
    }

    /**
     * Adapter over res. Its count and items come straight from that list, so res must be non-null
     * whenever the list view asks for rows.
     */
    class DeliveryInfoListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public DeliveryInfoList.DeliveryInfoListRes getItem(int position) {
            return res.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            DeliveryInfoListHolder deliveryInfoListHolder;
            // A row view is inflated and its subviews looked up only when no recycled view is
            // given; the holder travels in the view's tag.
            if (view == null) {
                view = View.inflate(AddressManagementActivity.this, R.layout.item_address_management, null);
                deliveryInfoListHolder = new DeliveryInfoListHolder();
                deliveryInfoListHolder.tvName = (TextView) view.findViewById(R.id.tvName);
                deliveryInfoListHolder.tvArea = (TextView) view.findViewById(R.id.tvArea);
                deliveryInfoListHolder.tvPhone = (TextView) view.findViewById(R.id.tvPhone);
                deliveryInfoListHolder.tvMoren = (TextView) view.findViewById(R.id.tvMoren);
                deliveryInfoListHolder.tvMR = (TextView) view.findViewById(R.id.tvMR);
                deliveryInfoListHolder.ivSetting = (ImageView) view.findViewById(R.id.ivSetting);
                deliveryInfoListHolder.ivSC = (ImageView) view.findViewById(R.id.ivSC);
                deliveryInfoListHolder.tvSetting=(TextView)view.findViewById(R.id.tvSetting);
                deliveryInfoListHolder.tvSC=(TextView)view.findViewById(R.id.tvSC);
                deliveryInfoListHolder.ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
                view.setTag(deliveryInfoListHolder);
            }
            DeliveryInfoListHolder DeliveryInfoListHolder = (DeliveryInfoListHolder) view.getTag();
            // Captured as final for the click handlers below. Because recycled views get fresh
            // listeners on each getView call, each handler acts on the row currently shown.
            final DeliveryInfoList.DeliveryInfoListRes deliveryInfoListRes = getItem(position);
            DeliveryInfoListHolder.tvName.setText(deliveryInfoListRes.getName() + "");
            DeliveryInfoListHolder.tvArea.setText(deliveryInfoListRes.getAddress() + "");
            DeliveryInfoListHolder.tvPhone.setText(deliveryInfoListRes.getPhone() + "");
            // A row whose moren is "1" is drawn as the default, with a red label and the xz2 check
            // image; the other rows get grey and xz1.
            if (deliveryInfoListRes.getMoren().equals("1")) {
                DeliveryInfoListHolder.tvMR.setTextColor(Color.rgb(255, 52, 76));
                DeliveryInfoListHolder.ivCheck.setImageResource(R.drawable.xz2);
            }else {
                DeliveryInfoListHolder.tvMR.setTextColor(Color.rgb(153, 153, 153));
                DeliveryInfoListHolder.ivCheck.setImageResource(R.drawable.xz1);
            }

            if (view != null) {
                // Tapping the row body picks the address. The isChoose switch runs first; then,
                // whatever isChoose is, the location is saved and the screen finishes.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (isChoose) {
                            case 0:
                                // Case 0 returns this row's id under _deliveryid with result code
                                // 25, the same shape the back handler uses.
                                int id = res.get(position).getId();
                                Intent intent = new Intent(AddressManagementActivity.this, OrderSettlementActivity.class);
                                intent.putExtra("_deliveryid", id);
                                setResult(25, intent);
                                break;
                            case 1:
                                // Cases 1 to 3 close a screen held in another activity's static
                                // field, and cases 2 and 3 also reset jlpyh_Index to 0.
                                SearchLocationActivity.slActivity.finish();
                                break;
                            case 2:
                                PersonalData7Activity.personalData7Activity.finish();
                                SharedPreferences.Editor jlpyhIndex = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
                                jlpyhIndex.putInt("jlpyh_Index", 0);
                                jlpyhIndex.commit();
                                break;
                            case 3:
                                PersonalDataActivity.personalDataActivity.finish();
                                SharedPreferences.Editor index = getSharedPreferences("jlpyhIndex", Context.MODE_PRIVATE).edit();
                                index.putInt("jlpyh_Index", 0);
                                index.commit();
                                break;
                        }
                        // Province and street are blanked, and city, address and coordinates come
                        // from the row. Lat takes Y and Lon takes X, and the same X and Y are also
                        // set on the application object.
                        SharedPreferences.Editor location = getSharedPreferences("jlpyhLocation", Context.MODE_PRIVATE).edit();
                        location.putString("jlpyh_province", "");
                        location.putString("jlpyh_city", deliveryInfoListRes.getCity());
                        location.putString("jlpyh_street", "");
                        location.putString("jlpyh_address", deliveryInfoListRes.getAddress() + "");
                        location.putString("jlpyh_Lat", deliveryInfoListRes.getY() + "");
                        location.putString("jlpyh_Lon", deliveryInfoListRes.getX() + "");
                        YHApplication.getApplication().setX(deliveryInfoListRes.getX() + "");
                        YHApplication.getApplication().setY(deliveryInfoListRes.getY() + "");
                        location.commit();
                        Log.i("location", "Lat/Lon="+deliveryInfoListRes.getY()+"/"+deliveryInfoListRes.getX()+"+++"+deliveryInfoListRes.getAddress());
                        finish();
                    }
                });
            }
            // The gear icon and its label both open EditAddressActivity with this row's id in the
            // bundle under id.
            DeliveryInfoListHolder.ivSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",deliveryInfoListRes.getId());
                    readyGo(EditAddressActivity.class,bundle);

                }
            });
            DeliveryInfoListHolder.ivSC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the id before showing the dialog, because SC reads the field, not a
                    // parameter.
                    id = deliveryInfoListRes.getId();
                    EscDialog();
                }
            });
            DeliveryInfoListHolder.tvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",deliveryInfoListRes.getId());
                    readyGo(EditAddressActivity.class,bundle);
                }
            });
            DeliveryInfoListHolder.tvSC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    id = deliveryInfoListRes.getId();
                    EscDialog();
                }
            });
            DeliveryInfoListHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check icon and the default label both make this row the default; id is
                    // set first because MR sends the field.
                    id=deliveryInfoListRes.getId();
                    MR(position);
                }
            });
            DeliveryInfoListHolder.tvMR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    id=deliveryInfoListRes.getId();
                    MR(position);
                }
            });
            return view;
        }

        class DeliveryInfoListHolder {
            TextView tvName;
            TextView tvArea;
            TextView tvPhone;
            TextView tvMoren;
            TextView tvMR;
            ImageView ivSetting;
            ImageView ivSC;
            TextView tvSetting;
            TextView tvSC;
            ImageView ivCheck;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key, on its first press only, returns the incoming deliveryID as
        // ibBack does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(this, OrderSettlementActivity.class);
            intent.putExtra("_deliveryid", deliveryID);
            setResult(25, intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        {
            // Missing extras fall back to 0, or to an empty string for shopid.
            deliveryID = extras.getInt("deliveryID", 0);
            isChoose = extras.getInt("isChoose", 0);
            isMain01 = extras.getInt("isMain01", 0);
            shopid = extras.getString("shopid", "");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address_management;
    }
}
