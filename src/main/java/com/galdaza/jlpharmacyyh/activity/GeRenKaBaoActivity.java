/*
 * Shows the member's cards and binds a new card through three chained requests. sendCode asks
 * sendBindCardMessage for a code and keeps the returned obj. bind checks the typed code against
 * that obj with validBindCard. Only a status 0 there calls bindCard with the card number captured
 * when Bind was tapped. A successful bind clears both inputs and reruns loadData so the list
 * includes the new card. One token, read at start, is shared by all four requests.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.GetCardList;
import com.galdaza.jlpharmacyyh.bean.SendBindCardMessage;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My card wallet (from the "me" tab): the member cards of GetCardList, and binding a physical
 * card: SendBindCardMessage sends a code to the member's phone, ValidBindCard checks it, then
 * BindCard binds the card number. KaBaoActivity is the same screen at the end of registration.
 */
public class GeRenKaBaoActivity extends BaseActivity {

    private ListView lvList;
    private EditText etCardNo;
    private EditText etCode;
    private TextView tvSend;
    /**
     * Read once in initViewsAndEvents, and every request on this screen sends this value.
     */
    private String token;
    /**
     * The obj of the sent bind code; -1 until a code has been sent.
     */
    private int obj = -1;
    /**
     * Replaced on each successful loadData. ListAdapter reads it for its count and its rows.
     */
    private List<GetCardList.GetCardListRes> list;

    @Override
    public int getContentView() {
        return R.layout.activity_ka_bao;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(this).getToken();
        lvList = (ListView) findViewById(R.id.lvList);
        etCardNo = (EditText) findViewById(R.id.etCardNo);
        etCode = (EditText) findViewById(R.id.etCode);
        tvSend = (TextView) findViewById(R.id.tvSend);
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, which for a plain activity finishes it.
                onBackPressed();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        findViewById(R.id.btnBind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bind();
            }
        });
        // Cards are fetched as soon as the screen opens. The listeners above are already set, so
        // taps work while the list loads.
        loadData();
    }

    private void loadData() {
        RetrofitService.getInstance().getCardList(token).enqueue(new Callback<GetCardList>() {
            @Override
            public void onResponse(Call<GetCardList> call, Response<GetCardList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    list = response.body().getRes();
                    lvList.setAdapter(new ListAdapter());
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<GetCardList> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void sendCode() {
        // Only the token is sent here. The card number plays no part until bindCard.
        RetrofitService.getInstance().sendBindCardMessage(token).enqueue(new Callback<SendBindCardMessage>() {
            @Override
            public void onResponse(Call<SendBindCardMessage> call, Response<SendBindCardMessage> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    showToast(response.body().getMes());
                    // validBindCard needs this obj later. Sending again overwrites it, so only the
                    // latest code's obj is used.
                    obj = response.body().getRes().getObj();
                    // Only the label changes and the view stays clickable, so tapping again
                    // requests another code.
                    tvSend.setText("已发送");
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<SendBindCardMessage> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void bind() {
        // Final so the validBindCard callback can hand bindCard the exact number typed at tap
        // time, even if the field is edited meanwhile.
        final String cardNo = etCardNo.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (cardNo.equals("")) {
            showToast("请输入卡号");
            return;
        }
        // Checked before the code field, so a member who typed a code without requesting one is
        // told to request it first.
        if (obj == -1) {
            showToast("请获取验证码");
            return;
        }
        if (code.equals("")) {
            showToast("请输入验证码");
            return;
        }
        // The server checks the code against obj, and bindCard runs only when this returns status
        // 0.
        RetrofitService.getInstance().validBindCard(token, code, obj).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // Binding is chained inside the validation callback, so in this flow no card
                    // is bound without a validated code.
                    bindCard(cardNo);
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void bindCard(String cardNo) {
        RetrofitService.getInstance().bindCard(token, cardNo).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast("" + response.body().getMes());
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    showToast(response.body().getMes());
                    // The inputs are cleared but obj keeps its value, so a later bind sends the
                    // old obj unless a new code is requested.
                    etCardNo.setText("");
                    etCode.setText("");
                    // The reload sets a new adapter over the fresh list, which includes the newly
                    // bound card.
                    loadData();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                responseFail();
            }
        });
    }

    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public GetCardList.GetCardListRes getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(GeRenKaBaoActivity.this).inflate(R.layout.item_bang_kabao, null);
                // tvGo is hidden only when a row is first inflated, and recycled rows keep it
                // hidden.
                view.findViewById(R.id.tvGo).setVisibility(View.GONE);
            }
            // For a card number 123, the first line reads 卡号:123, and the score is shown as plain
            // text beside it.
            GetCardList.GetCardListRes item = getItem(i);
            ((TextView) view.findViewById(R.id.tvCardNo)).setText("卡号:" + item.getCardNo());
            ((TextView) view.findViewById(R.id.tvScore)).setText("" + item.getScore());
            return view;
        }
    }
}
