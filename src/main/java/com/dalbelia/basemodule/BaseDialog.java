package com.dalbelia.basemodule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Base dialog without a title and with a transparent window background, so the content view
 * draws its own frame.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
        setUpWindow();
    }

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        setUpWindow();
    }

    private void setUpWindow() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Places the dialog at the given Gravity (e.g. Gravity.BOTTOM), full width.
     */
    public void setGravity2(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
