/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry here serves:
 * it posts the request with OkHttp from the given service and hands the reply to it; the
 * service may then show the download dialog activity.
 */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod { GET, POST }
