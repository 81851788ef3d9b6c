/*
 * Supplies goods thumbnails for a shop row's grid. Each cell's image is sized as a square so that
 * three fit across the row.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.databinding.ItemStore2Binding;

import java.util.ArrayList;
import java.util.List;

public class StoreItemAdapter extends BaseAdapter {

    private Context mContent;
    /**
     * Starts empty; `addAll` copies the given goods into this list.
     */
    private List<GoodsList> list = new ArrayList<>();

    public List<GoodsList> getList() {
        return list;
    }

    public StoreItemAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends, so call `clear` first to replace the contents.
     */
    public void addAll(List<GoodsList> achevMents) {
        list.addAll(achevMents);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsList getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new binding on every call instead of reusing `convertView`.
        ItemStore2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_store2, parent, false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width left after subtracting 80dp is split into thirds. If the screen is 1080 px and
        // 80dp comes to 240 px, each image is (1080 - 240) / 3 = 280 px.
        params.height = (ScreenUtil.getInstance(mContent).getWidth() - ScreenUtil.getInstance(mContent).dip2px(80)) / 3;
        // The same value is used for the width so the image is square.
        params.width = params.height;
        binding.imageView.setLayoutParams(params);
        binding.setNews(getItem(position));

        return binding.getRoot();
    }

}
