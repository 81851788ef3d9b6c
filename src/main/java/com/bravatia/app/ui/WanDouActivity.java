/*
 * Shows the user's balance and a paged list of its detail records, loaded from
 * Constant.POINT_DETAIL with type 3. The refresh, load-more and event handlers and the response
 * listener share page and count. Refresh and the event reset page to 1, and load-more advances
 * page while count exceeds it. onSuccess clears the adapter on page 1 before appending. The
 * transfer button forwards the balance text shown in tvMoney to ZhuanActivity.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.PointDetailModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityWanDouBinding;
import com.bravatia.app.ui.adapter.WanDouAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 万金豆: the amount held and its history (POINT_DETAIL type 3); 转换 opens ZhuanActivity with the
 * amount, and the list reloads after a conversion.
 */
public class WanDouActivity extends BaseActivity<NoViewModel, ActivityWanDouBinding> {
    /**
     * page is the page last requested. count comes from the server and is compared with page as a
     * page total. Because both start at 1, load-more does nothing until a response sets count.
     */
    private int page = 1, count = 1;
    private WanDouAdapter adapter;

    @Override
    protected void initData() {
        setTitle("万金豆");
        // The adapter is created before loadData because the response handler adds rows to it.
        adapter = new WanDouAdapter(this);
        bindingView.listView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the displayed text, not a number, so ZhuanActivity receives whatever
                // onSuccess last wrote or the layout's initial text.
                bundle.putString("money", bindingView.tvMoney.getText().toString());
                startActivity(ZhuanActivity.class, bundle);
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An offline refresh is stopped here, so the indicator closes and page is left
                // unchanged.
                if (!isNetWorkConnected(WanDouActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    bindingView.refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with count 3, load-more from page 1 requests page 2, then page 3.
                // At page 3 the check count > page fails and no more data is flagged.
                if (count > page) {
                    page++;
                    loadData();
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("type", 3);
            // Request code 1001 is passed to the listener, which does not check it.
            BSHttpUtils.OkHttpGet(Constant.POINT_DETAIL, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            bindingView.refreshLayout.finishLoadMore();
            // Undoes the increment made by load-more so the same page is requested next time. Page
            // 1 is never lowered.
            if (page > 1) page--;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            // Both indicators are stopped on every response because the listener cannot tell a
            // refresh from a load-more.
            bindingView.refreshLayout.finishRefresh();
            bindingView.refreshLayout.finishLoadMore();
            PointDetailModel model = JSON.parseObject(response, PointDetailModel.class);
            if (Constant.HTTP_CODE200.equals(model.getCode())) {
                // On page 1 the list is replaced rather than extended, so a refresh or an event
                // reload doesn't duplicate rows.
                if (page == 1) {
                    adapter.clear();
                }
                // count is updated on each page, so the newest value governs the next load-more
                // check.
                count = model.getData().getCount();
                adapter.addAll(model.getData().getList());
                bindingView.tvMoney.setText(model.getData().getUser_account().getUser_balance());
            } else {
                BSVToast.showLong(model.getDesc());
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            bindingView.refreshLayout.finishRefresh();
            bindingView.refreshLayout.finishLoadMore();
        }
    };

    /**
     * Reloads from the first page when a WanJinDou event is posted. Delivery depends on
     * isApplyEventBus returning true.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (BaseEvent.WanJinDou.equals(event.getType())) {
            page = 1;
            loadData();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wan_dou;
    }

    @Override
    protected boolean isApplyEventBus() {
        // Enables event bus registration so onEventMainThread receives events.
        return true;
    }
}
