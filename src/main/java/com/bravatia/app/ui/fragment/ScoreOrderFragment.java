/*
 * Shows a paged list of orders fetched with type 1 and a status filter taken from the "type"
 * argument, with per-row actions for payment, arrival confirmation, deletion and refund. Refresh,
 * load-more and the payment event all move the shared page field and call loadData, and every
 * reply lands in one listener keyed by request code. Code 1001 appends a page and stores count,
 * which gates load-more, and code 1003, used by refund and arrival confirmation, reloads from page
 * 1 on success.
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
import com.bravatia.app.databinding.FragmentScoreOrderBinding;
import com.bravatia.app.ui.OrderDetailActivity;
import com.bravatia.app.ui.PayActivity;
import com.bravatia.app.ui.adapter.ScoreOrderAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.Subscribe;

public class ScoreOrderFragment extends BaseFragment<NoViewModel, FragmentScoreOrderBinding> implements AdapterView.OnItemClickListener, ScoreOrderAdapter.ItemOrderClickListener {
    private ScoreOrderAdapter listAdapter;
    /**
     * Status filter sent with each list request; read from the "type" argument in initData and 0
     * when that argument is missing.
     */
    private int status = 0;
    /**
     * 1-based page to fetch next; raised by load-more before loadData and lowered again when the
     * request cannot be made or fails.
     */
    private int page = 1;
    /**
     * Set from the latest successful list reply; load-more proceeds only while it is greater than
     * page, so nothing extra is fetched before the first reply.
     */
    private int count = 1;

    @Override
    protected void initData() {
        status = getArguments().getInt("type", 0);
        // Stays visible until disLoad runs for the first reply, failure or offline check.
        loadingView.setVisibility(View.VISIBLE);
        listAdapter = new ScoreOrderAdapter(getActivity(), this);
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
            // Type 1 is what separates this list from OrderFragment, which calls the same endpoint
            // with type 0.
            params.addFormDataPart("type", 1);
            BSHttpUtils.OkHttpGet(Constant.ORDER, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Rolls back the increment load-more made before calling here: page 3 requested
            // offline becomes 2, so the next attempt asks for 3 again.
            if (page > 1) page--;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_score_order;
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
                // Offline, the refresh only stops its spinner; rows and page stay as they were.
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                refreshLayout.setNoMoreData(false);
                page = 1;
                // Rows must be dropped here because the 1001 reply appends, and a new page 1 would
                // otherwise follow the old rows.
                listAdapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: count 4 and page 1 raise page to 2 and request it; once page reaches 4
                // the footer is closed and marked as having no more data.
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
            // Runs before parsing so every spinner stops; the empty view is hidden here and shown
            // again only by the 300 branch.
            disLoad();
            ModelBase models;
            switch (requestCode) {
                case 1001:
                    MyOrderModel model = JSON.parseObject(result, MyOrderModel.class);
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        // Each page's reply replaces count, so the most recent reply decides
                        // whether more pages are requested.
                        count = model.getData().getCount();
                        listAdapter.addAll(model.getData().getList());
                    } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                        // Only an empty first page shows the empty view; an empty later page
                        // leaves earlier rows in place.
                        if (page == 1) {
                            noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(model.getDesc());
                    }
                    break;
                // No case handles 1004, so a delete reply here only runs disLoad and shows no
                // message.
                case 1003:
                    models = JSON.parseObject(result, ModelBase.class);
                    if (Constant.HTTP_CODE200.equals(models.getCode())) {
                        page = 1;
                        bindingView.refreshLayout.setNoMoreData(false);
                        listAdapter.clear();
                        // The reload shows a progress dialog, closed by disLoad when the list
                        // reply arrives.
                        setProgressDialog("");
                        loadData();
                    } else {
                        BSVToast.showLong(models.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Errors stop the spinners, and a failed page is rolled back so load-more asks for it
            // again.
            disLoad();
            if (requestCode == 1001 && page > 1) page--;
        }
    };

    /**
     * Common teardown for every reply, failure and offline path, closing whichever of the footer
     * or header is active.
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
        bundle.putSerializable("OrderDetail", listAdapter.getItem(i));
        // Passes the row model to the detail screen, with type 1 matching the type used to load
        // this list.
        bundle.putInt("type", 1);
        startActivity(OrderDetailActivity.class, bundle);
    }

    @Override
    public void onNextClick(int i) {
        // Local status is the row's order status, not the filter field; "0" goes to payment, "2"
        // to arrival confirmation and every other value to deletion.
        String status = listAdapter.getItem(i).getOrder_status();
        if ("0".equals(status)) {
            // The list is reloaded later, when a PAY event reaches onEventMainThread.
            PayActivity.starPay(getActivity(), listAdapter.getItem(i).getOut_trade_no(), 0, listAdapter.getItem(i).getPay_money(), "");
        } else if ("2".equals(status)) {
            showGoods(listAdapter.getItem(i).getOrder_no());
        } else {
            deleteGoods(listAdapter.getItem(i).getOrder_no(), i);
        }
    }

    /**
     * On confirm the row at position i, captured when the dialog opened, is removed from the
     * adapter right after the 1004 request is sent.
     */
    private void deleteGoods(final String id, final int i) {
        BSDialog dialog = new BSDialog(getActivity(), "提示", "确定删除该订单?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                if (isNetWorkConnected(getActivity())) {
                    setProgressDialog("");
                    RequestParams params = new RequestParams(ScoreOrderFragment.this);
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

    @Override
    public void onRefund(final int i) {
        new BSDialog(getActivity(), "提示", "确定要退款吗?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                if (isNetWorkConnected(getActivity())) {
                    setProgressDialog("");
                    RequestParams params = new RequestParams(ScoreOrderFragment.this);
                    params.addFormDataPart("order_no", listAdapter.getItem(i).getOrder_no());
                    // Uses code 1003, so success clears the list and reloads from page 1.
                    BSHttpUtils.OkHttpGet(Constant.TUI_HUO, params, listener, 1003);
                } else BSVToast.showShort(R.string.net_work_msg);

            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

    private void showGoods(final String id) {
        BSDialog dialog = new BSDialog(getActivity(), "提示", "确定已到货?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                if (isNetWorkConnected(getActivity())) {
                    setProgressDialog("");
                    RequestParams params = new RequestParams(ScoreOrderFragment.this);
                    params.addFormDataPart("order_no", id);
                    // Shares code 1003 with refunds, so a confirmed arrival also triggers a full
                    // reload.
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
        // A PAY event performs the same reset as pull-to-refresh: page 1, no-more-data cleared,
        // rows removed, then a new request.
        if (BaseEvent.PAY.equals(baseEvent.getType())) {
            page = 1;
            bindingView.refreshLayout.setNoMoreData(false);
            listAdapter.clear();
            loadData();
        }
    }


}
