/*
 * Shows one category's page: a banner carousel, a grid of sub-categories and a paged goods list,
 * all filled from the GOODS request for the category id passed in the "type" argument. initData
 * sets up the adapters and starts the first request. The refresh and load-more listeners move the
 * page counter and call loadData again. The shared listener fills the views, and disLoad closes
 * the loading indicators. page is advanced before a request and rolled back when the request
 * cannot be sent or fails, so a failed page can be asked for again.
 */
package com.bravatia.app.ui.fragment;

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
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.SortModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentSortContentBinding;
import com.bravatia.app.ui.SortActivity;
import com.bravatia.app.ui.adapter.HomeListAdapter;
import com.bravatia.app.ui.adapter.SortGridAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.bravatia.app.utils.UIHelper;

public class SortContentFragment extends BaseFragment<NoViewModel, FragmentSortContentBinding> {

    private SortGridAdapter gridAdapter;
    private HomeListAdapter listAdapter;
    /**
     * Category id sent as category_id; initData replaces it with the "type" argument and keeps "0"
     * when that argument is absent.
     */
    private String type = "0";
    private int page = 1;
    /**
     * Total reported by the server in the last successful response; load more goes on only while
     * it is greater than page.
     */
    private int count = 1;

    @Override
    protected int getContentView() {
        return R.layout.fragment_sort_content;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // getArguments() must not be null here, so the fragment has to be created with a Bundle,
        // as SortFragment does.
        type = getArguments().getString("type", "0");
        loadingView.setVisibility(View.VISIBLE);
        //九宫格
        gridAdapter = new SortGridAdapter(getActivity());
        bindingView.gridView.setAdapter(gridAdapter);
        //列表
        listAdapter = new HomeListAdapter(getActivity());
        bindingView.gridList.setAdapter(listAdapter);
        // The no-data view stays visible until the first response or failure reaches disLoad,
        // which hides it.
        showNodata();
        loadData();
    }


    @Override
    protected void loadData() {
        // Offline, the page that onLoadMore just advanced is undone so the next attempt asks for
        // the same page; page 1 is never taken below 1.
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            // page_size is fixed at 16 goods per request.
            params.addFormDataPart("page", page);
            params.addFormDataPart("page_size", 16);
            params.addFormDataPart("category_id", type);
            BSHttpUtils.OkHttpGet(Constant.GOODS, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            if (page > 1) page--;
        }
    }

    @Override
    protected void initListener() {
        //刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An offline refresh ends the spinner without resetting page or clearing the list,
                // so the goods already shown stay.
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // Restarting at page 1 re-enables load more, which onLoadMore switches off at the
                // last page. The goods list is cleared so the new first page is not appended after
                // old items.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                listAdapter.clear();
                loadData();
            }
        });

        //加载
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with count 3, pages 2 and 3 are requested in turn; at page 3 the test
                // fails, load more is switched off and the footer is closed.
                if (count > page) {
                    page++;
                    loadData();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMore();
                }
            }
        });

        bindingView.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When the grid is expanded, position 9 acts as the collapse cell. Otherwise a
                // position equal to the list size, one past the last category, expands it, and any
                // other position opens that category in SortActivity.
                if (gridAdapter.isMore && i == 9) {
                    gridAdapter.isMore = false;
                    gridAdapter.notifyDataSetChanged();
                } else {
                    if (i == gridAdapter.getList().size()) {
                        gridAdapter.isMore = true;
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        //跳转更多
                        SortActivity.startSort(getActivity(), gridAdapter.getItem(i).getCategory_id(), gridAdapter.getItem(i).getCategory_name());
                    }
                }


            }
        });

    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int what, String result) {
            // disLoad runs first so the spinners close for every response, including ones with an
            // error code.
            disLoad();
            if (what == 1001) {
                SortModel model = JSON.parseObject(result, SortModel.class);
                if (Constant.HTTP_CODE200.equals(model.getCode())) {
                    // The banner and grid are filled only from page 1; later pages only append
                    // goods.
                    count = model.getData().getCount();
                    if (page == 1) {
                        UIHelper.getHomeImage2(model.getData().getBanner(), bindingView.cycleView, getActivity());
                        gridAdapter.addAll(model.getData().getCategory());
                    }
                    listAdapter.addAll(model.getData().getGoods());
                } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                    if (page == 1) {
                        UIHelper.getHomeImage2(model.getData().getBanner(), bindingView.cycleView, getActivity());
                        gridAdapter.addAll(model.getData().getCategory());
                    }
                } else {
                    BSVToast.showLong(model.getDesc());
                }
            }
        }

        @Override
        protected void onError(int what, int errorCode, String errorMsg) {
            // A failed page is rolled back so the next load more asks for it again.
            disLoad();
            if (page > 1) page--;
        }

    };

    /**
     * Ends both the refresh and load-more animations and hides the loading and no-data views;
     * called on success, on error and when offline.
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
        // The carousel's pushImageCycle runs before super tears the view down.
        bindingView.cycleView.pushImageCycle();
        super.onDestroyView();
    }
}
