/*
 * Shows a list of related product specifications passed in the starting intent and lets the user
 * pick one. onCreate reads the list and the current product id from the extras, then binds the
 * views, attaches the adapter and sets the close handlers, in that order because each step uses
 * fields set by the one before. Tapping a row finishes the current product page through a static
 * reference, opens a new product page with that row's id and closes this screen. The row matching
 * the current id gets a different background.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;

import java.util.List;

public class QTGGActivity extends AppCompatActivity {

    private ListView lvQtgg;
    private ImageView ivClose;
    private QtggAdapter adapter;
    /**
     * Read from the "qtgg" extra. The adapter reads it directly, so it must be set before setData
     * attaches the adapter.
     */
    private List<ProductInfo.ProductInfoRes.ProductInfoResRelevantList> RelevantList;
    /**
     * Id of the product now shown, or 0 when the extra is absent; each row's id is compared with
     * it to mark the current one.
     */
    private int id;
    private TextView tvMC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qtgg);

        Intent intent = getIntent();
        // getExtras is used without a check, so this screen must be started with a bundle that
        // holds "qtgg".
        RelevantList = (List<ProductInfo.ProductInfoRes.ProductInfoResRelevantList>) intent.getExtras().getSerializable("qtgg");
        id = intent.getExtras().getInt("id", 0);

        initView();
        setData();
        setListeners();
    }

    private void setListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping tvMC closes the screen in the same way as the close icon.
        tvMC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void setData() {
        adapter = new QtggAdapter();
        lvQtgg.setAdapter(adapter);

    }

    private void initView() {
        ivClose = findViewById(R.id.ivClose);
        lvQtgg = findViewById(R.id.lvQtgg);
        tvMC = findViewById(R.id.tvMC);

    }

    /**
     * Rows follow the related list in order, and each item's id is its position.
     */
    class QtggAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return RelevantList.size();
        }

        @Override
        public ProductInfo.ProductInfoRes.ProductInfoResRelevantList getItem(int position) {
            return RelevantList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            QtggHolder holder;
            // A new row is inflated and its holder stored as the view tag only when no recycled
            // view is passed in; a recycled row reuses its tag.
            if (convertView == null) {
                view = View.inflate(getApplicationContext(), R.layout.item_qtgg, null);
                holder = new QtggHolder();
                holder.tvGG = view.findViewById(R.id.tvGG);
                view.setTag(holder);
            } else {
                holder = (QtggHolder) view.getTag();
            }
            final ProductInfo.ProductInfoRes.ProductInfoResRelevantList item = getItem(position);

            // Appending "" turns a null name into the text "null" instead of throwing.
            holder.tvGG.setText(item.getName() + "");

            if (view != null) {
                // A new listener is set on each bind, so a recycled row opens the item it shows
                // now, not the one it held before.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(QTGGActivity.this, ProductInfoInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // The id is turned into text and parsed, so "12" becomes 12; an id that is
                        // not numeric makes parseInt throw.
                        bundle.putInt("id", Integer.parseInt(item.getID() + ""));
                        intent1.putExtras(bundle);

                        // The existing product page is finished before the new one starts, so
                        // going back does not return to the old product.
                        ProductInfoInfoActivity.productInfoInfoActivity.finish();
                        startActivity(intent1);

                        finish();
                    }
                });
            }

            // The int id is turned into text for the comparison, so an id of 12 matches a row
            // whose id is "12". getID must not return null here.
            if (item.getID().equals("" + id)) {
                holder.tvGG.setBackgroundResource(R.drawable.bg_qtgg_01);
            } else {
                holder.tvGG.setBackgroundResource(R.drawable.bg_qtgg_02);
            }

            return view;
        }

        class QtggHolder {
            private TextView tvGG;
        }
    }
}
