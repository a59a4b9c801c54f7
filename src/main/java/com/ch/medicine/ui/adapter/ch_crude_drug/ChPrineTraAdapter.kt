/*
 * Binds each ChPrineTra in a flat list to the single layout_easy_ch_crude_drug row, filling only
 * tvTitle with the item's title.
 */
package com.ch.medicine.ui.adapter.ch_crude_drug

import com.ch.medicine.R
import com.ch.medicine.entity.ch_crude_drug.ChPrineTra
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//中药饮片适配器
class ChPrineTraAdapter : BaseQuickAdapter<ChPrineTra, BaseViewHolder>(R.layout.layout_easy_ch_crude_drug) {
    override fun convert(holder: BaseViewHolder, item: ChPrineTra) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
