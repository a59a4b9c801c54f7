/*
 * Builds a tab strip with no indicator, where each title is a Lottie animation above a text label,
 * inflated from tab_with_lottie. titles[i] and animationResIds[i] describe the same tab, so both
 * arrays must have at least getCount() entries. Selecting a tab tints its text and plays its
 * selected animation. Deselecting a tab loads its unselected resource and leaves it stopped.
 * Tapping a tab only reports the index to OnTabSelectListener.
 */
package app.coursevideo.tabs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ch.medicine.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class LottieTabAdapter extends CommonNavigatorAdapter {

    public final String[] titles;
    //每个Tab的动画资源数组 [[选中资源id,未选中资源id],[选中资源id,未选中资源id]....]
    public final int[][] animationResIds;
    /**
     * The value -1 means no tab has been handled yet, so the first callback for tab 0 still passes
     * the check. This field is shared by every title the adapter builds.
     */
    public int selectedIndex = -1;
    /**
     * Shared across titles in the same way as selectedIndex, and also starts at -1.
     */
    public int lastDeselectedIndex = -1;
    public OnTabSelectListener listener;

    public LottieTabAdapter(String[] titles, int[][] animationResIds) {
        this.titles = titles;
        this.animationResIds = animationResIds;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int index, View view) {
        if (listener != null) {
            listener.onTabClick(index);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator line is drawn.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView pagerTitle = new CommonPagerTitleView(context);
        // A tap does not change the page here. The listener decides what to do with the index.
        pagerTitle.setOnClickListener(view -> onItemClick(index, view));
        View view = LayoutInflater.from(context).inflate(R.layout.tab_with_lottie, null);
        LottieAnimationView animationView = view.findViewById(R.id.animation_view_top);
        TextView title = view.findViewById(R.id.txv_title_top);
        title.setText(titles[index]);
        // The selected resource is loaded but not played until the first onSelected call.
        animationView.setAnimation(animationResIds[index][0]);
        pagerTitle.setContentView(view);

        pagerTitle.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                // For example, when tab 1 is already selected, a repeated call for 1 is ignored. A
                // call for 2 stores 2 and plays tab 2's animation.
                if (selectedIndex != i) {
                    selectedIndex = i;
                    playTabAnimation(animationView, title, i, true);
                }
            }

            @Override
            public void onDeselected(int i, int i1) {
                if (lastDeselectedIndex != i) {
                    lastDeselectedIndex = i;//确保只有一次取消选择动画被触发
                    playTabAnimation(animationView, title, i, false);
                }
            }
        });
        return pagerTitle;
    }

    public final void playTabAnimation(LottieAnimationView animationView, TextView title, int i, boolean selected) {
        if (selected) {
            title.setTextColor(Color.parseColor("#BF8D68"));
            animationView.setAnimation(animationResIds[i][0]);
            animationView.playAnimation();
        } else {
            title.setTextColor(Color.parseColor("#9C9C9C"));
            // The first cancel stops the running selected animation before the resource is
            // swapped. The second cancel keeps the newly loaded unselected resource stopped.
            animationView.cancelAnimation();
            animationView.setAnimation(animationResIds[i][1]);
            animationView.cancelAnimation();
        }
    }

    @Override
    public int getCount() {
        // Null titles give zero tabs.
        return titles != null ? titles.length : 0;
    }
}
