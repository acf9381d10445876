/*
 * Holds one evaluation: its text, a label string, an order count, a score and a star rating. It
 * also holds the user photo, a driver name, brand, colour and car code, and two signature strings.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 评价的信息
 */

public class EvaluationInfoResponse {

    /**
     * evaluateContent : da
     * label : 哈哈哈,呵呵呵
     * orderCount : 0
     * commentScore : 0.0
     */

    public String evaluateContent;
    /**
     * In the sample, several labels share this one string, separated by commas.
     */
    public String label;
    public int orderCount;
    public double commentScore;
    public String userPhoto;
    public float evaluateStars;
    public String driverColor;
    public String carCode;
    public String cargoSignature;
    public String signature;
    public String driverBrand;
    public String driverName;
}
