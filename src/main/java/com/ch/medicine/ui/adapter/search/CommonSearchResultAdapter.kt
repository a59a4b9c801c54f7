/*
 * Shows search results as title rows. The current keyword is highlighted inside each name through
 * one KeywordHighlightUtil, and a trailing arrow drawable is attached when one is set.
 */
package com.ch.medicine.ui.adapter.search

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.ch.medicine.R
import com.ch.medicine.entity.CommonSearchResultItem
import com.ch.medicine.utils.KeywordHighlightUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonSearchResultAdapter :
    BaseQuickAdapter<CommonSearchResultItem, BaseViewHolder>(R.layout.itm_search_common_content, null) {
    private val keywordHighlightUtil = KeywordHighlightUtil()
    var arrowIcon: Drawable? = null

    /**
     * The keyword lives only in the highlight helper, so this property reads and writes it there.
     * Setting it does not rebind rows that are already shown.
     */
    var keyword: String?
        get() = keywordHighlightUtil.keyword
        set(keyword) {
            keywordHighlightUtil.keyword = keyword
        }

    override fun convert(holder: BaseViewHolder, item: CommonSearchResultItem) {
        val nameView = holder.getView<TextView>(R.id.title)
        if (keywordHighlightUtil.isEmpty()) {
            nameView.text = item.name
        } else {
            keywordHighlightUtil.setValue(nameView, item.name)
        }
        // Copied to a local so the null check smart-casts the mutable property.
        // setCompoundDrawables uses the drawable's own bounds, so the icon needs bounds set
        // beforehand to be visible.
        val arrowIcon = arrowIcon
        if (arrowIcon != null) {
            // 在TextView右侧添加图片
            nameView.setCompoundDrawables(null, null, arrowIcon, null)
        }
    }
}
