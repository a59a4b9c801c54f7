/*
 * Supplies a MagicIndicator CommonNavigator with one text title per TabItem, plus a rounded line
 * under the selected title. Each title's text comes from getTabValue, and its colors come from the
 * public color fields. Those fields and the click listener are read only when the navigator asks
 * for a view, so set them before the views are built.
 */
package app.coursevideo.tabs;

import android.content.Context;
import android.graphics.Color;

import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.ui.util.AppContext;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import common.TabItem;

public class BaseTabAdapter<T extends TabItem> extends CommonNavigatorAdapter {

    public final List<T> items;
    public CustomPagerTitleView.OnItemClickListener itemClickListener;

    public int selectedColor = Color.parseColor("#2D2D2D");
    public int normalColor = Color.parseColor("#9C9C9C");
    public int indicatorColor = Color.parseColor("#BF9468");

    public BaseTabAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 2 is the library's fixed-width mode, which is why the 15dp setLineWidth below takes
        // effect.
        indicator.setMode(2);
        indicator.setColors(indicatorColor);
        indicator.setLineHeight(AppContext.dpToPx(2.0F));
        indicator.setLineWidth(AppContext.dpToPx(15.0F));
        // The 50dp radius is far more than half the 2dp height, so the line gets fully rounded
        // ends.
        indicator.setRoundRadius(AppContext.dpToPx(50.0F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CustomPagerTitleView pagerTitle = new CustomPagerTitleView(context);
        // The index runs from 0 to getCount() minus 1, so a null list never reaches this line.
        pagerTitle.setText(items.get(index).getTabValue());
        pagerTitle.setSelectBold(true);
        pagerTitle.setSize(16, 16);
        pagerTitle.setSelectedColor(selectedColor);
        pagerTitle.setNormalColor(normalColor);
        // A null listener is passed as is if setItemClickListener has not been called yet.
        pagerTitle.setListener(index, itemClickListener);
        return pagerTitle;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        return super.getTitleWeight(context, index);
    }

    public void setItemClickListener(CustomPagerTitleView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of throwing.
        return items != null ? items.size() : 0;
    }
}
