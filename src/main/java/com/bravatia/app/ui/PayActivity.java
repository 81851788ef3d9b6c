/*
 * Runs one payment screen for an existing order in three modes: order payment, points top-up and
 * balance recharge, picked by the type extra that starPay packs with the order number, amount and
 * points. The user picks WeChat, Alipay or account balance, then tv_next calls PAY (request 1002).
 * A balance payment completes on the server, while WeChat and Alipay replies carry an order
 * payload handed to the matching SDK. The SDK outcome comes back through result(), which on
 * success queries STATUS_PAY (request 1001). One listener serves both requests, and each success
 * path ends in a bonus-points dialog or a success dialog that closes the screen.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.pay.AlipayOrderCreator;
import com.fenlavex.mybslibary.utils.pay.MyAlipayPay;
import com.fenlavex.mybslibary.utils.pay.MyWeChatPay;
import com.fenlavex.mybslibary.utils.pay.PayCallBack;
import com.fenlavex.mybslibary.utils.pay.WeChatPayOrderCreator;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.PayStatus;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityPayBinding;
import com.bravatia.app.ui.dialog.AddScoreDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;
import com.bravatia.app.utils.pay.Order2;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseActivity<NoViewModel, ActivityPayBinding> implements View.OnClickListener, PayCallBack {
    /**
     * order is the out_trade_no sent with both requests; money and point are only displayed and
     * are not sent to the server here.
     */
    private String order, money, point;
    public static String TYPE_KEY = "Type";
    /**
     * 0 支付   1 积分充值   2 充值
     */
    private int type = 0;
    private AddScoreDialog addScoreDialog;
    /**
     * 0未选支付方式   1:微信  2.支付宝 3.账户余额
     */
    private int payType = 0;
    /**
     * Caller must pass a type code of 0, 1 or 2 as listed on the type field; point is read back
     * only for type 1.
     */
    public static void starPay(Context mContext, String order, int type, String money,String point) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putString("order", order);
        bundle.putString("money", money);
        bundle.putString("point", point);
        Intent it_register = new Intent(mContext, PayActivity.class).putExtras(bundle);
        mContext.startActivity(it_register);
    }

    @Override
    protected void initView() {
        // Both payment helpers are given this activity through their class-level setters so that
        // SDK outcomes reach result() here.
        MyAlipayPay.setCallBack(this);
        MyWeChatPay.setCallBack(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay;
    }

    /**
     * Sends the order number and the chosen payType code (1, 2 or 3) to PAY, with the reply
     * handled under id 1002 in listener; when offline only a toast is shown and no dialog is
     * opened.
     */
    protected void onNext() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("out_trade_no", order);
            params.addFormDataPart("type", payType);
            BSHttpUtils.OkHttpGet(Constant.PAY, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void initListener() {
        bindingView.layoutPay.setOnClickListener(this);
        bindingView.layoutWx.setOnClickListener(this);
        bindingView.layoutZfb.setOnClickListener(this);
        bindingView.tvNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        addScoreDialog = new AddScoreDialog(this);
        // A missing type extra defaults to 0, plain order payment; a value outside 0 to 2 matches
        // no case, so no title is set and no section is hidden.
        type = getIntent().getIntExtra(TYPE_KEY, 0);
        order = getIntent().getStringExtra("order");
        money = getIntent().getStringExtra("money");
        switch (type) {
            case 0:
                bindingView.tvMoney.setText("" + money);
                initPay();
                break;
            case 1:
                initIntegral();
                break;
            case 2:
                bindingView.tvMoney.setText("" + money);
                initBalance();
                break;
        }
    }

    /**
     * Type 2 (recharge): the right toolbar item opens the recharge history, and the balance row is
     * hidden so payType 3 cannot be picked while topping up the balance itself.
     */
    private void initBalance() {
        setTitle("充值");
        mBaseBinding.tvRight.setText("充值记录");
        mBaseBinding.layoutRight.setOnClickListener(this);
        bindingView.layoutIntegral.setVisibility(View.GONE);
        bindingView.layoutPay.setVisibility(View.GONE);
    }

    /**
     * Type 1 (points top-up): the money block is hidden and the amount is shown beside the points
     * instead, while the balance row stays visible.
     */
    private void initIntegral() {
        setTitle("积分充值");
        bindingView.layoutMoney.setVisibility(View.GONE);
        point = getIntent().getStringExtra("point");
        bindingView.tvPoint.setText(point);
        bindingView.tvMoneyPoint.setText("" + money);
    }

    /**
     * Type 0 keeps the money block and all three payment rows and hides only the points block.
     */
    private void initPay() {
        setTitle("支付");
        bindingView.layoutIntegral.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_right:
                startActivity(BalanceListActivity.class);
                break;
            case R.id.layout_pay:
                payType = 3;
                checkPay(bindingView.checkPay);
                break;
            case R.id.layout_wx:
                payType = 1;
                checkPay(bindingView.checkWx);
                break;
            case R.id.layout_zfb:
                payType = 2;
                checkPay(bindingView.checkZfb);
                break;
            case R.id.tv_next:
                // payType is only ever set by the row clicks, so after one choice every later tap
                // on next resends with the last choice.
                if (payType == 0) {
                    BSVToast.showLong("请选择支付方式");
                } else onNext();
                break;
        }
    }

    /**
     * Clears all three boxes before checking the given one, so they behave as a single choice
     * matching whichever row was tapped last.
     */
    public void checkPay(CheckBox checkBox) {
        bindingView.checkPay.setChecked(false);
        bindingView.checkWx.setChecked(false);
        bindingView.checkZfb.setChecked(false);
        checkBox.setChecked(true);
    }

    /**
     * Shared by loadData (id 1001) and onNext (id 1002); the id passed to OkHttpGet is what the
     * switch below branches on.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int i, String s) {
            // Dismissed first because both requests open the same progress dialog.
            dismissProgressDialog();
            switch (i) {
                // Status check after an SDK payment: on code 200 a BaseEvent.PAY is posted on the
                // default EventBus, then for type 0 give_point picks the dialog, e.g. "0" shows
                // the plain success dialog and "15" shows AddScoreDialog with 15.
                case 1001:
                    PayStatus data = JSON.parseObject(s, PayStatus.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
                        if (type == 0) {
                            if ("0".equals(data.getData().getGive_point())) {
                                showDe2();
                            } else {
                                addScoreDialog.setPoint(data.getData().getGive_point());
                                addScoreDialog.show();
                            }
                        } else {
                            showDe2();
                        }
                    } else {
                        BSVToast.showLong("支付失败");
                    }
                    break;
                case 1002:
                    // The data field is read as a string and parsed again; its content field holds
                    // either the points awarded (balance payment) or the SDK order payload (WeChat
                    // or Alipay).
                    JSONObject json = JSONObject.parseObject(s);
                    String code = json.getString("code");
                    if (Constant.HTTP_CODE200.equals(code)) {
                        // Balance payment finishes within this request, so there is no SDK step
                        // and no status query, and unlike the 1001 branch no BaseEvent.PAY is
                        // posted.
                        if (payType == 3) {
                            if (type == 0) {
                                String give_point = JSONObject.parseObject(json.getString("data")).getString("content");
                                if ("0".equals(give_point)) {
                                    showDe2();
                                } else {
                                    addScoreDialog.setPoint(give_point);
                                    addScoreDialog.show();
                                }
                            } else {
                                showDe2();
                            }
                        } else {
                            // For Alipay the content string is passed on unchanged; for WeChat it
                            // is JSON mapped onto Order2, whose seven fields feed
                            // WeChatPayOrderCreator in the order shown.
                            String order = JSONObject.parseObject(json.getString("data")).getString("content");
                            if (payType == 2) {
                                aliPay(order);
                            } else if (payType == 1) {
                                Order2 bean = JSON.parseObject(order, Order2.class);
                                new MyWeChatPay(PayActivity.this).pay(new WeChatPayOrderCreator(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(),
                                        bean.getNoncestr(), bean.getTimestamp(), bean.getPkg(), bean.getSign()));
                            }
                        }
                    } else {
                        // Non-200 replies show the server's desc text; payType is kept, so tapping
                        // next again retries.
                        BSVToast.showLong(json.getString("desc"));
                    }
                    break;
            }

        }

        @Override
        protected void onError(int i, int i1, String s) {
            // Failures only close the progress dialog; no message is shown and the chosen payType
            // stays set.
            dismissProgressDialog();
        }
    };

    private void aliPay(String orderInfo) {
        new MyAlipayPay(this).pay(new AlipayOrderCreator(orderInfo));
    }


    /**
     * Code 1 counts as success and triggers the server status check through loadData; any other
     * code only shows the failure toast.
     */
    @Override
    public void result(int i) {
        if (i == 1) {
            BSVToast.showLong("支付成功");
            loadData();
        } else {
            BSVToast.showLong("支付失败");
        }
    }

    /**
     * Confirm finishes this activity; the cancel handler is empty.
     */
    private void showDe2() {
        new BSDialog(this, "提示", "支付成功", "确定", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                finish();
            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

    private void forwardWxWeb(String data) {
        try {
            WebView webView = new WebView(this);
            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
// 让WebView能够执行javaScript
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
// 设置缓存模式
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setAllowFileAccess(true);
            settings.setAppCacheEnabled(true);// 支持应用缓存
            settings.setDatabaseEnabled(false);
            settings.setSupportMultipleWindows(true);
//支持自动加载图片
            settings.setLoadsImagesAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            String myFilePath = data;
            if (myFilePath.startsWith("http:") || myFilePath.startsWith("https:")) {
                if (myFilePath.endsWith(".apk")) {
                    webView.loadDataWithBaseURL(null, myFilePath, "text/html", "utf-8", null);
                } else {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(data)));
                }
            } else if (myFilePath.startsWith("alipay://") || myFilePath.startsWith("wechat://") || myFilePath.startsWith("weixin://") || myFilePath.startsWith("alipays://") || myFilePath.startsWith("safepay://")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(data)));
            } else {
                webView.loadDataWithBaseURL(null, myFilePath, "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries STATUS_PAY for the order number; result() calls this after a successful SDK payment,
     * and the reply arrives under id 1001.
     */
    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("out_trade_no", order);
            BSHttpUtils.OkHttpGet(Constant.STATUS_PAY, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
