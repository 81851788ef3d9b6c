/*
 * Shows the shopping cart grouped by shop, reloading it from the server on every resume. It keeps
 * the selection and the estimated total in the adapter's items. Checking a group or an item
 * unchecks every other group, so a checkout only covers one group. Quantity changes and deletions
 * are applied to the adapter at once and then sent to the server with request code 1002, whose
 * responses only dismiss the dialog.
 */
package com.bravatia.app.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.CartList;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentShoppingBinding;
import com.bravatia.app.ui.GoodsDetailActivity;
import com.bravatia.app.ui.NextActivity;
import com.bravatia.app.ui.adapter.ShoppingAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.math.BigDecimal;

public class ShoppingFragment extends BaseFragment<NoViewModel, FragmentShoppingBinding> implements ShoppingAdapter.ShoppingAdapterClickListener {

    private ShoppingAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        setProgressDialog("");
        adapter = new ShoppingAdapter(getActivity(), this);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_view_shopping, null);
        // The footer is added before setAdapter, which older ListView versions require.
        bindingView.listView.addFooterView(view);
        bindingView.listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume instead of initData refreshes the cart after returning from checkout
        // or a detail screen.
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toNext();
            }
        });
    }

    private void toNext() {
        String ids = "";
        String shop_id = "";
        // Joins the checked cart ids of all groups. For example, 12 and 15 become "12,15," and
        // then "12,15". shop_id is the id of the group holding the checked items.
        for (int x = 0; x < adapter.getList().size(); x++) {
            for (int y = 0; y < adapter.getList().get(x).getList().size(); y++) {
                if (adapter.getList().get(x).getList().get(y).isCheck()) {
                    ids += adapter.getList().get(x).getList().get(y).getCart_id() + ",";
                    shop_id = adapter.getList().get(x).getShop_id();
                }
            }
        }
        // Nothing happens when no item is checked. Otherwise the trailing comma is dropped before
        // the checkout screen opens.
        if (ids.length() != 0) {
            ids = ids.substring(0, ids.length() - 1);
            NextActivity.startNext(getActivity(), ids, shop_id);
            bindingView.tvEstimate.setText("0");
        }

    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            BSHttpUtils.OkHttpGet(Constant.CART_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            dismissProgressDialog();
        }
    }

    //主条目按钮
    @Override
    public void onMainCheck(int position, boolean b) {
        // Checking a group checks all of its items and sums price times num for each. For example,
        // 12.50 × 2 and 3 × 1 give 28.00, which becomes the double 28.0 and is shown as "28.0".
        // Unchecking shows "0".
        BigDecimal itemMoney = new BigDecimal("0.00");
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i == position) {
                adapter.getItem(position).setCheck(b);
                for (int j = 0; j < adapter.getItem(position).getList().size(); j++) {
                    adapter.getItem(i).getList().get(j).setCheck(b);
                    itemMoney = itemMoney.add(toMoney(i, j));
                }

            } else {
                falseCheck(i);
            }
        }
        double money = itemMoney.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (b) {
            bindingView.tvEstimate.setText(money + "");
        } else {
            bindingView.tvEstimate.setText("0");
        }
        adapter.notifyDataSetChanged();
    }

    //子条目按钮
    @Override
    public void onMainItemCheck(int position, int item) {
        BigDecimal itemMoney = new BigDecimal("0.00");
        for (int i = 0; i < adapter.getCount(); i++) {

            if (position == i) {
                // The group is first marked checked and then unchecked if any of its items is
                // unchecked. The total covers only the checked items of this group.
                adapter.getItem(position).setCheck(true);
                for (int j = 0; j < adapter.getItem(i).getList().size(); j++) {
                    if (adapter.getItem(i).getList().get(j).isCheck()) {
                        itemMoney = itemMoney.add(toMoney(i, j));
                    } else {
                        adapter.getItem(position).setCheck(false);
                    }
                }
            } else {
                falseCheck(i);
            }
        }
        double money = itemMoney.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        bindingView.tvEstimate.setText(money + "");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMainOnclick(int position) {
        String ids = "";
        for (int x = 0; x < adapter.getList().get(position).getList().size(); x++) {
            ids += adapter.getList().get(position).getList().get(x).getCart_id() + ",";
        }
        // The group must hold at least one item, or substring is given -1 and throws.
        ids = ids.substring(0, ids.length() - 1);

        onDelete(ids);
        // The group is removed locally without waiting for the server's reply to the delete.
        adapter.getList().remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMainItemOnclick(int position, int item) {
        onDelete(adapter.getList().get(position).getList().get(item).getCart_id());
        // Deleting the last item of a group removes the whole group, so that no empty group is
        // left.
        if (adapter.getList().get(position).getList().size() == 1) {
            adapter.getList().remove(position);
        } else {
            adapter.getList().get(position).getList().remove(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateCarOnclick(int position, int item, int note) {
        // Clicks within a second of the previous one are ignored.
        if (!isFastClick()) {
            // note is added to the current quantity; num must be an integer string or valueOf
            // throws. The total is then worked out again through onMainItemCheck, which also makes
            // this group the only selected one.
            int num = Integer.valueOf(adapter.getList().get(position).getList().get(item).getNum());
            num += note;
            String id = adapter.getList().get(position).getList().get(item).getCart_id();
            adapter.getList().get(position).getList().get(item).setNum(num + "");
            adapter.notifyDataSetChanged();
            onAdd(id, num + "");
            onMainItemCheck(position, item);
        }

    }

    @Override
    public void startGood(int position, int item) {
        GoodsDetailActivity.startGoods(getActivity(), adapter.getItem(position).getList().get(item).getGoods_id());
    }

    //计算价格
    private BigDecimal toMoney(int type, int y) {
        // price and num must be decimal strings, or the BigDecimal constructor throws
        // NumberFormatException.
        return new BigDecimal(adapter.getItem(type).getList().get(y).getPrice()).multiply(new BigDecimal(adapter.getItem(type).getList().get(y).getNum()));
    }

    private void falseCheck(int i) {
        for (int j = 0; j < adapter.getItem(i).getList().size(); j++) {
            adapter.getItem(i).getList().get(j).setCheck(false);
        }
        adapter.getItem(i).setCheck(false);
    }

    /**
     * Static fields, so the one-second window is shared by every instance of this fragment.
     */
    private static int spaceTime = 1000;
    private static long lastClickTime;

    // true when the previous click was less than spaceTime ms ago
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast;
        if (currentTime - lastClickTime <= spaceTime) {
            isFast = true;
        } else {
            isFast = false;
        }

        // The time is recorded even for an ignored click, so clicks kept within a second of each
        // other stay ignored.
        lastClickTime = currentTime;
        return isFast;
    }

    protected void onAdd(String id, String num) {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("cart_id", id);
            params.addFormDataPart("num", num);
            // Sends the new quantity for a single cart id.
            BSHttpUtils.OkHttpGet(Constant.UPDATE_CART, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    //删除
    protected void onDelete(String id) {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("cart_id", id);
            // id may be one cart id or several joined by commas, as passed by deleteMainOnclick.
            BSHttpUtils.OkHttpGet(Constant.DELETE_CART, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                CartList model = JSON.parseObject(result, CartList.class);
                if (Constant.HTTP_CODE200.equals(model.getCode())) {
                    // The cart is replaced rather than appended to, because every resume fetches
                    // it again in full.
                    adapter.clear();
                    adapter.addAll(model.getData().getList());
                    bindingView.layoutNoData.setVisibility(View.GONE);
                } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                    // Code 300 means an empty cart, so old rows are cleared and the empty layout
                    // is shown.
                    adapter.clear();
                    bindingView.layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    BSVToast.showLong(model.getDesc());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int state, String errorMsg) {
            dismissProgressDialog();
        }
    };
}
