/*
 * Lists recharge records, one data-bound row per entry, from its own list, which clear empties and
 * addAll extends, each followed by a redraw.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.ListData;
import com.bravatia.app.databinding.ItemBalanceListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge records. The ListView has a header, so its positions are one ahead of these indexes.
 */
public class BalanceListAdapter extends BaseAdapter {
    private Context mContent;
    private List<ListData.Adv.HomeListData> list = new ArrayList<>();

    public BalanceListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so a reload must call clear first or the old records stay above
     * the new ones.
     */
    public void addAll(List<ListData.Adv.HomeListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ListData.Adv.HomeListData getItem(int i) {
        // A ListView click at position 3 therefore maps to getItem(2).
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated for every position and the recycled view is ignored.
        ItemBalanceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_balance_list, viewGroup, false);
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
