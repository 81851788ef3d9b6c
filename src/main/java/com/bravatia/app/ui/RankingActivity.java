/*
 * Shows the points leaderboard with the user's own rank and points, loading 20 entries per page as
 * the list is scrolled. initData sizes the header image, makes the status bar transparent and
 * starts two requests through one shared listener: the rank page (id 1001) and the user's profile
 * (id 1002). page and count track paging, and a failed page request rolls page back so the next
 * load-more asks for it again.
 */
package com.bravatia.app.ui;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.RankModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityRankingBinding;
import com.bravatia.app.ui.adapter.RankingAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class RankingActivity extends BaseActivity<NoViewModel, ActivityRankingBinding> {
    private RankingAdapter adapter;
    /**
     * page is the last requested page; count is the total page count from the server, starting at
     * 1 until the first reply.
     */
    private int page = 1, count = 1;

    @Override
    protected void initData() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width is the screen width minus 20 px on each side and height is 4% of that, e.g. a 1080
        // px screen gives 1040 by 41 (41.6 truncated).
        params.height = (int) ((ScreenUtil.getInstance(this).getWidth() - 20 * 2) * 0.04);
        params.width = ScreenUtil.getInstance(this).getWidth() - 20 * 2;
        params.setMargins(20, 0, 20, 0);
        bindingView.imageView.setLayoutParams(params);
        hideStatusNavigationBar();
        mBaseBinding.toolbar.setVisibility(View.GONE);
        adapter = new RankingAdapter(this);
        bindingView.listView.setAdapter(adapter);
        // Both requests share this dialog, and whichever reply comes first dismisses it.
        showProgressDialog("正在加载...");
        loadData();
        loadData2();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_right2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebActivity.class);
            }
        });

        // Pull-to-refresh is off, so the list only grows through load-more.
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with count 3, two load-mores fetch pages 2 and 3; a third finds page
                // equal to count and turns load-more off.
                if (count > page) {
                    page++;
                    loadData();
                    bindingView.refreshLayout.setEnableLoadMore(true);
                } else {
                    bindingView.refreshLayout.finishLoadMore();
                    bindingView.refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ranking;
    }

    protected void loadData2() {
        if (isNetWorkConnected(RankingActivity.this)) {
            RequestParams params = new RequestParams(this);
            BSHttpUtils.OkHttpGet(Constant.MY, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(RankingActivity.this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("page_size", 20);
            BSHttpUtils.OkHttpGet(Constant.PINT_RANK, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            dismissProgressDialog();
            bindingView.refreshLayout.finishLoadMore();
            // Undoes the increment made in onLoadMore, since no page was fetched.
            if (page > 1) page--;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int what, String result) {
            dismissProgressDialog();
            bindingView.refreshLayout.finishLoadMore();
            switch (what) {
                case 1001:
                    RankModel data = JSON.parseObject(result, RankModel.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        count = data.getData().getCount();
                        // Load-more is turned off as soon as the last page arrives, so no request
                        // past it is made.
                        if (page == count) {
                            bindingView.refreshLayout.setEnableLoadMore(false);
                        }
                        adapter.addAll(data.getData().getList());
                        // Rank and points labels are rewritten from every page's reply, not only
                        // page 1.
                        bindingView.tvRank.setText("排名：" + data.getData().getRank());
                        bindingView.tvMyPoint.setText("积分：" + data.getData().getMy_point());
                    } else {
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
                case 1002:
                    MyData data2 = JSON.parseObject(result, MyData.class);
                    if (Constant.HTTP_CODE200.equals(data2.getCode())) {
                        bindingView.setNews(data2.getData());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int errorCode, String msg) {
            dismissProgressDialog();
            bindingView.refreshLayout.finishLoadMore();
            // Only the paged request rolls back; a failed profile request leaves the header
            // binding as it was.
            if (what == 1001 && page > 1) page--;
        }
    };

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Lets content extend under the status bar and, on API 21 and later, paints that bar
     * transparent; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take
     * effect.
     */
    public void hideStatusNavigationBar() {
        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
