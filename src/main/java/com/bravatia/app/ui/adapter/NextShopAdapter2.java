/*
 * Lists cart detail items in a ListView, each row an item_next_shop2 binding that gets its entry
 * through setNews. The backing list changes only through clear, addAll or the list returned by
 * getList. clear and addAll redraw at once, and getView inflates a new row on every call.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.CartDetailList;
import com.bravatia.app.databinding.ItemNextShop2Binding;

import java.util.ArrayList;
import java.util.List;

public class NextShopAdapter2 extends BaseAdapter {
    private Context mContent;
    private List<CartDetailList.ListData2> list = new ArrayList<>();

    public List<CartDetailList.ListData2> getList() {
        return list;
    }

    public NextShopAdapter2(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<CartDetailList.ListData2> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CartDetailList.ListData2 getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The recycled view is ignored, so each row is newly inflated and carries nothing from an
        // earlier item.
        ItemNextShop2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_next_shop2, viewGroup, false);
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
