package http;

/**
 * 请求回调通知
 */
public abstract class BaseCallback
{

    /**
     * 请求成功
     * @param response
     */
    public abstract void onSuccess(String response);

    /**
     * 错误回调
     * @param e
     */
    public abstract void onError(RequestException e) ;

    /**
     * 请求失败
     * @param e
     */
    public void onFailure(RequestException e)
    {

    }
}
