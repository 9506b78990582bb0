/*
 * Builds each menu row in code rather than from a layout: a horizontal row with 10dp padding, a
 * 20dp icon and a 14sp dark-gray label. A new row stores its ViewHolder in the tag, and recycled
 * rows reuse it. getView therefore only rebinds the image resource and name from the ProInfoMore
 * at that position.
 */
package com.galdaza.jlpharmacyyh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdaza.jlpharmacyyh.bean.ProInfoMore;

import java.util.List;

/**
 * Rows of the product screen's "more" pop-up menu: an icon and a name per entry.
 */
public class GroupAdapter extends BaseAdapter {

    private Context context;

    /**
     * Held by reference, so the caller's later changes to the list show once notifyDataSetChanged
     * runs.
     */
    private List<ProInfoMore> list;

    public GroupAdapter(Context context, List<ProInfoMore> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(10);
            row.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.ivImg = new ImageView(context);
            // The icon is fixed at 20 by 20 dp, whatever the drawable's own size.
            row.addView(holder.ivImg, new LinearLayout.LayoutParams(dp(20), dp(20)));
            holder.tvName = new TextView(context);
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a 10dp gap between the icon and the label.
            lp.leftMargin = dp(10);
            row.addView(holder.tvName, lp);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProInfoMore item = list.get(position);
        // getImg is used as a drawable resource id.
        holder.ivImg.setImageResource(item.getImg());
        holder.tvName.setText(item.getName());
        return convertView;
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result. For example, dp(10)
     * at density 2.625 gives 26.25, which becomes 26 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    static class ViewHolder {
        ImageView ivImg;
        TextView tvName;
    }
}
