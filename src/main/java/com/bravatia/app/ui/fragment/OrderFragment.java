/*
 * Shows a paged list of orders fetched with type 0 and a status filter taken from the "type"
 * argument, and lets each row start payment, confirm arrival, open a review, delete the order or
 * request a refund. Pull-to-refresh, load-more and the payment event all reset or advance the
 * shared page field and then call loadData. Every reply goes through one listener keyed by request
 * code: 1001 appends a page and stores count, which gates later load-more, 1003 replies from
 * refund or arrival confirmation reload from page 1, and 1004 replies only report failures.
 */
package com.bravatia.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.FragmentOrderBinding;
import com.bravatia.app.ui.AddScoreActivity;
import com.bravatia.app.ui.OrderDetailActivity;
import com.bravatia.app.ui.PayActivity;
import com.bravatia.app.ui.adapter.OrderAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment<NoViewModel, FragmentOrderBinding> implements AdapterView.OnItemClickListener, OrderAdapter.ItemOrderClickListener {
    private OrderAdapter listAdapter;
    /**
     * Status filter sent with every list request, read from the "type" argument in initData;
     * defaults to 0 when the argument is absent.
     */
    private int status = 0;
    /**
     * 1-based page to request next; load-more raises it before calling loadData, and the offline
     * and error paths lower it back.
     */
    private int page = 1;
    /**
     * Taken from the last successful list reply; load-more continues only while it exceeds page,
     * so the starting value 1 blocks load-more until a reply arrives.
     */
    private int count = 1;

    @Override
    protected void initData() {
        status = getArguments().getInt("type", 0);
        // The loading view stays visible until the first reply, failure or offline path calls
        // disLoad.
        loadingView.setVisibility(View.VISIBLE);
        listAdapter = new OrderAdapter(getActivity(), this);
        bindingView.listView.setAdapter(listAdapter);
        showNodata();
        loadData();
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("status", status);
            // Type 0 separates these orders from the list in ScoreOrderFragment, which sends type
            // 1 to the same endpoint.
            params.addFormDataPart("type", 0);
            // Request code 1001 sends the reply to the list branch of listener.
            BSHttpUtils.OkHttpGet(Constant.ORDER, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment made by load-more: with page raised to 3 while offline, it
            // drops back to 2, so the next load-more asks for 3 again.
            if (page > 1) page--;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_order;
    }


    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initListener() {
        bindingView.listView.setOnItemClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An offline refresh stops the spinner and leaves the current rows and page
                // untouched.
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                bindingView.refreshLayout.setNoMoreData(false);
                page = 1;
                // The 1001 reply appends with addAll, so without this clear page 1 would be added
                // after the old rows.
                listAdapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: count 3 and page 2 raise page to 3 and send a request; count 3 and page
                // 3 mark no more data and close the footer without a request.
                if (count > page) {
                    page++;
                    loadData();
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Hides all spinners and the empty view before parsing, so the 300 branch below can
            // show the empty view again afterwards.
            disLoad();
            ModelBase models;
            switch (requestCode) {
                case 1001:
                    MyOrderModel model = JSON.parseObject(result, MyOrderModel.class);
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        // count is overwritten by each page's reply, so the newest reply decides
                        // whether load-more continues.
                        count = model.getData().getCount();
                        listAdapter.addAll(model.getData().getList());
                    } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                        // An empty result on a later page keeps the rows already shown; only page
                        // 1 switches to the empty view.
                        if (page == 1) {
                            noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(model.getDesc());
                    }
                    break;
                case 1003:
                    models = JSON.parseObject(result, ModelBase.class);
                    if (Constant.HTTP_CODE200.equals(models.getCode())) {
                        page = 1;
                        bindingView.refreshLayout.setNoMoreData(false);
                        listAdapter.clear();
                        // The reload after a successful refund or arrival confirmation shows a
                        // fresh progress dialog, which the next reply's disLoad closes.
                        setProgressDialog("");
                        loadData();
                    } else {
                        BSVToast.showLong(models.getDesc());
                    }
                    break;
                case 1004:
                    models = JSON.parseObject(result, ModelBase.class);
                    // The row was already removed locally in deleteGoods, so success needs no UI
                    // change and only failures are reported.
                    if (!Constant.HTTP_CODE200.equals(models.getCode())) {
                        BSVToast.showLong(models.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Failures clear the loading state, and a failed page is rolled back so load-more
            // asks for it again.
            disLoad();
            if (requestCode == 1001 && page > 1) page--;
        }
    };

    /**
     * Shared teardown for every reply, failure and offline path; it closes the load-more footer
     * and the refresh header whichever one was active.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        loadingView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        // The row's model is passed whole to the detail screen, with type 0 marking it as a
        // regular order.
        bundle.putSerializable("OrderDetail", listAdapter.getItem(i));
        bundle.putInt("type", 0);
        startActivity(OrderDetailActivity.class, bundle);
    }

    @Override
    public void onNextClick(int i) {
        // This local status is the row's order status, separate from the status filter field; "0"
        // leads to payment, "2" to arrival confirmation, "3" to the review screen and any other
        // value to deletion.
        String status = listAdapter.getItem(i).getOrder_status();
        if ("0".equals(status)) {
            // Payment uses the row's trade number and amount; the list reloads later when a PAY
            // event reaches onEventMainThread.
            PayActivity.starPay(getActivity(), listAdapter.getItem(i).getOut_trade_no(), 0, listAdapter.getItem(i).getPay_money(), "");
        } else if ("2".equals(status)) {
            showGoods(listAdapter.getItem(i).getOrder_no());
        } else if ("3".equals(status)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("AddScore", listAdapter.getItem(i));
            startActivity(AddScoreActivity.class, bundle);

        } else {
            deleteGoods(listAdapter.getItem(i).getOrder_no(), i);
        }
    }

    @Override
    public void onRefund(final int i) {
        // Confirming sends the refund with code 1003, so a successful reply reloads the whole list
        // from page 1.
        new BSDialog(getActivity(), "提示", "确定要退款吗?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                if (isNetWorkConnected(getActivity())) {
                    setProgressDialog("");
                    RequestParams params = new RequestParams(OrderFragment.this);
                    params.addFormDataPart("order_no", listAdapter.getItem(i).getOrder_no());
                    BSHttpUtils.OkHttpGet(Constant.TUI_HUO, params, listener, 1003);
                } else BSVToast.showShort(R.string.net_work_msg);

            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

    /**
     * i is the row position captured when the dialog opens; on confirm that row is removed from
     * the adapter right after the 1004 request is sent, before its reply arrives.
     */
    private void deleteGoods(final String id, final int i) {
        BSDialog dialog = new BSDialog(getActivity(), "提示", "确定删除该订单?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                if (isNetWorkConnected(getActivity())) {
                    setProgressDialog("");
                    RequestParams params = new RequestParams(OrderFragment.this);
                    params.addFormDataPart("order_no", id);
                    BSHttpUtils.OkHttpGet(Constant.Delete_ORDER, params, listener, 1004);
                    listAdapter.getList().remove(i);
                    listAdapter.notifyDataSetChanged();
                } else BSVToast.showShort(R.string.net_work_msg);
            }

            @Override
            public void cancelOnclick() {

            }
        });
        dialog.show();
    }

    private void showGoods(final String id) {
        BSDialog dialog = new BSDialog(getActivity(), "提示", "确定已到货?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                if (isNetWorkConnected(getActivity())) {
                    setProgressDialog("");
                    RequestParams params = new RequestParams(OrderFragment.this);
                    params.addFormDataPart("order_no", id);
                    // Arrival confirmation reuses code 1003 and so shares the reload-on-success
                    // path with refunds.
                    BSHttpUtils.OkHttpGet(Constant.NEXT_ORDER, params, listener, 1003);
                } else BSVToast.showShort(R.string.net_work_msg);
            }

            @Override
            public void cancelOnclick() {

            }
        });
        dialog.show();
    }

    @Subscribe
    public void onEventMainThread(BaseEvent baseEvent) {
        if (BaseEvent.PAY.equals(baseEvent.getType())) {
            page = 1;
            bindingView.refreshLayout.setNoMoreData(false);
            listAdapter.clear();
            loadData();
        }
    }

}
