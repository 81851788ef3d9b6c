/*
 * Starts a WeChat payment for a WeChatPayOrderCreator. It builds an IWXAPI for the creator's appid
 * and reports PAY_FAIL when the supported API level is below 0x22000001. Otherwise it registers
 * the app and sends the request; this class itself reports nothing on success.
 */
package com.fenlavex.mybslibary.utils.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class WeChatPay implements Pay {

    private IWXAPI mApi;
    protected Activity mActivity;

    public WeChatPay(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void pay(OrdersCreator creator) {
        // must use wechat
        if (!(creator instanceof WeChatPayOrderCreator)) {
            result(PAY_FAIL);
            return;
        }

        mApi = WXAPIFactory.createWXAPI(mActivity, ((WeChatPayOrderCreator) creator).appid);

        if (mApi.getWXAppSupportAPI() < 0x22000001) {
            result(PAY_FAIL);
            return;
        }

        mApi.registerApp(((WeChatPayOrderCreator) creator).appid);
        // createOrder must return a BaseReq, or this cast throws ClassCastException.
        mApi.sendReq((BaseReq) creator.createOrder());
    }
}
