/*
 * Lists mind map sections as a single-selection catalogue, writing each title into one TextView
 * and colouring it by whether SingleSelectAdapter reports the item as selected.
 */
package com.ch.medicine.ui.adapter.mind_map

import android.graphics.Color
import android.widget.TextView

import com.ch.medicine.R
import com.ch.medicine.entity.mind_map.MindMapSection
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

class MindMapCatalogueAdapter : SingleSelectAdapter<MindMapSection, BaseViewHolder>(R.layout.mind_map_catalogue_item) {
    override fun convert(holder: BaseViewHolder, item: MindMapSection) {
        val tv = holder.getView<TextView>(R.id.text)
        tv.text = item.title
        // Both branches set a colour, so a recycled view never keeps the previous row's selected
        // colour.
        if (isSelectItem(item)) {
            tv.setTextColor(Color.parseColor("#BF9468"))
        } else {
            tv.setTextColor(Color.parseColor("#2D2D2D"))
        }
    }
}
