/*
 * Lists ChPatentDrugType01 entries by title. The entry equal to getSelectItem() is drawn in
 * #BF9468 and all others in #686868. refreshItemSelectStateByInitial lets callers pass the first
 * entry whose title equals a given string to refreshItem.
 */
package com.ch.medicine.ui.adapter.ch_patent_drug

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType01
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.m7.imkfsdk.R
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

class ChPatentDrugType01Adapter : SingleSelectAdapter<ChPatentDrugType01, BaseViewHolder>(R.layout.easy_ch_patent_drug_type_easy) {
    private val color1 = Color.parseColor("#BF9468")
    private val color2 = Color.parseColor("#686868")

    //刷新条目选中状态根据initial
    fun refreshItemSelectStateByInitial(initial: String?) {
        // Null or empty input does nothing.
        if (!TextUtils.isEmpty(initial)) {
            //选中条目name
            val selectName = getSelectItem()?.title
            // Stops when the current selection's title already equals initial. With no selection,
            // selectName is null and the search runs.
            if (!initial.equals(selectName)) {
                //遍历寻找对应条目
                for (item in data) {
                    // Only the first matching title is refreshed. If nothing matches, nothing
                    // changes.
                    if (initial == item.title) {
                        //找到对应条目，刷新其状态
                        refreshItem(item)
                        return
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChPatentDrugType01) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.title
        // Compares with equals, so every entry equal to the selected item is coloured as selected.
        if (item != getSelectItem()) {
            tvName.setTextColor(color2)
        } else {
            tvName.setTextColor(color1)
        }
    }
}
