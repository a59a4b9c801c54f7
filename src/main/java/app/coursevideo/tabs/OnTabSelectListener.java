/*
 * Callback that receives the index of a tab the user tapped.
 */
package app.coursevideo.tabs;

public interface OnTabSelectListener {

    void onTabClick(int index);
}
