/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering a page change callback that
 * forwards scroll state, scroll offsets and the selected page to the indicator.
 */
package app.ui.util;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 用于ViewPager和指示器联动
 */
public class PagerIndicatorBinder {

    /**
     * 将{@link ViewPager2}和{@link MagicIndicator}子页面切换进行绑定
     *
     * @param indicator 指示器
     * @param viewPager ViewPager
     */
    public static void bindPagerToIndicator(final MagicIndicator indicator, ViewPager2 viewPager) {
        // The callback is not unregistered here, so calling this twice on one pager forwards every
        // event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Forwarding offsets lets the indicator follow the swipe, not only jump when a
                // page is selected.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }
        });
    }
}
