/*
 * Shows the goods of one shop group inside a cart row and sends each action to the shared cart
 * listener as a pair of group index and goods index. Checking a goods item updates the model's
 * check flag before the listener is told. Quantity changes are only requested from the listener,
 * never applied here.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.bravatia.app.R;
import com.bravatia.app.bean.CartList;
import com.bravatia.app.databinding.ItemShopping2Binding;

import java.util.List;

public class ShoppingItemAdapter extends BaseAdapter {

    private Context mContent;
    /**
     * Same list object as the group's goods list, so check flags written here are visible through
     * the outer adapter's data.
     */
    private List<CartList.ListData2> list;
    private int mainPosition;//父布局索引
    private ShoppingAdapter.ShoppingAdapterClickListener adapterClickListener;

    public List<CartList.ListData2> getList() {
        return list;
    }

    /**
     * The outer adapter creates a new instance on every row bind, so `mainPosition` always matches
     * the row it was created for.
     */
    public ShoppingItemAdapter(Context mContent, List<CartList.ListData2> list, ShoppingAdapter.ShoppingAdapterClickListener adapterClickListener, int mainPosition) {
        this.mContent = mContent;
        this.list = list;
        this.mainPosition = mainPosition;
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CartList.ListData2 getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new binding on every call, so each bind reflects the model's current check
        // flag and quantity.
        ItemShopping2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_shopping2, parent, false);
        binding.setNews(getItem(position));
        binding.checkbox.setChecked(getItem(position).isCheck());
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // Writing the flag first means the listener sees the goods' new state when it
                // recalculates the group or the totals.
                list.get(position).setCheck(cb.isChecked());
                adapterClickListener.onMainItemCheck(mainPosition, position);
            }
        });

        //删除
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickListener.deleteMainItemOnclick(mainPosition, position);

            }
        });

        //减
        binding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `num` is held as a string and parsed here. A decrease is only requested while
                // the quantity is above 1. For example, "3" sends -1 and "1" does nothing, so the
                // listener is never asked to go below one.
                if (Integer.valueOf(getItem(position).getNum()) > 1) {
                    adapterClickListener.updateCarOnclick(mainPosition, position, -1);
                }
            }
        });
        //加
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked here; any limit is up to the listener.
                adapterClickListener.updateCarOnclick(mainPosition, position, 1);
            }
        });
        //商品详情
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickListener.startGood(mainPosition, position);
            }
        });

        return binding.getRoot();
    }

}
