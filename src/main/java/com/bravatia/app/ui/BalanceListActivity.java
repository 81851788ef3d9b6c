/*
 * Shows a paged list of records fetched from CASH_LIST with type 2, with pull-to-refresh and
 * load-more sharing one page counter and the count returned by the server. initData builds a
 * header holding a month label, attaches the adapter and starts the first load; refresh resets to
 * page 1 and clears the adapter, and load-more moves to the next page only while count exceeds
 * page. Every response goes through one listener under tag 1001, which first stops the indicators
 * through disLoad and then appends rows, shows the no-data view, or toasts the server's
 * description. The month chosen in the picker only changes the header text, since the request
 * carries just page and type.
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
import com.bravatia.app.bean.ListData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityBalanceListBinding;
import com.bravatia.app.ui.adapter.BalanceListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;

public class BalanceListActivity extends BaseActivity<NoViewModel, ActivityBalanceListBinding> implements View.OnClickListener {

    /**
     * Current 1-based page; load-more raises it and a failed or offline load lowers it again, so
     * the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Holds the count from the last code-200 response and is compared against page; starting at 1
     * makes a load-more before any response report no more data (1 > 1 is false).
     */
    private int count=1;
    private BalanceListAdapter adapter;
    private TextView tvYear;
    private OptionsPickerView pvOptions;

    @Override
    protected void initData() {
        adapter = new BalanceListAdapter(this);
        // The header is added before setAdapter, so the list wraps the adapter and the month row
        // always sits above the records.
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_widthwawal_list, null);
        tvYear = view.findViewById(R.id.tv_year);
        view.findViewById(R.id.tv_year).setOnClickListener(this);
        bindingView.listView.addHeaderView(view);
        bindingView.listView.setAdapter(adapter);
        setTitle("充值记录");
        loadData();
        // The first request is already sent before this; the label starts at the month that
        // DateUtils reports.
        tvYear.setText(DateUtils.getTureMonthYYYYM());
        initDay();
    }

    /**
     * Filled only in initDay; calling initDay a second time would append the same eleven months
     * again.
     */
    private ArrayList<String> options1Items01 = new ArrayList<>();

    private void initDay() {

        // Eleven entries, one for each offset 0 through 10, in the order the picker will show
        // them.
        for (int i = 0; i < 11; i++) {
            options1Items01.add(DateUtils.getLastMonthYYYYM(i));
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvYear.setText(options1Items01.get(options1));
            }
        }).setTitleText("日期选择").setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray)) //设置选中项文字颜色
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
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isNetWorkConnected(BalanceListActivity.this)) {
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
                // Example: with count 3, load-more on page 2 requests page 3, but on page 3 it
                // marks no more data and stops the footer spinner at once.
                if (count>page){
                    page++;
                    loadData();
                    refreshlayout.setNoMoreData(false);
                }else{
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
            requestParams.addFormDataPart("type", 2);
            BSHttpUtils.OkHttpGet(Constant.CASH_LIST, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment from load-more; on page 1 there is nothing to undo.
            if (page > 1) page--;
        }
    }

    /**
     * Every outcome passes through here: both refresh indicators stop and the no-data view is
     * hidden; only the code-300 branch on page 1 shows it again afterwards.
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
            if (requestTag == 1001) {
                // getData() is used without a null check on code 200, so the server must send a
                // data object with that code.
                ListData listData = JSON.parseObject(str, ListData.class);
                if (Constant.HTTP_CODE200.equals(listData.getCode())) {

                    count=listData.getData().getCount();
                    adapter.addAll(listData.getData().getList());
                } else if (Constant.HTTP_CODE300.equals(listData.getCode())) {
                    if (page == 1) {
                        mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    BSVToast.showLong(listData.getDesc());
                }
            }

        }

        @Override
        protected void onError(int requestTag, int errorType, String errorMsg) {
            disLoad();
            // Rolls the page back so the next load-more retries the page that failed.
            if (page > 1) page--;
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_balance_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the year label is wired to this listener.
        switch (view.getId()) {
            case R.id.tv_year:
                pvOptions.show();
                break;
        }
    }
}
