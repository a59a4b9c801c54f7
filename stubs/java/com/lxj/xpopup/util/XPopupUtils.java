// Stand-in for the XPopup library (not served here): its window-measure helper; only the members
// this app calls.
package com.lxj.xpopup.util;

import android.content.res.Resources;
import android.view.Window;
import android.view.WindowInsets;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Status bar height in px. */
    public static int getStatusBarHeight(Window window) {
        WindowInsets insets = window == null ? null : window.getDecorView().getRootWindowInsets();
        if (insets != null) {
            return insets.getStableInsetTop();
        }
        return systemDimen("status_bar_height");
    }

    /** Navigation bar height in px; stable insets, so an open keyboard is not counted. */
    public static int getNavBarHeight(Window window) {
        WindowInsets insets = window == null ? null : window.getDecorView().getRootWindowInsets();
        if (insets != null) {
            return insets.getStableInsetBottom();
        }
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
