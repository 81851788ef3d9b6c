/*
 * Shows a paged team list from Constant.TEAM for one of two types, chosen with the tvOne and tvTwo
 * tabs, along with summary totals. loadData sends page and type. A successful reply sets the
 * totals and count and appends the rows, and onLoadMore asks for more pages while count exceeds
 * page. Pull-to-refresh is off, so a tab tap is the only way to restart from page 1. Any failure
 * rolls page back, so the next load-more asks for the same page.
 */
package com.bravatia.app.ui;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.TeamData;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityTeamBinding;
import com.bravatia.app.ui.adapter.TeamAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class TeamActivity extends BaseActivity<NoViewModel, ActivityTeamBinding> implements View.OnClickListener {

    private TeamAdapter listAdapter;

    /**
     * page is the last requested page, and count is the server value that load-more compares it
     * with.
     */
    private int page = 1;
    private int count = 1;
    /**
     * List kind sent to the server: 1 for tvOne, 2 for tvTwo.
     */
    private int type = 1;

    @Override
    protected void initData() {
        // The base toolbar is hidden; this layout's own toolbar handles back navigation, set up in
        // initListener.
        mBaseBinding.toolbar.setVisibility(View.GONE);
        hideStatusNavigationBar();
        bindingView.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new TeamAdapter(this);
        bindingView.recyclerContent.setAdapter(listAdapter);
        loadData();
    }

    /**
     * Same window flags as the splash screen: content is drawn under the status bar, which is
     * transparent on Lollipop and later.
     */
    public void hideStatusNavigationBar() {
        final Window window = getWindow();
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("type", type);
            BSHttpUtils.OkHttpGet(Constant.TEAM, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment from onLoadMore; page 1 stays at 1.
            if (page > 1) page--;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int reqCode, String response) {
            disLoad();
            if (reqCode == 1001) {
                TeamData data = JSON.parseObject(response, TeamData.class);
                if (Constant.HTTP_CODE200.equals(data.getCode())) {
                    count = data.getData().getCount();
                    // The totals are rewritten on every page that arrives, not only the first.
                    bindingView.tvSumDiamond.setText(data.getData().getSum_diamond());
                    bindingView.tvSumUser.setText(data.getData().getSum_user());
                    listAdapter.addAll(data.getData().getList());
                } else {
                    // Any code other than the success code shows the server's description; there
                    // is no separate empty-list case here.
                    BSVToast.showLong(data.getDesc());
                }
            }
        }

        @Override
        protected void onError(int reqCode, int httpCode, String error) {
            disLoad();
            // Unlike the success path, this rollback does not check reqCode.
            if (page > 1) page--;
        }
    };

    /**
     * Ends the progress dialog and both refresh-layout animations; it touches no other loading
     * view.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
    }

    @Override
    protected void initListener() {
        // Only load-more stays enabled on the refresh layout.
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with count 3 after page 1, the next two load-more gestures fetch pages
                // 2 and 3, and a third only marks no more data.
                if (count > page) {
                    page++;
                    loadData();
                    refreshlayout.setNoMoreData(false);
                } else {
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                }
            }
        });
        bindingView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.tvOne.setOnClickListener(this);
        bindingView.tvTwo.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one:
                // Every tab tap, even on the tab already selected, restarts at page 1 with the
                // no-more flag cleared and the adapter emptied before reloading.
                page = 1;
                type = 1;
                bindingView.refreshLayout.setNoMoreData(false);
                listAdapter.clean();
                // The selected tab gets the filled background and white text, and the other tab
                // gets the alternate background and black text.
                bindingView.tvOne.setBackgroundResource(R.drawable.bs_splash_mian_color_20dp1);
                bindingView.tvTwo.setBackgroundResource(R.drawable.bs_splash_mian_color_20dp2);
                bindingView.tvOne.setTextColor(getResources().getColor(R.color.white));
                bindingView.tvTwo.setTextColor(getResources().getColor(R.color.black));
                loadData();
                break;
            case R.id.tv_two:
                page = 1;
                // Mirrors the tv_one case, with type 2 and the other pair of backgrounds.
                type = 2;
                bindingView.refreshLayout.setNoMoreData(false);
                listAdapter.clean();
                bindingView.tvOne.setBackgroundResource(R.drawable.bs_splash_mian_color_20dp4);
                bindingView.tvTwo.setBackgroundResource(R.drawable.bs_splash_mian_color_20dp3);
                bindingView.tvTwo.setTextColor(getResources().getColor(R.color.white));
                bindingView.tvOne.setTextColor(getResources().getColor(R.color.black));
                loadData();
                break;
        }
    }
}
