/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), a sign-in and billing service that no
 * registry here serves: no WeChat app is installed, so nothing is sent and nothing is paid.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}
