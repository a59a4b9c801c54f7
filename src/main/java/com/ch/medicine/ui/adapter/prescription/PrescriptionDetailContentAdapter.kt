/*
 * Renders prescription detail content as two kinds of row chosen by the delegate: String items are
 * section titles and PrescriptionContentItem items are name/value pairs. Text sizes, and the
 * colours and text of the name/value pair, come from CommonDetailContentAdapter members, while the
 * title colour is picked here from the day theme.
 */
package com.ch.medicine.ui.adapter.prescription

import android.graphics.Color
import android.widget.TextView

import com.ch.medicine.R
import com.ch.medicine.entity.prescription.PrescriptionContentItem
import com.ch.medicine.ui.adapter.CommonDetailContentAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrescriptionDetailContentAdapter : CommonDetailContentAdapter() {

    /**
     * Items of any other type leave the row as it was.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is String) {
            val tv = holder.getView<TextView>(R.id.text)
            if (isDayTheme()) {
                tv.setTextColor(Color.parseColor("#ff2d2d2d"))
            } else {
                tv.setTextColor(Color.parseColor("#F7F7F7"))
            }
            tv.textSize = titleSize
            tv.text = item.toString()

        } else if (item is PrescriptionContentItem) {
            val tvName = holder.getView<TextView>(R.id.text)
            val tvValue = holder.getView<TextView>(R.id.content)
            tvName.textSize = titleSize
            tvValue.textSize = contentSize
            setTvColor(tvName, tvValue)
            setTvValue(tvName, tvValue, item.name, item.tempValue)
        }
    }

    override fun getDelegate(): BaseMultiTypeDelegate<Any> {
        return object : BaseMultiTypeDelegate<Any>() {
            // 0: empty list, 1: section title (String), 2: content item
            override fun getItemType(data: List<Any>, position: Int): Int {
                return if (data.isEmpty()) {
                    0
                } else {
                    // For example, data ["Ingredients", item] yields types 1 then 2; any
                    // non-String item, not only a PrescriptionContentItem, maps to 2.
                    val item = data[position]
                    if (item is String) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
    }

}
