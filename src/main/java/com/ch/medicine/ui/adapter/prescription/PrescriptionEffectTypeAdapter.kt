/*
 * Shows prescription efficacy types as a single-selection list where the selected entry is bold
 * and coloured. Each row resets its text style, colour and background on every bind.
 */
package com.ch.medicine.ui.adapter.prescription

import android.graphics.Color
import android.widget.TextView

import com.ch.medicine.R
import com.ch.medicine.entity.prescription.PrescriptionEfficacy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

class PrescriptionEffectTypeAdapter :
    SingleSelectAdapter<PrescriptionEfficacy, BaseViewHolder>(R.layout.prescription_effect_type_item) {

    override fun convert(holder: BaseViewHolder, item: PrescriptionEfficacy) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.paint.isFakeBoldText = isSelectItem(item)
        tv.text = item.name
        if (isSelectItem(item)) {
            tv.setTextColor(Color.parseColor("#BF9468"))
            // Only a selected row at position 0 gets the drawable background; a selected row
            // anywhere else gets plain white.
            if (holder.bindingAdapterPosition == 0) {
                tv.setBackgroundResource(R.drawable.prescription_effect_bg)
            } else {
                tv.setBackgroundColor(Color.WHITE)
            }
        } else {
            tv.setTextColor(Color.parseColor("#2D2D2D"))
            tv.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
