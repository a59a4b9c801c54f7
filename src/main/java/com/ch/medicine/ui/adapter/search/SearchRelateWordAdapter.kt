/*
 * Lists related search words and shows each title, highlighting the current keyword through a
 * KeywordHighlightUtil.
 */
package com.ch.medicine.ui.adapter.search

import android.widget.TextView

import com.ch.medicine.R
import com.ch.medicine.entity.search.SearchRelateWordBean
import com.ch.medicine.utils.KeywordHighlightUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 相关搜索词列表
 */
class SearchRelateWordAdapter :
    BaseQuickAdapter<SearchRelateWordBean, BaseViewHolder>(R.layout.itm_search_relate_word, null) {
    private val keywordHighlightUtil = KeywordHighlightUtil()

    /**
     * This only updates the helper. Rows already bound keep their old styling until they are
     * rebound.
     */
    fun setKeyword(keyword: String?) {
        keywordHighlightUtil.keyword = keyword
    }

    override fun convert(holder: BaseViewHolder, item: SearchRelateWordBean) {
        val nameView = holder.getView<TextView>(R.id.title)
        // When the helper reports empty, the title is set as plain text. Otherwise the helper
        // writes the highlighted title into the view.
        if (keywordHighlightUtil.isEmpty()) {
            nameView.text = item.title
        } else {
            keywordHighlightUtil.setValue(nameView, item.title)
        }
    }
}
