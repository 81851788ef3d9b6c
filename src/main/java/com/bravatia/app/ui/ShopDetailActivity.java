/*
 * Shows one shop: a header filled from the shop-detail response, a horizontal row of goods
 * categories, and a two-column grid of that category's goods that grows with load-more. The shop
 * id comes from the intent extra written by startShop. All four requests (detail 1001, goods page
 * 1002, red packet 1003, in-store order 1004) go to the single listener, which tells them apart by
 * request code. The detail response builds the category row through initTop, which then asks for
 * the first category's goods. The fields page, count and currentPage are shared by the category
 * clicks, the load-more handler and the response handler.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.cache.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsData;
import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.ShopDetailModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityShopBinding;
import com.bravatia.app.ui.adapter.HomeListAdapter2;
import com.bravatia.app.ui.adapter.ShopRecyclerAdapter;
import com.bravatia.app.ui.dialog.MapDialog;
import com.bravatia.app.ui.dialog.ShopRedDialog;
import com.bravatia.app.ui.dialog.ToShopDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.GridSpacingItemDecoration;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.List;

/**
 * One instance is the listener for the category row, the goods grid and the to-shop dialog, so all
 * three callbacks arrive here.
 */
public class ShopDetailActivity extends BaseActivity<NoViewModel, ActivityShopBinding>
        implements ShopRecyclerAdapter.MyItemClickListener, HomeListAdapter2.AdapterListener,ToShopDialog.ToShopDialogListener {

    /**
     * Read in initView and sent with the detail, goods and order requests; it is null if the
     * activity was started without the extra.
     */
    private String shopId;
    private MapDialog mapDialog;
    private ShopRedDialog redDialog;
    private ToShopDialog toShopDialog;
    private ShopRecyclerAdapter listRecyclerAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index of the selected category in the category adapter's list, not a page number.
     * onItemClick compares against it to ignore a tap on the current category, and load-more reads
     * it to pick the category id.
     */
    private int currentPage = 0;
    /**
     * 1-based goods page for the selected category. It is raised before a load-more request and
     * lowered again when that request can't be sent or fails, so the same page is asked for next
     * time.
     */
    private int page = 1;
    private HomeListAdapter2 listAdapter;
    /**
     * Page count from the last goods response. Load-more asks for another page only while this is
     * greater than page; for example, count 3 allows pages 2 and 3 after page 1.
     */
    private int count = 1;
    /**
     * Amount entered in the to-shop dialog, kept until the order response arrives so it can be
     * passed to the payment screen.
     */
    private String toMoney;

    /**
     * Callers open a shop through this so the id lands under the key that initView reads.
     */
    public static void startShop(Context context, String shop_id) {
        context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("shopId", shop_id));
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shopId");
    }

    @Override
    protected void initData() {
        // The base toolbar is hidden and the status bar made transparent so this layout fills the
        // top; the no-data state set here is undone by showGone once the detail response arrives.
        mBaseBinding.toolbar.setVisibility(View.GONE);
        hideStatusNavigationBar();
        showNodata();
        loadData();
    }

    @Override
    protected void loadData() {
        // Only the shop detail is fetched here; goods wait for the detail response to supply the
        // categories. Stored lat and lng fall back to 0 when none were saved.
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("shop_id", shopId);
            params.addFormDataPart("lat", SPUtils.getTalk(Constant.lat, "0").toString());
            params.addFormDataPart("lng", SPUtils.getTalk(Constant.lng, "0").toString());
            BSHttpUtils.OkHttpGet(Constant.SHOP_DETAIL, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Fetches one page of goods for a category at the current page, so the caller must set page
     * first. When offline, the indicators are closed and a page raised by load-more is stepped
     * back.
     */
    protected void loadListData(String category_id) {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            params.addFormDataPart("shop_id", shopId);
            params.addFormDataPart("shop_category_id", category_id);
            BSHttpUtils.OkHttpGet(Constant.GOOD_LIST, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            if (page > 1) page--;
        }
    }

    /**
     * Stops the progress dialog and both refresh animations; called before every response is
     * handled and on each failure path.
     */
    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
    }

    /**
     * The map dialog is built on first use with the shop name and coordinates of that moment, then
     * reused. Nothing happens before the detail has been bound.
     */
    public void showGoodDialog() {
        if (bindingView.getNews() == null)
            return;
        if (mapDialog == null)
            mapDialog = new MapDialog(this, bindingView.getNews().getShop_name(), bindingView.getNews().getLat(), bindingView.getNews().getLng());
        mapDialog.show();
    }

    /**
     * Created once with this activity as its listener, so the dialog's submit reaches toShopOrder.
     */
    public void showShopDialog() {
        if (toShopDialog == null)
            toShopDialog = new ToShopDialog(this, this);
        toShopDialog.show();
    }

    //获取红包
    protected void postRed() {
        // Reads packet_id from the bound detail; the result comes back to the listener as request
        // 1003.
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("packet_id", bindingView.getNews().getPacket_id());
            BSHttpUtils.OkHttpGet(Constant.GET_RED_PACKET, params, listener, 1003);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Builds both lists once the categories are known: categories scroll horizontally and goods
     * sit in a two-column grid with equal spacing. With no categories, no goods request is made.
     */
    private void initTop(List<ShopDetailModel.GoodsCategory> goodsCategory) {
        layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listRecyclerAdapter = new ShopRecyclerAdapter(this, goodsCategory, this);
        bindingView.recyclerView.setAdapter(listRecyclerAdapter);
        //商品列表
        bindingView.recyclerContent.setLayoutManager(new GridLayoutManager(this, 2));
        int spacingInPixels = (int) getResources().getDimension(R.dimen.my10dp);
        bindingView.recyclerContent.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        listAdapter = new HomeListAdapter2(this, this);
        bindingView.recyclerContent.setAdapter(listAdapter);
        if (listRecyclerAdapter.getItemCount() != 0)
            loadListData(listRecyclerAdapter.getNewList().get(0).getCategory_id());
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh is off; only load-more is used, and it continues the category at
        // currentPage.
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Example: page 1 with count 2 loads page 2. A later pull with page 2 and count 2
                // marks no more data and ends the animation at once, because no request will call
                // disLoad.
                if (count > page) {
                    page++;
                    loadListData(listRecyclerAdapter.getNewList().get(currentPage).getCategory_id());
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                }
            }
        });
        bindingView.layoutNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodDialog();
            }
        });
        bindingView.ivRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postRed();
            }
        });
        bindingView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.ivToShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShopDialog();
            }
        });
    }

    /**
     * Lets content extend under the status bar. The transparent colour needs API 21, so older
     * versions keep only the layout flags.
     */
    public void hideStatusNavigationBar() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }


    /**
     * Switching category restarts at page 1, clears the grid and re-allows load-more before
     * fetching the new category. Tapping the current category does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (currentPage != position) {
            currentPage = position;
            listRecyclerAdapter.setPos(position);
            page = 1;
            bindingView.refreshLayout.setNoMoreData(false);
            listAdapter.getList().clear();
            listAdapter.notifyDataSetChanged();
            loadListData(listRecyclerAdapter.getNewList().get(position).getCategory_id());
        }
    }

    @Override
    public void itemOnclick(GoodsList goodsList, int position) {
        GoodsDetailActivity.startGoods(this, goodsList.getGoods_id());
    }

    /**
     * Makes a new dialog on each call. It combines the value, image url and response code from the
     * red-packet response with the title and picture from the bound shop detail.
     */
    private void showRedDialog(String message, String url, String state) {
        redDialog = new ShopRedDialog(this, message, bindingView.getNews().getPacket_title(), url, bindingView.getNews().getPacket_picture(), state);
        redDialog.show();
    }

    /**
     * Handles every request of this screen. disLoad runs first so the indicators stop whatever the
     * request code or result.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String resultStr) {
            disLoad();
            switch (requestCode) {
                case 1001:
                    showGone();
                    ShopDetailModel shopModel = JSON.parseObject(resultStr, ShopDetailModel.class);
                    // Any other code shows the server's desc text and leaves the header unbound,
                    // so the category row is not built.
                    if (Constant.HTTP_CODE200.equals(shopModel.getCode())) {
                        bindingView.setNews(shopModel.getData());
                        bindingView.tvNumber.setText("商品数量" + shopModel.getData().getGoods_count() + "  热销" + shopModel.getData().getGoods_sales() + "件");
                        bindingView.textView.setText(shopModel.getData().getDistance() + "km");
                        // The red-packet button is only made visible here, when the shop reports a
                        // packet, and it then loads the packet image.
                        if ("1".equals(bindingView.getNews().getHave_red_packet())) {
                            bindingView.ivRed.setVisibility(View.VISIBLE);
                            GlideUtil.showMovieImg(bindingView.ivRed, bindingView.getNews().getPacket_image(), R.mipmap.icon_hongbao1);
                        }
                        initTop(shopModel.getData().getGoods_category());
                    } else {
                        BSVToast.showLong(shopModel.getDesc());
                    }
                    break;
                case 1002:
                    GoodsData goodsData = JSON.parseObject(resultStr, GoodsData.class);
                    if (Constant.HTTP_CODE200.equals(goodsData.getCode())) {
                        // New goods are appended, so the grid holds every loaded page of the
                        // current category until onItemClick clears it.
                        count = goodsData.getData().getCount();
                        listAdapter.addAll(goodsData.getData().getGoods());
                    } else if (Constant.HTTP_CODE300.equals(goodsData.getCode())) {
                        // 无更多数据
                    } else {
                        BSVToast.showLong(goodsData.getDesc());
                    }
                    break;
                case 1003:
                    JSONObject object = JSONObject.parseObject(resultStr);
                    String code = object.getString("code");
                    // Both success codes open the dialog, and the code itself is passed along as
                    // the dialog's state.
                    if (Constant.HTTP_CODE200.equals(code) || Constant.HTTP_CODE201.equals(code)) {
                        JSONObject dataObject = JSONObject.parseObject(object.getString("data"));
                        String num = dataObject.getString("point");
                        String url = dataObject.getString("image");
                        showRedDialog(num, url, code);
                    } else {
                        BSVToast.showLong(object.getString("desc"));
                    }
                    break;
                case 1004:
                    JSONObject jsonObject = JSONObject.parseObject(resultStr);
                    String codes = jsonObject.getString("code");
                    // On success, the order number and the amount kept in toMoney go to the
                    // payment screen.
                    if (Constant.HTTP_CODE200.equals(codes)) {
                        JSONObject data = JSONObject.parseObject(jsonObject.getString("data"));
                        String order = data.getString("out_trade_no");
                        PayActivity.starPay(ShopDetailActivity.this, order, 0, toMoney, "");
                    } else {
                        BSVToast.showLong(jsonObject.getString("desc"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Errors close the indicators, and a failed goods page is asked for again next time;
            // no message is shown.
            disLoad();
            if (requestCode == 1002 && page > 1) page--;
        }
    };

    @Override
    public void toShopOrder(String num, String phone) {
        // Stored before the network check, so it is overwritten even when the request is not sent.
        toMoney=num;
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("money", num);
            params.addFormDataPart("mobile", phone);
            params.addFormDataPart("shop_id", shopId);
            BSHttpUtils.OkHttpGet(Constant.TO_SHOP, params, listener, 1004);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }
}
