/*
 * Gson fills these fields from the response.
 */
package top.zaltalor.portal.data;

/**
 * A member's summary from queryUserQrCodeBaseInfo (Gson).
 */
public class QueryUserQrCodeBaseInfoResDTO {
    private String cardNo;
    /**
     * The fields are primitives, so a missing balance or couponCount reads as 0 and a missing
     * cardNo as null.
     */
    private double balance;
    private int couponCount;

    public String getCardNo() {
        return cardNo;
    }

    public double getBalance() {
        return balance;
    }

    public int getCouponCount() {
        return couponCount;
    }
}
