/*
 * Shows category cells in a grid, each with a round image and a name. Recycled cells are reused
 * through a ViewHolder stored in the view's tag. Unlike the appending adapters beside it, addAll
 * swaps the contents.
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
import com.bravatia.app.bean.CategroyModel;
import com.bravatia.app.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home category grid.
 */
public class HomeGridAdapter extends BaseAdapter {
    private List<CategroyModel> list = new ArrayList<>();
    private Context context;

    public HomeGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents: HomeFragment refills the grid on every page-1 reply without clearing.
     */
    public void addAll(List<CategroyModel> newsList) {
        list.clear();
        list.addAll(newsList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so an item-click handler can read the tapped category; edits made
     * through it need notifyDataSetChanged to show.
     */
    public List<CategroyModel> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CategroyModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a new cell: its two child views are looked up once and cached in the
        // tag, and a recycled cell gets them back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.bs_item_home_grid, viewGroup, false);
            viewHolder.imageView = view.findViewById(R.id.imageView);
            viewHolder.textView = view.findViewById(R.id.textView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both the image and the text are set on every call, so a reused cell is always pointed at
        // the current category.
        GlideUtil.displayCircle2(context, viewHolder.imageView, getItem(i).getCategory_pic());
        viewHolder.textView.setText(getItem(i).getCategory_name());
        return view;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
