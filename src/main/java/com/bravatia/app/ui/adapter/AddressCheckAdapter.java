/*
 * Lists addresses for picking and marks one of them by its position in type. The list passed in is
 * held as given, not copied, so changes the caller makes show after the next notifyDataSetChanged.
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
import com.bravatia.app.databinding.ItemAddresCheckBinding;

import java.util.List;

/**
 * Address picker rows; the row at type is checked, -1 checks none.
 */
public class AddressCheckAdapter extends BaseAdapter {
    private Context mContent;
    private int type;
    private List<AddressListModel.Adv.ListData> list;

    public AddressCheckAdapter(Context mContent, int type, List<AddressListModel.Adv.ListData> list) {
        this.mContent = mContent;
        this.type = type;
        this.list = list;
    }

    /**
     * Redraws so the mark moves to the new position. Each row compares only its own index, so any
     * value outside the list's positions leaves all boxes unchecked.
     */
    public void setType(int type) {
        this.type = type;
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
        ItemAddresCheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_addres_check, viewGroup, false);
        // A fresh row is inflated on every call, so the checkbox state comes only from type and
        // never from an earlier tap on a reused view.
        binding.checkbox.setChecked(i == type);
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
