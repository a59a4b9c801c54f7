package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Sizes of the system bars, and whether the device has / currently shows a navigation bar.
 */
public class NavigationBarUtils {

    @SuppressLint({"DiscouragedApi", "InternalInsetsDefinition"})
    private static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    /** Whether the device uses an on-screen navigation bar (not gesture-only, no hardware keys). */
    @SuppressLint("DiscouragedApi")
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean show = id > 0 && res.getBoolean(id);
        return show && getNavigationBarHeight(context) > 0;
    }

    /** Whether the activity's window currently shows a navigation bar with some height. */
    public static boolean isNavigationBarShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets == null) {
            return false;
        }
        return insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
    }

    /** Makes the divider view as tall as the status bar, so it keeps the content below it. */
    public static void setupDivider(Context context, View divider) {
        ViewGroup.LayoutParams params = divider.getLayoutParams();
        int height = getStatusBarHeight(context);
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        divider.setLayoutParams(params);
    }
}
