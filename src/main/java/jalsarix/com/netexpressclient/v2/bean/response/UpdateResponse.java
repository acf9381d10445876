/*
 * Describes the latest app version: a name, a force-update flag kept as a string rather than a
 * boolean, a download url and a description.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

public class UpdateResponse {

    public String versionname;
    public String forceUpdate;
    public String url;
    public String description;
}
