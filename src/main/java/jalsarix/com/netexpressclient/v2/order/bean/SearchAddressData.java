/*
 * Serializable result of an address search. It holds the place (district, city, address texts and
 * coordinates), the user's name and mobile number, and a separate addressDetailsHistory text.
 * String fields start empty rather than null, and the coordinates start at 0.
 */
package jalsarix.com.netexpressclient.v2.order.bean;

import java.io.Serializable;

public class SearchAddressData implements Serializable {
    public String district = "";
    public String city = "";
    public String address = "";
    public String addressDetails = "";
    public double lat;
    public double lng;

    public String userName="";
    public String userMobileNo="";

    public String addressDetailsHistory="";

    /**
     * Lists all nine fields in declaration order, each value inside quotes.
     */
    @Override
    public String toString() {
        return "SearchAddressData{" +
                "district='" + district + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", addressDetails='" + addressDetails + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", userName='" + userName + '\'' +
                ", userMobileNo='" + userMobileNo + '\'' +
                ", addressDetailsHistory='" + addressDetailsHistory + '\'' +
                '}';
    }
}
