package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * The user's value card: its number and its money.
 */
public class StoreCardInforResponse {

    private String cardNumber;
    private String money;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public String toString() {
        return "StoreCardInforResponse{cardNumber=" + cardNumber + ", money=" + money + "}";
    }
}
