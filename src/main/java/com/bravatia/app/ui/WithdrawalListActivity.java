/*
 * Paged withdrawal history for one month, fetched from Constant.CASH_LIST with the page number,
 * type 1 and the month text shown in a list header. That header label serves both as display and
 * as the query value. Picking a month in the OptionsPickerView writes a new label, resets to page
 * 1, clears the adapter and reloads. Pull-to-refresh does the same reset for the current month.
 * Load-more advances page until it reaches count, the page total from the last successful reply.
 * Each reply, error or offline path ends in disLoad, which closes the dialog and both refresh
 * indicators.
 */
package com.bravatia.app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.DateUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.WithDrawaModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityWithdrawalListBinding;
import com.bravatia.app.ui.adapter.WithdrawalListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;

/**
 * 提现记录列表
 */
public class WithdrawalListActivity extends BaseActivity<NoViewModel, ActivityWithdrawalListBinding> implements View.OnClickListener {
    /**
     * Its trimmed text is sent as the date parameter, so changing the label changes what loadData
     * queries.
     */
    private TextView tvYear;
    /**
     * 1-based page to request. onLoadMore increments it before loading, and loadData rolls it back
     * when offline.
     */
    private int page = 1;
    /**
     * Page total from the server. Starting at 1 means load-more stops after the first page until a
     * reply says otherwise.
     */
    private int count = 1;
    private WithdrawalListAdapter adapter;

    private OptionsPickerView pvOptions;
    /**
     * Picker items; the picker's options1 index selects the label from this list directly.
     */
    private ArrayList<String> options1Items01 = new ArrayList<>();

    @Override
    protected void initData() {
        adapter = new WithdrawalListAdapter(this);
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_widthwawal_list, null);
        tvYear = view.findViewById(R.id.tv_year);
        view.findViewById(R.id.tv_year).setOnClickListener(this);
        // The header is added before setAdapter, as older ListView versions require.
        bindingView.listView.addHeaderView(view);
        bindingView.listView.setAdapter(adapter);
        setTitle("提现记录");
        // The label starts at the month from DateUtils.getTureMonthYYYYM, so the first loadData
        // below queries it.
        tvYear.setText(DateUtils.getTureMonthYYYYM());
        initDay();
        loadData();
    }

    //初始化年月
    private void initDay() {
        // Eleven entries, for offsets 0 to 10 passed to DateUtils.getLastMonthYYYYM.
        for (int i = 0; i < 11; i++) {
            options1Items01.add(DateUtils.getLastMonthYYYYM(i));
        }
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                showProgressDialog("");
                tvYear.setText(options1Items01.get(options1));
                page = 1;
                // Clearing before loading keeps the new month's rows from being appended after the
                // old month's.
                adapter.clear();
                loadData();
            }
        }).setTitleText("日期选择")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray))
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();
        pvOptions.setPicker(options1Items01);
    }


    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                if (!isNetWorkConnected(WithdrawalListActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // Undoes the no-more-data state set when paging ran out, so load-more works again
                // after a refresh.
                bindingView.refreshLayout.setNoMoreData(false);
                page = 1;
                adapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with count 3 and page 1, load-more requests page 2 and then page 3. At
                // page 3 the else branch marks no more data and ends the spinner without a
                // request.
                if (count > page) {
                    page = page + 1;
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
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("type", 1);
            params.addFormDataPart("date", tvYear.getText().toString().trim());
            BSHttpUtils.OkHttpGet(Constant.CASH_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Reverts the increment from onLoadMore so the same page is requested next time; page
            // 1 is never decremented.
            if (page > 1) page--;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String json) {
            disLoad();
            switch (requestCode) {
                case 1001:
                    WithDrawaModel model = JSON.parseObject(json, WithDrawaModel.class);
                    // Code 400 shows the desc, and codes other than 400 and 200 are ignored
                    // silently.
                    if (Constant.HTTP_CODE400.equals(model.getCode())) {
                        BSVToast.showLong(model.getDesc());
                    } else if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        count = model.getData().getCount();
                        // Rows are appended, never replaced, which is why every path that restarts
                        // at page 1 clears the adapter first.
                        adapter.addAll(model.getData().getList());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            disLoad();
        }
    };

    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        // The no-data layout is hidden every time, even when the list ends up empty.
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_year:
                pvOptions.show();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdrawal_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        // This screen subscribes to no events.
        return false;
    }
}
