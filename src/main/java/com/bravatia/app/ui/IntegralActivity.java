/*
 * Lists points-shop goods in two grids and shows the user's point balance. The hot grid is filled
 * only from page 1, while the main grid grows page by page. initData sets up the toolbar and
 * adapters and loads page 1. Load-more raises page while it is below the count from the server,
 * and a failure lowers it again. Taps on either grid open GoodsDetailActivity2 for that item; the
 * other buttons open the list, ranking and give-points screens.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.IntegralShopModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityIntegralBinding;
import com.bravatia.app.ui.adapter.IntegralAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class IntegralActivity extends BaseActivity<NoViewModel, ActivityIntegralBinding> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Hot items, filled once from the page 1 reply.
     */
    private IntegralAdapter listAdapter;
    /**
     * Main goods list; the goods of each successful page are added to it.
     */
    private IntegralAdapter listAdapter2;
    /**
     * The 1-based page last requested, sent as the "page" form part.
     */
    private int page = 1;
    /**
     * The page count from the latest 200 reply, compared with page on load-more. Because it starts
     * at 1, load-more stops until a reply raises it.
     */
    private int count = 1;
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            disLoad();
            switch (requestCode) {
                case 1001:
                    try {
                        IntegralShopModel homeNewsModel = JSON.parseObject(result, IntegralShopModel.class);
                        if (Constant.HTTP_CODE200.equals(homeNewsModel.getCode())) {
                            // The hot list is added only for page 1, so later pages do not add it
                            // again.
                            if (page == 1) {
                                listAdapter.addAll(homeNewsModel.getData().getHot().getList());
                            }
                            // With a count of 3, load-more moves page from 1 to 2 to 3, then count
                            // > page fails and the list is marked as having no more data.
                            count = homeNewsModel.getData().getCount();
                            listAdapter2.addAll(homeNewsModel.getData().getGoods_list());
                        } else {
                            BSVToast.showLong(homeNewsModel.getDesc());
                        }

                        // Each grid section hides when its adapter is empty after this reply;
                        // nothing here shows it again.
                        if (listAdapter.getCount() == 0) bindingView.layoutHot.setVisibility(View.GONE);
                        if (listAdapter2.getCount() == 0)
                            bindingView.layoutList.setVisibility(View.GONE);
                        // This also runs for non-200 codes. Any exception from parsing or from a
                        // missing data object is caught below and only printed, so the screen
                        // stays as it was.
                        bindingView.tvPoint.setText(homeNewsModel.getData().getPoint());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int statusCode, String error) {
            disLoad();
            // Undoes the raise made by load-more, so the next attempt asks for the same page
            // again; page 1 is never lowered.
            if (page > 1) page--;
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_integral;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // The status bar and the toolbar share color3. The right-hand toolbar text belongs to
        // layout_right, which opens the ranking screen.
        setStatusBar(getResources().getColor(R.color.color3));
        setTitle("积分");
        mBaseBinding.tvRight.setText("积分榜");
        mBaseBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.color3));
        // The loading view and the no-data layout stay visible until disLoad runs on a reply, an
        // error or missing network.
        mBaseBinding.loadingView.setVisibility(View.VISIBLE);
        listAdapter = new IntegralAdapter(this);
        bindingView.gridList.setAdapter(listAdapter);
        listAdapter2 = new IntegralAdapter(this);
        bindingView.gridList2.setAdapter(listAdapter2);
        showNodata();
        loadData();

    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("page", page);
            BSHttpUtils.OkHttpGet(Constant.INTEGRAL_SHOP, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Same rollback as onError, because no request went out for the raised page.
            if (page > 1) page--;
        }
    }

    @Override
    protected void initListener() {
        bindingView.gridList.setOnItemClickListener(this);
        bindingView.gridList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are read from listAdapter2, because this listener belongs to the main
                // grid.
                GoodsDetailActivity2.startGoods(IntegralActivity.this, listAdapter2.getItem(position).getGoods_id());
            }
        });
        // Pull-to-refresh is off, so page never goes back to 1. Only load-more (and its failure)
        // changes it.
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (count > page) {
                    // page is raised before the request is sent; a failed request lowers it
                    // again.
                    page++;
                    loadData();
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                }
            }
        });
        bindingView.tvList.setOnClickListener(this);
        mBaseBinding.layoutRight.setOnClickListener(this);
        bindingView.tvGiveIntegral.setOnClickListener(this);
    }

    /**
     * Also ends the refresh and load-more animations, so a finished request does not leave the
     * footer spinning.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
        mBaseBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodsDetailActivity2.startGoods(this, listAdapter.getItem(position).getGoods_id());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_list:
                Bundle bundle = new Bundle();
                // IntegralListActivity receives 1 under the "type" key.
                bundle.putInt("type", 1);
                startActivity(IntegralListActivity.class, bundle);
                break;
            case R.id.layout_right:
                startActivity(RankingActivity.class);
                break;
            case R.id.tv_give_integral:
                // The balance is passed as whatever text tvPoint shows, which the last reply set,
                // or the layout's default text before any reply.
                GiveIntegralActivity.startGive(this, bindingView.tvPoint.getText().toString());
                break;
        }
    }
}
