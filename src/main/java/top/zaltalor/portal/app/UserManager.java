/*
 * Keeps the signed-in User in memory and persists it as Gson JSON under the key "login_user" in
 * private SharedPreferences named after the User class. getUser only returns the in-memory copy,
 * which stays null until saveUser or loadUser has run in this process.
 */
package top.zaltalor.portal.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import top.zaltalor.portal.data.User;

public class UserManager {
    private static UserManager instance;
    private User user;

    static {
        instance = new UserManager();
    }

    public static UserManager getInstance() {
        return instance;
    }

    public void saveUser(User user) {
        String val = new Gson().toJson(user);
        this.user = user;
        PortalApplication.getInstance()
                .getSharedPreferences(User.class.getSimpleName(), Context.MODE_PRIVATE)
                .edit()
                .putString("login_user", val)
                .commit();
    }

    public User getUser() {
        return user;
    }

    public User loadUser() {
        Gson gson = new Gson();
        String data = PortalApplication.getInstance()
                .getSharedPreferences(User.class.getSimpleName(), Context.MODE_PRIVATE)
                .getString("login_user", null);
        // A missing or empty entry returns null and leaves any in-memory user as it was.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        user = gson.fromJson(data, User.class);
        return user;
    }
}
