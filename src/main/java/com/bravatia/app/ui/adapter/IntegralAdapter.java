/*
 * Shows points-shop entries in a ListView, one item_integral data-binding row per entry. The list
 * is filled through addAll and emptied through clear, and each of these triggers a redraw. getView
 * inflates a new binding on every call and hands it the entry through setNews.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.IntegralShopModel;
import com.bravatia.app.databinding.ItemIntegralBinding;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends BaseAdapter {
    private Context mContent;
    private List<IntegralShopModel.Integral> list = new ArrayList<>();

    public List<IntegralShopModel.Integral> getList() {
        return list;
    }

    public IntegralAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<IntegralShopModel.Integral> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IntegralShopModel.Integral getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they do not stay stable across clear and addAll.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so each call builds a fresh row and nothing from
        // an earlier row carries over.
        ItemIntegralBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_integral, viewGroup, false);
        //绑定数据
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
