/*
 * Carries the same profile fields as PersonalInfoResponse, all strings, but without Serializable,
 * so it cannot be handed over as a Serializable extra.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

public class UserInfoResponse {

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
     * Also missing from the sample above; stays null unless set.
     */
    public String noPassReason;
}
