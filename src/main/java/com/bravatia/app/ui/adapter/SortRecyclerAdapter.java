/*
 * Shows category navigation tabs in a horizontal strip and highlights the tab at `pos`. `setPos`
 * rebinds every row so only one tab keeps the highlight. Tab width comes from the screen width
 * divided by slightly more than `max` when there are at least `max` categories, or divided equally
 * otherwise. Clicks report the position to `MyItemClickListener`; changing the selection is left
 * to the caller.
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
import com.bravatia.app.bean.CategroyModel;

import java.util.List;

/**
 * 分类导航RecyclerView
 */
public class SortRecyclerAdapter extends RecyclerView.Adapter<SortRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<CategroyModel> newList;
    private MyItemClickListener mListener;

    private int pos = 0;
    /**
     * Number of tabs meant to fit across the screen, 4 by default. The caller can set it before
     * binding.
     */
    private int max = 4;

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public SortRecyclerAdapter(Context context, List<CategroyModel> newList, MyItemClickListener mListener) {
        this.context = context;
        this.newList = newList;
        this.mListener = mListener;
    }

    /**
     * No refresh here; the new value applies from the next bind.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * `notifyDataSetChanged` rebinds all rows so the previous tab loses its highlight.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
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
                // Sends the position captured when this row was last bound.
                mListener.onItemClick(view, position);
            }
        });

        // INVISIBLE rather than GONE keeps the `image_one` view's space, so the title stays in the
        // same place whether or not it is selected.
        if (pos == position) {
            holder.image_one.setVisibility(View.VISIBLE);
            holder.title_one.setTextAppearance(context, R.style.bs_car_text_style);
        } else {
            holder.image_one.setVisibility(View.INVISIBLE);
            holder.title_one.setTextAppearance(context, R.style.bs_car_text_style2);
        }

        //设置控件不规则大小
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.getInstance(context).dip2px(50));
        // For example, with a 720 px screen and max 4, each tab is (int)(720 / 4.6) = 156 px, and
        // a fifth tab shows partly at the edge.
        if (newList.size() >= max) {
            params.width = (int) (ScreenUtils.getScreenWidth(context) / (max + 0.6));
        } else {
            // Two categories on 720 px give 360 px each. The list is non-empty whenever a row is
            // bound.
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
