/*
 * Holds the rating page's score, the user's photo and name, and a named integer scale score.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 获取评价页面信息
 */

public class EvaluatePageInfoResponse {

    /**
     * commentScore : 0.0
     */

    public double commentScore;
    public String userPhoto;
    public String userName;
    public String scaleName;
    public int scaleScore;

}
