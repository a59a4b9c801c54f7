/*
 * Fills a single-layout list of gather items, supplied at construction, by setting each row's
 * image from the item's icon resource id.
 */
package com.ch.medicine.ui.adapter.tcm_knowledge

import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.TcmGatherItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TcmGatherItemAdapter(data: MutableList<TcmGatherItem>?) :
    BaseQuickAdapter<TcmGatherItem, BaseViewHolder>(R.layout.rv_item_tcm_diagram_gather, data) {

    override fun convert(holder: BaseViewHolder, item: TcmGatherItem) {
        holder.setImageResource(R.id.tv_tcm_diagram_gather, item.iconResId)
    }
}
