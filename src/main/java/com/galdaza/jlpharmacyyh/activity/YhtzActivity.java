/*
 * Shows the product bundles for one id, lets the user expand one bundle to list its products, and
 * adds a whole bundle to the cart. initViewsAndEvents reads the id and token and then starts
 * loadData. When the response status is 0, the result is stored in groupList and FatherAdapter is
 * attached. FatherAdapter reads the shared groupList and openPosition fields. The open row lists
 * its products vertically through Child01Adapter, and every other row shows them in a horizontal
 * RecyclerView through Child02Adapter. A status of 999 from either request clears the stored token
 * and opens LoginActivity.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.bean.DefaultBean;
import com.galdaza.jlpharmacyyh.bean.ProductGroup;
import com.galdaza.jlpharmacyyh.fragment.ProuctGoodsFragment;
import com.galdaza.jlpharmacyyh.network.RetrofitService;
import com.galdaza.jlpharmacyyh.utils.MyToken;
import com.bumptech.glide.Glide;
import com.wuxiaolong.androidutils.library.WeiboDialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 优惠套装
 */
public class YhtzActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.lvYhtz)
    ListView lvYhtz;

    private FatherAdapter fatherAdapter;
    /**
     * Null until a load returns status 0, and FatherAdapter is only created after this is
     * assigned.
     */
    private List<ProductGroup.ProductGroupRes.ProductGroupGroupList> groupList;
    private int id;
    /**
     * Index of the expanded bundle row; as an int field it starts at 0, so the first bundle is
     * open until the user picks another.
     */
    private int openPosition;
    private String token ;

    @Override
    protected void initViewsAndEvents() {
        // The bundle id is taken once from the fragment's static showId field, and loadData sends
        // it.
        id = ProuctGoodsFragment.showId;
        // addCart reads the token again before each add, so cart requests use whatever token is
        // stored at that moment.
        token = new MyToken(this).getToken();
        loadData();
        setListeners();
    }

    private void setListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YhtzActivity.this.finish();
            }
        });
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yhtz;
    }


    private void loadData() {
        // The loading dialog is closed on every path below: missing body, status 0, any other
        // status, and failure.
        final Dialog dialog = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        RetrofitService.getInstance().productGroup(id).enqueue(new Callback<ProductGroup>() {
            @Override
            public void onResponse(Call<ProductGroup> call, Response<ProductGroup> response) {
                // With no body the list is never attached, so the screen stays empty.
                if(response==null || response.body()==null){
                    WeiboDialogUtils.closeDialog(dialog);
                    return;
                }
                if(response.body().getStatus()==999){
                    YhtzActivity.this.showToast(""+response.body().getMes());
                    // Overwrites the saved token with an empty string and writes it synchronously
                    // with commit before opening LoginActivity. Execution then falls through to
                    // the status check, whose else branch closes the dialog.
                    SharedPreferences sharedPreferences=getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putString("jlpyh_token","");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                if (response.body().getStatus() == 0) {
                    // groupList must be set before setAdapter, because getCount reads its size
                    // right away.
                    groupList = response.body().getRes().getGroupList();
                    setAdapter();
                    WeiboDialogUtils.closeDialog(dialog);
                }else{
                    WeiboDialogUtils.closeDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<ProductGroup> call, Throwable t) {
                // A network failure only closes the dialog, with no message and no retry.
                WeiboDialogUtils.closeDialog(dialog);
            }
        });
    }

    private void setAdapter() {
        // A new adapter is created on each successful load instead of refreshing an existing one.
        fatherAdapter = new FatherAdapter();
        lvYhtz.setAdapter(fatherAdapter);
    }

    /**
     * 父ListView的适配器
     */
    class FatherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return groupList.size();
        }

        @Override
        public ProductGroup.ProductGroupRes.ProductGroupGroupList getItem(int position) {
            return groupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses convertView and its tagged holder, so findViewById runs only once per
            // inflated row.
            FatherHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_yhtz_father, null);
                holder = new FatherHolder();
                holder.tv01 = (TextView) convertView.findViewById(R.id.tv01);
                holder.tv02 = (TextView) convertView.findViewById(R.id.tv02);
                holder.tv03 = (TextView) convertView.findViewById(R.id.tv03);
                holder.ivOpenClose = (ImageView) convertView.findViewById(R.id.ivOpenClose);
                holder.lvPro = (ListView) convertView.findViewById(R.id.lvPro);
                holder.rvPro = (RecyclerView) convertView.findViewById(R.id.rvPro);
                holder.llZK = (LinearLayout) convertView.findViewById(R.id.llZK);
                holder.btnAdd = (Button) convertView.findViewById(R.id.btnAdd);
                convertView.setTag(holder);
            } else {
                holder = (FatherHolder) convertView.getTag();
            }

            // Final so the click listeners below capture this row's bundle, not one from a later
            // bind.
            final ProductGroup.ProductGroupRes.ProductGroupGroupList item = getItem(position);
            holder.tv01.setText(item.getName());
            holder.tv02.setText("￥" + item.getPrice());
            holder.tv03.setText("立省￥" + item.getSavePrice());
            // Tapping the header or the arrow marks this row as open, and notifyDataSetChanged
            // rebinds every row. Tapping the row that is already open leaves it open.
            holder.llZK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPosition = position;
                    fatherAdapter.notifyDataSetChanged();
                }
            });
            // The arrow image is chosen per bind: xia for the open row and right for the others.
            Glide.with(getApplicationContext()).load(openPosition == position ? R.mipmap.xia : R.mipmap.right).into(holder.ivOpenClose);
            holder.ivOpenClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPosition = position;
                    fatherAdapter.notifyDataSetChanged();
                }
            });
            //加入购物车
            holder.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds the whole bundle by its group ID, not any single product.
                    addCart(item.getID());
                }
            });
            // Example: if openPosition is 2 and there are four bundles, row 2 shows its products
            // in the vertical ListView, and rows 0, 1 and 3 hide the ListView and show the
            // horizontal RecyclerView.
            if (openPosition == position) {
                holder.lvPro.setAdapter(new Child01Adapter(item.getProductList()));
                holder.lvPro.setVisibility(View.VISIBLE);
                holder.rvPro.setVisibility(View.GONE);
            } else {
                holder.lvPro.setVisibility(View.GONE);
                holder.rvPro.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are made on every bind, so a recycled row
                // never shows the previous bundle's products.
                LinearLayoutManager manager = new LinearLayoutManager(YhtzActivity.this);
                //设置RecyclerView的布局管理：水平或垂直方向
                holder.rvPro.setLayoutManager(manager);
                // The orientation is changed on the manager after it is attached, which still
                // makes the strip scroll horizontally.
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                //提高性能
                holder.rvPro.setHasFixedSize(true);
                //设置适配器
                //RecyclerView添加适配器
                holder.rvPro.setAdapter(new Child02Adapter(item.getProductList()));
            }

            return convertView;
        }

        class FatherHolder {
            Button btnAdd;
            TextView tv01;
            TextView tv02;
            TextView tv03;
            ImageView ivOpenClose;
            ListView lvPro;
            RecyclerView rvPro;
            LinearLayout llZK;
        }
    }

    /**
     * 子Listview的Adapter
     */
    class Child01Adapter extends BaseAdapter {

        /**
         * Holds the bundle's own product list by reference; the count and items come straight from
         * it.
         */
        private List<ProductGroup.ProductGroupRes.ProductGroupGroupList.ProductGroupProductList> productList;

        public Child01Adapter(List<ProductGroup.ProductGroupRes.ProductGroupGroupList.ProductGroupProductList> productList) {
            this.productList = productList;
        }

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public ProductGroup.ProductGroupRes.ProductGroupGroupList.ProductGroupProductList getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Child01Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_yhtz_child01, null);
                holder = new Child01Holder();
                holder.img = (ImageView) convertView.findViewById(R.id.img);
                holder.tv01 = (TextView) convertView.findViewById(R.id.tv01);
                holder.tv02 = (TextView) convertView.findViewById(R.id.tv02);
                convertView.setTag(holder);
            } else {
                holder = (Child01Holder) convertView.getTag();
            }
            final ProductGroup.ProductGroupRes.ProductGroupGroupList.ProductGroupProductList item = getItem(position);
            Glide.with(getApplicationContext()).load(item.getImgSrc()).error(R.mipmap.deafult).into(holder.img);
            holder.tv01.setText("" + item.getName());
            // tv02 is always hidden in this vertical list, so only the image and name show.
            holder.tv02.setVisibility(View.GONE);
            return convertView;
        }

        class Child01Holder {
            ImageView img;
            TextView tv01;
            TextView tv02;
        }
    }

    /**
     * RecyclerView的适配器
     */
    private class Child02Adapter extends RecyclerView.Adapter<Child02Adapter.RecHolder> {
        private List<ProductGroup.ProductGroupRes.ProductGroupGroupList.ProductGroupProductList> productList;

        public Child02Adapter(List<ProductGroup.ProductGroupRes.ProductGroupGroupList.ProductGroupProductList> productList) {
            this.productList = productList;
        }

        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yhtz_child02, parent, false);
            return new RecHolder(v);
        }

        @Override
        public void onBindViewHolder(RecHolder holder, int position) {
            // Falls back to the deafult image if the product picture fails to load.
            Glide.with(getApplicationContext()).load(productList.get(position).getImgSrc()).error(R.mipmap.deafult).into(holder.iv_item_tz);
            if (position == productList.size() + 1) {
                holder.ivAdd.setVisibility(View.GONE);
            } else {
                holder.ivAdd.setVisibility(View.VISIBLE);
            }
            // This second check sets the final visibility. Example: with three products, positions
            // 0 and 1 show the ivAdd icon between items, and position 2 (size 3 == 2 + 1) hides
            // it.
            if (productList.size() == position +1) {
                holder.ivAdd.setVisibility(View.GONE);
            } else {
                holder.ivAdd.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return productList.size();
        }

        class RecHolder extends RecyclerView.ViewHolder {
            public ImageView iv_item_tz;
            public ImageView ivAdd;
            public RecHolder(View itemView) {
                super(itemView);
                iv_item_tz = (ImageView) itemView.findViewById(R.id.iv_item_tz);
                ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
            }
        }
    }

    /**
     * 套装加入到购物车
     */
    private void addCart(int id) {
        final Dialog dialog = WeiboDialogUtils.createLoadingDialog(YhtzActivity.this, "请稍等");
        // The token is read fresh here rather than reusing the value read at setup.
        token = new MyToken(YhtzActivity.this).getToken();
        // The request sends the token, the bundle id and a fixed 0.
        RetrofitService.getInstance().addShopCart_TZ(token, id,0).enqueue(new Callback<DefaultBean>() {
            @Override
            public void onResponse(Call<DefaultBean> call, Response<DefaultBean> response) {
                if(response==null || response.body()==null){
                    WeiboDialogUtils.closeDialog(dialog);
                    return;
                }
                if(response.body().getStatus()==999){
                    YhtzActivity.this.showToast(""+response.body().getMes());
                    SharedPreferences sharedPreferences=getSharedPreferences("jlpyhToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putString("jlpyh_token","");
                    editor.commit();
                    readyGo(LoginActivity.class);
                }
                // A status of 999 also lands in the else branch, so the user sees the server
                // message and then the failure toast.
                if (response.body().getStatus() == 0) {
                    showToast("添加成功");
                    WeiboDialogUtils.closeDialog(dialog);
                } else {
                    showToast("添加失败");
                    WeiboDialogUtils.closeDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<DefaultBean> call, Throwable t) {
                // A network failure only closes the dialog, with no toast.
                WeiboDialogUtils.closeDialog(dialog);
            }
        });
    }


}
