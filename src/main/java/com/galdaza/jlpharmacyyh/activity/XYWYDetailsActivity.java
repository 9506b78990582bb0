/*
 * Shows one question and its answers, using the id passed in the launching bundle. getBundleExtras
 * stores the id; initViewsAndEvents then reads the token and requests the details. A successful
 * response first fills the header views from the question and then attaches an adapter over the
 * answer list. Tapping an answer opens KeFuActivity with that answer's doctor id and a wtype of 3.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.SharedPreferences;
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
import com.galdaza.jlpharmacyyh.bean.xywydetails;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XYWYDetailsActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageView ibBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDoctorCount)
    TextView tvDoctorCount;
    @BindView(R.id.lvList)
    ListView lvList;
    /**
     * Question id taken from the "id" extra; 0 when the key is absent.
     */
    private int id;
    private String token;
    private List<xywydetails.xywydetailsRes.ResAnswerList> list;
    private xywydetails.xywydetailsRes.ResQuestion res;
    private QuestionAdapter adapter;

    @Override
    protected void initViewsAndEvents() {
        token = new MyToken(getApplicationContext()).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadData() {
        RetrofitService.getInstance().xywydetails(token, id).enqueue(new Callback<xywydetails>() {
            @Override
            public void onResponse(Call<xywydetails> call, Response<xywydetails> response) {
                // A missing body, like a network failure below, leaves the screen unchanged and
                // shows no message.
                if (response == null || response.body() == null) {
                    return;
                }
                // Status 999 clears the saved token and opens the login screen. Execution
                // continues, so the else branch below also shows the message.
                if (response.body().getStatus() == 999) {
                    showToast(response.body().getMes() + "");
                    SharedPreferences.Editor sp = getSharedPreferences("jlpyhToken", MODE_PRIVATE).edit();
                    sp.putString("jlpyh_token", "");
                    sp.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // res must be set before setData reads it, and list must be set before
                    // setAdapter, because QuestionAdapter reads list for its count and rows.
                    res = response.body().getRes().getQuestion();
                    setData();
                    list = response.body().getRes().getAnswerList();
                    setAdapter();
                } else {
                    showToast(response.body().getMes());
                }
            }

            @Override
            public void onFailure(Call<xywydetails> call, Throwable t) {

            }
        });
    }

    private void setData() {
        tvTitle.setText("" + res.getTitle());
        tvDesc.setText("" + res.getDesc());
        tvTime.setText("" + res.getTime());
        // The count is joined to a fixed suffix, so a count of 3 shows as "3" followed by the
        // suffix text.
        tvDoctorCount.setText((res.getDoctorCount() + "个医生回答"));
    }

    private void setAdapter() {
        adapter = new QuestionAdapter();
        lvList.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xywydetails;
    }

    /**
     * Adapter over the answer list; it is attached only after list has been assigned.
     */
    class QuestionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public xywydetails.xywydetailsRes.ResAnswerList getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a newly inflated row stores its Holder in the tag, and a recycled
            // row reads it back.
            final Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xywydetails, null);
                holder = new Holder();
                holder.tvDoctorTitle = convertView.findViewById(R.id.tvDoctorTitle);
                holder.tvDoctorZhuanChang = convertView.findViewById(R.id.tvDoctorZhuanChang);
                holder.tvDoctorName = convertView.findViewById(R.id.tvDoctorName);
                holder.tvContent = convertView.findViewById(R.id.tvContent);
                holder.ivDoctorImg = convertView.findViewById(R.id.ivDoctorImg);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            final xywydetails.xywydetailsRes.ResAnswerList order = getItem(position);
            holder.tvDoctorTitle.setText("" + order.getDoctorTitle());
            holder.tvDoctorZhuanChang.setText("" + order.getDoctorZhuanChang());
            holder.tvDoctorName.setText("" + order.getDoctorName());
            holder.tvContent.setText("" + order.getContent());
            Glide.with(getApplicationContext())
                    .load(order.getDoctorImg())
                    .error(R.mipmap.head)
                    .into(holder.ivDoctorImg);
            // The listener is reset on each bind and captures the current order, so a recycled row
            // opens the doctor it now shows.
            if (convertView != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Integer.parseInt throws NumberFormatException when the doctor id is null
                        // or not a plain integer; for example, "12" gives 12 while "12a" throws.
                        bundle.putInt("doctor", Integer.parseInt(order.getDoctorID()));
                        bundle.putInt("wtype", 3);
                        readyGo(KeFuActivity.class, bundle);
                    }
                });
            }

            return convertView;
        }

        class Holder {
            TextView tvDoctorTitle;
            TextView tvDoctorZhuanChang;
            TextView tvDoctorName;
            TextView tvContent;
            ImageView ivDoctorImg;

        }
    }
}
