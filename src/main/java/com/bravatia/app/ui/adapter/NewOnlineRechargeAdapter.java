/*
 * Shows recharge amount choices with one of them highlighted. The amounts are strings in list.
 * Each cell shows an amount and the points it earns, computed as the amount times addScore. The
 * cell at pos gets the orange background and accent-coloured text, and the rest stay grey.
 * setAddScore redraws with a new rate, while setPos only stores the selection.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatia.app.R;

import java.util.List;

public class NewOnlineRechargeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the highlighted cell. 0 marks the first amount until setPos changes it, and a value
     * outside the list highlights nothing.
     */
    private int pos = 0; //默认选中第一个
    private List<String> list;
    private String addScore;

    public NewOnlineRechargeAdapter(Context context, List<String> list, String addScore) {
        this.context = context;
        this.list = list;
        this.addScore = addScore;
    }

    public void setAddScore(String addScore) {
        this.addScore = addScore;
        notifyDataSetChanged();

    }

    /**
     * Does not call notifyDataSetChanged, so the highlight moves only after the caller triggers a
     * redraw.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_online_rechare, viewGroup, false);
            holder.layout_item = convertView.findViewById(R.id.layout_item);
            holder.tv_coupon_name = convertView.findViewById(R.id.tv_coupon_name);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and both text colours, because a reused cell may still
        // carry the other state.
        if (pos == position) {
            holder.layout_item.setBackgroundResource(R.drawable.shape_corner_5dp_solid_orgen);//橙色
            holder.tv_coupon_name.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.layout_item.setBackgroundResource(R.drawable.shape_corner_5dp_solid_grey);//灰色
            holder.tv_coupon_name.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.bs_gary));
        }
        holder.tv_money.setText(list.get(position) + "元");
        holder.tv_money.setText(list.get(position));
        try {
            // Both strings are parsed as doubles, multiplied and truncated. "50" with a rate of
            // "10" gives 500积分, while "9.9" with "1.5" gives 14.85, shown as 14积分.
            double v = Double.valueOf(list.get(position)) * Double.valueOf(addScore);
            holder.tv_coupon_name.setText((int) v + "积分");
        } catch (Exception e) {
            e.printStackTrace();
            holder.tv_coupon_name.setText("0积分");
        }
        return convertView;
    }

    public class ViewHolder {
        RelativeLayout layout_item;
        TextView tv_coupon_name;
        TextView tv_money;

    }
}
