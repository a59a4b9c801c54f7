/*
 * Shows each MindMapChapter as a mind_map_chapter_item row holding only its title; the optional
 * starting list is passed straight to BaseQuickAdapter.
 */
package com.ch.medicine.ui.adapter.mind_map

import com.ch.medicine.R
import com.ch.medicine.entity.mind_map.MindMapChapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MindMapChapterAdapter(data: MutableList<MindMapChapter>?) :
    BaseQuickAdapter<MindMapChapter, BaseViewHolder>(R.layout.mind_map_chapter_item, data) {

    override fun convert(holder: BaseViewHolder, item: MindMapChapter) {
        holder.setText(R.id.text, item.title)
    }
}
