/*
 * Shows a paged list of point records for one month, with the month picked from a header label.
 * `loadData` sends the current page, the `type` extra and the label text as the date, and the
 * listener appends each returned page to the adapter. Pull-to-refresh and picking a month both
 * reset paging and clear the list before loading again. Load-more asks for the next page only
 * while the server's `count` is above `page`, and a failed or offline load moves `page` back.
 * `disLoad` ends every loading indicator in all cases.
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
import com.bravatia.app.bean.PointDetailModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityWithdrawalListBinding;
import com.bravatia.app.ui.adapter.BalanceAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;

public class IntegralListActivity extends BaseActivity<NoViewModel, ActivityWithdrawalListBinding>
    implements View.OnClickListener {
  /**
   * Page to request next, starting at 1. It goes back to 1 on refresh or month change, and back
   * one step when a load fails.
   */
  private int page = 1;
  /**
   * Last page number, taken from each successful response; load-more keeps requesting while this
   * is above page.
   */
  private int count = 1;
  /**
   * Read once from the launching intent (default 1) and sent unchanged with every request.
   */
  private int type;
  private BalanceAdapter adapter;
  private OptionsPickerView pvOptions;
  private TextView tvYear;

  @Override protected void initData() {
    type = getIntent().getIntExtra("type",1);
    adapter = new BalanceAdapter(this);
    // The header is inflated with no parent. Its month label is both the visible filter and the
    // date value sent to the server.
    View view = LayoutInflater.from(this).inflate(R.layout.head_view_widthwawal_list, null);
    tvYear = view.findViewById(R.id.tv_year);
    view.findViewById(R.id.tv_year).setOnClickListener(this);
    bindingView.listView.addHeaderView(view);
    bindingView.listView.setAdapter(adapter);
    setTitle("积分明细");
    // This must run before loadData, which reads this label as the date parameter.
    tvYear.setText(DateUtils.getTureMonthYYYYM());
    initDay();
    loadData();
  }

  /**
   * Month strings shown in the picker; the picker's selected index is an index into this list.
   */
  private ArrayList<String> options1Items01 = new ArrayList<>();

  private void initDay() {
    // Eleven entries, with offsets 0 through 10 passed to the date helper.
    for (int i = 0; i < 11; i++) {
      options1Items01.add(DateUtils.getLastMonthYYYYM(i));
    }
    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        showProgressDialog("");
        tvYear.setText(options1Items01.get(options1));
        // Clears the no-more flag, restarts at page 1 and empties the adapter, so the new month's
        // rows replace the old ones rather than being appended to them.
        bindingView.refreshLayout.setNoMoreData(false);
        page = 1;
        adapter.clear();
        loadData();
      }
    }).setTitleText("日期选择").setDividerColor(getResources().getColor(R.color.bs_grey))
        .setTextColorCenter(getResources().getColor(R.color.bs_gray)).setContentTextSize(18)
        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
        .setCancelColor(getResources().getColor(R.color.bs_grey)).build();
    pvOptions.setPicker(options1Items01);
  }

  @Override protected void initListener() {
    bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // An offline refresh still has to stop the refresh animation, so disLoad is called before
        // returning.
        if (!isNetWorkConnected(IntegralListActivity.this)) {
          BSVToast.showShort(R.string.net_work_msg);
          disLoad();
          return;
        }
        bindingView.refreshLayout.setNoMoreData(false);
        page = 1;
        adapter.clear();
        loadData();
      }
    });
    bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: count 3, page 2 gives a request for page 3; on the next pull 3 > 3 fails, so
        // the list is marked as having no more data.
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
  }

  private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
    @Override protected void onSuccess(int requestCode, String response) {
      disLoad();
      if (requestCode == 1001) {
        PointDetailModel model = JSON.parseObject(response, PointDetailModel.class);
        if (Constant.HTTP_CODE400.equals(model.getCode())) {
          BSVToast.showLong(model.getDesc());
        } else if (Constant.HTTP_CODE200.equals(model.getCode())) {
          // Rows are only ever appended here; clearing is done by the callers that reset page to
          // 1.
          count = model.getData().getCount();
          adapter.addAll(model.getData().getList());
        }
      }
    }

    @Override protected void onError(int requestCode, int errorCode, String errorMsg) {
      disLoad();
      // Undoes the load-more increment so the next pull retries the same page; page never drops
      // below 1.
      if (page > 1) page--;
    }
  };

  @Override protected void loadData() {
    if (isNetWorkConnected(this)) {
      RequestParams requestParams = new RequestParams(this);
      requestParams.addFormDataPart("page", page);
      requestParams.addFormDataPart("type", type);
      requestParams.addFormDataPart("date", tvYear.getText().toString().trim());
      BSHttpUtils.OkHttpGet(Constant.POINT_DETAIL, requestParams, listener, 1001);
    } else {
      BSVToast.showShort(R.string.net_work_msg);
      disLoad();
      if (page > 1) page--;
    }
  }

  /**
   * Stops every loading indicator, whichever one started. It runs on success, on error and when
   * offline.
   */
  private void disLoad() {
    dismissProgressDialog();
    bindingView.refreshLayout.finishLoadMore();
    bindingView.refreshLayout.finishRefresh();
    mBaseBinding.loadingView.setVisibility(View.GONE);
    mBaseBinding.layoutNoData.setVisibility(View.GONE);
  }

  @Override protected int getContentView() {
    return R.layout.activity_withdrawal_list;
  }

  @Override protected boolean isApplyEventBus() {
    return false;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_year:
        pvOptions.show();
        break;
    }
  }
}
