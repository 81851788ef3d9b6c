/*
 * Shows a grid of car encyclopedia entries under a header image in a full-screen layout with no
 * toolbar. loadData requests page 1 with type 2 from the get_car_pedia endpoint, and the listener
 * hands the returned list to the grid adapter; there is no paging or refresh.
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
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.ListData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityRankingListBinding;
import com.bravatia.app.ui.adapter.RankingListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class RankingListActivity extends BaseActivity<NoViewModel, ActivityRankingListBinding> {
    private RankingListAdapter adapter;

    @Override
    protected void initData() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The header keeps a fixed aspect ratio: height is 0.554 of the screen width, e.g. 1080 px
        // wide gives 598 px high (598.32 truncated).
        params.height = (int) (ScreenUtil.getInstance(this).getWidth() * 0.554);
        params.width = ScreenUtil.getInstance(this).getWidth();
        bindingView.imageView.setLayoutParams(params);
        hideStatusNavigationBar();
        mBaseBinding.toolbar.setVisibility(View.GONE);
        adapter = new RankingListAdapter(this);
        bindingView.gridView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            // The progress dialog is opened only after the network check passes, so the offline
            // branch has nothing to dismiss.
            showProgressDialog("正在加载...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", 1);
            params.addFormDataPart("type", 2);
            BSHttpUtils.OkHttpGet(Constant.HTTP_IP_API + "/car/get_car_pedia.html", params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int what, String result) {
            dismissProgressDialog();
            switch (what) {
                case 1001:
                    ListData data = JSON.parseObject(result, ListData.class);
                    // On a non-200 code the server's desc text is shown and the grid is left as it
                    // was.
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        adapter.addAll(data.getData().getList());
                    } else {
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int errorCode, String msg) {
            // Errors only close the dialog; no message is shown.
            dismissProgressDialog();
        }
    };

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Lets content draw under the status bar and, on API 21 and later, makes that bar transparent.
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
