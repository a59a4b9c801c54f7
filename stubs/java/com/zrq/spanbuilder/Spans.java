// Stand-in for the SpanBuilder library (not served here): only the members this app calls.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Styled text built piece by piece: each text() appends a piece, and the style calls that follow
 * it apply to that piece only.
 */
public class Spans extends SpannableStringBuilder {

    public static class Builder {
        private final Spans spans = new Spans();
        private int pieceStart;

        public Builder text(CharSequence text) {
            pieceStart = spans.length();
            spans.append(text == null ? "" : text);
            return this;
        }

        /** Text size of the last piece, in dp. */
        public Builder size(int dp) {
            spans.setSpan(new AbsoluteSizeSpan(dp, true), pieceStart, spans.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Spans build() {
            return spans;
        }
    }
}
