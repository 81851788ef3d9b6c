/*
 * Shows one goods item fetched by id and lets the user favorite it, add a SKU to the cart, or go
 * on to ordering. initData reads the id from the launch intent, and loadData sends a GET tagged
 * 1001. On success the shared listener fills the image carousel, the evaluation list, the bound
 * goods and shop info and the description web view, and builds the SKU dialog once. The favorite,
 * unfavorite and add-to-cart POSTs all use tag 1002, and their reply is only shown as a toast. The
 * dialog reports back through confirmOnclick, which sends the choice to the cart or to the order
 * screen depending on type.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.OrderNext;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityGoodsDetailBinding;
import com.bravatia.app.ui.adapter.ScoreListAdapter;
import com.bravatia.app.ui.dialog.GoodsDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.bravatia.app.utils.UIHelper;

public class GoodsDetailActivity extends BaseActivity<NoViewModel, ActivityGoodsDetailBinding> implements View.OnClickListener, GoodsDialog.GoodsDialogListener {

    /**
     * Read from the "goodsId" extra set by startGoods and sent as goods_id in every request; it is
     * null if the screen was launched without that extra.
     */
    private String goodsId;
    private ScoreListAdapter adapter;
    private GoodsInfoModel listData;
    /**
     * Created by the first successful detail load; until then taps on the buy, number and estimate
     * views do nothing.
     */
    private GoodsDialog goodsDialog;
    /**
     * One listener serves every request here. The request code given to BSHttpUtils picks the
     * branch: 1001 for detail, 1002 for favorite and cart.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Runs before any parsing, so the progress dialog and the no-data layout go away on
            // every reply, good or bad.
            disLoad();
            switch (requestCode) {
                // This response is the only place listData is kept, and only with code 200.
                // Favorite clicks do nothing while it is still null.
                case 1001:
                    GoodsInfoModel model = JSON.parseObject(result, GoodsInfoModel.class);
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        listData = model;
                        UIHelper.getHeadImg2(listData.getData().getGoods_info().getImg_list(), bindingView.cycleView, GoodsDetailActivity.this);
                        adapter.addAll(listData.getData().getEvaluate().getList());
                        // Setting news and shop on the binding is what later lets the shop, cart
                        // and order paths read them back; before this the getters hold nothing.
                        bindingView.setNews(listData.getData().getGoods_info());
                        bindingView.setShop(listData.getData().getShop_info());
                        initData(listData);
                        // The data is used only on the first success, because showGoodDialog keeps
                        // an existing dialog.
                        showGoodDialog(listData.getData());
                    } else {
                        BSVToast.showLong(model.getDesc());
                    }
                    break;
                case 1002:
                    // Favorite add and remove and add-to-cart all land here. Only the server's
                    // desc is shown, and the checkbox keeps the state the tap gave it whatever the
                    // result.
                    ModelBase modelBase = JSON.parseObject(result, ModelBase.class);
                    BSVToast.showLong(modelBase.getDesc());
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int statusCode, String error) {
            // On error only the progress dialog and the no-data layout are hidden; BSHttpUtils has
            // already shown the failure.
            disLoad();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Other screens use this to open the page; initData reads the id back under the same "goodsId"
     * key.
     */
    public static void startGoods(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", goodsId));
    }

    @Override
    protected void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        adapter = new ScoreListAdapter(this);
        bindingView.listView.setAdapter(adapter);
        setTitle("详情");
        // The no-data layout stays up until the first reply or error calls disLoad. Offline it
        // stays, because loadData then only shows a toast.
        showNodata();
        loadData();

    }

    @Override
    protected void initListener() {
        // JavaScript is needed for the onload script that initData(GoodsInfoModel) puts in front
        // of the description HTML.
        bindingView.webView.getSettings().setJavaScriptEnabled(true);
        bindingView.webView.getSettings().setBlockNetworkImage(false);
        bindingView.webView.getSettings().setTextZoom(100);
        bindingView.layoutScore.setOnClickListener(this);
        bindingView.tvNext.setOnClickListener(this);
        bindingView.layoutNumber.setOnClickListener(this);
        bindingView.tvEstimate.setOnClickListener(this);
        bindingView.layoutFavorite.setOnClickListener(this);
        bindingView.tvShopDetail.setOnClickListener(this);
        bindingView.layoutShop.setOnClickListener(this);
        bindingView.checkbox.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("goods_id", goodsId);
            // Sends goods_id as a GET, and the reply comes back to listener under code 1001.
            // Unlike the favorite posts, no progress dialog is shown first.
            BSHttpUtils.OkHttpGet(Constant.GOODS_DETAIL, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    //添加收藏
    protected void addFavorite() {
        // Reached only when listData is non-null, because shop_id is read from the loaded goods
        // info.
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("goods_id", goodsId);
            requestParams.addFormDataPart("shop_id", listData.getData().getGoods_info().getShop_id());
            BSHttpUtils.OkHttpPost(Constant.ADD_FA, requestParams, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    //删除收藏
    protected void deleteFavorite() {
        // Same as addFavorite but against the delete endpoint. It shares code 1002, so the
        // listener can tell the two replies apart only by their desc text.
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("goods_id", goodsId);
            requestParams.addFormDataPart("shop_id", listData.getData().getGoods_info().getShop_id());
            BSHttpUtils.OkHttpPost(Constant.DELETE_FA, requestParams, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private void initData(GoodsInfoModel listData) {
        // An empty evaluation list hides the whole section. Otherwise the total from getAll is
        // shown in full-width brackets, so 12 becomes "（12）".
        if (listData.getData().getEvaluate().getList().size() == 0) {
            bindingView.layoutEvaluate.setVisibility(View.GONE);
        } else {
            bindingView.tvEvaluate.setText("（" + listData.getData().getEvaluate().getAll() + "）");
        }
        // Only the exact string "1" counts as favorited; null or any other value leaves the box
        // unchecked.
        if ("1".equals(listData.getData().getIs_favorite())) {
            bindingView.checkbox.setChecked(true);
        } else {
            bindingView.checkbox.setChecked(false);
        }
        // Loads with a null base URL. The HTML starts with a script that, once the page loads,
        // sets every img to 100% width and auto height, followed by the raw description HTML.
        bindingView.webView.loadDataWithBaseURL(null, "<script type='text/javascript'> \n" +
                "window.onload = function()\n" + "{" + "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}" + "}</script>" + listData.getData().getGoods_info().getDescription(), "text/html", "UTF-8", null);
    }

    /**
     * Called first in both listener callbacks.
     */
    private void disLoad() {
        dismissProgressDialog();
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        bindingView.cycleView.pushImageCycle();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //评论列表
            case R.id.layout_score:
                ScoreListActivity.startScore(this, goodsId);
                break;
            //立即购买
            case R.id.tv_next:
            // The buy button and the number row both open the dialog with type 1, while
            // tv_estimate opens it with type 0.
            case R.id.layout_number:
                goodShow(1);
                break;
            case R.id.tv_estimate:
                goodShow(0);
                break;
            case R.id.layout_favorite:
                // A tap on the row does not toggle the box itself, so it is toggled here as a tap
                // on the box would.
                bindingView.checkbox.toggle();
            // Reached by a direct tap, where the box has already flipped, and by fall-through from
            // the row after toggle(). In both cases isChecked holds the new state, which chooses
            // between add and delete.
            case R.id.checkbox:
                if (listData != null) {
                    if (bindingView.checkbox.isChecked()) {
                        bindingView.checkbox.setChecked(true);
                        addFavorite();
                    } else {
                        bindingView.checkbox.setChecked(false);
                        deleteFavorite();
                    }
                }
                break;
            case R.id.layout_shop:
            case R.id.tv_shop_detail:
                if (bindingView.getNews() != null)
                    ShopDetailActivity.startShop(this, bindingView.getShop().getShop_id());
                break;
        }
    }

    /**
     * 显示对话框
     */
    public void goodShow(int type) {
        // Does nothing before the first successful detail load, because the dialog does not exist
        // yet.
        if (goodsDialog != null) {
            goodsDialog.setType(type);
            goodsDialog.show();
        }
    }

    /**
     * 显示商品弹框
     */
    public void showGoodDialog(GoodsInfoModel.Data data) {
        // The dialog is built once from the first data it gets; later calls keep that instance and
        // its data.
        if (goodsDialog == null) {
            goodsDialog = new GoodsDialog(this, data, this);
        }
    }

    @Override
    public void confirmOnclick(String skuId, String skuName, String price, int num, int type) {
        // Shows the number row with the chosen count before either branch runs, so num 3 shows
        // "3件".
        bindingView.layoutNumber.setVisibility(View.VISIBLE);
        bindingView.tvNumber.setText(num + "件");
        // Type 0 sends skuId as sku_id to the cart. Any other type opens the order screen. That
        // path needs the bound shop and goods info and at least one image.
        if (type == 0) {
            addCart(skuId, num);
        } else {
            NextActivity2.startNext(GoodsDetailActivity.this, new OrderNext(bindingView.getShop().getShop_name(), bindingView.getShop().getShop_logo(), skuId, skuName, price, bindingView.getNews().getGoods_name(), bindingView.getNews().getImg_list().get(0).getPic_cover_small(), "" + num, bindingView.getNews().getShop_id()));
        }
    }

    //添加购物车
    protected void addCart(String skuId, int num) {
        // Skipped without a toast when no shop is bound, which is the case before a successful
        // detail load.
        if (bindingView.getShop() != null)
            if (isNetWorkConnected(this)) {
                RequestParams requestParams = new RequestParams(this);
                // num, sku_id, goods_id and shop_id are sent as form parts; the reply uses code
                // 1002 and is only shown as a toast.
                requestParams.addFormDataPart("num", num);
                requestParams.addFormDataPart("sku_id", skuId);
                requestParams.addFormDataPart("goods_id", goodsId);
                requestParams.addFormDataPart("shop_id", bindingView.getShop().getShop_id());
                BSHttpUtils.OkHttpPost(Constant.ADD_CART, requestParams, listener, 1002);
            } else {
                BSVToast.showShort(R.string.net_work_msg);
            }
    }
}
