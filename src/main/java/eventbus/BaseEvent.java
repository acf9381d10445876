/*
 * Generic event that carries a message string together with a payload of any type T.
 */
package eventbus;

public class BaseEvent<T>
{
    public final String message;
    public T t ;

    public BaseEvent(String message,T t)
    {
        this.t = t ;
        this.message = message;
    }
}
