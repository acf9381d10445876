/*
 * Holds a parsed merchant order response: a status code, a message and a list of platform entries.
 * Each entry has a platform type, a bind status and one shop record with the shop's id, name,
 * phone, address and coordinates. The fields are plain public ones with no setters. The toString
 * methods nest, so printing the top object prints every entry and its shop.
 */
package jalsarix.com.netexpressclient.v2.bean;

import java.util.List;

/**
 * 商家订单的响应实体类（接单比较）
 */

public class MerchantOrder {

    //状态码
    public int statusCode;
    //message
    public String message;
    //数据
    public List<ContentBean> content;

    @Override
    public String toString() {
        return "MerchantOrder{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * One entry per platform. The platType and bindStatu field names are the same keys that
     * JsonUtil reads one at a time.
     */
    public static class ContentBean {
        //平台类型
        public String platType;
        //绑定状态
        public int bindStatu;
        //数据
        public DatasBean datas;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "platType='" + platType + '\'' +
                    ", bindStatu=" + bindStatu +
                    ", datas=" + datas +
                    '}';
        }

        /**
         * Latitude and longitude are strings here, so they must be parsed before any map or
         * distance maths.
         */
        public static class DatasBean {
            //商店Id
            public int shopId;
            //商家名称
            public String shopName;
            //商家手机
            public String shopMobile;
            //商家的地址
            public String addressText;
            //纬度
            public String latitude;
            //经度
            public String longitude;

            @Override
            public String toString() {
                return "DatasBean{" +
                        "shopId=" + shopId +
                        ", shopName='" + shopName + '\'' +
                        ", shopMobile='" + shopMobile + '\'' +
                        ", addressText='" + addressText + '\'' +
                        ", latitude='" + latitude + '\'' +
                        ", longitude='" + longitude + '\'' +
                        '}';
            }
        }
    }
}
