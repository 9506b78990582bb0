/*
 * Lists help-centre questions and shows the answer to a tapped one. initViewsAndEvents requests
 * helpCenterIndex, keeps the result in list and attaches ListAdapter. The item click listener
 * takes that row's id from the same list and fetches its HelpCenterContent, which appears in an
 * alert dialog with its HTML rendered. Neither request reads a token from MyToken, and no status
 * gets login handling.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.HelpCenterContent;
import com.galdaza.jlpharmacyyh.bean.HelpCenterIndex;
import com.galdaza.jlpharmacyyh.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Help centre: the questions of HelpCenterIndex; tapping one shows its HelpCenterContent answer.
 */
public class FaqActivity extends BaseActivity {

    private ListView lvList;
    /**
     * Null until the index reply arrives. Both the click listener and ListAdapter read it, and
     * rows only exist once it is set.
     */
    private List<HelpCenterIndex.HelpCenterIndexRes> list;

    @Override
    public int getContentView() {
        return R.layout.activity_faq;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        lvList = (ListView) findViewById(R.id.lvList);
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Position i indexes list directly. This matches because the adapter shows list in order
        // with no header rows.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                loadContent(list.get(i).getId());
            }
        });
        RetrofitService.getInstance().helpCenterIndex("").enqueue(new Callback<HelpCenterIndex>() {
            @Override
            public void onResponse(Call<HelpCenterIndex> call, Response<HelpCenterIndex> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                // Any non-zero status shows the server message and leaves the list without an
                // adapter.
                if (response.body().getStatus() != 0) {
                    showToast(response.body().getMes());
                    return;
                }
                list = response.body().getRes();
                lvList.setAdapter(new ListAdapter());
            }

            @Override
            public void onFailure(Call<HelpCenterIndex> call, Throwable t) {
                responseFail();
            }
        });
    }

    private void loadContent(int id) {
        RetrofitService.getInstance().helpCenterContent(id).enqueue(new Callback<HelpCenterContent>() {
            @Override
            public void onResponse(Call<HelpCenterContent> call, Response<HelpCenterContent> response) {
                if (response == null || response.body() == null) {
                    responseFail();
                    return;
                }
                if (response.body().getStatus() != 0) {
                    showToast(response.body().getMes());
                    return;
                }
                HelpCenterContent.HelpCenterContentRes res = response.body().getRes();
                // Appending an empty string turns a null content into the text "null" rather than
                // throwing. Html.fromHtml then renders its tags as styled text, and the button
                // only dismisses the dialog.
                new AlertDialog.Builder(FaqActivity.this)
                        .setTitle(res.getTitle())
                        .setMessage(Html.fromHtml(res.getContent() + ""))
                        .setPositiveButton("知道了", null)
                        .show();
            }

            @Override
            public void onFailure(Call<HelpCenterContent> call, Throwable t) {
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
        public HelpCenterIndex.HelpCenterIndexRes getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // A recycled row is reused as it is, and only its title text is replaced.
                view = LayoutInflater.from(FaqActivity.this).inflate(R.layout.item_faq, null);
            }
            ((TextView) view.findViewById(R.id.tvTitle)).setText(getItem(i).getTitle());
            return view;
        }
    }
}
