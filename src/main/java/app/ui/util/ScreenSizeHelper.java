/*
 * Measures screen height and the usable screen size in pixels, using WindowMetrics on Android 11
 * and later and DisplayMetrics before. The usable size is computed once and kept in the static
 * cachedSize. Every later call returns that first result, whatever context is passed, even after
 * rotation or a window resize.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.dialog.NavigationBarUtils;

import com.dalbelia.basemodule.utils.LongLogUtils;

public class ScreenSizeHelper {
    public static Size cachedSize;

    public static int getScreenHeight(Context context) {
        // From Android 11 the height is taken from the current window's bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            return metrics.getBounds().height();
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.heightPixels;
        }
    }

    public static int getAvailableScreenWidth(Context context) {
        return getAvailableScreenSize(context).getWidth();
    }

    public static Size getAvailableScreenSize(Context context) {
        // Nothing here resets the cache, so a size measured in one orientation is still returned
        // after the screen turns.
        if (cachedSize != null) {
            return cachedSize;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            // 获取屏幕分辨率（包括状态栏和系统栏）
            Rect bounds = metrics.getBounds();
            LongLogUtils.logNoop(">>>>>>bounds："+bounds.toString());

            // 获取导航栏和刘海屏所占的区域
            WindowInsets windowInsets = metrics.getWindowInsets();
            // Insets are counted even when the bars are hidden, so the result does not change with
            // immersive mode.
            Insets insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            int insetsWidth =   insets.right + insets.left;
            int insetsHeight = insets.top + insets.bottom;
            LongLogUtils.logNoop(">>>>>>insets："+insets.toString());

            // 计算可用屏幕尺寸
            int availableWidth = bounds.width() - insetsWidth;
            // Example: bounds of 1080x2400 with a 63 px top cutout and a 126 px bottom navigation
            // bar give 1080x2211.
            int availableHeight = bounds.height() - insetsHeight;
            cachedSize = new Size(availableWidth,availableHeight);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int availableWidth = metrics.widthPixels;
            // Before Android 11 only the status bar height is subtracted, and the width is used as
            // is.
            int barHeight = NavigationBarUtils.getStatusBarHeight(context);
            int availableHeight = metrics.heightPixels - barHeight;
            cachedSize = new Size(availableWidth,availableHeight);
        }

        return cachedSize;
    }

}
