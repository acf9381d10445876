package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 登录接口的响应实体类
 */

public class LoginResponse {
    //登录Token
    public String userToken;
    //用户Id
    public String userId;

}
