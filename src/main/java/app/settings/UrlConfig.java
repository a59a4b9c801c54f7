/*
 * Holds public static document URLs with built-in defaults; only the privacy and user agreement
 * URLs have setters, and the other fields change only by direct assignment.
 */
package app.settings;

import android.text.TextUtils;

public class UrlConfig {
    public static String privacyUrl = "https://static.example/android/yszc.html";
    public static String userAgreementUrl = "https://static.example/android/yhxy.html";
    public static String serviceAgreementUrl = "https://static.example/android/hyfwxy.html";
    public static String personalInfoUrl = "https://static.example/android/grxxsjqd.html";
    public static String sdkUrl = "https://static.example/android/sdk.html";
    public static String cancellationUrl = "https://static.example/android/zhuxiao.html";

    /**
     * Null or empty input is ignored and the current URL is kept, so this setter never replaces a
     * URL with an empty value.
     */
    public static void setPrivacyUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            privacyUrl = url;
        }
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    public static void setUserAgreementUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            userAgreementUrl = url;
        }
    }

    public static String getUserAgreementUrl() {
        return userAgreementUrl;
    }
}
