/*
 * Lists the shopping cart one shop group per row, and gives each row a nested
 * `ShoppingItemAdapter` for that group's goods. One `ShoppingAdapterClickListener` gets every
 * check, delete, quantity and detail event from both levels. Each event is identified by the group
 * index and, for goods, the index inside the group. The group checkbox only reports its new state;
 * the listener must update the model and refresh. Tapping the shop name opens the shop page
 * directly.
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
import com.bravatia.app.databinding.ItemShopingBinding;
import com.bravatia.app.ui.ShopDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAdapter extends BaseAdapter {
    private Context context;
    private ShoppingAdapterClickListener adapterClickListener;
    /**
     * Owned by the adapter and starts empty. `getList` returns this same list, so callers can
     * change it in place and then call `notifyDataSetChanged`.
     */
    private List<CartList.ListData> list = new ArrayList<>();

    public ShoppingAdapter(Context context, ShoppingAdapterClickListener adapterClickListener) {
        this.context = context;
        this.adapterClickListener = adapterClickListener;
    }

    public List<CartList.ListData> getList() {
        return list;
    }


    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows rather than replacing them, so call `clear` first to reload.
     */
    public void addAll(List<CartList.ListData> achevMents) {
        list.addAll(achevMents);
        notifyDataSetChanged();
    }

    /**
     * `mainPosition` indexes the groups in this adapter. `itemPosition` indexes the goods list of
     * that group. `how` is +1 or -1 as sent by the inner adapter's plus and minus buttons.
     */
    public interface ShoppingAdapterClickListener {

        void onMainCheck(int mainPosition, boolean isChecked);

        void onMainItemCheck(int mainPosition, int itemPosition);

        void deleteMainOnclick(int mainPosition);

        void deleteMainItemOnclick(int mainPosition, int itemPosition);

        void updateCarOnclick(int mainPosition, int itemPosition, int how);

        void startGood(int mainPosition, int itemPosition);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CartList.ListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Ignores `convertView` and inflates a new binding on every call. Each row and its nested
        // goods adapter are therefore rebuilt from the current model state.
        ItemShopingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shoping, parent, false);
        binding.setNews(getItem(position));
        binding.checkbox.setChecked(getItem(position).isCheck());

        // The inner adapter gets the group's own goods list, not a copy, plus this row's position,
        // so its events can name the group.
        final ShoppingItemAdapter adapter = new ShoppingItemAdapter(context, list.get(position).getList(), adapterClickListener, position);
        binding.listView.setAdapter(adapter);

        //多选框监听
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // Passes the state the checkbox shows after the click; the group's check flag is
                // left for the listener to update.
                adapterClickListener.onMainCheck(position, cb.isChecked());
            }
        });

        //删除
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickListener.deleteMainOnclick(position);
            }
        });

        //找店铺
        binding.tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page using the shop id of this group.
                ShopDetailActivity.startShop(context, getItem(position).getShop_id());
            }
        });

        return binding.getRoot();
    }

}
