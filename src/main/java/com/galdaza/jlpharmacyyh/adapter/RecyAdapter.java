/*
 * Creates each item as a bare, center-cropped ImageView in code and binds the drawable resource id
 * at that position. The holder keeps that same view as its image.
 */
package com.galdaza.jlpharmacyyh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * A RecyclerView row of pictures given by their resource ids.
 */
public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {

    private List<Integer> datas;

    public RecyAdapter(List<Integer> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry of datas is a drawable resource id, passed straight to setImageResource.
        holder.imageView.setImageResource(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list given at construction; an empty list shows no items.
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
