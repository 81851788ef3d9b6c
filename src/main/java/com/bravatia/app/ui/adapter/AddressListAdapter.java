/*
 * Shows the saved addresses with one data-bound row per entry, keeping its own list, which clear
 * and addAll change before each redraws.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.databinding.ItemAddressListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved addresses. addAll appends, so reloads clear first.
 */
public class AddressListAdapter extends BaseAdapter {
    private Context mContent;
    private List<AddressListModel.Adv.ListData> list = new ArrayList<>();

    /**
     * Returns the live list, not a copy; changes made through it do not show until
     * notifyDataSetChanged is called.
     */
    public List<AddressListModel.Adv.ListData> getList() {
        return list;
    }

    public AddressListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<AddressListModel.Adv.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AddressListModel.Adv.ListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated for every position and the recycled view is ignored, so nothing
        // from an earlier row carries over.
        ItemAddressListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_address_list, viewGroup, false);
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
