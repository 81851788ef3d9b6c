/*
 * Lists balance or points changes from the rank entries it holds; clear empties the list, addAll
 * appends to it, and both redraw. Each row is data-bound, then its amount text and colour are set
 * by hand from the entry's sign.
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
import com.bravatia.app.databinding.ItemBalanceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Balance and points detail rows, each showing the amount of one change.
 */
public class BalanceAdapter extends BaseAdapter {
    private Context mContent;
    private List<PointDetailModel.Rank> list = new ArrayList<>();

    public BalanceAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<PointDetailModel.Rank> list) {
        this.list.addAll(list);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBalanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_balance, parent, false);
        //sign为"1"时显示为增加
        if ("1".equals(getItem(position).getSign())) {
            binding.tvNumber.setText("+" + getItem(position).getNumber());
            binding.tvNumber.setTextColor(mContent.getResources().getColor(R.color.colorAccent));
        } else {
            // The number is shown as it comes, with no sign added: an amount of 20 reads "+20"
            // with sign "1" and "20" with any other sign.
            binding.tvNumber.setText("" + getItem(position).getNumber());
            binding.tvNumber.setTextColor(mContent.getResources().getColor(R.color.black));
        }
        binding.setNews(getItem(position));
        return binding.getRoot();
    }
}
