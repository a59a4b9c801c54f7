/*
 * Null-tolerant helpers for text fields and views: setting text with the cursor at the end,
 * reading trimmed text, switching visibility, painting text with a horizontal gradient and
 * clearing focus.
 */
package app.ui.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {
    /**
     * 设置EditText文本并移动光标到末尾
     *
     * @param editText EditText
     * @param text 文本
     */
    public static void setTextAndMoveCursor(EditText editText, String text) {
        if (editText != null) {
            editText.setText(text);
            // The length is read after setText, so the cursor lands at the end of the new text, or
            // at 0 when it is empty.
            editText.setSelection(editText.getText().length());
        }
    }

    public static String getTrimmedText(EditText editText) {
        if (editText != null) {
            String str = editText.getText().toString().trim();
            // Empty or whitespace-only input gives null, not an empty string, so callers test for
            // null.
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
        }

        return null;
    }

    /**
     * 设置View的Visibility为INVISIBLE或VISIBLE
     */
    public static void setVisibleOrInvisible(View view, boolean showWhenTrue) {
        if (view != null) {
            if (showWhenTrue) {
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the view's space in the layout, while setVisibleOrGone below
                // frees it.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置View的Visibility为GONE或VISIBLE
     */
    public static void setVisibleOrGone(View view, boolean showWhenTrue) {
        if (view != null) {
            if (showWhenTrue) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置文本为渐变色
     *
     * @param textView  TextView
     * @param colors    colors
     * @param positions positions
     */
    public static void applyGradientText(TextView textView, int[] colors, float[] positions) {
        //按字号估算文本总宽度
        float gradientLength = textView.getPaint().getTextSize() * textView.getText().length();
        // The gradient spans text size times character count: 5 characters at 40 px span 200 px.
        // CLAMP extends the end colours past that span.
        LinearGradient linearGradient = new LinearGradient(0, 0, gradientLength, 0,
                colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        // invalidate redraws with the new shader, which stays on the paint until it is replaced.
        textView.invalidate();
    }

    /**
     * 清除EditText焦点
     *
     * @param editText EditText
     */
    public static void clearEditFocus(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
        }
    }
}
