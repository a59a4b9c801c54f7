/*
 * List adapter for collected ChPrineTra items. Each row inflates layout_easy_ch_crude_drug and
 * shows only the item's title.
 */
package com.ch.medicine.ui.adapter.ch_crude_drug;

import androidx.annotation.NonNull;

import com.ch.medicine.R;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 中药饮片收藏列表：每行显示饮片标题
 */
public class ChPrineTraCollectAdapter extends BaseQuickAdapter<ChPrineTra, BaseViewHolder> {

    public ChPrineTraCollectAdapter() {
        // The row layout must contain a view with id tvTitle, which convert rewrites on every
        // bind.
        super(R.layout.layout_easy_ch_crude_drug);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChPrineTra item) {
        holder.setText(R.id.tvTitle, item.getTitle());
    }
}
