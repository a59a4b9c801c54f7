package com.selvelio.baselibrary2.tmep;

import android.text.TextUtils;

/**
 * Display text of a medical case.
 */
public class FenraLiaUtils {

    /** "title（author）", or the title alone when there is no author. */
    public static String getTitle(String title, String author) {
        String safeTitle = title == null ? "" : title;
        if (TextUtils.isEmpty(author)) {
            return safeTitle;
        }
        return safeTitle + "（" + author + "）";
    }
}
