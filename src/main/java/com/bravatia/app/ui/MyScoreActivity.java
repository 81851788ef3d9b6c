/*
 * Lists the user's evaluations page by page, with pull-to-refresh, load-more, delete and a jump to
 * the goods detail. loadData requests the current page (1001), and each reply is appended to the
 * adapter and updates count. Refresh and load-more move page, and a failed or offline load steps
 * it back. Delete confirms in a dialog, posts the id (1003) and drops the row locally without
 * waiting for the reply.
 */
package com.bravatia.app.ui;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.EvaluateListData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityMyScoreBinding;
import com.bravatia.app.ui.adapter.MyScoreAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

/**
 * 我的评价
 */

public class MyScoreActivity extends BaseActivity<NoViewModel, ActivityMyScoreBinding> implements MyScoreAdapter.MyScoreAdapterClickListener {

    private MyScoreAdapter adapter;
    /**
     * page is the 1-based page most recently requested. count is compared against page, so it acts
     * as the number of pages, and it stays 1 until the first good reply.
     */
    private int page = 1;
    private int count = 1;

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int what, String response) {
            // Every reply ends the refresh and load-more spinners and the dialog through disLoad.
            disLoad();
            switch (what) {
                case 1001:
                    EvaluateListData data = JSON.parseObject(response, EvaluateListData.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        count = data.getData().getCount();
                        adapter.addAll(data.getData().getList());
                    } else if(Constant.HTTP_CODE300.equals(data.getCode())){
                        if(page == 1){
                            mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
                case 1003:
                    //删除评价
                    ModelBase base = JSON.parseObject(response, ModelBase.class);
                    // Only a failed delete shows a message. The row has already been removed
                    // locally, so it stays gone.
                    if (!Constant.HTTP_CODE200.equals(base.getCode())) {
                        BSVToast.showLong(base.getDesc());
                    }
                    break;
            }
        }


        @Override
        protected void onError(int what, int errorCode, String errorMsg) {
            disLoad();
            // A failed load-more steps page back, so page 3 failing returns page to 2 and the next
            // load-more asks for page 3 again.
            if (what == 1001 && page > 1) page--;
        }
    };

    @Override
    protected void initData() {

        showNodata();

        adapter = new MyScoreAdapter(this, this);
        bindingView.listView.setAdapter(adapter);
        setTitle("全部评价");

        loadData();
    }


    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the no-more flag, goes back to page 1 and empties the list,
                // because replies are appended. Offline, the list and its page are kept.
                if (!isNetWorkConnected(MyScoreActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                refreshlayout.setNoMoreData(false);
                page = 1;
                adapter.clear();
                loadData();
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With count 3, load-more at page 3 flags no more data; at page 2 it moves to page
                // 3 and requests it.
                if (count <= page) {
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                } else {
                    page++;
                    loadData();
                    refreshlayout.setNoMoreData(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            BSHttpUtils.OkHttpGet(Constant.EVALUATE_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Offline, the page is stepped back the same way as in onError, so the page number is
            // not skipped.
            if (page > 1) page--;
        }
    }

    /**
     * Ends both the refresh and the load-more animation along with the dialog, since the caller
     * may have come from either gesture.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        showGone();
    }

    @Override
    public void onDelete(int position) {
        showDe(position);
    }

    public void toDelete(String id) {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("evaluate_id", id);
            BSHttpUtils.OkHttpPost(Constant.EVALUATE_DELETE, params, listener, 1003);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private void showDe(final int position) {

        BSDialog dialog = new BSDialog(MyScoreActivity.this, "提示", "确定要删除该评论?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // The id is read before the row is removed, because removal shifts every later
                // position down by one.
                toDelete(adapter.getItem(position).getId());
                adapter.getList().remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancelOnclick() {

            }
        });

        dialog.show();
    }

    @Override
    public void onGoogs(int position) {
        // Opens the goods detail for the tapped evaluation's goods_id.
        GoodsDetailActivity.startGoods(MyScoreActivity.this, adapter.getItem(position).getGoods_id());
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_my_score;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
