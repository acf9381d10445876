/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), a sign-in and billing service that no
 * registry here serves: no WeChat app is installed, so nothing is sent and nothing is paid.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
