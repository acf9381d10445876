/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), a vendor service that no registry
 * here serves: no share app is installed, so every share ends in the listener's onError.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ }
