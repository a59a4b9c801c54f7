/*
 * Binds each HotKeywordBean's sentence into the title of an itm_hot_search row. The initial list
 * may be null and is passed straight to the base adapter.
 */
package com.ch.medicine.ui.adapter.search

import com.ch.medicine.R
import com.ch.medicine.entity.search.HotKeywordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotSearchAdapter(data: MutableList<HotKeywordBean>?) :
    BaseQuickAdapter<HotKeywordBean, BaseViewHolder>(R.layout.itm_hot_search, data) {

    override fun convert(holder: BaseViewHolder, item: HotKeywordBean) {
        holder.setText(R.id.title, item.sentence)
    }
}
