/*
 * Kinds of QR and barcode content, each with a numeric code (1 to 8, and 99 for EXT) and a label;
 * only the code has a getter.
 */
package top.zaltalor.portal.app.constant;

public enum QrContentType {

        TEXT(1, "text"),
        URL(2, "url"),
        WIFI(3,"WIFI"),
        CONTACT(4, "contact"),
        PHONE(5, "phone"),
        EMAIL(6, "email"),
        SMS(7,"sms"),
        BARCODE(8,"BarCode"),
        EXT(99,"ext");
        Integer code;
        String label;
        QrContentType(Integer code, String label) {
                this.code = code;
                this.label = label;
        }

        public Integer getCode() {
                return code;
        }
}
