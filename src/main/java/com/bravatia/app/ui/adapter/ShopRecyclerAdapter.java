/*
 * Shows a horizontal strip of shop goods categories as tabs and highlights the selected one. `pos`
 * picks the highlighted tab, and `setPos` rebinds every row so the old highlight is cleared. Each
 * tab's width depends on how many categories there are compared with `max`: a long list shows
 * slightly fewer than `max` tabs per screen width, and a short list shares the width equally. Taps
 * are passed to `MyItemClickListener` with the row position; the adapter does not move the
 * highlight itself.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.imgsel.cameralibrary.util.ScreenUtils;
import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;
import com.bravatia.app.bean.ShopDetailModel;

import java.util.List;

/**
 * 商店分类RecyclerView
 */
public class ShopRecyclerAdapter extends RecyclerView.Adapter<ShopRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<ShopDetailModel.GoodsCategory> newList;
    private MyItemClickListener mListener;

    /**
     * Index of the highlighted tab; 0 highlights the first category by default.
     */
    private int pos = 0;
    /**
     * How many tabs fit across the screen before the strip needs to scroll; 4 unless the caller
     * changes it.
     */
    private int max = 4;

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public ShopRecyclerAdapter(Context context, List<ShopDetailModel.GoodsCategory> newList, MyItemClickListener mListener) {
        this.context = context;
        this.newList = newList;
        this.mListener = mListener;
    }

    /**
     * Does not trigger a rebind, so a new value only takes effect for rows bound later.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public List<ShopDetailModel.GoodsCategory> getNewList() {
        return newList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_infor, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title_one.setText(newList.get(position).getCategory_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `position` is the value captured at bind time; `setPos` and data changes rebind
                // every row, which refreshes the value.
                mListener.onItemClick(view, position);
            }
        });

        // The selected tab shows the `image_one` view and the first text style; every other tab
        // hides it with INVISIBLE, so it still takes its space and the text does not shift.
        if (pos == position) {
            holder.image_one.setVisibility(View.VISIBLE);
            holder.title_one.setTextAppearance(context, R.style.bs_car_text_style);
        } else {
            holder.image_one.setVisibility(View.INVISIBLE);
            holder.title_one.setTextAppearance(context, R.style.bs_car_text_style2);
        }

        //设置控件不规则大小
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.getInstance(context).dip2px(50));
        // With a 1080 px screen and max 4, each tab is (int)(1080 / 4.6) = 234 px wide. Four full
        // tabs plus part of a fifth are visible.
        if (newList.size() >= max) {
            params.width = (int) (ScreenUtils.getScreenWidth(context) / (max + 0.6));
        } else {
            // With fewer categories than `max`, the screen width is split equally, for example
            // 1080 / 3 = 360 px each. The size is never zero here because rows are only bound when
            // `getItemCount` is above zero.
            params.width = ScreenUtils.getScreenWidth(context) / newList.size();
        }
        holder.layout.setLayoutParams(params);
    }


    @Override
    public int getItemCount() {
        return newList.size();
    }


    // 重写的自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_one;
        TextView image_one;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            title_one = view.findViewById(R.id.title_one);
            image_one = view.findViewById(R.id.image_one);
            layout = view.findViewById(R.id.layout);
        }
    }
}
