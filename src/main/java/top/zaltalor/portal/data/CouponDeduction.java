/*
 * Gson fills these fields from the response.
 */
package top.zaltalor.portal.data;

/**
 * A charge-off or gathering record from queryChargeOffRecordPageList (Gson). Status 1 can be
 * refunded, status 2 has been refunded.
 */
public class CouponDeduction {
    /**
     * The fields are boxed types, so any field missing from the JSON stays null and callers must
     * check before unboxing.
     */
    private Long id;
    private String receiptNo;
    private Coupon coupon;
    private Double amount;
    private String createTime;
    private Integer status;

    public Long getId() {
        return id;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Changes the status only in this object; nothing is sent to the server.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Only the coupon's name is read from the nested object.
     */
    public static class Coupon {
        private String name;

        public String getName() {
            return name;
        }
    }
}
