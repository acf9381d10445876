/*
 * Serializable holder that pairs an int flag and a tag with a goods description text; the
 * constructor sets all three, and the fields stay public and writable.
 */
package jalsarix.com.netexpressclient.v2.order.bean;

import java.io.Serializable;

public class GoodsDescriptionEvent implements Serializable {

    public GoodsDescriptionEvent(int flag, String tag, String description) {
        this.flag = flag;
        this.tag = tag;
        this.description = description;
    }
    public int flag;
    public String tag;
    public String description;

}
