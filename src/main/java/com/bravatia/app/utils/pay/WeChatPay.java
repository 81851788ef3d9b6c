/*
 * Starts a WeChat payment through the open SDK and reports only failures itself; result is left to
 * subclasses. pay rejects any creator other than WeChatPayOrderCreator, builds the API with the
 * creator's appid and registers that appid before sending the request.
 */
package com.bravatia.app.utils.pay;

import android.app.Activity;

import com.fenlavex.mybslibary.utils.pay.OrdersCreator;
import com.fenlavex.mybslibary.utils.pay.WeChatPayOrderCreator;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class WeChatPay implements com.fenlavex.mybslibary.utils.pay.Pay {
  protected Activity mActivity;
  public WeChatPay(Activity activity) {
    this.mActivity = activity;
  }

  private IWXAPI mApi;

  @Override
  public void pay(OrdersCreator creator) {
    if (!(creator instanceof WeChatPayOrderCreator)) {
      result(Pay.PAY_FAIL);
      return;
    }
    mApi = WXAPIFactory.createWXAPI(mActivity, ((WeChatPayOrderCreator) creator).appid);
    // 微信客户端支持的 API 版本过低时无法支付
    if (mApi.getWXAppSupportAPI() < 570425345) {
      result(Pay.PAY_FAIL);
      return;
    }
    mApi.registerApp(((WeChatPayOrderCreator) creator).appid);
    // createOrder is cast to BaseReq, so this creator must return a request object rather than a
    // string.
    mApi.sendReq((BaseReq) creator.createOrder());
  }
}
