/*
 * Main container with five bottom tabs, each backed by a fragment shown in R.id.frameLayout. All
 * fragments are created once, but each is added to the FragmentManager only the first time its tab
 * is chosen. Each switch hides every fragment found by an index tag, then shows the one tagged
 * with the new index or adds it under that tag. On start the screen also sets a push alias, asks
 * the server for version data and offers an update dialog when the server build differs from the
 * installed version code. EventBus search events open search screens, and Back sends the task to
 * the background instead of closing.
 */
package com.bravatia.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.mode.EventSearch;
import com.bravatia.app.Constant;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.VersionData;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityTabBarBinding;
import com.bravatia.app.ui.fragment.HomeFragment;
import com.bravatia.app.ui.fragment.MyFragment;
import com.bravatia.app.ui.fragment.ShopFragment;
import com.bravatia.app.ui.fragment.ShoppingFragment;
import com.bravatia.app.ui.fragment.SortFragment;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<NoViewModel, ActivityTabBarBinding> {

    /**
     * The list index is also the tab index and the fragment tag, so its order must match the
     * addItem order in initBottomTab.
     */
    private List<Fragment> mFragments;
    private NavigationController navigationController;

    @Override
    public void initData() {
        setSwipeBackEnable(false);
        mBaseBinding.toolbar.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
        initFragment();
        initBottomTab();
        hideStatusNavigationBar();
        // Registers the push alias with sequence number 1 and the user id held by InitApplication.
        JPushInterface.setAlias(this,1,InitApplication.getInstance().getUserId_2());
        loadData();

    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("type", 2);
            // The reply is handled by the listener under request code 1002; with no network the
            // check is skipped silently.
            BSHttpUtils.OkHttpGet(Constant.NEW_VERSION, params, listener, 1002);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            if (requestCode == 1002) {
                VersionData checkUpdate = JSON.parseObject(result, VersionData.class);
                if (Constant.HTTP_CODE200.equals(checkUpdate.getCode())) {
                    // The two values are compared with equals, so any difference, not only a
                    // higher server build, brings up the dialog.
                    if (!CommonUtils.getAppVersionCode(MainActivity.this).equals(checkUpdate.getData().getBuild())   ) {
                        udapterApk(checkUpdate);
                    }
                }
            }

        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            dismissProgressDialog();

        }
    };

    private void udapterApk(VersionData checkUpdate) {
        // The dialog can be cancelled. OK opens the download address through ACTION_VIEW, and
        // Cancel only closes the dialog.
        new AlertDialog.Builder(MainActivity.this).setCancelable(true)
                    .setMessage(checkUpdate.getData().getContent())
                    .setTitle("版本更新")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(checkUpdate.getData().getDownload());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();

    }


    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new SortFragment());
        mFragments.add(new ShopFragment());
        mFragments.add(new ShoppingFragment());
        mFragments.add(new MyFragment());
        // Tab 0 is shown when the screen starts.
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        navigationController = bindingView.pagerBottomTab.material()
                .addItem(R.mipmap.home_1_normal, R.mipmap.home_1_pressed, "首页")
                .addItem(R.mipmap.home_2_normal, R.mipmap.home_2_pressed, "分类")
                .addItem(R.mipmap.home_3_normal, R.mipmap.home_3_pressed, "商家")
                .addItem(R.mipmap.home_4_normal, R.mipmap.home_4_pressed, "购物车")
                .addItem(R.mipmap.home_5_normal, R.mipmap.home_5_pressed, "我的")
                .dontTintIcon()
                .setDefaultColor(ContextCompat.getColor(this, R.color.view_bg))
                .build();
        // Each new selection runs the same hide-then-show step; choosing the current tab again
        // does nothing.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Lets other code jump to tab index 2 and call checkMap there; this relies on
     * mFragments.get(2) being a ShopFragment.
     */
    public void showShopFragment(){
        if(navigationController!=null){
            navigationController.setSelect(2);
            ((ShopFragment)mFragments.get(2)).checkMap();
        }
    }

    /**
     * Example: moving from tab 0 to tab 2 for the first time hides tag "0", finds no tag "2" and
     * adds mFragments.get(2) under tag "2". Returning to tab 0 later finds tag "0" and shows it.
     * The allowing-state-loss commit avoids an exception when the activity's state has already
     * been saved.
     */
    private void commitAllowingStateLoss(int index) {
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            ft.show(fragment);
        } else {
            fragment = mFragments.get(index);
            ft.add(R.id.frameLayout, fragment, index + "");
        }
        ft.commitAllowingStateLoss();
    }

    //隐藏所有的selectFragment
    private void hideAllFragment() {
        // Hiding runs in its own transaction, committed before the show or add transaction that
        // follows.
        FragmentTransaction findTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(i + "");
            if (f != null) {
                findTransaction.hide(f);
            }
        }
        findTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tab_bar;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so the activity stays alive in the background.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    public void  hideStatusNavigationBar(){
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The layout extends under the system bars; on API 21 and later the status bar is also
        // drawn transparent.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Subscribe
    public void onEventMainThread(EventSearch event) {
        Log.i("ywl",event.getCache());
        // The event's cache value picks the target search screen; any other value is only logged.
        if("BS_SEARCH".equals(event.getCache())) {
            SortActivity.startSortSearch(this,event.getContent());
        } else if ("BS_SEARCH_SHOP".equals(event.getCache())) {
            ShopSearchActivity.startSortSearch(this,event.getContent());
        }

    }
}
