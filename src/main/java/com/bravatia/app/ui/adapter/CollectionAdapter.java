/*
 * Builds the favourites grid cells. Each cell is a data-bound row whose image is resized to a
 * square derived from the screen width. Entries are held in a list that clear empties and addAll
 * extends.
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
import com.bravatia.app.bean.CollectionData;
import com.bravatia.app.databinding.ItemCollectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of favourites; taps are handled by the activity's item listener.
 */
public class CollectionAdapter extends BaseAdapter {
    private Context mContent;
    private List<CollectionData.ListData> list = new ArrayList<>();

    public CollectionAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so loading the next page keeps the earlier cells, and a full
     * reload needs clear first.
     */
    public void addAll(List<CollectionData.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CollectionData.ListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated each time, so the hidden spacer and the image size are reapplied
        // on every call.
        ItemCollectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_collection, viewGroup, false);
        binding.setNews(getItem(i));
        // The grid already spaces its rows, so the spacer is hidden; the image is a square of half
        // the screen width minus the paddings.
        binding.view.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // On a screen 1080 px wide at density 3, 30 dp is 90 px, so each side is (1080 - 90) / 2 =
        // 495 px; integer division drops any odd pixel.
        layoutParams.height = (ScreenUtil.getInstance(mContent).getWidth() - ScreenUtil.getInstance(mContent).dip2px(30)) / 2;
        layoutParams.width = layoutParams.height;
        binding.imageView.setLayoutParams(layoutParams);
        return binding.getRoot();
    }
}
