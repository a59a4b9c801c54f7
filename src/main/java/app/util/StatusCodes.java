package app.util;

import android.text.TextUtils;

/**
 * Status codes a successful response may carry. No code, or a success code, is valid; any other
 * code marks the result invalid.
 */
public class StatusCodes {

    private static final String[] OK_CODES = {"0", "200", "SUCCESS"};

    public static boolean isInvalid(String statusCode) {
        if (TextUtils.isEmpty(statusCode)) {
            return false;
        }
        for (String ok : OK_CODES) {
            if (ok.equalsIgnoreCase(statusCode.trim())) {
                return false;
            }
        }
        return true;
    }
}
