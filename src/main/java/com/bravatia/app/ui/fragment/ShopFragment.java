/*
 * Shows nearby shops as a paged list and, on demand, as map markers, loading each page by position
 * from the server. initData builds the adapter and map and starts the first load. The shared
 * listener appends each page to list, refreshes the adapter and adds a marker per shop. page,
 * count and list are shared by refresh, load-more and the response handler, so a refresh must
 * reset them before loading. Map and list views are swapped by a toggle, and tapping a marker or a
 * row opens the shop's detail screen.
 */
package com.bravatia.app.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.fenlavex.mybslibary.activity.BSSearchActivity;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.cache.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.ShopModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.databinding.FragmentStoreBinding;
import com.bravatia.app.ui.ShopDetailActivity;
import com.bravatia.app.ui.adapter.StoreAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopFragment extends BaseFragment<NoViewModel, FragmentStoreBinding> implements
        StoreAdapter.AdapterListener, AMap.OnMarkerClickListener {

    private StoreAdapter adapter;
    /**
     * 1-based index of the last page requested; it is rolled back by one when a request for a
     * later page cannot be sent or fails.
     */
    private int page = 1;
    /**
     * Value from the last successful response; load-more only fetches again while it is greater
     * than page.
     */
    private int count = 1;
    private AMap aMap;
    private MapView mMapView = null;
    /**
     * Backing list shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<ShopModel.Shop> list = new ArrayList<>();
    /**
     * Remembers that the map was asked for, so checkMap can be applied again once data arrives.
     */
    private boolean isShowMap = false;
    /**
     * Alpha 10 of 255 makes the accuracy circle a barely visible blue.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @Override
    protected int getContentView() {
        return R.layout.fragment_store;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        loadingView.setVisibility(View.VISIBLE);
        adapter = new StoreAdapter(getActivity(), list, this);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.refreshLayout.setPrimaryColors(getResources().getColor(R.color.colorAccent));
        mMapView = bindingView.map;
        // The MapView must receive onCreate with the saved state before getMap is used in initMap.
        mMapView.onCreate(save);
        initMap();
        showNodata();

        loadData();
    }

    /**
     * Builds a marker from an inflated view showing the shop name, its logo and a red mark when
     * have_red_packet is "1". lat and lng must be numeric strings or parseDouble throws before any
     * marker is made.
     */
    private void addMap(final ShopModel.Shop shop) {
        final View markerView = ViewGroup.inflate(getActivity(), R.layout.marker_view, null);
        TextView tvName = markerView.findViewById(R.id.tv_name);
        ImageView ivLogo = markerView.findViewById(R.id.iv_logo);
        tvName.setText(shop.getShop_name());
        if ("1".equals(shop.getHave_red_packet())) {
            markerView.findViewById(R.id.iv_red).setVisibility(View.VISIBLE);
        } else {
            markerView.findViewById(R.id.iv_red).setVisibility(View.GONE);
        }
        final LatLng latLng = new LatLng(Double.parseDouble(shop.getLat()), Double.parseDouble(shop.getLng()));
        // the marker is added once the logo has been loaded into the marker view
        GlideUtil.displayCircle2(getActivity(), ivLogo, shop.getShop_avatar(), new GlideUtil.onImageCallback() {
            @Override
            public void onCallback(int status) {
                // The shop id is stored as the marker title so that onMarkerClick can open the
                // shop from the marker. The status argument is not checked, so the marker is added
                // whatever it reports.
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(shop.getShop_id())
                        .icon(BitmapDescriptorFactory.fromView(markerView));
                markerOptions.infoWindowEnable(false);
                aMap.addMarker(markerOptions);
            }
        });


    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // Guard so the map listeners and location style are set up only once per fragment.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 对amap添加marker点击事件监听器
        aMap.setOnMarkerClickListener(this);
        aMap.setMyLocationEnabled(true);
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        setupLocationStyle();

    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(FILL_COLOR);
        // LOCATION_TYPE_LOCATE takes one fix and moves the camera to it, without following later
        // movement.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void loadData() {
        // Sends page, a page size of 15 and the stored coordinates, each defaulting to "0" when
        // nothing is stored. The response arrives in listener with request code 1001.
        if (isNetWorkConnected(getActivity())) {
            RequestParams params = new RequestParams(this);

            params.addFormDataPart("page", page);
            params.addFormDataPart("page_size", 15);
            //纬度
            params.addFormDataPart("lat", SPUtils.getTalk(Constant.lat, "0").toString());
            //经度
            params.addFormDataPart("lng", SPUtils.getTalk(Constant.lng, "0").toString());
            BSHttpUtils.OkHttpGet(Constant.SHOP_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            // Undoes the increment made by load-more. For example, page 3 goes back to 2, and the
            // next load-more asks for 3 again.
            if (page > 1) page--;
        }
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!isNetWorkConnected(getActivity())) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // A refresh starts from page 1, so markers, rows and the load-more state are all
                // reset before the request. Otherwise the new first page would be appended to the
                // old data.
                aMap.clear();
                bindingView.refreshLayout.setEnableLoadMore(true);
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with count 4 and page 2 the page becomes 3 and is loaded. With
                // count 2 and page 2, loading more is switched off until the next refresh.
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
        bindingView.layoutCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Map visibility alone decides the direction of the toggle, and the button label
                // always names the view it switches to.
                if (bindingView.map.getVisibility() == View.GONE) {
                    checkMap();
                    isShowMap = true;
                } else {
                    bindingView.map.setVisibility(View.GONE);
                    bindingView.tvCheck.setText("切换地图");
                    isShowMap = false;
                }

            }
        });
        bindingView.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BSSearchActivity.startSearchActivity(getActivity(), "BS_SEARCH_SHOP", getResources().getColor(R.color.colorAccent), "请输入店铺名称");
            }
        });
    }

    public void checkMap() {
        if (aMap != null) {
            // Zoom level 13 is applied each time the map is shown, before it becomes visible.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
            bindingView.map.setVisibility(View.VISIBLE);
            bindingView.tvCheck.setText("切换列表");
        } else {
            // When the map is not ready the request is only recorded; the success handler calls
            // checkMap again when isShowMap is set.
            isShowMap = true;

        }

    }

    // marker 点击事件
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without a title do not open a detail screen.
        if (!TextUtils.isEmpty(marker.getTitle())) {
            ShopDetailActivity.startShop(getActivity(), marker.getTitle());
        }
        return false;
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            disLoad();
            if (requestCode == 1001) {
                ShopModel model = JSON.parseObject(result, ShopModel.class);
                // Only code 200 carries data. Code 300 means no results and shows the empty view
                // only on the first page. Any other code shows the server's description.
                if (Constant.HTTP_CODE200.equals(model.getCode())) {
                    count = model.getData().getCount();
                    list.addAll(model.getData().getList());
                    adapter.notifyDataSetChanged();
                    // Markers are requested for every shop now held in list, not only for the page
                    // just received.
                    for (int x = 0; x < list.size(); x++) {
                        addMap(list.get(x));
                    }
                    if (isShowMap) {
                        checkMap();
                    }

                } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                    if (page == 1) {
                        // disLoad has just hidden noData, so it is shown here only after that
                        // reset.
                        noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    BSVToast.showLong(model.getDesc());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int state, String errorMsg) {
            disLoad();
            // Rolls back the page taken by load-more so the same page is retried.
            if (page > 1) page--;
        }
    };

    /**
     * Ends every loading indicator and hides the empty view. Each response and each network
     * failure calls it.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        loadingView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
    }

    //eventBus
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (BaseEvent.SHOP_LIST.equals(event.getType())) {
            // autoRefresh runs the refresh listener from initListener, which resets and reloads
            // everything from page 1.
            bindingView.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void itemOnclick(ShopModel.Shop item, int x) {
        ShopDetailActivity.startShop(getActivity(), item.getShop_id());
    }
}
