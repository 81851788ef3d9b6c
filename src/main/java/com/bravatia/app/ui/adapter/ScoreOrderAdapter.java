/*
 * Adapts orders into rows whose goods views also show each item's point value. The action button,
 * status text and refund button are set from the order's status and refund codes. Taps on the
 * action and refund buttons go back as positions through this class's own ItemOrderClickListener.
 * Each row is freshly inflated, no invoice button is handled, and clear and addAll refresh the
 * list view.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.databinding.ItemScoreOrderBinding;
import com.bravatia.app.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreOrderAdapter extends BaseAdapter {

    private Context mContent;

    private List<MyOrderModel.ListData> list = new ArrayList<>();

    /**
     * Returns the live list; edits through it need notifyDataSetChanged to appear.
     */
    public List<MyOrderModel.ListData> getList() {
        return list;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<MyOrderModel.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private ItemOrderClickListener listener;

    public ScoreOrderAdapter(Context context, ItemOrderClickListener listener) {
        this.mContent = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyOrderModel.ListData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemScoreOrderBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_score_order, parent, false);
        // Refund is made visible first and then hidden by every status branch except "1" and "2",
        // so only those two statuses show it.
        mBinding.tvRefund.setVisibility(View.VISIBLE);
        mBinding.setNews(getItem(position));
        // equals is called on the constant, so a null or unknown status lands in the last branch.
        if ("0".equals(getItem(position).getOrder_status())) {
            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_white);
            mBinding.tvNext.setText("支付");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.colorAccent));
            mBinding.tvRefund.setVisibility(View.GONE);
        } else if ("1".equals(getItem(position).getOrder_status())) {
            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_grey);
            mBinding.tvNext.setText("待发货");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.bs_gray));

        } else if ("2".equals(getItem(position).getOrder_status())) {

            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_white);
            mBinding.tvNext.setText("确认收货");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.colorAccent));
        } else if ("3".equals(getItem(position).getOrder_status())) {

            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_grey);
            // Status "3" gets the grey finished style here, not the active white button it gets in
            // OrderAdapter.
            mBinding.tvNext.setText("已完成");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.bs_gray));
            mBinding.tvRefund.setVisibility(View.GONE);
        } else if ("4".equals(getItem(position).getOrder_status())) {
            // tvStatus is set only for "4" and the fallback; other statuses keep the text the
            // inflated layout gives it.
            mBinding.tvStatus.setText("已完成");

            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_grey);
            mBinding.tvNext.setText("删除");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.bs_gray));
            mBinding.tvRefund.setVisibility(View.GONE);
        } else {
            mBinding.tvStatus.setText("已取消");
            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_grey);
            mBinding.tvNext.setText("删除");
            mBinding.tvRefund.setVisibility(View.GONE);
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.bs_gray));
        }

        // Only a can_refund of "1" forwards refund taps; other values install a listener that does
        // nothing.
        if ("1".equals(getItem(position).getCan_refund())) {
            mBinding.tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRefund(position);
                }
            });
        } else {
            mBinding.tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        // is_refund values "0", "1" and "2" map to their own labels; anything else, null included,
        // gets the last label.
        if ("0".equals(getItem(position).getIs_refund())) {
            mBinding.tvRefund.setText("退款");
        } else if ("1".equals(getItem(position).getIs_refund())) {
            mBinding.tvRefund.setText("退款中");
        } else if ("2".equals(getItem(position).getIs_refund())) {
            mBinding.tvRefund.setText("已退款");
        } else {
            mBinding.tvRefund.setText("退款失败");
        }

        // Passes only the row index, so the listener resolves the order through getItem or
        // getList.
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextClick(position);
            }
        });

        // One add_order view per goods item is appended to layoutAdd in list order; because the
        // row was just inflated, these views never accumulate across rebinds.
        for (int i = 0; i < getItem(position).getGoods_list().size(); i++) {
            MyOrderModel.GoodList model = getItem(position).getGoods_list().get(i);
            View view = View.inflate(mContent, R.layout.add_order, null);
            ImageView iv_head = view.findViewById(R.id.iv_head);
            TextView tv_title = view.findViewById(R.id.tv_title);
            final TextView tv_money = view.findViewById(R.id.tv_money);
            TextView tv_num = view.findViewById(R.id.tv_num);
            TextView tv_shop = view.findViewById(R.id.tv_shop);
            TextView tv_money2 = view.findViewById(R.id.tv_money2);
            tv_shop.setText(getItem(position).getShop_name());

            tv_num.setText("x" + model.getNum());
            // tv_money2 carries the item's points, shown next to its money value.
            tv_money2.setText(model.getPoint());
            tv_money.setText(model.getGoods_money());
            tv_title.setText(model.getGoods_name());
            GlideUtil.showMovieImg(iv_head, model.getPic_cover_mid());
            mBinding.layoutAdd.addView(view);
        }
        return mBinding.getRoot();
    }

    /**
     * Separate from OrderAdapter's interface of the same shape, so a screen using both adapters
     * must implement each one.
     */
    public interface ItemOrderClickListener {
        void onNextClick(int position);

        void onRefund(int position);
    }
}
