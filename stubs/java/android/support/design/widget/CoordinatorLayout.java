// Stand-in for the pre-AndroidX support-library class that the served SmartRefreshLayout kernel
// (io.github.scwang90, built against android.support and not jetified) links to: the AndroidX
// class under its old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
