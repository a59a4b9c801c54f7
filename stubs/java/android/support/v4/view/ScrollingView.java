// Stand-in for the pre-AndroidX support-library class that the served SmartRefreshLayout kernel
// (io.github.scwang90, built against android.support and not jetified) links to: the AndroidX
// class under its old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
