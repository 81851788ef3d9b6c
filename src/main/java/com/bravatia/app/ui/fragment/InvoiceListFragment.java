/*
 * Shows a paged list of invoices of one type inside a pull-to-refresh layout. The type comes from
 * the fragment arguments, and loadData sends it with the current page to Constant.BILL_LIST. The
 * shared listener appends each returned page to the adapter and stores the server's page count.
 * Pull-to-refresh and a BaseEvent.PAY event both reset page to 1 and clear the adapter before
 * loading, while load-more advances page only while count exceeds it. A network error or a missing
 * connection moves page back by one so the same page is asked for again.
 */
package com.bravatia.app.ui.fragment;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.InvoiceListModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentOrderBinding;
import com.bravatia.app.ui.adapter.InvoiceListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.Subscribe;

public class InvoiceListFragment extends BaseFragment<NoViewModel, FragmentOrderBinding> {

    private InvoiceListAdapter listAdapter;
    /**
     * Value of the "type" argument, sent unchanged as the "type" form field; 0 when the argument
     * is absent.
     */
    private int status = 0;
    /**
     * page is the 1-based page last requested; count is the page count from the latest successful
     * response and starts at 1, so no load-more request happens before the first reply.
     */
    private int page = 1;
    private int count = 1;

    @Override
    protected int getContentView() {
        return R.layout.fragment_order;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        status = getArguments().getInt("type", 0);
        loadingView.setVisibility(View.VISIBLE);
        listAdapter = new InvoiceListAdapter(getActivity());
        bindingView.listView.setAdapter(listAdapter);
        showNodata();
        loadData();
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(InvoiceListFragment.this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("type", status);
            // Request code 1001 is the only one onSuccess acts on.
            BSHttpUtils.OkHttpGet(Constant.BILL_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment made by onLoadMore, e.g. page 3 back to 2, so the next
            // load-more asks for page 3 again; page 1 is never lowered.
            if (page > 1) page--;
        }
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a connection the list is left as it was and the refresh spinner is
                // stopped.
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // The no-more-data footer is reset and old rows are cleared first, so the page 1
                // result replaces the list rather than extending it.
                refreshLayout.setNoMoreData(false);
                page = 1;
                listAdapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with count 3, page 2 becomes 3 and loads; once page is 3 the footer
                // switches to no more data and the load-more animation is stopped.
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

    /**
     * Ends every loading indicator and hides the no-data view, which onSuccess shows again only
     * for an empty first page.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        loadingView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            disLoad();
            if (requestCode == 1001) {

                InvoiceListModel model = JSON.parseObject(response, InvoiceListModel.class);
                if (Constant.HTTP_CODE200.equals(model.getCode())) {
                    // count is overwritten by each page's response and then gates onLoadMore.
                    count = model.getData().getCount();
                    listAdapter.addAll(model.getData().getList());
                } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                    // A HTTP_CODE300 reply on a later page leaves the rows already loaded; only on
                    // page 1 does it show the no-data view.
                    if (page == 1) {
                        noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    BSVToast.showLong(model.getDesc());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            disLoad();
            if (page > 1) page--;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        // A PAY event reloads from page 1 without the pull gesture; loadData itself handles the
        // offline case.
        if (BaseEvent.PAY.equals(event.getType())) {
            page = 1;
            bindingView.refreshLayout.setNoMoreData(false);
            listAdapter.clear();
            loadData();
        }
    }
}
