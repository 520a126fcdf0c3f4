package top.zaltalor.portal.data;

/**
 * One kind of a member's available coupons (Gson): couponIds holds the ids of all of them,
 * comma separated, and count how many there are.
 */
public class UserCoupon {
    private String name;
    private String amount;
    private int count;
    private String couponIds;
    private String time;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public String getTime() {
        return time;
    }
}
