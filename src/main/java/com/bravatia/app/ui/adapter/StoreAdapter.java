/*
 * Lists shops in a RecyclerView, each row with a nested grid of that shop's goods from
 * `StoreItemAdapter`. Tapping a goods cell opens the goods detail page by goods id. Tapping the
 * shop area reports the shop and its position to `AdapterListener`. The red packet block is shown
 * only when the shop's flag is "1".
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bravatia.app.R;
import com.bravatia.app.bean.ShopModel;
import com.bravatia.app.bs.BindingViewHolder;
import com.bravatia.app.databinding.ItemStoreBinding;
import com.bravatia.app.ui.GoodsDetailActivity;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context mContent;
    private List<ShopModel.Shop> list;
    private AdapterListener adapterListener;

    public StoreAdapter(Context mContent, List<ShopModel.Shop> list, AdapterListener adapterListener) {
        this.mContent = mContent;
        this.adapterListener = adapterListener;
        this.list = list;
    }

    public interface AdapterListener {
        void itemOnclick(ShopModel.Shop shop, int position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built as a generic binding and wrapped in a `BindingViewHolder`.
        // `onBindViewHolder` retrieves the typed binding from its root view.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_store, parent, false);
        DataBindingUtil.getBinding(binding.getRoot());
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final ShopModel.Shop item = list.get(position);
        ViewDataBinding binding = holder.getBinding();
        // The typed binding gives access to `gridView`, `layout` and `layoutRed`, which the
        // generic holder binding does not expose.
        final ItemStoreBinding binding2 = DataBindingUtil.getBinding(binding.getRoot());
        binding.setVariable(1, item);

        // A new grid adapter is built on every bind. It fills its own list with this shop's goods,
        // so recycled rows never show another shop's items.
        final StoreItemAdapter adapter = new StoreItemAdapter(mContent);
        adapter.addAll(list.get(position).getGoods_list().getList());
        binding2.gridView.setAdapter(adapter);
        binding2.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // `adapter` is the one created for this bind, so the tapped index resolves against
                // this shop's goods.
                GoodsDetailActivity.startGoods(mContent, adapter.getItem(i).getGoods_id());
            }
        });

        binding2.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterListener.itemOnclick(item, position);
            }
        });
        // Comparing from the literal also handles a null flag, which hides the block.
        if ("1".equals(item.getHave_red_packet())) {
            binding2.layoutRed.setVisibility(View.VISIBLE);
        } else {
            binding2.layoutRed.setVisibility(View.GONE);
        }
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its real content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
