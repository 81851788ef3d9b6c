/*
 * Shows the user's balance and a paged list of balance records, and starts top-ups. A header view
 * holds the balance text, a withdrawal entry and a top-up entry. The list is filled page by page
 * from POINT_DETAIL with type 2, and the count from each reply limits how far load-more may go. A
 * top-up amount from BalanceDialog goes to RECHARGE_BALANCE, and the returned trade number opens
 * the payment screen. A PAY event restarts paging from page 1 so that the list and balance include
 * the payment.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.PointDetailModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityBalanceBinding;
import com.bravatia.app.ui.adapter.BalanceAdapter;
import com.bravatia.app.ui.dialog.BalanceDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.Subscribe;

/*
* 我的余额
* */
public class BalanceActivity extends BaseActivity<NoViewModel , ActivityBalanceBinding> implements View.OnClickListener{

    /**
     * page is the last page requested. count is the page total from the latest reply; it starts at
     * 1, so load-more stops before the first reply arrives.
     */
    private int page = 1;
    private int count = 1;
    /**
     * Amount last entered in the dialog, kept so the payment screen gets it when the recharge
     * reply arrives.
     */
    private String money;
    private TextView tv_user_balance;
    private LinearLayout layout;
    private BalanceAdapter adapter;
    private BalanceDialog otherMoneyDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_balance;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        adapter = new BalanceAdapter(this);
        // The header is inflated without a parent and added to the list before setAdapter, as
        // older platform versions require.
        View headView = LayoutInflater.from(BalanceActivity.this).inflate(R.layout.head_view_balance, null);
        headView.findViewById(R.id.layout_withdrawal).setOnClickListener(this);
        headView.findViewById(R.id.layout_balance).setOnClickListener(this);
        tv_user_balance = headView.findViewById(R.id.tv_user_balance);
        layout = headView.findViewById(R.id.layout);
        bindingView.listView.addHeaderView(headView);
        bindingView.listView.setAdapter(adapter);

        setTitle("我的余额");
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // An offline refresh stops the spinners and keeps the current list and page.
                if (!isNetWorkConnected(BalanceActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // Order matters: page goes back to 1 and the adapter is emptied before loading,
                // because replies are appended with addAll.
                bindingView.refreshLayout.setNoMoreData(false);//恢复上拉状态
                page = 1;
                adapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With count 3 and page 2, page becomes 3 and is loaded; at page 3 the footer
                // switches to no more data.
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
        otherMoneyDialog = new BalanceDialog(this, new BalanceDialog.OtherMoneyDialogListener() {
            @Override
            public void OtherNextOnclick(String t) {
                money = t;
                toNext(money);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.layout_withdrawal:
                bundle.putString("user_balance", tv_user_balance.getText().toString().trim());
                startActivity(WithdrawalActivity.class, bundle);
                break;
            case R.id.layout_balance:
                otherMoneyDialog.show();
                break;
        }
    }

    private void toNext(String money) {
        if (isNetWorkConnected(BalanceActivity.this)) {
            showProgressDialog("");
            RequestParams requestParams = new RequestParams(BalanceActivity.this);
            requestParams.addFormDataPart("money", money);
            BSHttpUtils.OkHttpGet(Constant.RECHARGE_BALANCE, requestParams, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }


    @Override
    protected void loadData() {
        if (isNetWorkConnected(BalanceActivity.this)) {
            RequestParams requestParams = new RequestParams(BalanceActivity.this);
            requestParams.addFormDataPart("page", page);
            requestParams.addFormDataPart("type", 2);
            BSHttpUtils.OkHttpGet(Constant.POINT_DETAIL, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment from onLoadMore so that the same page is asked for again on the
            // next attempt.
            if (page > 1) page--;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String t) {
            // Stops the refresh and load-more spinners and hides the base loading and no-data
            // views for each reply.
            disLoad();
            JSONObject jsonObject;
            PointDetailModel model;
            String code;
            switch (requestCode) {
                case 1001:
                    model = JSON.parseObject(t, PointDetailModel.class);
                    // Only HTTP_CODE400 counts as failure. Any other code that carries data is read
                    // as a page of data.
                    if (Constant.HTTP_CODE400.equals(model.getCode())) {
                        BSVToast.showLong(model.getDesc());
                    } else if (model.getData() != null) {
                        count = model.getData().getCount();
                        adapter.addAll(model.getData().getList());
                        // Checked after the new page is appended, so the header's layout is hidden
                        // only while the list has no rows.
                        if (adapter.getCount() == 0) {
                            layout.setVisibility(View.GONE);
                        } else {
                            layout.setVisibility(View.VISIBLE);
                        }
                        tv_user_balance.setText(model.getData().getUser_account().getUser_balance());
                    }
                    break;
                case 1002:
                    // The raw reply is read as JSON, and its data field is parsed again from its
                    // string form to reach out_trade_no.
                    jsonObject = JSONObject.parseObject(t);
                    code = jsonObject.getString("code");
                    if (Constant.HTTP_CODE200.equals(code)) {
                        JSONObject jsonObject1 = JSONObject.parseObject(jsonObject.getString("data"));
                        String outTradeNo = jsonObject1.getString("out_trade_no");
                        PayActivity.starPay(BalanceActivity.this, outTradeNo, 2, money,"");
                    } else {
                        BSVToast.showLong(jsonObject.getString("desc"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            disLoad();
            // Only a failed list request rolls back the page; a failed recharge just ends the
            // loading state.
            if (requestCode == 1001 && page > 1) page--;
        }
    };

    /**
     * Shared cleanup for every reply, failure or offline path, so no spinner or progress dialog
     * stays open.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        mBaseBinding.loadingView.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        // After a payment, reloads from the first page so the balance and records include it.
        if (BaseEvent.PAY.equals(event.getType())) {
            bindingView.refreshLayout.setNoMoreData(false);
            page = 1;
            adapter.clear();
            loadData();
        }
    }

}
