/*
 * Adapts a list of orders into list rows, one freshly inflated data-bound row per order. Each
 * row's action button, status text and refund button are chosen from the order's status and refund
 * codes. One small goods view is appended under the row for each item in the order. Taps on the
 * action and refund buttons go back to the caller as list positions through
 * ItemOrderClickListener, while the invoice button opens InvoiceActivity directly. Callers fill
 * the list with clear and addAll, and both refresh the attached list view.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.databinding.ItemOrderBindingImpl;
import com.bravatia.app.ui.InvoiceActivity;
import com.bravatia.app.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private Context mContent;

    /**
     * Backing list of orders; the positions passed to getItem and to the listener callbacks index
     * into it.
     */
    private List<MyOrderModel.ListData> list = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so edits made through it stay unseen until
     * notifyDataSetChanged is called.
     */
    public List<MyOrderModel.ListData> getList() {
        return list;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so pages can be added in turn; call clear first to reload from
     * scratch.
     */
    public void addAll(List<MyOrderModel.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private ItemOrderClickListener listener;

    public OrderAdapter(Context context, ItemOrderClickListener listener) {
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
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, which is also why the
        // goods views appended below never pile up from an earlier binding.
        ItemOrderBindingImpl mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_order, parent, false);
        mBinding.setNews(getItem(position));
        // These defaults come first because only some branches touch the invoice button, refund
        // button and status text; e.g. status "1" leaves refund visible and the status text empty.
        mBinding.tvInvoice.setVisibility(View.GONE);
        mBinding.tvRefund.setVisibility(View.VISIBLE);
        mBinding.tvStatus.setText("");

        // equals is called on the constant, so a null status falls through to the final else
        // branch with the grey button.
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

            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_white);
            mBinding.tvNext.setText("待评价");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.colorAccent));
            if (!"1".equals(getItem(position).getOrder_status()))
                mBinding.tvInvoice.setVisibility(View.GONE);
        } else if ("4".equals(getItem(position).getOrder_status())) {
            // For status "4" the refund button stays visible only when the order type is "-1"; any
            // other type, null included, hides it.
            mBinding.tvStatus.setText("已完成");
            if (!"-1".equals(getItem(position).getOrder_type()))
                mBinding.tvRefund.setVisibility(View.GONE);
            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_grey);
            mBinding.tvNext.setText("删除");
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.bs_gray));
            if (!"1".equals(getItem(position).getOrder_status()))
                mBinding.tvInvoice.setVisibility(View.GONE);
        } else {
            mBinding.tvStatus.setText("已取消");
            mBinding.tvNext.setBackgroundResource(R.drawable.shape_corner_25dp_solid_grey);
            mBinding.tvNext.setText("删除");
            mBinding.tvRefund.setVisibility(View.GONE);
            mBinding.tvNext.setTextColor(mContent.getResources().getColor(R.color.bs_gray));
        }
        // Only a can_refund of "1" forwards refund taps to the listener; any other value installs
        // a listener that does nothing, so the button can still be tapped harmlessly.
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

        // The refund label follows is_refund: "0", "1" and "2" each have their own text, and any
        // other value, null included, gets the last label.
        if ("0".equals(getItem(position).getIs_refund())) {
            mBinding.tvRefund.setText("退款");
        } else if ("1".equals(getItem(position).getIs_refund())) {
            mBinding.tvRefund.setText("退款中");
        } else if ("2".equals(getItem(position).getIs_refund())) {
            mBinding.tvRefund.setText("已退款");
        } else {
            mBinding.tvRefund.setText("退款失败");
        }

        // The click passes only the row position, so the listener must look the order up with
        // getItem or getList.
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextClick(position);
            }
        });
        // Each goods item gets its own inflated view, filled and appended to layoutAdd in list
        // order; every one repeats the order's shop name.
        for (int i = 0; i < getItem(position).getGoods_list().size(); i++) {
            MyOrderModel.GoodList model = getItem(position).getGoods_list().get(i);
            View view = View.inflate(mContent, R.layout.add_order2, null);
            ImageView iv_head = view.findViewById(R.id.iv_head);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_money = view.findViewById(R.id.tv_money);
            TextView tv_shop = view.findViewById(R.id.tv_shop);
            TextView tv_num = view.findViewById(R.id.tv_num);
            TextView tv_sku_name = view.findViewById(R.id.tv_sku_name);
            tv_shop.setText(getItem(position).getShop_name());

            // An empty or null sku name hides its label instead of leaving a blank line.
            if (TextUtils.isEmpty(model.getSku_name())) {
                tv_sku_name.setVisibility(View.GONE);
            } else {
                tv_sku_name.setText(model.getSku_name());
                tv_sku_name.setVisibility(View.VISIBLE);
            }
            tv_num.setText("x" + model.getNum());
            tv_money.setText(model.getGoods_money());
            tv_title.setText(model.getGoods_name());

            GlideUtil.showMovieImg(iv_head, model.getPic_cover_mid());

            mBinding.layoutAdd.addView(view);
        }
        mBinding.tvInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is read again at click time, so this uses whatever item sits at this
                // position when the tap happens.
                InvoiceActivity.startInvoice(mContent, getItem(position).getShop_id(), getItem(position).getPay_money(), getItem(position).getOrder_no());
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Implemented by the hosting screen to act on the action button or refund button of the row at
     * the given position.
     */
    public interface ItemOrderClickListener {
        void onNextClick(int position);

        void onRefund(int position);
    }


}
