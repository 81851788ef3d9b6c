/*
 * Shows a paged list from the car_pedia endpoint with a fixed type of 2, inside a pull-to-refresh
 * layout. loadData sends the current page and type. The shared listener appends each page's rows
 * directly into the adapter's backing list and records the server's page count. Refresh clears the
 * list and restarts at page 1, load-more advances page only while count exceeds it, and a network
 * error or missing connection moves page back by one. Row taps arrive through the AdapterListener
 * interface this fragment implements.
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
import com.bravatia.app.bean.ListData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentListBinding;
import com.bravatia.app.ui.adapter.ListViewAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class ListFragment2 extends BaseFragment<NoViewModel, FragmentListBinding>implements ListViewAdapter.AdapterListener{
    private ListViewAdapter adapter;
    /**
     * page is the last requested 1-based page; count comes from the latest successful reply and
     * starts at 1, so load-more stays off until the first response.
     */
    private int page = 1;
    private int count = 1;
    /**
     * Fixed value sent as the "type" form field.
     */
    private int type = 2;
    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        loadingView.setVisibility(View.VISIBLE);
        adapter = new ListViewAdapter(getActivity(), this);
        bindingView.listView.setAdapter(adapter);
        showNodata();
        loadData();
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(ListFragment2.this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("type", type);
            // The URL is built from Constant.HTTP_IP_API plus a fixed path; 1001 is the request
            // code onSuccess checks.
            BSHttpUtils.OkHttpGet(Constant.HTTP_IP_API+"/car/get_car_pedia.html", params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment from onLoadMore, e.g. page 2 back to 1, so a later load-more
            // retries that page.
            if (page > 1) page--;
        }
    }

    @Override
    protected void initListener() {

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                page = 1;
                bindingView.refreshLayout.setNoMoreData(false);
                // The adapter's list is edited in place, so notifyDataSetChanged is needed for the
                // ListView to drop the old rows before page 1 arrives.
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with count 2 and page 1, page 2 is requested; once page is 2 the footer
                // is marked as having no more data.
                if (count > page) {
                    page++;
                    loadData();
                    bindingView.refreshLayout.setNoMoreData(false);
                } else {
                    bindingView.refreshLayout.finishLoadMore();
                    bindingView.refreshLayout.setNoMoreData(true);
                }
            }
        });

    }

    /**
     * Stops the refresh and load-more animations and hides both the loading and no-data views.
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
                ListData data = JSON.parseObject(response, ListData.class);
                if (Constant.HTTP_CODE200.equals(data.getCode())) {
                    // Each successful reply replaces count, which then limits onLoadMore.
                    count = data.getData().getCount();
                    adapter.getList().addAll(data.getData().getList());
                    adapter.notifyDataSetChanged();

                } else if (Constant.HTTP_CODE300.equals(data.getCode())) {
                    // An HTTP_CODE300 reply shows the no-data view only for page 1; on later pages
                    // the existing rows stay as they are.
                    if (page == 1)
                        noData.setVisibility(View.VISIBLE);
                } else {
                    BSVToast.showLong(data.getDesc());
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
    public void itemOnclick(ListData.Adv.HomeListData date,int position) {
        BSVToast.showLong("哈哈哈哈");
    }
}
