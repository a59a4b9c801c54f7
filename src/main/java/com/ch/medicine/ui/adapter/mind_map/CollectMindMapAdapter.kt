/*
 * Shows each collected mind map as a pair of texts, putting the item's title in the first text and
 * its patentTitle in the second, bound through LinearTextPairBinding on every convert.
 */
package com.ch.medicine.ui.adapter.mind_map

import com.ch.medicine.R
import com.ch.medicine.entity.mind_map.MindMapCollectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.binding.LinearTextPairBinding

class CollectMindMapAdapter :
    BaseQuickAdapter<MindMapCollectBean, BaseViewHolder>(R.layout.linear_text_pair) {
    override fun convert(holder: BaseViewHolder, item: MindMapCollectBean) {
        val binding = LinearTextPairBinding.bind(holder.itemView)
        binding.secondText.text = item.patentTitle
        binding.firstText.text = item.title
    }
}
