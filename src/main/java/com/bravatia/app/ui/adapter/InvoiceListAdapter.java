/*
 * Lists invoice records in a ListView, each row an item_invoice_list binding. clear and addAll
 * change the backing list and redraw. For each row, getView inflates a new binding, sets the
 * status text and colour, shows or hides the taxpayer-number block, and then binds the record with
 * setNews.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.InvoiceListModel;
import com.bravatia.app.databinding.ItemInvoiceListBinding;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends BaseAdapter {
    private Context mContent;
    /**
     * getList returns this same list, so callers read exactly the records the rows show.
     */
    private List<InvoiceListModel.ListData> list = new ArrayList<>();

    public List<InvoiceListModel.ListData> getList() {
        return list;
    }

    public InvoiceListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<InvoiceListModel.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public InvoiceListModel.ListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ItemInvoiceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_invoice_list, viewGroup, false);
        //状态
        if ("1".equals(getItem(i).getStatus())) {
            binding.tvStatus.setText("已申请");
            binding.tvStatus.setTextColor(mContent.getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvStatus.setText("开票完成");
            binding.tvStatus.setTextColor(mContent.getResources().getColor(R.color.black));
        }
        //纳税人识别号
        if (TextUtils.isEmpty(getItem(i).getTaxpayer_number())) {
            binding.layoutNumber.setVisibility(View.GONE);
        } else {
            binding.layoutNumber.setVisibility(View.VISIBLE);
        }
        //绑定数据
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
