/*
 * Stand-in for the JPush SDK (cn.jpush.android), a vendor push service that no registry here
 * serves: it keeps whether push is stopped, accepts tags, and sends or receives
 * nothing.
 */
package cn.jpush.android.api;

public class JPushMessage {

    private final int sequence;
    private final int errorCode;

    JPushMessage(int sequence, int errorCode) {
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
