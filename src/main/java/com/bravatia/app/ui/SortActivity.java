/*
 * Shows a paged, sortable grid of goods fetched from Constant.GOOD_LIST, filtered by a category id
 * or a search keyword taken from the launching intent. loadData sends the current page and sort
 * state. The shared listener appends the results and stores count, which onLoadMore compares with
 * page to decide whether another page exists. The three header controls set the sort keys, restart
 * from page 1 through refresh, and open a progress dialog. disLoad closes that dialog once a
 * response, an error or an offline check ends the request.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivitySortBinding;
import com.bravatia.app.ui.adapter.HomeListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class SortActivity extends BaseActivity<NoViewModel, ActivitySortBinding> implements AdapterView.OnItemClickListener, View.OnClickListener {


    /**
     * Opens the list for one category, with the title as the screen title; keyword is absent, so
     * initView turns it into an empty string.
     */
    public static void startSort(Context context, String category_id, String name) {
        context.startActivity(new Intent(context, SortActivity.class).putExtra("category_id", category_id).putExtra("title", name));
    }
    /**
     * Opens the list as a search; the keyword is sent to the server and used as the screen title,
     * while category_id goes out empty.
     */
    public static void startSortSearch(Context context, String keyword) {
        context.startActivity(new Intent(context, SortActivity.class).putExtra("keyword", keyword));
    }

    private String category_id, keyword, title;
    private HomeListAdapter listAdapter;
    /**
     * page is the 1-based page last requested. count comes from the server, and load-more goes on
     * only while count > page, so with count 3, pages 2 and 3 can follow page 1.
     */
    private int page = 1;
    private int count = 1;
    /**
     * Tap counters for the sales and price controls; initTwo and initThree read and advance them
     * to alternate between asc and desc.
     */
    private int two = 1;
    private int three = 1;
    /**
     * Set to 1 for the active sort and 0 otherwise. Both keys go out with every request, along
     * with the asc/desc strings, which stay empty until their control is first tapped.
     */
    private int sale_key = 0;
    private int price_key = 0;
    private String sale_sort = "";
    private String price_sort = "";

    @Override
    protected void initView() {
        // Null extras become empty strings, so the form parts that loadData sends are never null.
        category_id = getIntent().getStringExtra("category_id");
        if (category_id == null) {
            category_id = "";
        }
        keyword = getIntent().getStringExtra("keyword");
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (keyword == null) {
            keyword = "";
        } else {
            // When both title and keyword are present, the keyword wins because its setTitle runs
            // last.
            setTitle(keyword);
        }
    }

    @Override
    protected void initData() {
        // The loading view stays visible until disLoad hides it after the first response or
        // failure.
        mBaseBinding.loadingView.setVisibility(View.VISIBLE);
        listAdapter = new HomeListAdapter(this);
        bindingView.gridList.setAdapter(listAdapter);
        showNodata();
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.gridList.setOnItemClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Checked before refresh so that an offline pull does not clear the rows already
                // shown.
                if (!isNetWorkConnected(SortActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                refresh();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request. loadData or onError steps it back if the
                // request fails, so a later load-more retries the same page.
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
        bindingView.tvOne.setOnClickListener(this);
        bindingView.layoutTwo.setOnClickListener(this);
        bindingView.layoutThree.setOnClickListener(this);
    }

    /**
     * Restarts from page 1. The no-more-data flag is cleared and the adapter emptied before the
     * request, so the new first page is not appended to old rows.
     */
    private void refresh() {
        bindingView.refreshLayout.setNoMoreData(false);
        page = 1;
        listAdapter.clear();
        loadData();
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            // Fixed page size of 16 items per request.
            params.addFormDataPart("page_size", 16);
            params.addFormDataPart("category_id", category_id);
            params.addFormDataPart("keyword", keyword);
            params.addFormDataPart("sale_sort", sale_sort);//销量排序，asc正序，desc逆序
            params.addFormDataPart("price_key", price_key);
            params.addFormDataPart("price_sort", price_sort);//价格排序，asc正序，desc逆序
            params.addFormDataPart("sale_key", sale_key);
            // Request code 1001 tags this call, and the listener handles only responses carrying
            // it.
            BSHttpUtils.OkHttpGet(Constant.GOOD_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment made by onLoadMore; page 1 is never lowered.
            if (page > 1) page--;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int reqCode, String response) {
            // disLoad runs first because it hides the no-data layout; the 300 branch below can
            // then show it again for an empty first page.
            disLoad();
            if (reqCode == 1001) {
                GoodsData data = JSON.parseObject(response, GoodsData.class);
                if (Constant.HTTP_CODE200.equals(data.getCode())) {
                    count = data.getData().getCount();
                    // Goods are appended; for page 1, refresh has already emptied the adapter.
                    listAdapter.addAll(data.getData().getGoods());
                } else if (Constant.HTTP_CODE300.equals(data.getCode())) {
                    // A 300 reply on a later page leaves the loaded rows on screen with no no-data
                    // notice.
                    if (page == 1) {
                        mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    BSVToast.showLong(data.getDesc());
                }
            }
        }

        @Override
        protected void onError(int reqCode, int httpCode, String error) {
            disLoad();
            // Rolls back a failed load-more so the same page is asked for again.
            if (reqCode == 1001 && page > 1) page--;
        }
    };

    /**
     * Closes every indicator a request may have started: the progress dialog, both refresh-layout
     * animations and the loading view.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        mBaseBinding.loadingView.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sort;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item taps only toast the tapped position.
        BSVToast.showLong("点击：" + position);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one:
                // Default order: both sort keys are cleared, while sale_sort and price_sort keep
                // the values they last had.
                sale_key = 0;
                price_key = 0;
                initText(bindingView.tvOne);
                showProgressDialog("");
                refresh();
                break;
            case R.id.layout_two://销量排序
                sale_key = 1;
                price_key = 0;
                // Switching to sales sorting resets the price arrow icon, but three and price_sort
                // keep their values.
                bindingView.ivThree.setImageResource(R.mipmap.icon_px1);
                initText(bindingView.tvTwo);
                initTwo();
                showProgressDialog("");
                refresh();
                break;
            case R.id.layout_three://价格排序
                price_key = 1;
                sale_key = 0;
                bindingView.ivTwo.setImageResource(R.mipmap.icon_px1);
                initText(bindingView.tvThree);
                initThree();
                showProgressDialog("");
                refresh();
                break;
        }
    }

    /**
     * Greys all three header labels, then colours the chosen one with the accent colour.
     */
    public void initText(TextView textView) {
        bindingView.tvOne.setTextColor(getResources().getColor(R.color.bs_gary));
        bindingView.tvTwo.setTextColor(getResources().getColor(R.color.bs_gary));
        bindingView.tvThree.setTextColor(getResources().getColor(R.color.bs_gary));
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Trace from two = 1: the first tap shows icon_px2, sets asc and makes two 2. The next tap
     * shows icon_px3, sets desc and resets two to 0, which the increment turns back into 1. So
     * taps alternate asc, desc, asc.
     */
    public void initTwo() {
        if (two == 0) {
            bindingView.ivTwo.setImageResource(R.mipmap.icon_px1);
        } else if (two == 1) {
            bindingView.ivTwo.setImageResource(R.mipmap.icon_px2);
            sale_sort = "asc";
        } else {
            bindingView.ivTwo.setImageResource(R.mipmap.icon_px3);
            two = 0;
            sale_sort = "desc";
        }
        two++;
    }
    /**
     * Same cycle as initTwo, for the price control, using three and price_sort.
     */
    public void initThree() {
        if (three == 0) {
            bindingView.ivThree.setImageResource(R.mipmap.icon_px1);
        } else if (three == 1) {
            bindingView.ivThree.setImageResource(R.mipmap.icon_px2);
            price_sort = "asc";
        } else {
            bindingView.ivThree.setImageResource(R.mipmap.icon_px3);
            three = 0;
            price_sort = "desc";
        }
        three++;
    }

}
