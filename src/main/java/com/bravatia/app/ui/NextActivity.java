/*
 * Order-confirmation screen: on start it requests the cart summary, two address records and the
 * full address list, and all responses come back through one shared listener that dispatches on
 * request codes 1001 to 1005. A successful cart response (1005) fills the goods list and is what
 * allows submission. The user then chooses delivery (shipping_type 1, needs a bound address) or
 * self-pickup (shipping_type 2, needs a pickup time and a mobile number). Submitting sends a
 * sku:num list to the create-order endpoint; on success it opens the payment screen with the
 * returned trade number and closes itself.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bravatia.app.Constant;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.CartDetailList;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.OrderAddress;
import com.bravatia.app.bean.OrderAddress2;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityNextBinding;
import com.bravatia.app.ui.adapter.NextShopAdapter2;
import com.bravatia.app.ui.dialog.AddressCheckDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.HttpRequestListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NextActivity extends BaseActivity<NoViewModel, ActivityNextBinding> implements View.OnClickListener, AddressCheckDialog.AddressDialogListener {

    private String cartId;
    private String shopId;
    /**
     * 1 means delivery and 2 means self-pickup; it starts at 1 to match the toOne() call in
     * initData, and toNext picks which fields to send from it.
     */
    private int shipping_type = 1;
    /**
     * Non-null only after a successful 1005 response, because the failure branch resets it to
     * null; onClick uses this as the guard for submitting.
     */
    private CartDetailList cartDetailList;
    private NextShopAdapter2 adapter;
    private TimePickerView pvTime;
    /**
     * Stays null until the first successful address-list response (1004), and onClick treats null
     * as "list not loaded yet".
     */
    private AddressCheckDialog dialog;
    /**
     * Set when the user taps an address control before the dialog exists, so the 1004 handler
     * knows to open the dialog once it is built.
     */
    private boolean showAddress;


    @Override
    protected int getContentView() {
        return R.layout.activity_next;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    /**
     * The extra keys used here must match the ones initData reads back.
     */
    public static void startNext(Context context, String cartId, String shopId) {
        context.startActivity(new Intent(context, NextActivity.class)
                .putExtra("cart_id", cartId)
                .putExtra("shop_id", shopId));
    }

    /**
     * cartId and shopId must be read from the intent before loadOrder and the loadData calls,
     * because those requests put them in their parameters; toOne and initTimePicker do not depend
     * on them.
     */
    @Override
    protected void initData() {
        setTitle("确认下单");
        bindingView.etMobile.setText(InitApplication.getInstance().getMobile());
        toOne();
        initTimePicker();
        cartId = getIntent().getStringExtra("cart_id");
        shopId = getIntent().getStringExtra("shop_id");
        loadOrder();
        // Both calls hit the same endpoint and differ only by the type parameter; the request code
        // tells the listener which result to bind: 1001 to news, 1002 to news2.
        loadData(1001, 1);
        loadData(1002, 2);
        loadData();
    }

    /**
     * Shows the progress dialog and sends a GET whose result reaches the shared listener under the
     * given code; with no network it only shows a toast and sends nothing.
     */
    protected void loadData(int code, int type) {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("shop_id", shopId);
            params.addFormDataPart("type", type);
            BSHttpUtils.OkHttpGet(Constant.ADDRESS_INFO, params, listener, code);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    protected void loadOrder() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("cart_id", cartId);
            BSHttpUtils.OkHttpGet(Constant.CART_ACCOUNT, params, listener, 1005);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Unlike the other loaders this shows no progress dialog itself; the address-button path in
     * onClick shows one before calling it. The list is capped at 99 entries by the single-page
     * request.
     */
    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", 1);
            params.addFormDataPart("page_size", 99);
            BSHttpUtils.OkHttpGet(Constant.ADDRESS_LIST, params, listener, 1004);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvOne.setOnClickListener(this);
        bindingView.layoutTwo.setOnClickListener(this);
        bindingView.tvNext.setOnClickListener(this);
        bindingView.tvToAddress.setOnClickListener(this);
        bindingView.layoutAddress.setOnClickListener(this);
        bindingView.layoutTime.setOnClickListener(this);
    }

    /**
     * The sku list is built only from the first shop group, the same group the 1005 handler shows.
     * Example: items with sku 11 x2 and sku 12 x1 give "11:2,12:1," and the substring drops the
     * trailing comma to give "11:2,12:1".
     */
    public void toNext() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("shipping_type", shipping_type);
            params.addFormDataPart("pay_type", "1");
            String str = "";
            for (int i = 0; i < cartDetailList.getData().getList().get(0).getList().size(); i++) {
                str = str + cartDetailList.getData().getList().get(0).getList().get(i).getSku_id() + ":" + cartDetailList.getData().getList().get(0).getList().get(i).getNum() + ",";
            }
            params.addFormDataPart("goods_sku_list", str.substring(0, str.length() - 1));
            // Validation returns before showProgressDialog, so a missing time or address leaves no
            // dialog open.
            if (shipping_type == 2) {
                if (TextUtils.isEmpty(bindingView.tvTime.getText().toString())) {
                    BSVToast.showLong("请选择自取时间");
                    return;
                }
                params.addFormDataPart("shipping_time", bindingView.tvTime.getText().toString());
                params.addFormDataPart("receiver_mobile", bindingView.etMobile.getText().toString());
            } else {
                // news is bound either from the default address (1001) or from the dialog choice
                // in addressOnclick.
                if (bindingView.getNews() != null) {
                    params.addFormDataPart("address_id", bindingView.getNews().getId());
                } else {
                    BSVToast.showShort("请选择收货地址");
                    return;
                }
            }
            showProgressDialog("");
            BSHttpUtils.OkHttpGet(Constant.CREATE_ORDER, params, listener, 1003);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one:
                shipping_type = 1;
                toOne();
                break;
            case R.id.layout_two:
                shipping_type = 2;
                toTwo();
                break;
            // Taps are ignored until the cart has loaded successfully.
            case R.id.tv_next:
                if (cartDetailList != null) {
                    toNext();
                }
                break;
            case R.id.layout_address:
            case R.id.tv_to_address:
                //弹出收货地址选择框，地址列表未加载时先加载
                if (dialog != null) {
                    dialog.show();
                } else {
                    showAddress = true;
                    showProgressDialog("");
                    loadData();
                }
                break;
            case R.id.layout_time:
                // pvTime is built in initData, so it is never null here.
                pvTime.show();
                break;
        }
    }


    /**
     * The selected tab gets the bs_splash_while_10dp2 background and a height of 50dp, and the
     * other tab gets 40dp. Both have weight 1, so they share the width equally; toTwo mirrors
     * this.
     */
    public void toOne() {
        bindingView.layoutContentOne.setVisibility(View.VISIBLE);
        bindingView.layoutContentTwo.setVisibility(View.GONE);
        bindingView.tvOne.setBackgroundResource(R.drawable.bs_splash_while_10dp2);
        bindingView.layoutTwo.setBackgroundResource(R.drawable.bs_splash_while_10dp3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.height = ScreenUtil.getInstance(this).dip2px(40);
        bindingView.layoutTwo.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.weight = 1;
        params2.height = ScreenUtil.getInstance(this).dip2px(50);
        bindingView.tvOne.setLayoutParams(params2);
    }

    public void toTwo() {
        bindingView.layoutContentOne.setVisibility(View.GONE);
        bindingView.layoutContentTwo.setVisibility(View.VISIBLE);
        bindingView.layoutTwo.setBackgroundResource(R.drawable.bs_splash_while_10dp2);
        bindingView.tvOne.setBackgroundResource(R.drawable.bs_splash_while_10dp5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.height = ScreenUtil.getInstance(this).dip2px(50);
        bindingView.layoutTwo.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.weight = 1;
        params2.height = ScreenUtil.getInstance(this).dip2px(40);
        bindingView.tvOne.setLayoutParams(params2);
    }

    /**
     * 地址返回后刷新地址
     */
    @Subscribe
    public void onEventMainThread(BaseEvent baseEvent) {
        // Reloading the list rebuilds the dialog through the 1004 handler. showAddress is false at
        // this point, so the dialog is refreshed without being shown.
        if (BaseEvent.myAddressList.equals(baseEvent.getType())) {
            loadData();
        }
    }


    /**
     * Selectable dates run from tomorrow to five years ahead. The type array enables year, month,
     * day and hour only. The chosen value goes to tvTime, which toNext sends as shipping_time and
     * requires to be non-empty for pickup.
     */
    private void initTimePicker() {
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);
        startDate.add(Calendar.DATE, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                bindingView.tvTime.setText(getTime(date));
            }
        }).setTitleText("时间选择")
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, true, false, false})
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray))
                .setContentTextSize(18)
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();

    }

    /**
     * Uses a new formatter on each call with the default locale and time zone; the resulting
     * "yyyy-MM-dd HH:mm" text is sent to the server unchanged.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Every response hides the progress dialog whatever its code; errors only hide it and show
     * nothing to the user.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    OrderAddress orderAddress = JSON.parseObject(response, OrderAddress.class);
                    if (Constant.HTTP_CODE200.equals(orderAddress.getCode())) {
                        bindingView.setNews(orderAddress.getData());
                        bindingView.tvToAddress.setVisibility(View.GONE);
                        bindingView.layoutAddress.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.tvToAddress.setVisibility(View.VISIBLE);
                        bindingView.layoutAddress.setVisibility(View.GONE);
                    }
                    break;
                case 1002:
                    OrderAddress2 orderAddress2 = JSON.parseObject(response, OrderAddress2.class);
                    if (Constant.HTTP_CODE200.equals(orderAddress2.getCode())) {
                        bindingView.setNews2(orderAddress2.getData());
                    }
                    break;
                // The data field is read as a string and parsed again as nested JSON. The trade
                // number and the cart total go to the payment screen, and finish() keeps this
                // screen out of the back stack.
                case 1003:
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String code = jsonObject.getString("code");
                    if (Constant.HTTP_CODE200.equals(code)) {
                        JSONObject jsonObject1 = JSONObject.parseObject(jsonObject.getString("data"));
                        String str = jsonObject1.getString("out_trade_no");
                        //跳转到收银台
                        PayActivity.starPay(NextActivity.this, str, 0, cartDetailList.getData().getCount_money(),"");
                        finish();
                    } else {
                        BSVToast.showLong(jsonObject.getString("desc"));
                    }
                    break;
                case 1004:
                    // Each successful response replaces the dialog with a new one built from the
                    // fresh list.
                    AddressListModel addressListModel = JSON.parseObject(response, AddressListModel.class);
                    if (Constant.HTTP_CODE200.equals(addressListModel.getCode())) {
                        initAddress(addressListModel.getData().getList());
                        // A tap made before the list arrived opens the picker now.
                        if (showAddress) {
                            dialog.show();
                        }
                    }
                    // Cleared even when the code is not 200, so a failed load does not cause a
                    // later refresh to pop the dialog open.
                    showAddress = false;
                    break;
                case 1005:
                    // Kept only when the server accepts the cart; tv_next orders nothing until
                    // then.
                    cartDetailList = JSON.parseObject(response, CartDetailList.class);
                    if (Constant.HTTP_CODE200.equals(cartDetailList.getCode())) {
                        bindingView.setOrder(cartDetailList.getData());
                        adapter = new NextShopAdapter2(NextActivity.this);
                        // Only the first shop group is shown, which matches what toNext submits.
                        adapter.addAll(cartDetailList.getData().getList().get(0).getList());
                        bindingView.listView.setAdapter(adapter);
                        bindingView.tvShop.setText(cartDetailList.getData().getList().get(0).getShop_name());
                        GlideUtil.showMovieImg2(bindingView.imageView, cartDetailList.getData().getList().get(0).getShop_logo());
                    } else {
                        BSVToast.showLong(cartDetailList.getDesc());
                        cartDetailList = null;
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int resultCode, String msg) {
            dismissProgressDialog();
        }
    };

    /**
     * This activity is both the context and the listener, so the user's choice comes back through
     * addressOnclick.
     */
    private void initAddress(List<AddressListModel.Adv.ListData> list) {
        dialog = new AddressCheckDialog(this, this, list);
    }


    /**
     * Binding the chosen address to news makes it the address_id that toNext sends, replacing any
     * default set by the 1001 response.
     */
    @Override
    public void addressOnclick(AddressListModel.Adv.ListData news) {
        bindingView.tvToAddress.setVisibility(View.GONE);
        bindingView.layoutAddress.setVisibility(View.VISIBLE);
        bindingView.setNews(news);
    }
}
