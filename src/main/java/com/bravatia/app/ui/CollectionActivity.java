/*
 * Shows the user's favourites from FAVORITE_LIST in a grid, with pull-to-refresh and load-more
 * paging driven by the shared page and count fields. The loading view is shown when the screen
 * opens and hidden by disLoad, which runs on every response, success or error. One listener
 * handles tag 1001: code 200 appends the rows and records count, code 300 shows the no-data view
 * on page 1, and any other code toasts the server's description. Tapping an item opens the goods
 * detail screen using that item's fav_id.
 */
package com.bravatia.app.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.CollectionData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityCollectionBinding;
import com.bravatia.app.ui.adapter.CollectionAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class CollectionActivity extends BaseActivity<NoViewModel, ActivityCollectionBinding> implements AdapterView.OnItemClickListener {


    private CollectionAdapter listAdapter;
    /**
     * Current 1-based page; raised by load-more and lowered when loadData finds no network, so the
     * next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Replaced by the count from each code-200 response; starting at 1 means a load-more before
     * any data arrives reports no more data.
     */
    private int count = 1;


    @Override
    protected void initData() {
        // Shown right away so the screen has a busy state until the first response reaches
        // disLoad.
        mBaseBinding.loadingView.setVisibility(View.VISIBLE);
        listAdapter = new CollectionAdapter(this);
        bindingView.gridList.setAdapter(listAdapter);
        showNodata();
        loadData();
        setTitle("我的收藏");
    }

    @Override
    protected void initListener() {
        bindingView.gridList.setOnItemClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isNetWorkConnected(CollectionActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                bindingView.refreshLayout.setNoMoreData(false);
                page = 1;
                listAdapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: count 2 and page 1 loads page 2; a further pull then finds 2 > 2 false
                // and marks the list complete.
                if (count > page) {
                    page++;
                    loadData();
                    refreshlayout.setNoMoreData(false);
                } else {
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void loadData() {

        if (isNetWorkConnected(this)) {

            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("page", page);
            BSHttpUtils.OkHttpGet(Constant.FAVORITE_LIST, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the page increment from load-more; on page 1 there is nothing to undo.
            if (page > 1) page--;
        }

    }

    /**
     * Stops both refresh indicators and hides the loading and no-data views; the no-data view
     * comes back only for an empty page 1.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        mBaseBinding.loadingView.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestTag, String str) {
            disLoad();

            // Only tag 1001 is sent from this screen, so other tags are ignored.
            switch (requestTag) {
                case 1001:
                    CollectionData listData2 = JSON.parseObject(str, CollectionData.class);
                    if (Constant.HTTP_CODE200.equals(listData2.getCode())) {
                        count = listData2.getData().getCount();
                        listAdapter.addAll(listData2.getData().getList());
                    } else if (Constant.HTTP_CODE300.equals(listData2.getCode())) {
                        // A later empty page keeps the rows already shown instead of showing the
                        // no-data view.
                        if (page == 1) {
                            mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(listData2.getDesc());
                    }
                    break;
            }

        }

        @Override
        protected void onError(int requestTag, int errorType, String errorMsg) {
            // Stops the indicators only; page is not rolled back here.
            disLoad();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_collection;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position comes straight from the grid and indexes the adapter, since no header or
        // footer is added to it.
        GoodsDetailActivity.startGoods(this, listAdapter.getItem(i).getFav_id());
    }
}
