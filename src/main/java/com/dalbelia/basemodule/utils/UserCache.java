package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.LoginBean;

/**
 * The signed-in user (a LoginBean kept as JSON) and small key/values, in SharedPreferences.
 * getCurrentUser() never answers null: without a stored user it gives an empty (guest) LoginBean.
 */
public class UserCache {

    private static final String PREFS = "user_cache";
    private static final String KEY_USER = "current_user";

    private static LoginBean currentUser;

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized LoginBean getCurrentUser() {
        if (currentUser == null) {
            String json = prefs().getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    currentUser = GsonUtils.parseObject(json, LoginBean.class);
                } catch (RuntimeException e) {
                    LongLogUtils.logError("UserCache: stored user unreadable --> " + e.getMessage());
                }
            }
            if (currentUser == null) {
                currentUser = new LoginBean();
            }
        }
        return currentUser;
    }

    /** Stores the user; null forgets the stored one. */
    public static synchronized void setCurrentUser(LoginBean user) {
        if (user == null) {
            clearLogin();
            return;
        }
        currentUser = user;
        prefs().edit().putString(KEY_USER, GsonUtils.toJson(user)).apply();
    }

    /** Id of the current user (0 for the guest). */
    public static int getUserId() {
        return getCurrentUser().getUserId();
    }

    /** Forgets the signed-in user and the session token. */
    public static synchronized void clearLogin() {
        currentUser = null;
        prefs().edit().remove(KEY_USER).remove("token").apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean containsKey(String key) {
        return prefs().contains(key);
    }
}
