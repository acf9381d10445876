/*
 * One step of a parcel's route: when it happened and what it says.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 快递路由：一步的时间和内容
 */
public class ExpressRouteResponse {
    public String time;
    public String context;
}
