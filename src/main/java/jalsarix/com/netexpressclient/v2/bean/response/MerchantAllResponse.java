/*
 * Models the merchant's all-orders response in three nested levels. The top level holds a status
 * code and message. The middle level is a wrapper with a page count and a list of pages. Each page
 * carries paging counters and a list of order records. An order record holds contact, address,
 * booked day and minute, status, shop id, coordinates, creation time and a platform order number,
 * all as strings. Each level's toString includes the level below, so logging the root prints the
 * whole tree.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 全部订单的响应实体类
 */

public class MerchantAllResponse {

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
         * pageCount sits on this wrapper, while each page below also carries its own pageInAll and
         * recordCount.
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
             * Every value here is a string, including ids, coordinates and dates, so numeric or
             * date use needs parsing, and that parsing can fail.
             */
            public static class DomainCollectionBean {

                public String orderType;
                //配送类型
                public String consignee;
                //配送地址
                public String deliveryPoiAddress;
				//联系电话
                public String deliveryPhone;
				//预订的日期，年月日
                public String orderedDay;
				//预订的时间，分钟
                public String orderedMinite;
				//收货人备注
                public String goodsDesc;
				//订单的状态
                public String status;
				//餐品店的店铺ID
                public String shopId;
				//虚拟ID
                public String virtualID;
                //商家的纬度
                public String latitude;
                //商家的经度
                public String longitude;
                //传入时间
                public String createTime;
				//临时的数据
                public TempDataBean tempData;
                //饿了么订单号
                public String elemOrderId;
                /**
                 * Prints the fields in alphabetical order, with tempData last, not in the order
                 * they are declared.
                 */
                @Override
                public String toString() {
                    return "DomainCollectionBean{" +
                            "consignee='" + consignee + '\'' +
                            ", createTime='" + createTime + '\'' +
                            ", deliveryPhone='" + deliveryPhone + '\'' +
                            ", deliveryPoiAddress='" + deliveryPoiAddress + '\'' +
                            ", elemOrderId='" + elemOrderId + '\'' +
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
