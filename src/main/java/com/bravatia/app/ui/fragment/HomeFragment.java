/*
 * Builds the home screen: a banner, a category grid, a top-three points ranking, a notice line and
 * a paged goods list from the HOME_PAGE reply, plus profile data from the MY request and a city
 * label driven by location fixes. Both requests share one HttpRequestListener that routes replies
 * by request code 1001 or 1002. Paging state lives in page and count: load-more and refresh set
 * page before loadData, and the error and offline paths roll back an increment. Location starts in
 * initData, stops after the first good fix or in onStop, and the client is released in onDestroy.
 */
package com.bravatia.app.ui.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenlavex.mybslibary.activity.BSSearchActivity;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.PermissionUtil;
import com.fenlavex.mybslibary.utils.cache.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.HomeModel;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.PointModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentHomeBinding;
import com.bravatia.app.ui.IntegralActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.RankingActivity;
import com.bravatia.app.ui.ShareActivity;
import com.bravatia.app.ui.SortActivity;
import com.bravatia.app.ui.WebActivity;
import com.bravatia.app.ui.adapter.HomeGridAdapter;
import com.bravatia.app.ui.adapter.HomeListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.HttpRequestListener;
import com.bravatia.app.utils.UIHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<NoViewModel, FragmentHomeBinding> implements View.OnClickListener, AMapLocationListener {
    /**
     * page is the next page to request, starting at 1. count is the total page count from the last
     * successful list reply, so load-more only proceeds while count > page.
     */
    private int page = 1, count = 1;
    private HomeGridAdapter gridAdapter;
    private HomeListAdapter listAdapter;
    /**
     * Holds the last successful list reply and stays null until one arrives.
     */
    private HomeModel listData;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private MyData.Data myData = null;

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isApplyEventBus() {
        // The fragment does not subscribe to events, though its runnable posts one.
        return false;
    }

    @Override
    protected void initData() {
        loadingView.setVisibility(View.VISIBLE);
        gridAdapter = new HomeGridAdapter(getActivity());
        bindingView.gridView.setAdapter(gridAdapter);
        listAdapter = new HomeListAdapter(getActivity());
        bindingView.gridList.setAdapter(listAdapter);
        // Shows the last saved city, or the fallback text if none has been stored yet.
        bindingView.tvCity.setText("" + SPUtils.getTalk(Constant.city, "北京"));
        showNodata();
        loadData();
        loadMy();

        showLocation();
    }

    //数据
    protected void loadMy() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            BSHttpUtils.OkHttpGet(Constant.MY, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);
            // Each request asks for 15 items of the current page. The reply handler reads page
            // again, so page must not change while a request is pending.
            params.addFormDataPart("page", page);
            params.addFormDataPart("page_size", 15);
            BSHttpUtils.OkHttpGet(Constant.HOME_PAGE, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Rolls back the increment made in onLoadMore so the same page is retried next time;
            // page 1 is never decremented.
            if (page > 1) page--;
        }
    }

    //点击事件
    @Override
    protected void initListener() {
        bindingView.layoutActivity.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // An offline refresh leaves the current list and page untouched.
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                page = 1;
                // Only the goods list is cleared here before page 1 is fetched again.
                listAdapter.clear();
                bindingView.refreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with count 3 and page 2, page 3 is requested. Once page reaches 3, the
                // else branch just stops the spinner and turns load-more off.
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
        bindingView.layoutPoint.setOnClickListener(this);
        //search
        bindingView.layoutSearch.setOnClickListener(this);
        bindingView.layoutAddress.setOnClickListener(this);
        bindingView.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // category_id must be a decimal integer string, because parseInt throws otherwise.
                // Ids 6, 7 and 8 open sharing, points and the shop tab, and any other id above 5
                // does nothing.
                String category_id = gridAdapter.getList().get(i).getCategory_id();
                // 1-5 是普通分类，其余按 id 跳转到对应页面
                if (Integer.parseInt(category_id) <= 5) {
                    SortActivity.startSort(getActivity(), category_id, gridAdapter.getItem(i).getCategory_name());
                } else {
                    switch (category_id) {
                        case "6":
                            startActivity(ShareActivity.class);
                            break;
                        case "7":
                            startActivity(IntegralActivity.class);
                            break;
                        // Assumes the hosting activity is MainActivity; the cast fails otherwise.
                        case "8":
                            ((MainActivity) getActivity()).showShopFragment();
                            break;
                    }
                }
            }
        });
    }

    //数据解析
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        protected void onSuccess(int requestCode, String result) {
            // disLoad runs first so that the no-data view shown further down for an empty page 1
            // is not hidden again.
            disLoad();
            switch (requestCode) {
                case 1001:
                    HomeModel model = new Gson().fromJson(result, HomeModel.class);
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        listData = model;
                        count = listData.getData().getCount();
                        // Reaching the last page turns load-more off; a refresh turns it back on.
                        if (page == count) {
                            bindingView.refreshLayout.setEnableLoadMore(false);
                        }
                        // The banner, categories, ranking and notice come only with page 1; later
                        // pages only append goods.
                        if (page == 1) {
                            UIHelper.getHomeImage(listData.getData().getBanner(), bindingView.cycleView, getActivity());
                            gridAdapter.addAll(listData.getData().getCategory());
                            initPoint(listData.getData().getPoint());
                            bindingView.tvActivity.setText(listData.getData().getNotice().getNotice_title());
                        }
                        listAdapter.addAll(listData.getData().getGoods());
                    } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                        // A Constant.HTTP_CODE300 reply shows the no-data view only on page 1. Any
                        // other non-success code shows the reply's desc text instead.
                        if (page == 1) {
                            noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(model.getDesc());
                    }
                    break;
                case 1002:
                    MyData data = JSON.parseObject(result, MyData.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        // A reply without Constant.HTTP_CODE200 leaves the previous myData in
                        // place.
                        myData = data.getData();
                    }
                    break;

            }
        }

        @Override
        protected void onError(int requestCode, int code, String msg) {
            disLoad();
            // Undoes the load-more increment for a failed list request so the page can be retried.
            // A failed profile request changes no state.
            if (requestCode == 1001 && page > 1) page--;
        }
    };


    /**
     * Fills up to three ranking slots from the first three entries and ignores any extras. A null
     * or empty list hides the whole ranking block.
     */
    private void initPoint(List<PointModel> list) {
        if (list == null || list.size() == 0) {
            bindingView.layoutPoint.setVisibility(View.GONE);
            return;
        }
        bindingView.layoutPoint.setVisibility(View.VISIBLE);
        if (list.size() > 0) {
            bindingView.layoutPoint1.setVisibility(View.VISIBLE);
            GlideUtil.displayCircle(getActivity(), bindingView.ivPoint1, list.get(0).getUser_headimg());
            bindingView.tvPoint1Name.setText(list.get(0).getNick_name());
            bindingView.tvPoint1.setText(list.get(0).getPoint());
        }
        if (list.size() > 1) {
            bindingView.layoutPoint2.setVisibility(View.VISIBLE);
            GlideUtil.displayCircle(getActivity(), bindingView.ivPoint2, list.get(1).getUser_headimg());
            bindingView.tvPoint2Name.setText(list.get(1).getNick_name());
            bindingView.tvPoint2.setText(list.get(1).getPoint());
        }

        if (list.size() > 2) {
            bindingView.layoutPoint3.setVisibility(View.VISIBLE);
            GlideUtil.displayCircle(getActivity(), bindingView.ivPoint3, list.get(2).getUser_headimg());
            bindingView.tvPoint3Name.setText(list.get(2).getNick_name());
            bindingView.tvPoint3.setText(list.get(2).getPoint());
        }
    }

    /**
     * Resets every loading indicator after any reply, error or offline path. It also hides the
     * no-data view, so callers that want it shown must set it afterwards.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        loadingView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        bindingView.cycleView.pushImageCycle();
        super.onDestroyView();
    }

    //点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_activity:
                // listData stays null until the first 1001 reply with code 200, so taps before then
                // are ignored.
                if (listData == null) {
                    return;
                }
                WebActivity.startWebActivity(getActivity(), listData.getData().getNotice().getNotice_content());
                break;
            case R.id.layout_search:
                BSSearchActivity.startSearchActivity(getActivity(), "BS_SEARCH", getResources().getColor(R.color.colorAccent));
                break;
            case R.id.layout_point:
                startActivity(RankingActivity.class);
                break;
            case R.id.layout_address:
                // mlocationClient is null if showLocation failed to build it or after onDestroy,
                // and the tap is then ignored. Otherwise a new fix refreshes the label through
                // onLocationChanged.
                if (mlocationClient != null) {
                    mlocationClient.startLocation();
                    bindingView.tvCity.setText("定位中..");
                }
                break;
        }
    }


    //高德定位
    private void showLocation() {
        try {
            // Any exception during setup is swallowed. If the constructor throws, mlocationClient
            // stays null and the city label keeps its saved value.
            mlocationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(5000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();

        } catch (Exception e) {

        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // Error code 0 is the success case. Other codes trigger a permission request when
                // location permission is missing.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    Log.i("获取纬度", aMapLocation.getLatitude() + "");
                    Log.i("获取经度", aMapLocation.getLongitude() + "");
                    Log.i("城市信息", aMapLocation.getCity());
                    SPUtils.putTalk(Constant.lat, aMapLocation.getLatitude());
                    SPUtils.putTalk(Constant.lng, aMapLocation.getLongitude());
                    // The city suffix is stripped before saving, so 上海市 is stored as 上海. A null
                    // city throws here, and the catch below drops the fix after lat and lng were
                    // already saved.
                    SPUtils.putTalk(Constant.city, aMapLocation.getCity().replaceAll("市", ""));
                    // Stopping after the first good fix makes this a one-shot lookup despite the
                    // 5000 ms interval; a tap on the address area starts it again.
                    mlocationClient.stopLocation();
                    // The update is posted through the handler, so the label change and the
                    // SHOP_LIST event run after this callback returns.
                    handler.post(runnable);

                } else {
                    if (!PermissionUtil.hasPermission(getActivity(), PermissionUtil.LOCATION)) {
                        PermissionUtil.requestPermission(getActivity(), PermissionUtil.LOCATION, 1003);
                    }
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            // Stops updates while the fragment is not visible; the client itself survives until
            // onDestroy.
            mlocationClient.stopLocation();
        }
    }

    private void destroyLocation() {
        if (null != mlocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mlocationClient.onDestroy();
            // Clearing the field makes the null checks in onClick and onStop skip the released
            // client.
            mlocationClient = null;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * that looper runs the posted runnable.
     */
    public Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Rereads the saved city rather than the fix itself, so the label shows the same
            // stripped value later readers get.
            bindingView.tvCity.setText("" + SPUtils.getTalk(Constant.city, "北京"));
            EventBus.getDefault().post(new BaseEvent(BaseEvent.SHOP_LIST));

        }
    };


    @Override
    public void onDestroy() {
        destroyLocation();
        super.onDestroy();
    }



}
