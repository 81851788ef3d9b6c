/*
 * Fills a grid with icon-and-label cells from two parallel arrays given to the constructor. strs
 * supplies the labels and the cell count, and ints supplies the image resource id at the same
 * index. Cells inflated from item_my_grid are reused through a ViewHolder kept in the view's tag.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatia.app.R;

/**
 * 我的适配器
 */
public class MyGridAdapter extends BaseAdapter {

    private Context context;
    private String[] strs;
    /**
     * Must be at least as long as strs, because getView indexes it with every position up to
     * strs.length - 1.
     */
    private int[] ints;

    public MyGridAdapter(Context context, String[] strs, int[] ints) {
        this.context = context;
        this.strs = strs;
        this.ints = ints;
    }

    @Override
    public int getCount() {
        return strs.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so the cell data is reachable only through the arrays
        // passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no cell to reuse, so one is inflated and its two children are
        // looked up once. Otherwise the tag already holds them.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_my_grid, viewGroup, false);
            holder.imageView = view.findViewById(R.id.imageView);
            holder.textView = view.findViewById(R.id.textView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.imageView.setImageResource(ints[i]);
        holder.textView.setText(strs[i]);
        return view;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
