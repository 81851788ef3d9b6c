/*
 * Shows the goods of one order as data-bound rows, each labelled with the single shop name given
 * to the constructor. Every getView call inflates a new row, and clear and addAll refresh the list
 * view after changing the backing list.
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
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.databinding.ItemOrderDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    private Context mContent;
    private String shopName;

    private List<MyOrderModel.GoodList> list = new ArrayList<>();

    /**
     * Returns the live backing list; changes made through it need notifyDataSetChanged to appear.
     */
    public List<MyOrderModel.GoodList> getList() {
        return list;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<MyOrderModel.GoodList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public OrderDetailAdapter(Context context, String shopName) {
        this.mContent = context;
        this.shopName = shopName;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyOrderModel.GoodList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemOrderDetailBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_order_detail, parent, false);
        mBinding.setNews(getItem(position));
        // Every row shows the same shop name, since it is fixed when the adapter is created.
        mBinding.tvShop.setText(shopName);
        // A null or empty sku name hides the label; otherwise its text is set and it is made
        // visible again.
        if (TextUtils.isEmpty(getItem(position).getSku_name())) {
            mBinding.tvSkuName.setVisibility(View.GONE);
        } else {
            mBinding.tvSkuName.setText(getItem(position).getSku_name());
            mBinding.tvSkuName.setVisibility(View.VISIBLE);
        }
        return mBinding.getRoot();
    }


}
