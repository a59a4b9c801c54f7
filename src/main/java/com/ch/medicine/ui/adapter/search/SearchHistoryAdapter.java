/*
 * Shows saved search strings, one tag per entry, using the hot-search tag layout. Each string is
 * the tag's whole text.
 */
package com.ch.medicine.ui.adapter.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch.medicine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 搜索历史列表：每条历史记录一个标签，与热门搜索的样式相同
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable List<String> data) {
        // The given list becomes the adapter's starting data, and its order is the display order.
        super(R.layout.itm_hot_search, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.title, item);
    }
}
