/*
 * Carries a numeric error code and message from ApiClient; read the message through
 * getErrorMessage.
 */
package top.zaltalor.portal.api;

public class ApiException extends RuntimeException {

    private int code;
    private String message;


    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getErrorMessage() {
        return this.message;
    }
}
