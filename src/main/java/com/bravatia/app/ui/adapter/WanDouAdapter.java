/*
 * Shows a list of point records, each with a change amount that is styled by the record's sign
 * field. Data is appended with `addAll` and removed with `clear`, and both refresh the list.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.PointDetailModel;
import com.bravatia.app.databinding.ItemWanDouBinding;

import java.util.ArrayList;
import java.util.List;

public class WanDouAdapter extends BaseAdapter {
    private List<PointDetailModel.Rank> list = new ArrayList<>();

    public List<PointDetailModel.Rank> getList() {
        return list;
    }

    private Context mContent;

    public WanDouAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing records; call `clear` first to replace them.
     */
    public void addAll(List<PointDetailModel.Rank> achevMents) {
        list.addAll(achevMents);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PointDetailModel.Rank getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new binding is inflated for each row, so the text and colour set below always start
        // from the layout's defaults.
        ItemWanDouBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_wan_dou, parent, false);
        //sign为"1"时显示为增加
        if ("1".equals(getItem(position).getSign())) {
            // For example, a sign of "1" with number 20 shows "+20" in the accent colour.
            binding.tvNumber.setText("+" + getItem(position).getNumber());
            binding.tvNumber.setTextColor(mContent.getResources().getColor(R.color.colorAccent));
        } else {
            // Any other sign, including null, shows the number as it is in black. No minus is
            // added here, so a minus only appears if the number already holds one.
            binding.tvNumber.setText("" + getItem(position).getNumber());
            binding.tvNumber.setTextColor(mContent.getResources().getColor(R.color.black));
        }

        // The record is bound after the amount text has been set by hand.
        binding.setNews(getItem(position));
        return binding.getRoot();
    }

}
