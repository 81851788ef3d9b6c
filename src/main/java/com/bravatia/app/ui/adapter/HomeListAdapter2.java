/*
 * Feeds a RecyclerView of goods cards from a list that only grows through addAll, each card built
 * from the item_home_list data-binding layout. onCreateViewHolder inflates the binding and wraps
 * it in a BindingViewHolder. onBindViewHolder then sets the GoodsList on that binding, makes the
 * image square from the screen width, fills in the sales text and sends taps on the card to the
 * AdapterListener with the item and its position.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.bs.BindingViewHolder;
import com.bravatia.app.databinding.ItemHomeListBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    private Context mContent;
    /**
     * getList hands out this same object, so a caller that changes it must also call a notify
     * method for the rows to update.
     */
    private List<GoodsList> list = new ArrayList<>();
    private AdapterListener adapterListener;

    public List<GoodsList> getList() {
        return list;
    }

    public HomeListAdapter2(Context mContent, AdapterListener listener) {
        this.mContent = mContent;
        this.adapterListener = listener;
    }

    /**
     * Appends without clearing, so passing the same page twice duplicates its rows; every row is
     * then rebound.
     */
    public void addAll(List<GoodsList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_home_list, parent, false);
        DataBindingUtil.getBinding(binding.getRoot());
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final GoodsList data = list.get(position);
        ViewDataBinding binding = holder.getBinding();
        ItemHomeListBinding homeListBinding = DataBindingUtil.getBinding(binding.getRoot());
        //绑定数据（变量 id 1）
        binding.setVariable(1, data);
        homeListBinding.view.setVisibility(View.GONE);
        // The handler keeps the data and position captured at bind time. The listener is called
        // with no null check, so the constructor needs a non-null listener.
        homeListBinding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterListener.itemOnclick(data, position);
            }
        });
        //设置动态宽高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Takes the screen width, subtracts dip2px(30) and halves the result. A width of 1080 with
        // dip2px(30) returning 90 gives 495, and that value is used for both sides so the image
        // stays square.
        layoutParams.height = (ScreenUtil.getInstance(mContent).getWidth() - ScreenUtil.getInstance(mContent).dip2px(30)) / 2;
        layoutParams.width = layoutParams.height;
        homeListBinding.imageView.setLayoutParams(layoutParams);
        //热销
        homeListBinding.tvSales.setText("热销" + data.getSales() + "件");
        // Applies the variable set above right away instead of on the next frame, so a reused card
        // does not briefly show the previous item.
        binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface AdapterListener {
        void itemOnclick(GoodsList data, int position);
    }
}
