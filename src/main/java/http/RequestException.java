package http;

/**
 * A failed request: its code and the message to show.
 */
public class RequestException extends Exception {

    public int code;
    public String message;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
