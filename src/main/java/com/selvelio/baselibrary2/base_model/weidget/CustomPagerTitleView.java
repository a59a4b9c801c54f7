/*
 * A MagicIndicator pager title that changes text size, and optionally weight, when selection
 * changes: the base onSelected and onDeselected callbacks go on to setTvStyle. Both sizes default
 * to 14, so nothing visibly changes until setSize is called.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Only a Context constructor exists, so this view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class CustomPagerTitleView extends SimplePagerTitleView {

    private int selectSize = 14;
    private int unSelectSize = 14;
    private boolean isSelectBold;

    public CustomPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTvStyle(false);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTvStyle(true);
    }

    public void setSelectBold(boolean selectBold) {
        isSelectBold = selectBold;
    }

    public void setSize(int selectSize, int unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        // Applies the selected style at once, whatever the actual selection is; the next
        // onDeselected switches to unSelectSize.
        setTvStyle(true);
    }

    public interface OnItemClickListener{
        void onItemClick(CustomPagerTitleView self, int t);
    }
    public void setListener(int pos, OnItemClickListener itemClickListener){
        if (itemClickListener!=null){
            // The lambda captures pos, so the callback reports the position given here. A null
            // listener leaves any earlier click listener in place.
            setOnClickListener(v ->itemClickListener.onItemClick(CustomPagerTitleView.this,pos));
        }
    }

    private void setTvStyle(boolean isSelect) {
        // With isSelectBold false, the typeface is never touched, so turning bold off after it was
        // applied keeps the current typeface.
        if (isSelectBold){
            setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // TextView.setTextSize(float) uses sp, so 14 means 14 sp.
        setTextSize(isSelect?selectSize:unSelectSize);
    }
}
