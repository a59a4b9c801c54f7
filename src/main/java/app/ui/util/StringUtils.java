/*
 * Null-safe string checks.
 */
package app.ui.util;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isNotBlank(String str) {
        // Whitespace-only strings count as blank: "  " is blank, " a " is not.
        return (str != null && str.length() > 0 && !"".equals(str.trim()));
    }

    public static boolean isBlank(String str) {
        return !isNotBlank(str);
    }


    public static boolean isContentEqual(CharSequence chars1, CharSequence chars2) {
        // Null and empty count as equal; otherwise equals decides, so a String and a StringBuilder
        // with the same characters are not equal.
        return (TextUtils.isEmpty(chars1) && TextUtils.isEmpty(chars2)) ||
                (chars1 != null && chars1.equals(chars2));
    }
}
