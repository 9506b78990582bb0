/*
 * Lets the user fill in invoice details and send them to the server. On start it reads the stored
 * token and requests the list of content types. When that list arrives, it fills lvInvoice through
 * TypeListAdapter. Tapping a row stores that row's name in content and marks only that row as
 * selected through the shared states map. The submit button reads the title and code from the
 * input pair that belongs to the checked radio button and posts them with token, type and content;
 * a successful save opens InvoiceActivity and closes this screen.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.InvoiceContentTypeList;
import com.galdaza.jlpharmacyyh.bean.SaveInvoiceInfo;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddInvoiceActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.rbGeren)
    RadioButton rbGeren;
    @BindView(R.id.rbQiye)
    RadioButton rbQiye;
    @BindView(R.id.llXX)
    LinearLayout llXX;
    @BindView(R.id.llGR)
    LinearLayout llGR;
    @BindView(R.id.lvInvoice)
    ListView lvInvoice;
    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etTitle1)
    EditText etTitle1;
    @BindView(R.id.etCode1)
    EditText etCode1;
    /**
     * Selection flags keyed by row position written as a string, e.g. "2" -> true. TypeListAdapter
     * reads and writes them, so getView and clearStates work on the same map. A position has no
     * key until getView or clearStates first touches it.
     */
    private HashMap<String, Boolean> states = new HashMap<>();
    /**
     * Content-type rows from the server. This stays null until loadData succeeds, and the
     * adapter's getCount reads its size, so the adapter is only built after this is set.
     */
    private List<InvoiceContentTypeList.InvoiceContentTypeListRes.ResList> res;
    private TypeListAdapter adapter;
    private String token;
    /**
     * Set in saveData to 1 or 2 from the checked radio button. It stays 0 until a submit happens
     * with one of them checked.
     */
    private int type;
    private String title = "";
    private String code = "";
    /**
     * Filled only by a row tap, so a submit with no row tapped sends an empty string.
     */
    private String content = "";

    @Override
    protected void initViewsAndEvents() {

        // The token is read before any request goes out, because saveData sends it with every
        // save.
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checking rbGeren hides llXX and shows llGR, and unchecking it does the reverse. The
        // rbQiye listener below only toggles llXX and leaves llGR to this listener.
        rbGeren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (rbGeren.isChecked()) {
                    llXX.setVisibility(View.GONE);
                    llGR.setVisibility(View.VISIBLE);
                } else {
                    llXX.setVisibility(View.VISIBLE);
                    llGR.setVisibility(View.GONE);
                }
            }
        });
        rbQiye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (rbQiye.isChecked()) {
                    llXX.setVisibility(View.VISIBLE);
                } else {
                    llXX.setVisibility(View.GONE);
                }
            }
        });
        //列表监听
        lvInvoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes res directly, which matches the adapter because
                // getItem reads the same list.
                content = res.get(i).getName();
                transfer(view, i);
            }
        });
        //提交按钮监听
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });
    }

    /**
     * If rbGeren is checked it sends type 1 with etTitle1/etCode1; if rbQiye is checked it sends
     * type 2 with etTitle/etCode. If neither is checked, type, title and code keep whatever values
     * they had before.
     */
    private void saveData() {
        if (rbGeren.isChecked()) {
            type = 1;
            title = etTitle1.getText().toString();
            code = etCode1.getText().toString();
        } else if (rbQiye.isChecked()) {
            type = 2;
            title = etTitle.getText().toString();
            code = etCode.getText().toString();
        }
        // The request runs asynchronously, and Retrofit on Android delivers this callback on the
        // main thread, so the handlers below can touch views and start activities.
        RetrofitService.getInstance().saveInvoiceInfo(token, type, title, code, content).enqueue(new Callback<SaveInvoiceInfo>() {
            @Override
            public void onResponse(Call<SaveInvoiceInfo> call, Response<SaveInvoiceInfo> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // On status 999 the server message is shown, the token saved under "jlpyh_token"
                // is overwritten with an empty string, and LoginActivity is opened. commit writes
                // the change synchronously before the login screen starts.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    //清空原来存在SharedPreferences里面的token
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // On status 0 it opens InvoiceActivity and finishes this screen, so back does not
                // return to the filled form; any other status only shows the server message.
                if (response.body().getStatus() == 0) {
                    readyGo(InvoiceActivity.class);
                    finish();
                } else {
                    showToast(response.body().getMes());
                }

            }

            @Override
            public void onFailure(Call<SaveInvoiceInfo> call, Throwable t) {

            }
        });

    }

    /**
     * clearStates sets every known flag to false and marks position i true. The tapped row's
     * rbCheck is then set from that flag, and notifyDataSetChanged redraws the other rows so a row
     * checked earlier shows unchecked.
     */
    private void transfer(View view, int i) {
        RadioButton rbCheck = view.findViewById(R.id.rbCheck);
        adapter.clearStates(i);
        rbCheck.setChecked((adapter.getStates(i)));
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        // Fetches the content-type list with an empty string as its only argument; no token is
        // sent for this request.
        RetrofitService.getInstance().invoiceContentTypeList("").enqueue(new Callback<InvoiceContentTypeList>() {
            @Override
            public void onResponse(Call<InvoiceContentTypeList> call, Response<InvoiceContentTypeList> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    //清空原来存在SharedPreferences里面的token
                    SharedPreferences.Editor editor = getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE).edit();
                    editor.putString("jlpyh_token", "");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // The list is replaced before the adapter is created, because the adapter
                    // reads res as soon as the ListView asks for its count.
                    res = response.body().getRes().getList();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<InvoiceContentTypeList> call, Throwable t) {

            }
        });
    }

    private void setAdapter() {
        // A new adapter is built on each successful load; it holds no copy of the data and reads
        // res and states from the activity.
        adapter = new TypeListAdapter();
        lvInvoice.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_invoice;
    }

    class TypeListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return res.size();
        }

        @Override
        public InvoiceContentTypeList.InvoiceContentTypeListRes.ResList getItem(int i) {
            return res.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // Rows are inflated once and then reused. The Holder stored in the tag saves repeating
            // findViewById on every scroll.
            if (view == null) {
                view = LayoutInflater.from(AddInvoiceActivity.this).inflate(R.layout.item_add_invoice, null);
                holder = new Holder();
                holder.tvName = view.findViewById(R.id.tvName);
                holder.rbCheck = view.findViewById(R.id.rbCheck);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            InvoiceContentTypeList.InvoiceContentTypeListRes.ResList resList = getItem(i);
            holder.tvName.setText(resList.getName() + "");
            // A position with no entry, or a false entry, is stored as false and drawn unchecked;
            // only a true entry draws checked. Because every call sets the radio button, a reused
            // row never keeps the check from its previous position.
            Boolean checked = getStates(i);
            if (checked == null || !getStates(i)) {
                setStates(i, false);
                checked = false;
            } else {
                checked = true;
            }
            holder.rbCheck.setChecked(checked);
            return view;
        }

        /**
         * Example: with states {"0":true,"3":false}, clearStates(3) leaves {"0":false,"3":true}.
         * The loop only replaces values of keys that already exist, so iterating keySet stays
         * valid, and the new key is added after the loop.
         */
        public void clearStates(int position) {
            for (String key : states.keySet()) {
                states.put(key, false);

            }
            states.put(String.valueOf(position), true);

        }

        public Boolean getStates(int position) {
            return states.get(String.valueOf(position));
        }

        /**
         * Stores false for the position; getView calls this only for rows that are missing or
         * false in states.
         */
        public void setStates(int position, boolean value) {
            states.put(String.valueOf(position), false);
        }

        class Holder {
            TextView tvName;
            RadioButton rbCheck;
        }
    }
}
