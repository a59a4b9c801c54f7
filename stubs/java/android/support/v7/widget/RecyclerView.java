// Stand-in for the pre-AndroidX support-library class that the served SmartRefreshLayout kernel
// (io.github.scwang90, built against android.support and not jetified) links to: the AndroidX
// class under its old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
