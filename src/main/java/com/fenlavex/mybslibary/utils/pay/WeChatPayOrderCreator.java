/*
 * Holds the seven fields of a WeChat payment order and turns them into the SDK's PayReq; the
 * prepay id is also handed to the base class as its pay value.
 */
package com.fenlavex.mybslibary.utils.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPayOrderCreator extends OrdersCreator {
    public String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String pkg;
    private String sign;

    public WeChatPayOrderCreator(String appid, String partnerid, String prepayid, String noncestr,
                                 String timestamp, String pkg, String sign) {
        super(prepayid);
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.pkg = pkg;
        this.sign = sign;
    }

    @Override
    public PayReq createOrder() {
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = pkg;
        req.sign = sign;
        return req;
    }
}
