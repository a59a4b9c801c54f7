/*
 * Callbacks for page scroll state, scroll offset, selection, and page refresh and reset.
 */
package app.ui.page;

public interface PageChangeListener {

    void onPageScrollStateChanged(int state);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);

    void onPageRefresh();

    void onPageReset();
}
