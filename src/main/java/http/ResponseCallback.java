package http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * A request's callback; type is the T of the subclass, which HttpHelper parses the content into
 * (String gets the whole answer).
 */
public abstract class ResponseCallback<T> {

    public Type type;

    public ResponseCallback() {
        Type superclass = getClass().getGenericSuperclass();
        while (!(superclass instanceof ParameterizedType)) {
            superclass = ((Class<?>) superclass).getGenericSuperclass();
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public void onBefore(Request request) {
    }

    public void onAfter() {
    }

    public void onFailure(RequestException e) {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(RequestException e);
}
