/*
 * Shows the single-select column of initial letters, with the selected letter in gold and the rest
 * in gray. It can move the highlight to follow the initial of the list position being shown.
 */
package com.ch.medicine.ui.adapter.medical_case

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.ch.medicine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

/**
 * 病例首字母列表适配器
 */
class FenraLiaInitialAdapter : SingleSelectAdapter<String, BaseViewHolder>(R.layout.item_medical_case_initial) {

    /**
     * Acts only when the initial is non-empty, differs from selectItem, and appears in the data;
     * the first matching entry goes to refreshItem and the loop returns. For example, with "A"
     * selected and "C" passed, "C" is handed over once, while passing "A" again does nothing.
     */
    fun refreshItemSelectStateByInitial(initial: String?) {
        if (!TextUtils.isEmpty(initial) && !initial.equals(selectItem)) {
            data.forEachIndexed { _, s ->
                if (s == initial) {
                    refreshItem(s)
                    return
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_initial)
        textView.text = item
        if (isSelectItem(item)) {
            textView.setTextColor(Color.parseColor("#BF9468"))
        } else {
            textView.setTextColor(Color.parseColor("#9C9C9C"))
        }
    }
}
