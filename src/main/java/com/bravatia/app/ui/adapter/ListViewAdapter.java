/*
 * Backs a ListView of home-list entries, one item_home_list2 binding per row. There is no add
 * method: rows come from callers changing the list returned by getList, and they must then call
 * notifyDataSetChanged for the view to update. Only taps on tvTime reach the AdapterListener,
 * which gets the entry and its position.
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
import com.bravatia.app.databinding.ItemHomeList2Binding;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseAdapter {
    private Context mContent;
    private List<ListData.Adv.HomeListData> list = new ArrayList<>();
    private AdapterListener adapterListener;

    public List<ListData.Adv.HomeListData> getList() {
        return list;
    }

    public ListViewAdapter(Context mContent, AdapterListener listener) {
        this.mContent = mContent;
        this.adapterListener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ListData.Adv.HomeListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ItemHomeList2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_home_list2, viewGroup, false);
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is looked up again by index when the tap happens, so the listener gets
                // whatever sits at that position at click time.
                adapterListener.itemOnclick(getItem(i), i);
            }
        });
        binding.setNews(getItem(i));
        return binding.getRoot();
    }

    public interface AdapterListener {
        void itemOnclick(ListData.Adv.HomeListData data, int pos);
    }

}
