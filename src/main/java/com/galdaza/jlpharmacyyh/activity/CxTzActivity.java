/*
 * Shows a product's promotions and its bundle offer, reading taoZhuang, promotionDesc and
 * promotionList from static fields of ProuctGoodsFragment rather than from the intent. Those
 * fields must be filled before this activity starts, since onCreate dereferences them at once.
 * onCreate runs in a fixed order: initView finds the views and writes the bundle title and
 * content, setView fills the description, count and promotion list, and setPagerAdapter builds one
 * CxFragment per bundle group. Tapping the count opens YhtzActivity, while the close icon and the
 * center view both finish the activity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.adapter.ViewPagerAdapter;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.galdaza.jlpharmacyyh.fragment.CxFragment;
import com.galdaza.jlpharmacyyh.fragment.ProuctGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class CxTzActivity extends AppCompatActivity {

    private TextView tvCxSM;
    private ListView lvCX;
    private CxAdapter cxAdapter;
    private ViewPager vpCx;
    private TextView tvCxCount;
    private ImageView ivClose;
    private TextView center;
    private TextView tvMj;
    private TextView tvMjDesc;
    private LinearLayout llManJ;
    private ProductInfo.ProductInfoRes.ProductInfoResTaoZhuang taoZhuang;
    private String promotionDesc;
    private List<ProductInfo.ProductInfoRes.ProductInfoResPromotionList> promotionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cx_tz);
        // Copies the shared state once at creation; later changes to the fragment's static fields
        // are not seen here.
        taoZhuang = ProuctGoodsFragment.taoZhuang;
        promotionDesc = ProuctGoodsFragment.promotionDesc;
        promotionList =ProuctGoodsFragment.promotionList;
        initView();
        setView();
        setPagerAdapter();
        setListeners();
    }

    private void setListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCxCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CxTzActivity.this,YhtzActivity.class);
                startActivity(intent);
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setPagerAdapter() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One page per bundle group, each fragment created with its group index; an empty group
        // list leaves the pager without pages.
        for (int i = 0; i < taoZhuang.getGroupList().size(); i++) {
            CxFragment cx = CxFragment.newInstance(i);
            fragments.add(cx);
        }
        ViewPagerAdapter cxAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpCx.setEnabled(false);
        vpCx.setAdapter(cxAdapter);
    }

    private void setView() {
        tvCxSM.setText(promotionDesc + "");
        tvCxCount.setText(taoZhuang.getCount());
        // A hasTZ value of 0 hides the bundle section; any other value shows it.
        if (taoZhuang.getHasTZ()==0){
            llManJ.setVisibility(View.GONE);
        }else {
            llManJ.setVisibility(View.VISIBLE);
        }
        setCxAdapter();
    }

    private void initView() {
        tvCxSM = (TextView) findViewById(R.id.tvCxSM);
        lvCX = (ListView) findViewById(R.id.lvCX);
        vpCx = (ViewPager) findViewById(R.id.vpCx);
        tvCxCount = (TextView) findViewById(R.id.tvCxCount);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        center = (TextView) findViewById(R.id.center);
        tvMj = (TextView) findViewById(R.id.tvMj);
        tvMjDesc = (TextView) findViewById(R.id.tvMjDesc);
        // Both texts are written here, so taoZhuang must already be set when initView runs.
        tvMj.setText(taoZhuang.getTitle());
        tvMjDesc.setText(taoZhuang.getContent());
        llManJ= (LinearLayout) findViewById(R.id.llManJ);
    }

    private void setCxAdapter() {
        cxAdapter = new CxAdapter();
        lvCX.setAdapter(cxAdapter);
    }

    /**
     * Lists each promotion's title and content from promotionList; string concatenation turns a
     * null title or content into the text "null".
     */
    class CxAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return promotionList.size();
        }

        @Override
        public ProductInfo.ProductInfoRes.ProductInfoResPromotionList getItem(int position) {
            return promotionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_cx, null);
                CxHolder holder = new CxHolder();
                holder.tvCx = (TextView) convertView.findViewById(R.id.tvCx);
                holder.tvCxDesc = (TextView) convertView.findViewById(R.id.tvCxDesc);
                convertView.setTag(holder);
            }
            CxHolder cxHolder = (CxHolder) convertView.getTag();
            ProductInfo.ProductInfoRes.ProductInfoResPromotionList item = getItem(position);
            cxHolder.tvCx.setText(item.getTitie() + "");
            cxHolder.tvCxDesc.setText(item.getContent() + "");
            return convertView;
        }

        class CxHolder {
            TextView tvCx;
            TextView tvCxDesc;
        }
    }
}
