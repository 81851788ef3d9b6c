/*
 * Backs a ListView with withdrawal entries held in one internal list that callers fill with addAll
 * or empty with clear, each of which calls notifyDataSetChanged so the view re-reads getCount and
 * getView. getView inflates a new data-bound row on every call, ignoring convertView, and hands it
 * the entry through setNews.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.WithDrawaModel;
import com.bravatia.app.databinding.ItemWithdrawalListBinding;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListAdapter extends BaseAdapter {

    private Context mContent;
    private List<WithDrawaModel.ListData> list = new ArrayList<>();

    public WithdrawalListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    /**
     * The internal list itself is returned, so edits made through it do not notify the view; use
     * addAll or clear for that.
     */
    public List<WithDrawaModel.ListData> getList() {
        return list;
    }

    public void clear() {
        list.clear();
        this.notifyDataSetChanged();
    }

    public void addAll(List<WithDrawaModel.ListData> data) {
        list.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WithDrawaModel.ListData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so after clear and addAll the same id can refer to a
        // different entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemWithdrawalListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_withdrawal_list, parent, false);
        WithDrawaModel.ListData item = getItem(position);
        binding.setNews(item);
        return binding.getRoot();

    }
}
