/*
 * Models the merchant's pending-orders response with the same three levels as the all-orders
 * response: a status and message, a wrapper with a page count and a list of pages, and pages
 * holding paging counters and order records. Its order records carry an orderId where the
 * all-orders records carry a platform order number. Each level's toString includes the level
 * below, so logging the root prints every order.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 待处理
 */

public class MerchantWaitResponse {

    public int statusCode;
    public String message;
    public ContentBeanX content;

    @Override
    public String toString() {
        return "MerchantWaitResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", content=" + content +
                '}';
    }

    public static class ContentBeanX {

        /**
         * This page count belongs to the wrapper and is separate from each page's pageInAll.
         */
        public int pageCount;
        public List<ContentBean> content;

        @Override
        public String toString() {
            return "ContentBeanX{" +
                    "pageCount=" + pageCount +
                    ", content=" + content +
                    '}';
        }

        public static class ContentBean {

            public int pageInAll;
            public int currentPage;
            public int pageSize;
            public int recordCount;
            /**
             * Only domainCollection is typed with order records; elements of doaminList can only
             * be read as Object.
             */
            public List<?> doaminList;
            public List<DomainCollectionBean> domainCollection;

            @Override
            public String toString() {
                return "ContentBean{" +
                        "currentPage=" + currentPage +
                        ", pageInAll=" + pageInAll +
                        ", pageSize=" + pageSize +
                        ", recordCount=" + recordCount +
                        ", doaminList=" + doaminList +
                        ", domainCollection=" + domainCollection +
                        '}';
            }

            /**
             * Every value is a string, ids and coordinates included, so numeric use needs parsing
             * first.
             */
            public static class DomainCollectionBean {

                //订单的类型
                public String orderType;
                //商店名字
                public String consignee;
                //商店地址
                public String deliveryPoiAddress;
                //联系电话
                public String deliveryPhone;
                /**
                 * The day and minute of the booking are two separate strings; nothing here joins
                 * them or checks their format.
                 */
                public String orderedDay;
                public String orderedMinite;
                public String goodsDesc;
                public String orderId;
                //状态
                public String status;
                //商店ID
                public String shopId;
                public String virtualID;
                //纬度
                public String latitude;
                //经度
                public String longitude;
                //创建时间
                public String createTime;

                //临时的数据
                public TempDataBean tempData;

                @Override
                public String toString() {
                    // The order is mostly alphabetical, but orderId comes right after
                    // deliveryPoiAddress, and tempData is last.
                    return "DomainCollectionBean{" +
                            "consignee='" + consignee + '\'' +
                            ", createTime='" + createTime + '\'' +
                            ", deliveryPhone='" + deliveryPhone + '\'' +
                            ", deliveryPoiAddress='" + deliveryPoiAddress + '\'' +
                            ", orderId='" + orderId + '\'' +
                            ", goodsDesc='" + goodsDesc + '\'' +
                            ", latitude='" + latitude + '\'' +
                            ", longitude='" + longitude + '\'' +
                            ", orderType='" + orderType + '\'' +
                            ", orderedDay='" + orderedDay + '\'' +
                            ", orderedMinite='" + orderedMinite + '\'' +
                            ", shopId='" + shopId + '\'' +
                            ", status='" + status + '\'' +
                            ", virtualID='" + virtualID + '\'' +
                            ", tempData=" + tempData +
                            '}';
                }

                /**
                 * Declares no fields, so it carries no data.
                 */
                public static class TempDataBean {
                }
            }
        }
    }
}
