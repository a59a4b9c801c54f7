/*
 * Binds each PublicityDataItem's title and content into a list row, and keeps the content's bottom
 * margin on every row except the final one, where it becomes 0.
 */
package com.ch.medicine.ui.adapter.publicity_data

import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.PublicityDataItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PublicityData1Adapter(layoutResId: Int) :
    BaseQuickAdapter<PublicityDataItem, BaseViewHolder>(layoutResId, null) {

    /**
     * Holds the bottom margin the content view had when the layout was inflated; it stays null
     * until the first bind reads it.
     */
    private var contentBottomMargin: Int? = null

    override fun convert(holder: BaseViewHolder, item: PublicityDataItem) {
        holder.setText(R.id.name, item.title)
        val contentView = holder.getView<TextView>(R.id.content)
        contentView.text = item.content
        // The last item has no bottom margin
        val params = contentView.layoutParams as LinearLayoutCompat.LayoutParams
        // The first bind stores the inflated margin, and later binds reuse it, because a recycled
        // row may still carry the 0 set for the last position.
        val defaultMargin = contentBottomMargin ?: params.bottomMargin.also { contentBottomMargin = it }
        // For example, with 5 items the row at position 4 gets 0, and positions 0 to 3 get the
        // stored margin.
        params.bottomMargin = if (holder.bindingAdapterPosition == data.size - 1) 0 else defaultMargin
        contentView.layoutParams = params
    }
}
