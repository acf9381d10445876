/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), a sign-in and billing service that no
 * registry here serves: no WeChat app is installed, so nothing is sent and nothing is paid.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return 5;
    }
}
