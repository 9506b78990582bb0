/*
 * Shows one group of a product bundle as a title and a horizontal row of product images. The group
 * index travels in the fragment arguments, and initViewsAndEvents reads it back and picks that
 * group from the static ProuctGoodsFragment.taoZhuang into thisData. It then sets the title and
 * attaches the adapter, which reads thisData on every count and bind.
 * ProuctGoodsFragment.taoZhuang must already be loaded before these views are set up.
 */
package com.galdaza.jlpharmacyyh.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseLazyFragment;
import com.galdaza.jlpharmacyyh.bean.ProductInfo;
import com.bumptech.glide.Glide;

public class CxFragment extends BaseLazyFragment {
    @BindView(R.id.tvTz)
    TextView tvTz;
    @BindView(R.id.rvTz)
    RecyclerView rvTz;
    private int index;     //获取分组Index
    private ProductInfo.ProductInfoRes.ProductInfoResTaoZhuang.ProductInfoResTaoZhuangGroupList thisData;
    /**
     * The index is stored under the "index" key in the arguments Bundle so it survives the
     * fragment being recreated; initViewsAndEvents reads it back with the same key.
     */
    public static CxFragment newInstance(int index) {
        CxFragment fragment = new CxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Must run only after thisData is set, because TzAdapter reads it for both its item count and
     * its binding.
     */
    private void setAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvTz.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTz.setHasFixedSize(true);
        rvTz.setAdapter(new TzAdapter());
    }
    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        if(bundle != null){
            index = bundle.getInt("index", 0);
        }
        // With no arguments, index stays 0 and the first group is shown; an index beyond
        // getGroupList's size throws IndexOutOfBoundsException.
        thisData =ProuctGoodsFragment.taoZhuang.getGroupList().get(index);
        tvTz.setText(thisData.getName());
        setAdapter();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cx;
    }
    //套装
    private class TzAdapter extends RecyclerView.Adapter<TzAdapter.RecHolder>{
        @Override
        public RecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecHolder recHolder = new RecHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tz, parent, false));
            return recHolder ;
        }
        @Override
        public void onBindViewHolder(RecHolder holder, int position) {
            // Loads the image source of the product at the same position, showing R.mipmap.deafult
            // if loading fails; ivAdd is never set here.
            Glide.with(getActivity()).load(thisData.getProductList().get(position).getImgSrc()).error(R.mipmap.deafult).into(holder.iv_item_tz);
        }
        @Override
        public int getItemCount() {
            // One item per product in the group, so a group of 3 products shows 3 images.
            return thisData.getProductList().size();
        }
        class RecHolder extends RecyclerView.ViewHolder{
            public ImageView iv_item_tz;
            public ImageView ivAdd;
            /**
             * Both image views are found once per holder, so each bind reuses them instead of
             * searching the item layout again.
             */
            public RecHolder(View itemView) {
                super(itemView);
                iv_item_tz = (ImageView)itemView.findViewById(R.id.iv_item_tz);
                ivAdd = (ImageView)itemView.findViewById(R.id.ivAdd);
            }
        }

    }

}
