/*
 * Shows a points-exchange goods item by id and passes a chosen SKU straight to the order screen.
 * initData reads the id and loadData sends a GET tagged 1001. On code 200 the listener fills the
 * carousel, the bound goods info and the description web view, and builds the SKU dialog once. The
 * only click handled is the next button, which opens the dialog with type 1. confirmOnclick always
 * goes to NextActivity2, using the goods price and point cost from the bound info.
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
import com.bravatia.app.databinding.ActivityGoodsDetail2Binding;
import com.bravatia.app.ui.dialog.GoodsDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.bravatia.app.utils.UIHelper;

public class GoodsDetailActivity2 extends BaseActivity<NoViewModel, ActivityGoodsDetail2Binding> implements View.OnClickListener, GoodsDialog.GoodsDialogListener {

    private String goodsId;
    /**
     * Assigned from every 1001 reply before the code is checked, so it can hold a failed response.
     * Whether the dialog can open depends only on the bound news.
     */
    private GoodsInfoModel listData;
    private GoodsDialog goodsDialog;
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            disLoad();
            switch (requestCode) {
                case 1001:
                    listData = JSON.parseObject(result, GoodsInfoModel.class);
                    // Only code 200 binds news and builds the dialog; any other code just shows
                    // the server desc as a toast.
                    if (Constant.HTTP_CODE200.equals(listData.getCode())) {
                        UIHelper.getHeadImg2(listData.getData().getGoods_info().getImg_list(), bindingView.cycleView, GoodsDetailActivity2.this);
                        bindingView.setNews(listData.getData().getGoods_info());
                        initData(listData);
                        showGoodDialog(listData.getData());
                    } else {
                        BSVToast.showLong(listData.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int statusCode, String error) {
            disLoad();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_goods_detail2;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    public static void startGoods(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsDetailActivity2.class).putExtra("goodsId", goodsId));
    }

    @Override
    protected void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        setTitle("详情");
        // The no-data layout stays up until a reply or error arrives. Offline, loadData only shows
        // a toast, so it stays.
        showNodata();
        loadData();

    }

    @Override
    protected void initListener() {
        // JavaScript is enabled for the image-sizing onload script that initData(GoodsInfoModel)
        // puts in front of the description.
        bindingView.webView.getSettings().setJavaScriptEnabled(true);
        bindingView.webView.getSettings().setBlockNetworkImage(false);
        bindingView.webView.getSettings().setTextZoom(100);
        bindingView.tvNext.setOnClickListener(this);

    }


    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("goods_id", goodsId);
            BSHttpUtils.OkHttpGet(Constant.GOODS_DETAIL, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }


    private void initData(GoodsInfoModel listData) {
        // Renders the description the same way as the other detail screen: a script that sizes
        // every img to full width, then the description HTML, with no base URL.
        bindingView.webView.loadDataWithBaseURL(null, "<script type='text/javascript'> \n" +
                "window.onload = function()\n" + "{" + "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}" + "}</script>" + listData.getData().getGoods_info().getDescription(), "text/html", "UTF-8", null);
    }

    private void disLoad() {
        dismissProgressDialog();
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        bindingView.cycleView.pushImageCycle();
        super.onDestroy();
    }

    /**
     * 显示对话框
     */
    public void goodShow(int type) {
        if (goodsDialog != null) {
            goodsDialog.setType(type);
            goodsDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // News is bound only after a 200 reply; goodShow also does nothing until the
                // dialog exists.
                if (bindingView.getNews() != null)
                    goodShow(1);
                break;
        }
    }

    /**
     * 显示商品弹框
     */
    public void showGoodDialog(GoodsInfoModel.Data data) {
        if (goodsDialog == null) {
            goodsDialog = new GoodsDialog(this, data, this);
        }
    }

    /**
     * From the dialog only the SKU id, name and count are used. Price, points, name and shop come
     * from the bound goods info, and the image comes from the first entry of its list, so the
     * goods need at least one image. The dialog's price and type are ignored.
     */
    @Override
    public void confirmOnclick(String skuId, String skuName, String price, int number, int type) {
        //积分订单
            NextActivity2.startNext(GoodsDetailActivity2.this, new OrderNext(skuId, skuName, bindingView.getNews().getPrice(),bindingView.getNews().getPoint_exchange() , bindingView.getNews().getImg_list().get(0).getPic_cover_small(), bindingView.getNews().getGoods_name(), "" + number, bindingView.getNews().getShop_id()));
    }

}
