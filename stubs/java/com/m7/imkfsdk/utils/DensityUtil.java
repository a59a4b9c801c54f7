// Stand-in for the 7moor customer-service SDK's size helper (not served here): only the members
// this app calls.
package com.m7.imkfsdk.utils;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to px on the device's display, rounded to the nearest pixel. */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
