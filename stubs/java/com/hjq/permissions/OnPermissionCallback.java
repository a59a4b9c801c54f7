// Stand-in for the XXPermissions library (not served here): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface OnPermissionCallback {

    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether one of them was denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
