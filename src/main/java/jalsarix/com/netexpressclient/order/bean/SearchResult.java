/*
 * Plain serializable pair of a name string and an address string, both null until set.
 */
package jalsarix.com.netexpressclient.order.bean;

import java.io.Serializable;

public class SearchResult implements Serializable {
    public String name;
    public String address;
}
