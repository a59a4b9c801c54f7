/*
 * Shows each MindMapSection as a section_mind_map_item row with only its title in the text view;
 * it starts with no data list.
 */
package com.ch.medicine.ui.adapter.mind_map

import com.ch.medicine.R
import com.ch.medicine.entity.mind_map.MindMapSection
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MindMapSectionAdapter :
    BaseQuickAdapter<MindMapSection, BaseViewHolder>(R.layout.section_mind_map_item) {
    override fun convert(holder: BaseViewHolder, item: MindMapSection) {
        holder.setText(R.id.text, item.title)
    }
}
