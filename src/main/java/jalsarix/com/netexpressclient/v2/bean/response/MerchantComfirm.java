/*
 * Holds a name and age, set once by the constructor, with no getters.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 商家确认送达的响应实体类
 */

public class MerchantComfirm {

    //用户名
    String name;
    //年龄
    int age;

    public MerchantComfirm(String name, int age) {
        this.name = name;
        this.age = age;
    }

}
