/*
 * Draws the ChPrineTraType2 category list and styles the entry that the SingleSelectAdapter base
 * reports as selected differently from the rest.
 */
package com.ch.medicine.ui.adapter.ch_crude_drug

import android.graphics.Color
import android.widget.TextView
import com.ch.medicine.R
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

//中药饮片类型适配器
class ChPrineTraTypeAdapter : SingleSelectAdapter<ChPrineTraType2, BaseViewHolder>(R.layout.layout_easy_ch_crude_drug_type) {
    override fun convert(holder: BaseViewHolder, item: ChPrineTraType2) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)

        //设置适配器对应条目的样式
        if (isSelectItem(item)) {       //当前条目为选中条目
            tvTitle.setBackgroundColor(Color.WHITE)
            tvTitle.setTextColor(Color.parseColor("#BF9468"))
        } else {
            tvTitle.setBackgroundColor(Color.TRANSPARENT)
            tvTitle.setTextColor(Color.parseColor("#2D2D2D"))
        }
        //设置文字的粗体
        tvTitle.paint.isFakeBoldText = isSelectItem(item)
        //设置标题
        tvTitle.text = item.title
    }
}
