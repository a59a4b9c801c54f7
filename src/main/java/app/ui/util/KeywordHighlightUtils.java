package app.ui.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours every match of a keyword (or of a prepared pattern) in a text.
 */
public class KeywordHighlightUtils {

    /** Colours every literal occurrence of keyword. */
    public static SpannableString highlight(String text, String keyword, int color) {
        Pattern pattern = TextUtils.isEmpty(keyword) ? null : Pattern.compile(Pattern.quote(keyword));
        return highlight(text, keyword, color, pattern);
    }

    /**
     * Colours every match of pattern; without a pattern, every literal occurrence of keyword.
     * A null text gives an empty result.
     */
    public static SpannableString highlight(String text, String keyword, int color, Pattern pattern) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        if (pattern == null) {
            if (TextUtils.isEmpty(keyword)) {
                return result;
            }
            pattern = Pattern.compile(Pattern.quote(keyword));
        }
        Matcher matcher = pattern.matcher(result);
        while (matcher.find()) {
            if (matcher.end() > matcher.start()) {
                result.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
