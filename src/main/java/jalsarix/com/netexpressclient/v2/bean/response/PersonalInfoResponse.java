/*
 * Holds a user's profile as public string fields, status included; implementing Serializable lets
 * an instance be passed whole as an Intent or Bundle extra.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.io.Serializable;

public class PersonalInfoResponse implements Serializable {

    /**
     * alipayAccount :
     * alipayRealName :
     * nickName :
     * status : 3
     * userBirthday :
     * userMobileNo :
     * userPhoto :
     * userSex : 男
     */
    public String alipayAccount;
    public String alipayRealName;
    public String nickName;
    public String status;
    public String userBirthday;
    public String userMobileNo;
    public String userPhoto;
    public String userSex;
    /**
     * Not in the sample listed above; like every field here it stays null unless set.
     */
    public String noPassReason;
}
