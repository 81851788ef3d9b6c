/*
 * Pages through the evaluations of one goods id, with pull-to-refresh and load-more. page is the
 * page being requested, and count is the page total from the last reply; load-more asks for
 * another page only while count exceeds page. Every reply, failure and offline path ends in
 * disLoad so that both refresh animations stop. startScore is the launch helper that supplies
 * goodsId.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.ScoreListData;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityScoreListBinding;
import com.bravatia.app.ui.adapter.ScoreListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class ScoreListActivity extends BaseActivity<NoViewModel, ActivityScoreListBinding> {

    private ScoreListAdapter adapter;
    private String goodsId;
    /**
     * Pages are 1-based. count starts at 1, so load-more does nothing until a reply reports a
     * larger total.
     */
    private int page=1;
    private int count=1;

    @Override
    protected void initData() {
        showNodata();
        goodsId=getIntent().getStringExtra("goodsId");
        adapter=new ScoreListAdapter(this);
        bindingView.listView.setAdapter(adapter);
        setTitle("全部评价");
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!isNetWorkConnected(ScoreListActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // page is reset and the adapter cleared before the request, so the new results
                // replace the old ones instead of being appended.
                page=1;
                adapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with count 3 and page 2, page becomes 3 and is loaded; at page 3,
                // the layout is marked as having no more data.
                if(count>page){
                    page++;
                    loadData();
                    refreshLayout.setNoMoreData(false);
                }else{
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if(isNetWorkConnected(this)){
            RequestParams params=new RequestParams(this);
            params.addFormDataPart("goods_id",goodsId);
            params.addFormDataPart("page",page);
            BSHttpUtils.OkHttpGet(Constant.EVALUATE, params, listener,1001);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // When offline, a load-more is rolled back so the same page is requested again next
            // time; page never drops below 1.
            if(page>1) page--;
        }
    }
    /**
     * Stops both the refresh and the load-more animations, whichever one started the request, and
     * dismisses any dialog.
     */
    private void disLoad(){
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        showGone();
    }

    public static void startScore(Context context,String goodsId) {
        Intent intent = new Intent(context, ScoreListActivity.class);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_score_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        protected void onSuccess(int what, String result) {
            disLoad();
            switch (what){
                case 1001:
                    ScoreListData listData = JSON.parseObject(result,ScoreListData.class);
                    if (Constant.HTTP_CODE200.equals(listData.getCode())) {
                        // count is refreshed on every page so that a changed total is picked up;
                        // results are appended after the existing items.
                        count=listData.getData().getCount();
                        adapter.addAll(listData.getData().getList());
                    } else if (Constant.HTTP_CODE300.equals(listData.getCode())){
                        if(page==1){
                            mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(listData.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int errorCode, String msg) {
            // Only stops the indicators; page keeps any value a load-more already advanced it to.
            disLoad();
        }

    };
}
