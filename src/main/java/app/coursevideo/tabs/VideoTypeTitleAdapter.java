/*
 * Builds pill-style text titles for a list of CourseVideoType01Bean, with no indicator line. Each
 * title switches between a filled background when selected and a bordered one when not. Text comes
 * from getTitle, colors and sizes are fixed, and there is 17dp of horizontal padding. The click
 * listener is read only when a view is built, so set it first.
 */
package app.coursevideo.tabs;

import android.content.Context;
import android.graphics.Color;

import com.ch.medicine.R;
import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;

import java.util.List;

import display.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class VideoTypeTitleAdapter extends CommonNavigatorAdapter {

    public final List<CourseVideoType01Bean> items;
    public CustomPagerTitleView.OnItemClickListener itemClickListener;

    public VideoTypeTitleAdapter(List<CourseVideoType01Bean> items) {
        this.items = items;
    }

    public void setItemClickListener(CustomPagerTitleView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        // The anonymous subclass ties each background swap to the library's selection callbacks.
        // Calling super first keeps the text color changes.
        CustomPagerTitleView pagerTitle = new CustomPagerTitleView(context) {
            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                this.setBackgroundResource(R.drawable.btn_empty_border);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                this.setBackgroundResource(R.drawable.btn_empty_fill);
            }
        };

        // Converts 17dp to pixels for the screen density. Only the left and right padding are
        // replaced, and the existing top and bottom padding are kept.
        int padding = DensityUtils.dpToPx(context, 17d);
        pagerTitle.setPadding(padding, pagerTitle.getPaddingTop(), padding, pagerTitle.getPaddingBottom());
        pagerTitle.setText(items.get(index).getTitle());
        pagerTitle.setSelectedColor(Color.parseColor("#BF9468"));
        pagerTitle.setNormalColor(Color.parseColor("#636363"));
        pagerTitle.setSize(13, 13);
        // If setItemClickListener has not been called yet, null is passed.
        pagerTitle.setListener(index, itemClickListener);
        return pagerTitle;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs.
        return items != null ? items.size() : 0;
    }
}
