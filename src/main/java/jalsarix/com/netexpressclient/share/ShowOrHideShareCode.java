/*
 * Chooses between sharing a snapshot of a view (showCode) and sharing link content (hideCode).
 */
package jalsarix.com.netexpressclient.share;

public enum ShowOrHideShareCode {
    showCode, hideCode
}
