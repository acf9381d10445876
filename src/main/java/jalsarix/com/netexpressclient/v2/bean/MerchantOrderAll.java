/*
 * Holds a name and age, set once by the constructor, with no getters.
 */
package jalsarix.com.netexpressclient.v2.bean;

/**
 * 商家全部订单的响应实体类
 */

public class MerchantOrderAll {

    //用户名
    String name;
    //年龄
    int age;

    public MerchantOrderAll(String name, int age) {
        this.name = name;
        this.age = age;
    }

}
