/*
 * Holds the package-scoped JPush message permission name as a constant.
 */
package jalsarix.com.netexpressclient;

public final class Manifest
{
  public static final class permission
  {
    public static final String JPUSH_MESSAGE = "jalsarix.com.netexpressclient.permission.JPUSH_MESSAGE";
  }
}
