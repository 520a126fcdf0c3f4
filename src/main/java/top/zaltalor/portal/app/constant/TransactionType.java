/*
 * The two transaction kinds: charge-off (code 1) and payment collection, or gathering (code 2).
 * Only the code has a getter.
 */
package top.zaltalor.portal.app.constant;

public enum TransactionType
{
        CHARGE(1,"核销"),
        GATHERING(2,"收款");
        private Integer code;
        private String description;
        TransactionType(Integer code,String description) {
                this.code = code;
                this.description = description;
        }

        public Integer getCode() {
                return code;
        }
}
