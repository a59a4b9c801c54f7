/*
 * Holds a search keyword and its compiled pattern, and applies both with a fixed highlight color
 * to text placed in a TextView.
 */
package com.ch.medicine.utils

import android.graphics.Color
import android.widget.TextView
import app.ui.util.KeywordHighlightUtils
import java.util.regex.Pattern

class KeywordHighlightUtil {

    fun setValue(tv: TextView, value: String?) {
        val value2 = KeywordHighlightUtils.highlight(value, keyword, keyWordHighlightColor, pattern)
        tv.text = value2
    }

    private var pattern: Pattern? = null
    var keyword: String? = null
        set(value) {
            field = value
            // The keyword is quoted before compiling, so '.', '(' or '*' are matched as plain
            // characters.
            pattern = if (value != null) Pattern.compile(Pattern.quote(value)) else null
        }

    /**
     * The setter keeps pattern null exactly when keyword is null, so both checks give the same
     * answer.
     */
    fun isEmpty(): Boolean {
        return keyword == null || pattern == null
    }

    private val keyWordHighlightColor = Color.parseColor("#BF9468")
}
