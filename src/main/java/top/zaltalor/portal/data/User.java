/*
 * Gson fills these fields from the login response.
 */
package top.zaltalor.portal.data;

/**
 * The logged-in merchant as the login call returns it (Gson), kept by UserManager.
 */
public class User {
    private String loginName;
    /**
     * The nested account and userInfo stay null if the response leaves them out, so callers check
     * before reading their ids.
     */
    private Account account;
    private UserInfo userInfo;
    private String token;

    public String getLoginName() {
        return loginName;
    }

    public Account getAccount() {
        return account;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only the account id is read from this object.
     */
    public static class Account {
        private Long accountId;

        public Long getAccountId() {
            return accountId;
        }
    }

    /**
     * Only the user id is read from this object.
     */
    public static class UserInfo {
        private Long id;

        public Long getId() {
            return id;
        }
    }
}
