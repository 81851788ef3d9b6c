/*
 * Lists shops matching a keyword, 15 per page, both as rows and as map markers, and switches
 * between the two views from the toolbar's right button. Each page response appends shops to list,
 * refreshes the adapter and places a marker per shop whose title carries the shop id, so tapping a
 * marker or a row opens ShopDetailActivity. The MapView is created in initData with the saved
 * state and then follows the activity's resume, pause, save and destroy calls. page and count
 * drive load-more, and isShowMap keeps the map shown across reloads.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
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
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.cache.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.ShopModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityShopSearchBinding;
import com.bravatia.app.ui.adapter.StoreAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity<NoViewModel, ActivityShopSearchBinding>
        implements StoreAdapter.AdapterListener, AMap.OnMarkerClickListener {

    private int page = 1;
    /**
     * Page count from the last response; load-more stops once page reaches it.
     */
    private int count = 1;
    private String keyword;
    private MapView mMapView = null;
    private AMap aMap;
    /**
     * Mostly transparent blue (alpha 10 of 255), used for both the fill and the outline of the
     * location circle.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Backs the adapter directly, so adding to or clearing this list followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<ShopModel.Shop> list = new ArrayList<>();
    private StoreAdapter adapter;
    /**
     * Set when the user picks the map, so each later successful load calls checkMap again.
     */
    private boolean isShowMap = false;

    public static void startSortSearch(Context context, String keyword) {
        context.startActivity(new Intent(context, ShopSearchActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new StoreAdapter(this, list, this);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.refreshLayout.setPrimaryColors(getResources().getColor(R.color.colorAccent));
        mMapView = bindingView.map;
        // The MapView gets onCreate with the saved state before initMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        initMap();
        keyword = getIntent().getStringExtra("keyword");
        mBaseBinding.tvRight.setText("切换地图");
        setTitle(keyword);
        showNodata();
        loadData();
    }

    //地图添加标注
    private void addMap(ShopModel.Shop shop) {
        // The marker icon is this inflated view, with the red-packet badge shown or hidden per
        // shop before it is rendered.
        View custom_map = ViewGroup.inflate(this, R.layout.marker_view, null);
        TextView tv_name = custom_map.findViewById(R.id.tv_name);
        ImageView iv_logo = custom_map.findViewById(R.id.iv_logo);
        tv_name.setText(shop.getShop_name());
        if ("1".equals(shop.getHave_red_packet())) {
            custom_map.findViewById(R.id.iv_red).setVisibility(View.VISIBLE);
        } else {
            custom_map.findViewById(R.id.iv_red).setVisibility(View.GONE);
        }
        // lat and lng arrive as strings, and a value that isn't a number makes parseDouble throw.
        final LatLng latLng = new LatLng(Double.parseDouble(shop.getLat()), Double.parseDouble(shop.getLng()));
        // The marker is built only inside the image callback, so the view becomes the icon after
        // GlideUtil reports on the logo; the callback value is not checked.
        GlideUtil.displayCircle2(this, iv_logo, shop.getShop_avatar(), new GlideUtil.onImageCallback() {
            @Override
            public void onCallback(int callback) {
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .title(shop.getShop_id())
                        .icon(BitmapDescriptorFactory.fromView(custom_map));
                options.infoWindowEnable(false);
                aMap.addMarker(options);
            }
        });
    }

    /**
     * Guarded so that the map and its listeners are set up only once.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setOnMarkerClickListener(this);
        //设置显示定位按钮 并且可以点击
        aMap.setMyLocationEnabled(true);
        setupLocationStyle();
    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);// 定位类型
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        myLocationStyle.strokeColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Each MapView lifecycle call is forwarded after the activity's own, so the map view follows
     * the activity's state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Requests the current page for the keyword with stored coordinates, which are 0 if none were
     * saved. When offline, the indicators close and a page raised by load-more is stepped back.
     */
    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("page_size", 15);
            params.addFormDataPart("keyword", keyword);
            params.addFormDataPart("lat", SPUtils.getTalk(Constant.lat, "0").toString());
            params.addFormDataPart("lng", SPUtils.getTalk(Constant.lng, "0").toString());
            BSHttpUtils.OkHttpGet(Constant.SHOP_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            if (page > 1) page--;
        }
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Markers are removed along with the list rows before page 1 is reloaded. Offline,
                // the rows, markers and page are kept.
                if (!isNetWorkConnected(ShopSearchActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                // Markers are cleared together with the rows, since each successful load adds
                // markers again for the shops in list.
                aMap.clear();
                // Re-enables load-more in case reaching the last page had turned it off.
                bindingView.refreshLayout.setEnableLoadMore(true);
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Example: count 3 with page 3 ends loading and disables load-more until the next
                // refresh.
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
        mBaseBinding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map's visibility decides which way the toggle goes. Hiding the map also
                // clears isShowMap, so later reloads leave the list showing.
                if (bindingView.map.getVisibility() == View.GONE) {
                    checkMap();
                    isShowMap = true;
                } else {
                    bindingView.map.setVisibility(View.GONE);
                    mBaseBinding.tvRight.setText("切换地图");
                    isShowMap = false;
                }

            }
        });
    }

    /**
     * Zooms to level 13 and shows the map. If the map isn't ready, only isShowMap is set.
     */
    public void checkMap() {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
            bindingView.map.setVisibility(View.VISIBLE);
            mBaseBinding.tvRight.setText("切换列表");
        } else {
            isShowMap = true;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Opens the shop whose id is in the title and ignores markers with an empty title. Returning
     * false lets the map also run its default marker handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!TextUtils.isEmpty(marker.getTitle()))
            ShopDetailActivity.startShop(this, marker.getTitle());
        return false;
    }

    /**
     * Besides stopping the indicators, this hides the no-data view, so a 300 response on page 1
     * has to show it again afterwards.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String resultStr) {
            disLoad();
            if (requestCode == 1001) {
                ShopModel shopModel = JSON.parseObject(resultStr, ShopModel.class);
                if (Constant.HTTP_CODE200.equals(shopModel.getCode())) {
                    count = shopModel.getData().getCount();
                    list.addAll(shopModel.getData().getList());
                    adapter.notifyDataSetChanged();
                    // 添加标注
                    for (int i = 0; i < list.size(); i++) {
                        // Runs over every shop in list after each page. The map is then shown
                        // again if the user had chosen it.
                        addMap(list.get(i));
                    }
                    if (isShowMap)
                        checkMap();
                } else if (Constant.HTTP_CODE300.equals(shopModel.getCode())) {
                    // An empty result on the first page shows the no-data view; on later pages it
                    // only ends loading.
                    if (page == 1) {
                        mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                        mBaseBinding.loadingView.setVisibility(View.GONE);
                    }
                } else {
                    BSVToast.showLong(shopModel.getDesc());
                }
            }
        }

        // A failure closes the indicators and steps back a page raised by load-more, so that page
        // is asked for again next time.
        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            disLoad();
            if (requestCode == 1001 && page > 1) page--;
        }
    };

    @Override
    public void itemOnclick(ShopModel.Shop shop, int position) {
        ShopDetailActivity.startShop(this, shop.getShop_id());
    }
}
